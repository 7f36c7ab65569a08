/*
 * Holds an hourly AQI series: a start hour string plus integer lists of hours and AQI values.
 */
package com.zaldenex.kantian.bean

data class HourAqiBean(
        val startHour: String,
        val hourSeries: List<Int>,
        val aqiSeries: List<Int>
)
