/*
 * A factory object that returns a new HomeCardWeatherElementAdapter on every invoke, so each
 * caller gets a separate, empty adapter.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeCardWeatherElementAdapter

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentMIndexDetailElementAdapterProvider : Function0<HomeCardWeatherElementAdapter> {
    override fun invoke() = HomeCardWeatherElementAdapter()
}
