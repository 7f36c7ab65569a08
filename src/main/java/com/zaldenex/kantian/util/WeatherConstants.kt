/*
 * Holds 24-hour weather series as mutable shared state. Each float list is paired with computed
 * max and min getters and a string list. The temperature series starts with 24 fixed values, while
 * rain, pressure and humidity start empty.
 */
package com.zaldenex.kantian.util

object WeatherConstants {
    //温度
    var twentyFourTempList: List<Float> = listOf<Float>(
        11.0f, 15.8f, 18.0f, 20.2f, 22.0f, 20.9f,
        20.2f, 15.5f, 11.9f, 9.9f, 8.7f, 8.2f,
        7.6f, 7.1f, 7.0f, 6.9f, 6.7f, 6.8f,
        7.3f, 8.5f, 9.2f, 9.6f, 9.9f, 10.5f
    )

    /**
     * Recomputed from the current list on every read, so it follows reassignment. With the default
     * temperatures it is 22.0 and minTempValue is 6.7; an empty list gives null.
     */
    val maxTempValue: Float?
        get() = twentyFourTempList.maxOrNull()

    val minTempValue: Float?
        get() = twentyFourTempList.minOrNull()

    var twentyFourHourTempList: MutableList<String> = ArrayList()

    //雨雪量
    var twentyFourRainList: List<Float> = emptyList()

    val maxRainValue: Float?
        get() = twentyFourRainList.maxOrNull()

    val minRainValue: Float?
        get() = twentyFourRainList.minOrNull()
    var twentyFourHourRainList: MutableList<String> = ArrayList()


    //大气压
    var twentyFourPressureList: List<Float> = emptyList()

    val maxPressureValue: Float?
        get() = twentyFourPressureList.maxOrNull()

    val minPressureValue: Float?
        get() = twentyFourPressureList.minOrNull()
    var twentyFourHourPressureList: MutableList<String> = ArrayList()

    //湿度
    var twentyFourHumidityList: List<Float> = emptyList()

    val maxHumidityValue: Float?
        get() = twentyFourHumidityList.maxOrNull()

    val minHumidityValue: Float?
        get() = twentyFourHumidityList.minOrNull()
    var twentyFourHourHumidityList: MutableList<String> = ArrayList()

}
