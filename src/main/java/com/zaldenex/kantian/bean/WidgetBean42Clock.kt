/*
 * Data holder like WidgetBean22 plus limitNum, a night weather series and update; equals and
 * hashCode include the var fields, so reassigning weaCode, aqi or weaCode2 changes them.
 */
package com.zaldenex.kantian.bean

data class WidgetBean42Clock (
    var weaCode:String,
    val temp:Float,//当前温度
    val windDir:String,
    val windClass:String,
    val rh:Int,
    var aqi:Int,
    val alert:Boolean,
    val sunrise:String,
    val sunset:String,
    val limitNum:String,
    val day_weaSeries:List<String>,
    val night_weaSeries:List<String>,
    val day_highSeries:List<Float>,
    val day_lowSeries:List<Float>,
    val update:String,
    var weaCode2:String
)
