/*
 * Holds one weather element's codes, names and position, plus a mutable exception flag.
 */
package com.zaldenex.kantian.bean

data class WeatherElementItem(
    val elementCode: String,
    val elementDescribe: String,
    val elementName: String,
    var isHaveException: Boolean,
    val index : Int,
    val keyName: String
)
