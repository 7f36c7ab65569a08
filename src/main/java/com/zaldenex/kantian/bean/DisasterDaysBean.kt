/*
 * Holds a date string with integer disaster codes, whose list can be replaced.
 */
package com.zaldenex.kantian.bean

data class DisasterDaysBean(
    val date: String,
    var disasters: ArrayList<Int>
)
