package com.zaldenex.kantian.bean

/**
 * 一天二十四小时
 */
data class FifteenDayWeatherAllDayTempBean(
    var wp: String,
    var temp: Double,
    var maxTemp: Double,
    var minTemp: Double,
    var fctime: String
)
