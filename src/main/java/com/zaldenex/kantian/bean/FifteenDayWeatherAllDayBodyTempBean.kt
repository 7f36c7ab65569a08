/*
 * Holds two mutable Double readings, tem and feelTem, with an fctime string.
 */
package com.zaldenex.kantian.bean

data class FifteenDayWeatherAllDayBodyTempBean(
    var tem: Double,
    var feelTem: Double,
    var fctime: String
)
