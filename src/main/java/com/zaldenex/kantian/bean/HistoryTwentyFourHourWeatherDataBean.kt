/*
 * Immutable 24-hour weather record that keeps scalar aggregates alongside Float series lists, with
 * startTime held as a plain string.
 */
package com.zaldenex.kantian.bean

data class HistoryTwentyFourHourWeatherDataBean constructor(
    val avgPrs: Double,
    val avgRh: Double,
    val avgTem: Double,
    val dept: List<Float>,
    val maxDept: Double,
    val maxTem: Double,
    val minDept: Double,
    val minPrs: Double,
    val minTem: Double,
    val pre_1h: List<Float>,
    val pre_24h: Double,
    val prs: List<Float>,
    val rh: List<Float>,
    val startTime: String,
    val tem: List<Float>
)
