/*
 * Immutable, serializable record that pairs forecast and historical averages for high temperature,
 * low temperature and precipitation days, with one integer comparison field for each pair.
 */
package com.zaldenex.kantian.bean

import java.io.Serializable

data class  FortyOrNinetyDayWeatherNew constructor(
    val forecastAvgHighTemperature : Double,
    val historyAvgHighTemperature : Double,
    val compareHighTemperature : Int,
    val forecastAvgLowTemperature : Double,
    val historyAvgLowTemperature : Double,
    val compareLowTemperature : Int,
    val forecastPrecipitationDays : Int,
    val historyPrecipitationDays : Int,
    val comparePrecipitationDays : Int,
): Serializable
