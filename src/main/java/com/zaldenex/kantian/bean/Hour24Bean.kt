/*
 * Holds one hour's forecast entry as a mutable data class, so an existing instance can be refilled
 * in place through set instead of being rebuilt.
 */
package com.zaldenex.kantian.bean

data class Hour24Bean(
        var time: String,
        var icon: Int,
        var desc: String,
        var temp: Int,
        var aqi: String,
        var aqiBg: Int,
        var weatherCode: String,
        var windDirection: String = "",
        var windLevel: String = "",
        var sunType: Int = -1
) {

    /**
     * Overwrites every field except sunType, which keeps its value; omitted wind arguments reset
     * those fields to empty strings rather than keeping the old ones.
     */
    fun set(time: String,
            icon: Int,
            desc: String,
            temp: Int,
            aqi: String,
            aqiBg: Int,
            weatherCode: String,
            windDirection: String = "",
            windLevel: String = "") {
        this.time = time
        this.icon = icon
        this.desc = desc
        this.temp = temp
        this.aqi = aqi
        this.aqiBg = aqiBg
        this.weatherCode = weatherCode
        this.windDirection = windDirection
        this.windLevel = windLevel
    }
}
