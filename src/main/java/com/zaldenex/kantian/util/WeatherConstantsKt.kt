/*
 * Prints the default temperature extremes both raw and rounded to whole numbers, so 22.0 prints as
 * "22" and 6.7 as "7".
 */
package com.zaldenex.kantian.util

import java.text.DecimalFormat

fun main() {
    val format = DecimalFormat("0")
    val maxTempValue = WeatherConstants.maxTempValue
    println(maxTempValue)
    println(format.format(WeatherConstants.maxTempValue))
    val minTempValue = WeatherConstants.minTempValue
    println(minTempValue)
    println(format.format(WeatherConstants.minTempValue))
}
