/*
 * Starts AllergyNewActivity from the fragment with allergyType "cough"; the memberId extra carries
 * whatever getConsultantId returns at call time.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openCoughAllergy(fragment: HomeWeatherPageChildFragment){
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "cough")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
