/*
 * Data holder for current weather readings and per-day weather, high and low series; only weaCode,
 * aqi and weaCode2 can be reassigned after construction.
 */
package com.zaldenex.kantian.bean

data class WidgetBean22(
    var weaCode:String,
    val temp:Float,//当前温度
    val windDir:String,
    val windClass:String,
    val rh:Int,
    var aqi:Int,
    val alert:Boolean,
    val sunrise:String,
    val sunset:String,
    val day_weaSeries:List<String>,
    val day_highSeries:List<Float>,
    val day_lowSeries:List<Float>,
    var weaCode2:String
)
