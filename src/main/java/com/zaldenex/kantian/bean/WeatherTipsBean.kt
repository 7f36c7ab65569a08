/*
 * Carries twelve read-only String fields of weather tip text, each one required with no default
 * value.
 */
package com.zaldenex.kantian.bean

data class WeatherTipsBean(
    val dailyForecast: String,
    val phaseMoon: String,
    val aqi: String,
    val feelTem: String,
    val liveIntro: String,
    val pre: String,
    val prs: String,
    val rh: String,
    val tem24hChg: String,
    val uv: String,
    val vis: String,
    val wind: String
)
