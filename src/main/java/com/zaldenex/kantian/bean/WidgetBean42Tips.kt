/*
 * A data class holding scalar readings, three day series and two optional message lists; only
 * weaCode, aqi, nc_message and weaCode2 can be reassigned after construction.
 */
package com.zaldenex.kantian.bean

/**
 * rtMsgs and rtMsgTypes default to empty lists but are nullable, so callers may still pass null;
 * nothing enforces equal lengths across the series or the message lists.
 */
data class WidgetBean42Tips(
    var weaCode: String,
    val temp: Float,
    val windDir: String,
    val windClass: String,
    val alert: Boolean,
    val rh : Int,
    var aqi : Int,
    val sunrise: String,
    val sunset: String,
    val limitNum: String,
    var nc_message: String,
    val day_weaSeries: List<String>,
    val day_highSeries: List<Float>,
    val day_lowSeries: List<Float>,
    val rtMsgs : List<String>? = ArrayList(),
    val rtMsgTypes : List<Int>? = ArrayList(),
    var weaCode2: String,
)
