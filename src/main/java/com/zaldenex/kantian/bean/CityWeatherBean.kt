/*
 * Holds four mutable lists; only the location list reference is fixed, while the other three can
 * be replaced.
 */
package com.zaldenex.kantian.bean

data class CityWeatherBean(
    val locationList: MutableList<String>,
    var weaList: MutableList<String>,
    var tempList: MutableList<Int>,
    var alertList: MutableList<List<String>>
)
