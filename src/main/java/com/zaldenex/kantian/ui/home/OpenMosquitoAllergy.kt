/*
 * Starts AllergyNewActivity from the given fragment, passing "mosquito" as allergyType and
 * getConsultantId's current value as memberId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openMosquitoAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "mosquito")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
