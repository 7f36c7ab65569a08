package com.zaldenex.kantian.bean

/**
 * 15天天气预报 /24小时天气预报
 */
data class FifteenDayWeatherBean(
    val dayList: List<FifteenDayWeatherDay>?,
    val hourList: List<FifteenDayWeatherHour>?
)
