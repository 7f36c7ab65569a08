/*
 * Holds the constant key strings under which the onboarding, wind direction, wind power and
 * air-quality values are saved.
 */
package com.zaldenex.kantian.common

/**
 * 保存的key
 */
class SpKey {
    companion object {
        const val ONBOARDING_INDEX_JC:String="onboarding_index_jc"//开场白

        const val WIND_DIRECT:String="wind_direct"//风向key
        const val WIND_POWER:String="wind_power"//风力key
        const val AIR_QUALITY:String="air_quality"//空气质量key
    }
}
