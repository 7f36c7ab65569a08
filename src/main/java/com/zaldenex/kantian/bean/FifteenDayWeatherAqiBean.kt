package com.zaldenex.kantian.bean

/**
 * 未来15/24小时AQI
 */
data class FifteenDayWeatherAqiBean(
    val aqiSeries: List<Int>,
    val dateSeries: List<String>,
    val pollutantSeries: List<String>
)
