/*
 * Starts AllergyNewActivity from the given fragment with allergyType "cockroach" and memberId
 * taken from the fragment's getConsultantId.
 */
package com.zaldenex.kantian.ui.home

import android.content.Intent

import com.zaldenex.kantian.ui.AllergyNewActivity

fun openCockroachAllergy(fragment: HomeWeatherPageChildFragment) {
    val intent = Intent(fragment.context, AllergyNewActivity::class.java)
    intent.putExtra("allergyType", "cockroach")
    intent.putExtra("memberId", fragment.getConsultantId())
    fragment.startActivity(intent)
}
