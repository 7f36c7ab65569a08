/*
 * Holds a week label, a read-only date and a selection flag that defaults to false.
 */
package com.zaldenex.kantian.bean

data class IndexDetailDateBean(var week: String, val date: String, var isSelected: Boolean = false)
