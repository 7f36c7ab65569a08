/*
 * Air quality record; co is its only Double reading, the other readings are whole numbers.
 */
package com.zaldenex.kantian.bean

data class RealtimeWeatherAqiBean(
    val aqi: Int,
    val co: Double,
    val dataTime: String,
    val no2: Int,
    val o3: Int,
    val plHours: Int,
    val pm10: Int,
    val pm25: Int,
    val pollutant: String,
    val so2: Int
)
