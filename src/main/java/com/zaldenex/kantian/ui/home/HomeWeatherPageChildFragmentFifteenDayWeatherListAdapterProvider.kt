/*
 * A factory object that returns a new HomeCardFifteenDayListAdapter each time it is invoked, so no
 * two callers share one adapter.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeCardFifteenDayListAdapter

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentFifteenDayWeatherListAdapterProvider : Function0<HomeCardFifteenDayListAdapter> {
    override fun invoke() = HomeCardFifteenDayListAdapter()
}
