/*
 * Prefixes a bare code with WTX_CH to make an area code; "101" becomes "WTX_CH101", while
 * "120.1,30.2" is returned unchanged.
 */
package com.zaldenex.kantian.util

object LocationManager {

    /**
     * 转化成areaCode
     * `经度,纬度的格式 或者首页的areaCode（WTX_CH）都直接返回，
     * 否则加上WTX_CH`
     */
    fun getAreaCode(location: String): String {
        // A comma marks a longitude,latitude pair, and any string already containing WTX_CH is
        // treated as an area code, so neither gets a second prefix.
        return if (!location.contains(",") && !location.contains("WTX_CH")) {
            "WTX_CH${location}"
        } else {
            location
        }
    }




}
