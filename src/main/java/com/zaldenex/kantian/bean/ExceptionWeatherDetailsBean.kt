/*
 * Holds a date series and seven value series; nothing here checks that their lengths match.
 */
package com.zaldenex.kantian.bean

data class ExceptionWeatherDetailsBean(
    val dateSeries: List<String>, val precSeries: List<Double>,
    val snowSeries: List<String>, val windSeries: List<Double>,
    val wsLevelSeries: List<String>, val heatSeries: List<Double>,
    val frostSeries: List<Double>, val fogSeries: List<Int>
)
