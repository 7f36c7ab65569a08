package com.zaldenex.kantian.bean

/**
 * 42号组件的实体类
 */
data class WidgetBean42Hour(
    var weaCode: String,
    val temp: Float,
    val windDir: String,
    val windClass: String,
    val rh: Int,
    var aqi: Int,
    val alert: Boolean,
    val sunrise: String,
    val sunset: String,
    val limitNum: String,
    val day_weaSeries: MutableList<String>,
    val day_highSeries: MutableList<Float>,
    val day_lowSeries: MutableList<Float>,
    val hour_weaSeries: MutableList<String>,
    val hour_tempSeries: MutableList<Float>,
    val weaCode2: String,
    var fcHourAqiBean: HourAqiBean
)
