/*
 * A click handler that runs the ninety-day callback; the scope and the view are left unused.
 */
package com.zaldenex.kantian.ui.home

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeWeatherPageChildFragmentNinetyViewClick(scope: CoroutineScope, view: View, day90Click: () -> Unit) {
    day90Click()
}
