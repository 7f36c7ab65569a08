/*
 * Element record whose Int resource is fixed while name, description and nullable code can be
 * reassigned.
 */
package com.zaldenex.kantian.bean

data class IndexWeatherElement(
    var elementName: String,
    var elementDescribe: String, val elementResource: Int, var elementCode: String?
)
