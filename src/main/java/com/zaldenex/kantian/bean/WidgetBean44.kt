/*
 * Data class bundling one widget's values, so equals, copy and toString are generated; only
 * weaCode, aqi, nc_message and weaCode2 can be reassigned.
 */
package com.zaldenex.kantian.bean

import java.util.ArrayList

data class WidgetBean44(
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
    var nc_message: String,
    val night_weaSeries: List<String>,
    val day_weaSeries: List<String>,
    val day_highSeries: List<Float>,
    val day_lowSeries: List<Float>,
    val hour_weaSeries: MutableList<String>,
    val hour_tempSeries: MutableList<Float>,
    val rt_warnMsgs: List<String>? = ArrayList(),
    val rtMsgTypes: List<Int>? = ArrayList(),
    val fc_message: String,
    var weaCode2: String
)
