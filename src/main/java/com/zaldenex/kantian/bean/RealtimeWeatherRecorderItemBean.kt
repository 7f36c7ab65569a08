/*
 * Holds one realtime weather reading with date, hour, value and humidity.
 */
package com.zaldenex.kantian.bean

import java.util.Date

data class RealtimeWeatherRecorderItemBean(var date: Date, var hour: String, var value: Float, var humidity: Double)
