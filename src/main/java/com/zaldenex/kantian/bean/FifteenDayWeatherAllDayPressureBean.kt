/*
 * Holds two separate time strings, fc_time and fctime, beside a Double prs.
 */
package com.zaldenex.kantian.bean

data class FifteenDayWeatherAllDayPressureBean(
    var fc_time: String,
    var prs: Double,
    var fctime: String
)
