/*
 * Holds one hour of weather readings; equals, hashCode and copy cover all sixteen properties.
 */
package com.zaldenex.kantian.bean

/**
 * aqi defaults to -10000 and sunType to -1, but desc has no default and must always be passed.
 */
data class FifteenDayWeatherHour(
    val dpTem: Double,
    var fc_time: String,
    val feelTem: Double,
    val feelTemDesc: String,
    val prs: Double,
    val rh: Int,
    val tem: Double,
    val wd: String,
    val wind: Double,
    val wind_dir: Double,
    val wp: String,
    val ws: String,
    var aqi: Int = -10000,
    var desc: String?,
    var sunType: Int = -1,  //日出日落类型
    var sunRiseSetShow:String? = "" //日出日落的时间
)
