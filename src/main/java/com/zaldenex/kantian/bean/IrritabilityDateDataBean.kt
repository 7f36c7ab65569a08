package com.zaldenex.kantian.bean

/**
 * isSelected defaults to false, but levels follows it, so omitting isSelected requires passing
 * levels by name.
 */
data class IrritabilityDateDataBean(var week: String, val date: String,var isSelected:Boolean = false,var levels:String)
