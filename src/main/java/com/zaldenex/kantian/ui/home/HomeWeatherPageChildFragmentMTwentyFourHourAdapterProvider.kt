/*
 * A factory object that returns a new HomeCardTwentyFourHourAdapter on every invoke, so each
 * caller gets a separate, empty adapter.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.adapter.HomeCardTwentyFourHourAdapter

import kotlin.jvm.functions.Function0

internal object HomeWeatherPageChildFragmentMTwentyFourHourAdapterProvider : Function0<HomeCardTwentyFourHourAdapter> {
    override fun invoke() = HomeCardTwentyFourHourAdapter()
}
