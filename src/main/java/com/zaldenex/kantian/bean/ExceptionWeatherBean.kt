/*
 * Holds immutable start and end strings with day counts for six weather categories.
 */
package com.zaldenex.kantian.bean

data class ExceptionWeatherBean( val start: String, val end: String, val precDays: Int,
                                 val heatDays: Int, val galeDays: Int, val frostDays: Int,
                                 val hailDays: Int, val fogDays: Int)
