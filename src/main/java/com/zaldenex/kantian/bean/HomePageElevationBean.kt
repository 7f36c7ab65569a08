package com.zaldenex.kantian.bean

/**
 * 首页高程值bean类
 */
data class HomePageElevationBean(var elevation: Double)
