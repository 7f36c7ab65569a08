/*
 * Opens AllergyNewActivity from the fragment with allergyType "mite" and memberId read from the
 * fragment's getConsultantId method.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openMiteAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "mite")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
