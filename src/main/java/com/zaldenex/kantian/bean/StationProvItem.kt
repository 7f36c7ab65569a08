/*
 * Nests city groups, each holding stations, under one province name.
 */
package com.zaldenex.kantian.bean

data class StationProvItem(
    val province: String,
    val cityList: MutableList<StationCityItem>)
