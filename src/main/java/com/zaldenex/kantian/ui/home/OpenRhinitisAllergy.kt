/*
 * Opens AllergyNewActivity from the fragment, passing "rhinitis" as allergyType and
 * getConsultantId's value as memberId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openRhinitisAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "rhinitis")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
