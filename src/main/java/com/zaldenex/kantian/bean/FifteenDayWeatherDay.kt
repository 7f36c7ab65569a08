package com.zaldenex.kantian.bean

/**
 * 天天预报
 */
data class FifteenDayWeatherDay(
    val categories: List<List<String>>?,
    val fc_time: String,
    val feelTemMax: Int,
    val feelTemMin: Int,
    val high: Int,
    var limit: String,
    val low: Int,
    val msg: String,
    val prs: Int,
    val rhMax: Int,
    val rhMin: Int,
    val wdDay: String,
    val week: String,
    val wpDay: String,
    val wpNight: String,
    val wsDay: String,
    var isSelected: Boolean,
    var aqi: Int = -10000
)
