/*
 * Factory object that builds a new FifteenDayWeatherHoursAdapter on every call, for places that
 * expect a no-argument producer.
 */
package com.zaldenex.kantian.ui

import com.zaldenex.kantian.adapter.FifteenDayWeatherHoursAdapter

object FifteenDayHoursAdapterFactory : () -> FifteenDayWeatherHoursAdapter {
    override fun invoke(): FifteenDayWeatherHoursAdapter =
        FifteenDayWeatherHoursAdapter()

}
