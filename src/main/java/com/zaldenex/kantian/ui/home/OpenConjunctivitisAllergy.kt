/*
 * Opens AllergyNewActivity from the given fragment, sending "conjunctivitis" under the allergyType
 * extra and getConsultantId's value under memberId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openConjunctivitisAllergy(fragment: HomeWeatherPageChildFragment){
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "conjunctivitis")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
