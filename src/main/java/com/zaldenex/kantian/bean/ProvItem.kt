/*
 * Pairs a province name with its list of CityItem entries.
 */
package com.zaldenex.kantian.bean

data class ProvItem(
    val province: String,
    val cityList: List<CityItem>
)
