/*
 * Pairs a station name with its code; StationCityItem lists these.
 */
package com.zaldenex.kantian.bean

data class StationStatItem(
    val staName: String,
    val staCode: String)
