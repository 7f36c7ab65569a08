package com.zaldenex.kantian.bean

/**
 * 一天二十四小时风速风向
 */
data class FifteenDayWeatherAllDayWindSpeedBean(var wd: String, var ws: String, var wind: Double,var fctime: String)
