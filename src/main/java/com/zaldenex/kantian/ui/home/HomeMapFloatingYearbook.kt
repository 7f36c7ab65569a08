/*
 * Opens the yearbook screen from the fragment's hosting activity.
 */
package com.zaldenex.kantian.ui.home

internal class HomeMapFloatingYearbook(private val fragment: HomeMapFragment) {
    fun invoke() {
        YearbookActivity.enter(fragment.requireActivity())
    }
}
