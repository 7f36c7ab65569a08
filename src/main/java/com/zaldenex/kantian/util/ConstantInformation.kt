package com.zaldenex.kantian.util

/**
 * 晨昏流彩叠加图覆盖的经纬度范围（度）
 */
object ConstantInformation {
    const val MORNING_EVENING_GLOW_LONGITUDE_BOUNDARY = 10.0
    const val MORNING_EVENING_GLOW_LATITUDE_BOUNDARY = 10.0
}
