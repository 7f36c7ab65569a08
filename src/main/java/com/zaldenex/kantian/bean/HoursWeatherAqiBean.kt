/*
 * Same fields as HourAqiBean in reverse order, so positional construction and destructuring
 * differ.
 */
package com.zaldenex.kantian.bean

data class HoursWeatherAqiBean(
	val aqiSeries: List<Int>,
	val hourSeries: List<Int>,
	val startHour: String
)
