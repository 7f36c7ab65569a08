/*
 * Suspend click handler that runs forecastDetailsTask once in the calling coroutine, then returns.
 */
package com.zaldenex.kantian.ui.home

import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun lavShortForecastDetailsClick(
    scope: CoroutineScope,
    view: View,
    forecastDetailsTask: () -> Unit
){

    forecastDetailsTask.invoke()
}
