/*
 * Holds a city name together with its list of area entries.
 */
package com.zaldenex.kantian.bean

data class CityItem(
        val city: String,
        val areas: List<AreaItem>
)
