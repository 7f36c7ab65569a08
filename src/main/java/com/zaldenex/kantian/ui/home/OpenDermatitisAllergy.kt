/*
 * Launches AllergyNewActivity from the given fragment, tagging the intent with allergyType
 * "dermatitis" and memberId from getConsultantId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openDermatitisAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "dermatitis")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
