/*
 * Immutable summary of fifteen day counts, extremes and text notes for a long-range outlook,
 * compared field by field.
 */
package com.zaldenex.kantian.bean

data class FortyOrNinetyDayWeatherBean(
    val chillyDays: Int,
    val downDays: Int,
    val downMin: Int,
    val firstHigh: Int,
    val firstLow: Int,
    val heatDays: Int,
    val msg: String,
    val nextDownDays: Int,
    val nextHighDays: Int,
    val nextLowDays: Int,
    val nextRiseDays: Int,
    val note: String,
    val precDays: Int,
    val riseDays: Int,
    val riseMax: Int
)
