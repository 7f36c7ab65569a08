/*
 * Mutable data class for one hourly entry; only wearCode may be null.
 */
package com.zaldenex.kantian.bean

data class WidgetHourBean(var time:String,var wearCode:String?,var isNight:Int,var icon:Int,var temp:String)
