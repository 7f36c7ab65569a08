package com.zaldenex.kantian.bean

/**
 * weaList, tempList and alertList can be reassigned, but locationList cannot.
 */
data class CityWeatherBean(
    val locationList: List<String>,
    var weaList: List<String>,
    var tempList: List<Int>,
    var alertList: List<List<String>>
)
