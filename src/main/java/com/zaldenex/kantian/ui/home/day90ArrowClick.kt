/*
 * Suspend click handler that runs the given day90Click callback directly.
 */
package com.zaldenex.kantian.ui.home

import android.view.View
import kotlinx.coroutines.CoroutineScope

suspend fun day90ArrowClick(
    scope: CoroutineScope, view: View, day90Click: () -> Unit
) {

    day90Click.invoke()
}
