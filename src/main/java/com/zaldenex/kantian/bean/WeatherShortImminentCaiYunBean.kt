/*
 * Read-only data classes for a minute-level precipitation reply. Every property is nullable, so
 * reaching precipitation_2h takes null-checked steps through result and minutely.
 */
package com.zaldenex.kantian.bean

/**
 * 彩云分钟级降水。status 为 "ok" 时有效，precipitation_2h 为未来两小时逐分钟降水强度。
 */
data class WeatherShortImminentCaiYunBean(val status: String?, val result: Result?) {
    data class Result(val minutely: Minutely?)

    data class Minutely(
        val status: String?,
        val datasource: String?,
        val description: String?,
        val precipitation_2h: List<Float>?
    )
}
