/*
 * One entry holding a dataTime and its levels, both kept as strings.
 */
package com.zaldenex.kantian.bean

data class IrritabilityHourData(val dataTime: String,val levels: String)
