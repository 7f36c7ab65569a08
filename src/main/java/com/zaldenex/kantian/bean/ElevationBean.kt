package com.zaldenex.kantian.bean

/**
 * 海拔，data 单位为米。
 */
data class ElevationBean(val data: Double?)
