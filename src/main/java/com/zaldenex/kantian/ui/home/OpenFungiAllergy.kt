/*
 * Starts AllergyNewActivity from the given fragment, putting "fungi" under allergyType and the
 * getConsultantId result under memberId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openFungiAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "fungi")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
