/*
 * Starts AllergyNewActivity from the given fragment, passing "asthma" as allergyType and the
 * fragment's getConsultantId result as memberId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openAsthmaAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "asthma")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
