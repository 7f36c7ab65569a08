/*
 * Pairs a version string with a province list that may be null.
 */
package com.zaldenex.kantian.bean

data class CityYearbookStationBean(
    val version: String,
    val provinceList: List<StationProvItem>?,
)
