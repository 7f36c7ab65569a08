/*
 * A factory object that returns a new HomeCardFifteenDayLineAdapter each time it is invoked, so
 * every caller gets its own adapter.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeCardFifteenDayLineAdapter

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentFifteenDayWeatherLineAdapterProvider : Function0<HomeCardFifteenDayLineAdapter> {
    override fun invoke() = HomeCardFifteenDayLineAdapter()
}
