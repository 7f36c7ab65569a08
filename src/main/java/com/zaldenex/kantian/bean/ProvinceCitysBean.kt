/*
 * Groups a city name with its list of area records.
 */
package com.zaldenex.kantian.bean

data class ProvinceCitysBean(
    val city: String,
    val areas: List<ProvinceCitysAreaBean>
)
