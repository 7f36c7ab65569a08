/*
 * A click handler that only runs the forecast-details task and never uses the scope or the view.
 */
package com.zaldenex.kantian.ui.home

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeWeatherPageChildFragmentLavShortClick(scope: CoroutineScope, view: View, forecastDetailsTask: () -> Unit) {
    forecastDetailsTask()
}
