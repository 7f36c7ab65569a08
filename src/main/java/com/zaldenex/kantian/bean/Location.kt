/*
 * Holds area codes and city names as two read-only string lists.
 */
package com.zaldenex.kantian.bean

data class Location(
    val areaCode: List<String>,
    val cityArr: List<String>
)
