/*
 * Turns a weather code `wp` and a weather description into four home-page visuals: a background
 * image URL, an animation file name, a translucent background color and an opaque title-bar color.
 * Each method first switches on the four codes "00", "01", "02" and "04", where `isDay` picks
 * between day and night variants. Any other code falls back to keyword checks on the description
 * text. `AppCache.appStytle` is read on every call: an empty string selects the default palette
 * and image folder, and any other value selects the alternate set.
 */
package com.zaldenex.kantian.util

import android.graphics.Color
import com.zaldenex.kantian.BuildConfig
import com.zaldenex.kantian.util.mmkv.AppCache

object HomePageWeatherBgManagerUtil {

    /**
     * Each prefix ends in "/", so `getWeatherBgPic` can append a file name directly; `getBaseUrl`
     * picks one prefix from the debug flag and the style.
     */
    private var baseUrlTest = "https://files.example/getfile/35/test-app/static/view/home/4.1.1/default/3x/"

    private var baseUrlGFTest =
        "https://files.example/getfile/35/test-app/static/view/home/4.1.1/guofeng/3x/"

    private var baseUrlRelease =  "https://files.example/getfile/35/app/static/view/home/4.1.1/default/3x/"

    private var baseUrlGFRelease =  "https://files.example/getfile/35/app/static/view/home/4.1.1/guofeng/3x/"

    /**
     * 获取首页下方天气背景图片URL
     */
    fun getWeatherBgPic(wp: String, weatherDes: String, isDay: Boolean): String {
        // Stays empty when neither the code nor any keyword matches, so the returned URL is then
        // just the folder prefix with no file name.
        var result = ""
        when (wp) {
            "00" -> { // 晴
                result = if (isDay) "qing1.jpg" else "qing2.jpg"
            }
            "01" -> { // 多云
                result = if (isDay) "duoyun1.jpg" else "duoyun2.jpg"
            }
            "02" -> { // 阴
                result = "yin.jpg"
            }
            "04" -> { // 雷阵雨
                result = "leizhenyu.jpg"
            }
            else -> {
                // These are separate `if`s, not `else if`, so a later match overwrites an earlier
                // one and the order sets the priority: sand/dust, then fog, haze, snow, rain; e.g.
                // "雨夹雪" contains 雨 and 雪 and yields "xue.jpg".
                if (weatherDes.contains("雨")) { // 雨
                    result = if (isDay) "yu1.jpg" else "yu2.jpg"
                }
                if (weatherDes.contains("雪")) { // 雪
                    result = "xue.jpg"
                }
                if (weatherDes.contains("霾")) { // 霾
                    result = "mai.jpg"
                }
                if (weatherDes.contains("雾")) { // 雾
                    result = "wu.jpg"
                }
                if (weatherDes.contains("浮尘")||weatherDes.contains("扬沙")||weatherDes.contains("沙尘暴")) { // 沙尘
                    result = "shachenbao.jpg"
                }
            }
        }
        // Plain concatenation of the prefix from `getBaseUrl` and the chosen file name.
        return String.format("%s%s",getBaseUrl(),result)
    }

    private fun getBaseUrl(): String{
        // The debug build flag picks the test paths, and release builds pick the others; within
        // each, an empty style picks the "default" folder.
        val isDebug = BuildConfig.isDebug
        val style = AppCache.appStytle
        return if(isDebug){
            if(style == "")baseUrlTest else baseUrlGFTest
        }else{
            if(style == "")baseUrlRelease else baseUrlGFRelease
        }
    }

    fun getAnimationFileName(wp: String, weatherDes: String, isDay: Boolean): String {
        // Unlike the image lookup, this starts at "fine", so an unmatched code and description
        // still yield a usable name.
        var result = "fine"
        when (wp) {
            "00" -> { // 晴
                result = if (isDay) "fine" else "fine_night"
            }
            "01" -> { // 多云
                result = if (isDay) "cloudy" else "cloudy_night"
            }
            "02" -> { // 阴
                result = "overcast"
            }
            "04" -> { // 雷阵雨
                result = "thunder"
            }
            else -> {
                // Same overwrite order as in `getWeatherBgPic`: the last matching keyword wins.
                if (weatherDes.contains("雨")) { // 雨
                    result = if (isDay) "rain_day" else "rain_night"
                }
                if (weatherDes.contains("雪")) { // 雪
                    result = "snow"
                }
                if (weatherDes.contains("霾")) { // 霾
                    result = "sand"
                }
                if (weatherDes.contains("雾")) { // 雾
                    result = "fog"
                }
                if (weatherDes.contains("浮尘")||weatherDes.contains("扬沙")||weatherDes.contains("沙尘暴")) { // 沙尘
                    result = "sandstorm"
                }
            }
        }
        return result
    }

    fun getWeatherBgGroundColor(wp: String, weatherDes: String, isDay: Boolean):Int{
        val appStytle = AppCache.appStytle
        // Colors use the #AARRGGBB form with alpha 0x80, so the background is about half
        // transparent; this value is also the fallback.
        var strColor = "#800F5666" //其他

        when(wp){
            "00" -> { // 晴
                strColor = if(appStytle == ""){
                    if (isDay) "#800080FF" else "#800550DF"
                }else{
                    if (isDay) "#8082AE5A" else "#802C494B"
                }
            }
            "01" -> { // 多云
                strColor = if(appStytle == ""){
                    if (isDay) "#8038A4F7" else "#80203961"
                }else{
                    if (isDay) "#807BADA5" else "#80345974"
                }
            }
            "02" -> { // 阴
                strColor = if(appStytle == "")"#805FA1BB" else "#80BDCBBF"
            }
            "04" -> { // 雷阵雨
                // With the default style, thunder keeps the fallback color.
                strColor = if(appStytle == "")strColor else  "#80394A4E"
            }
            else -> {
                if(weatherDes.contains("雨")){ // 雨
                    strColor = if(appStytle == "")strColor else  "#8064A789"
                } else {
                    strColor = ""
                }
                if(weatherDes.contains("雪")){// 雪
                    strColor = if(appStytle == "")"#804AB1FF" else "#80C83B36"
                }
                if(weatherDes.contains("霾")){ // 霾
                    strColor = if(appStytle == "")"#80ACB0BA" else "#80AE9A87"
                }
                if(weatherDes.contains("雾")){ // 雾
                    strColor = if(appStytle == "")"#8090B8D6" else "#8078A0B1"
                }
                if(weatherDes.contains("浮尘")||weatherDes.contains("扬沙")||weatherDes.contains("沙尘暴")){ // 沙尘
                    strColor = if(appStytle == "")"#80C49861" else "#80624023"
                }
            }
        }

        // `Color.parseColor` accepts #RRGGBB or #AARRGGBB and returns the packed ARGB int.
        return Color.parseColor(if (strColor.isEmpty()) "#800F5666" else strColor)
    }

    /**
     * Unlike the background color, the title color is opaque, and the style is resolved once here
     * to choose between two separate tables.
     */
    fun getTitleBgGroundColor(wp: String, weatherDes: String, isDay: Boolean): Int {
        val appStytle = AppCache.appStytle
        return if (appStytle == "") {
            getTitleBgGroundNormalColor(wp, weatherDes, isDay)
        } else {
            getTitleBgGroundGFColor(wp, weatherDes, isDay)
        }
    }

    private fun getTitleBgGroundNormalColor(wp: String, weatherDes: String, isDay: Boolean): Int {
        var strColor = "#1B5A69" //其他

        when (wp) {
            "00" -> { // 晴
                strColor = if (isDay) "#0080FF" else "#0F2270"
            }
            "01" -> { // 多云
                strColor = if (isDay) "#3A8CCB" else "#203961"
            }
            "02" -> { // 阴
                strColor = "#5FA1BB"
            }
            "04" -> { // 雷阵雨
            }
            else -> {
                if (!weatherDes.contains("雨")) { // 雨沿用默认色
                    strColor = ""
                }
                if (weatherDes.contains("雪")) {// 雪
                    strColor = "#0998FC"
                }
                if (weatherDes.contains("霾")) { // 霾
                    strColor = "#ACB0BA"
                }
                if (weatherDes.contains("雾")) { // 雾
                    strColor = "#95BFE6"
                }
                if (weatherDes.contains("浮尘") || weatherDes.contains("扬沙") || weatherDes.contains("沙尘暴")) { // 沙尘
                    strColor = "#B4955C"
                }
            }
        }

        return Color.parseColor(if (strColor.isEmpty()) "#1B5A69" else strColor)
    }

    private fun getTitleBgGroundGFColor(wp: String, weatherDes: String, isDay: Boolean): Int {
        var strColor = ""

        when (wp) {
            "00" -> { // 晴
                strColor = if (isDay) "#82AE5A" else "#2C494B"
            }
            "01" -> { // 多云
                strColor = if (isDay) "#7BADA5" else "#345974"
            }
            "02" -> { // 阴
                strColor = "#BDCBBF"
            }
            "04" -> { // 雷阵雨
                strColor = "#394A4E"
            }
            else -> {
                // Rain is set first so that snow, haze, fog or sand/dust can still override it
                // below.
                strColor = if (weatherDes.contains("雨")) "#64A789" else strColor

                if (weatherDes.contains("雪")) {// 雪
                    strColor = "#C83B36"
                }
                if (weatherDes.contains("霾")) { // 霾
                    strColor = "#AE9A87"
                }
                if (weatherDes.contains("雾")) { // 雾
                    strColor = "#78A0B1"
                }
                if (weatherDes.contains("浮尘") || weatherDes.contains("扬沙") || weatherDes.contains("沙尘暴")) { // 沙尘
                    strColor = "#624023"
                }
            }
        }

        return Color.parseColor(if (strColor.isEmpty()) "#1B5A69" else strColor)
    }

}
