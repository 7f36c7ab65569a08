package com.zaldenex.kantian.ui.home

/**
 * Returns a reference bound to this fragment instance, not a copy of the function.
 */
internal fun ShowNetWorkErrorWindowCallReference(fragment: HomeWeatherPageChildFragment) = fragment::showNetWorkErrorWindowCall
