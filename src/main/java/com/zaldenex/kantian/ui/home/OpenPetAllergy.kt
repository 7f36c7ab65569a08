/*
 * Launches AllergyNewActivity from the fragment with the allergyType extra set to "pet" and
 * memberId from getConsultantId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openPetAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "pet")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
