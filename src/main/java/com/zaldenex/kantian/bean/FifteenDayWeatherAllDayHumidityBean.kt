/*
 * Holds a mutable Double dpTem, an integer rh and an fctime string.
 */
package com.zaldenex.kantian.bean

data class FifteenDayWeatherAllDayHumidityBean(
    var dpTem: Double,
    var rh: Int,
    var fctime: String
)
