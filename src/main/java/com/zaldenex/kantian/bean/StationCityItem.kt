/*
 * Groups a city's station entries in one mutable list.
 */
package com.zaldenex.kantian.bean

data class StationCityItem(val city: String, val stations: MutableList<StationStatItem>)
