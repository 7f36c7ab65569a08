/*
 * A factory that makes a new Handler on each invoke, bound to the calling thread's Looper.
 */
package com.zaldenex.kantian.ui.home

import android.os.Handler

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentHandlerProvider : Function0<Handler> {
    override fun invoke() = Handler()
}
