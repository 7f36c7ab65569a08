/*
 * Classifies minute-level precipitation intensities and tests a "lon,lat" string against
 * rectangles. The methods keep no state; WeatherShortImminentServiceManager uses isInCoverRange to
 * pick a data source. It then calls isCaiYunWeatherHaveRainOrSnow and, when that is true,
 * getCaiYunWeatherCode on the first five values of a response. The precipitation methods share
 * 0.0606 as the lowest value counted.
 */
package com.zaldenex.kantian.shortimminent

import android.text.TextUtils

import com.zaldenex.kantian.util.NumberUtil

object WeatherShortImminentHelper {

    /**
     * 判断是否有雨雪
     */
    fun isCaiYunWeatherHaveRainOrSnow(description: String?, weatherList: List<Float>): Boolean {

        var isHaveRain = false
        weatherList.forEach { value ->
            if (value >= 0.0606F) {
                isHaveRain = true
            }
        }
        // Both checks must pass: at least one value of 0.0606 or more, and 雨 or 雪 in the
        // description. A null description or an empty list gives false; for example, [0, 0.1] with
        // 小雨 gives true.
        if (isHaveRain && ((description?.contains("雨") == true) || (description?.contains("雪") == true))) {
            return true
        }
        return false
    }

    /**
     * 根据前5个降水强度(mm/h)的均值和描述中的雨/雪得出天气图标编码
     *
     * 小	[0.0606, 0.8989)
     * 中	[0.8989, 2.87)
     * 大	[2.87, 12.8638)
     * 暴	[12.8638, 上限)
     */
    fun getCaiYunWeatherCode(description: String, array: List<Float>): String {
        // Indices 0 to 4 are read directly, so at least five values are required and later ones
        // are ignored.
        var wp = ""
        var weatherStr = ""
        // 描述同时含雨和雪时按雪处理
        val level =
            if (description.contains("雪")) "雪" else if (description.contains("雨")) "雨" else {
                ""
            }
        //前5个预测值的均值
        val minuteAverageValue =
            NumberUtil.transformDecimalsNumber((array[0] + array[1] + array[2] + array[3] + array[4]) / 5)
        // The intensity prefix and the 雨/雪 level are joined. For example, [0.5, 1.0, 1.5, 0, 0]
        // averages 0.6, which gives 小雨 and maps to 07. A mean under 0.0606, or a description
        // without 雨 or 雪, leaves a string that maps to an empty code.
        weatherStr = when {
            minuteAverageValue >= 0.0606f && minuteAverageValue < 0.8989f -> "小"
            minuteAverageValue >= 0.8989f && minuteAverageValue < 2.87f -> "中"
            minuteAverageValue >= 2.87f && minuteAverageValue < 12.8638f -> "大"
            minuteAverageValue >= 12.8638f -> "暴"
            else -> ""
        } + level
        wp = when (weatherStr) {
            "小雪" -> "14"
            "小雨" -> "07"
            "中雪" -> "15"
            "中雨" -> "08"
            "大雪" -> "16"
            "大雨" -> "09"
            "暴雪" -> "17"
            "暴雨" ->
                "10"
            else -> ""
        }
        return wp
    }

    /**
     * Returns the same list when any value reaches 0.0606, otherwise an empty list.
     */
    fun filterEmptyWeatherData(weatherData: List<Float>): List<Float> {
        weatherData.forEach { value ->
            if (value >= 0.0606F) {
                return weatherData
            }
        }
        return emptyList()
    }

    /**
     * @param location 中心点lon,lat
     */
    fun isInCoverRange(
        location: String,
        listRange: List<List<Float>>?,
    ): Boolean {
        if (location.contains(",")) {
            val split = location.split(",")
            if (split.size == 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                val lon = split[0]
                val lat = split[1]
                listRange?.let {
                    if (it.isNotEmpty()) {
                        // Each four-value range is read as [leftX, topY, rightX, bottomY] with
                        // inclusive bounds, where range[1] is the lower latitude, and ranges of
                        // other sizes are skipped. For example, "116.4,39.9" against [115, 39,
                        // 117, 41] returns true at the first match.
                        it.forEach { range ->
                            if (range.size == 4) {
                                range[0].let { leftX ->
                                    range[2].let { rightX ->
                                        if (leftX <= lon.toFloat() && lon.toFloat() <= rightX) {
                                            range[1].let { topY ->
                                                range[3].let { bottomY ->
                                                    if (topY <= lat.toFloat() && lat.toFloat() <= bottomY) {
                                                        return true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false // 都不在覆盖范围
    }


}
