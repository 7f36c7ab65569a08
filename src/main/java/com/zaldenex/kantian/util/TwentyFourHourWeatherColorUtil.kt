/*
 * Supplies chart colors for the 24-hour weather view. The first part picks a two-color shadow
 * gradient from a weather code and description; the second returns hex temperature colors looked
 * up by index. The gradient checks run one after another with no early return, so a later matching
 * group replaces any earlier choice. Each temperature getter indexes its table directly, so the
 * caller must pass a value within that table's range.
 */
package com.zaldenex.kantian.util

import android.graphics.Color

/**
 * 24小时天气图表颜色工具类
 */
object TwentyFourHourWeatherColorUtil {
    /**
     * Each gradient pairs a tinted color with a near-white one.
     */
    private val weatherFineGradient = intArrayOf(Color.parseColor("#FFF8DA"), Color.parseColor("#FFFFFF"))
    private val weatherCloudyGradient = intArrayOf(Color.parseColor("#E6F2FF"), Color.parseColor("#FFFFFF"))
    private val weatherOverCastGradient = intArrayOf(Color.parseColor("#E6ECF2"), Color.parseColor("#FFFFFF"))
    private val weatherFogyGradient = intArrayOf(Color.parseColor("#EFF2F4"), Color.parseColor("#FFFFFF"))
    private val weatherHazeGradient = intArrayOf(Color.parseColor("#EDE9E5"), Color.parseColor("#FFFFFF"))
    private val weatherRainGradient = intArrayOf(Color.parseColor("#D8E6E6"), Color.parseColor("#FFFFFF"))
    private val weatherSnowGradient = intArrayOf(Color.parseColor("#E7E9FF"), Color.parseColor("#FFFFFF"))
    private val weatherThunderShowerGradient = intArrayOf(Color.parseColor("#D8E6E6"), Color.parseColor("#FFFEF9"))
    private val weatherSandstormGradient = intArrayOf(Color.parseColor("#E6DECF"), Color.parseColor("#FFFFFF"))

    /**
     * 提供了两个梯度颜色值的渐变数组
     */
    fun getShadowGradientColorArray(weatherDes: String, weatherCode: String): IntArray {
        // Codes that match no group keep the first gradient.
        var intArray = weatherFineGradient
        // 晴
        if (weatherCode == "00") {
            intArray = weatherFineGradient
        }
        // 多云
        if (weatherCode == "01") {
            intArray = weatherCloudyGradient
        }
        // 阴
        if (weatherCode == "02") {
            intArray = weatherOverCastGradient
        }
        //雾
        if (weatherCode in listOf("18", "32", "35", "57", "58", "49") || weatherDes.contains("雾")) {
            intArray = weatherFogyGradient
        }
        //霾
        if (weatherCode in listOf("54", "55", "56") || weatherDes.contains("霾")) {
            intArray = weatherHazeGradient
        }
        // 雨
        when (weatherCode) {
            "03", "04", "19", "301", "07", "08", "09", "10", "11", "12", "21", "22", "23", "24", "25" -> {
                intArray = weatherRainGradient
            }
        }
        // 雪
        when (weatherCode) {
            "06", "34", "302", "13", "14", "15", "16", "17", "26", "27", "28" -> {
                intArray = weatherSnowGradient
            }
        }
        //雷阵雨
        if (weatherCode == "04" || weatherCode == "05") {
            intArray = weatherThunderShowerGradient
        }
        //沙尘
        if (weatherCode in listOf("29", "30", "31")) {
            intArray = weatherSandstormGradient
        }
        return intArray
    }

    /**
     * 返回零下的温度颜色:由浅蓝逐渐变成深蓝
     */
    fun getZeroBelowTempColor(temp: Int): String {
        // The below-zero table has 50 entries, so temp must be 0 to 49; any other value throws
        // ArrayIndexOutOfBoundsException.
        return colorZeroBelowArray[temp]
    }

    /**
     * 获得零上的温度颜色
     */
    fun getZeroAboveTempColor(temp: Int): String {
        // The above-zero table has 51 entries, so temp must be 0 to 50; any other value throws
        // ArrayIndexOutOfBoundsException.
        return colorZeroAboveArray[temp]
    }

    /**
     * 零上的温度颜色
     */
    private val colorZeroAboveArray = arrayOf(
        "#00CCCC", "#0AD0BB", "#14D4A8", "#1FD997", "#2ADD85",
        "#35E172", "#47E263", "#59E354", "#6AE244", "#7BE336",
        "#94E421", "#A1E320", "#B6E11D", "#CBE01C", "#DFDD1A",
        "#EEE01C", "#F5D725", "#F8D231", "#FBCE3D", "#FEC949",
        "#FFC650", "#FFBB4C", "#FFB249", "#FFAA46", "#FFA243",
        "#FF9C41", "#FF933D", "#FF8C3B", "#FE8437", "#FE7D35",
        "#FE7532", "#FE6D30", "#FE652C", "#FD5C29", "#FD5426",
        "#FD4B23", "#F74520", "#F13F1D", "#EC391B", "#E63318",
        "#E22E16", "#D92813", "#D32311", "#CC1E0E", "#C5190C",
        "#C3170B", "#BA1108", "#B30C05", "#AD0703", "#A80402",
        "#A30000"
    )

    /**
     * 零下的温度颜色:由浅蓝至深蓝
     */
    private val colorZeroBelowArray = arrayOf(
        "#00CDD2", "#00CED6", "#00CFDC", "#00D0E1", "#00D1E6",
        "#04CFEC", "#07CDF0", "#0ACAF5", "#0EC9FA", "#11C6FF",
        "#12C2FF", "#12BEFF", "#13B9FF", "#13B4FF", "#14B1FF",
        "#12ADFF", "#11ABFF", "#10A8FF", "#0EA5FF", "#0DA2FF",
        "#0A9AFF", "#0794FF", "#058DFF", "#0387FF", "#0080FF",
        "#007BFF", "#0076FF", "#0071FF", "#006BFF", "#0069FF",
        "#0663F7", "#0B60F3", "#105CEF", "#1458EA", "#1755E6",
        "#184DE2", "#1845DE", "#193EDB", "#1937D7", "#1A32D5",
        "#2430D3", "#2B2ED1", "#332CCF", "#3A2BCE", "#3F29CC",
        "#3D1EBE", "#3C17B4", "#3C0FA9", "#3A079F", "#3A0299"
    )
}
