/*
 * Callback that accepts an AQI bean and ignores it.
 */
package com.zaldenex.kantian.ui

import com.zaldenex.kantian.bean.RealtimeWeatherAqiBean

object RealtimeWeatherAqiIgnorer: (RealtimeWeatherAqiBean) -> Unit {
    override fun invoke(aqi: RealtimeWeatherAqiBean) {

    }
}
