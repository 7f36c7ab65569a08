/*
 * Holds shared chart data for a fifteen-day weather view: parallel lists of y values (doubles) and
 * x labels (strings) for temperature, body temperature, wind speed, pressure and humidity, plus
 * per-day bean lists. Callers fill these lists, then read each metric's minimum and its
 * max-minus-min spread from the paired getters. filterTopShowWeatherIconList thins the temperature
 * beans to every second entry for the icon row.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayBodyTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayHumidityBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayPressureBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayWindSpeedBean

/**
 * A singleton whose lists are public vars, so every caller reads and writes the same state and may
 * replace a list outright.
 */
object FifteenDayWeatherAllWeatherData {

    //准备十五天为周期数据 y 数据 double
    var fifteenDayYTempList = mutableListOf<Double>(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,10.0)

    //准备十五天为周期数据 y 数据 double
    var fifteenDayYBodyTempList = mutableListOf<Double>()
    /**
     * These y lists start empty, so their min and spread getters return 0.0 until something fills
     * them.
     */
    var fifteenDayYWindSpeedList = mutableListOf<Double>()
    var fifteenDayYPressureList = mutableListOf<Double>()
    var fifteenDayYHumidityList = mutableListOf<Double>()

    //准备十五天为周期数据 x 数据 String
    var twentyFourXHourTempList = mutableListOf<String>()
    /**
     * The x label lists all start empty and are filled elsewhere.
     */
    var twentyFourXHourBodyTempList = mutableListOf<String>()
    var twentyFourXHourWindSpeedList = mutableListOf<String>()
    var twentyFourXHourPressureList = mutableListOf<String>()
    var twentyFourXHourHumidityList = mutableListOf<String>()

    //准备daY周期数据
    var tempItemInfoBeanList = mutableListOf<FifteenDayWeatherAllDayTempBean>(
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"),
        FifteenDayWeatherAllDayTempBean("01",20.0,30.0,10.0,"2024111100"))

    /**
     * Unlike tempItemInfoBeanList, which starts with 24 identical entries, these bean lists start
     * empty.
     */
    var bodyTempItemInfoBeanList = mutableListOf<FifteenDayWeatherAllDayBodyTempBean>()
    var windSpeedItemInfoBeanList = mutableListOf<FifteenDayWeatherAllDayWindSpeedBean>()
    var pressureItemInfoBeanList = mutableListOf<FifteenDayWeatherAllDayPressureBean>()
    var humidityItemInfoBeanList = mutableListOf<FifteenDayWeatherAllDayHumidityBean>()

    //最大值与最小值之差，列表为空时为 0
    fun getMaxTempValue(): Double{
        // Returns max minus min, not the maximum: with the initial list of 23 zeros and one 10.0
        // this gives 10.0 - 0.0 = 10.0. A single-element list gives 0.0.
        return fifteenDayYTempList.maxOrNull()?.minus(fifteenDayYTempList.minOrNull() ?: 0.0) ?: 0.0
    }

    fun getMinTempValue(): Double{
        // With the initial temperature list this is 0.0, the same value returned for an empty
        // list.
        return fifteenDayYTempList.minOrNull() ?: 0.0
    }

    fun getMaxBodyTempValue(): Double{
        // Same spread rule as the temperature getter, applied to the body temperature list.
        return fifteenDayYBodyTempList.maxOrNull()?.minus(fifteenDayYBodyTempList.minOrNull() ?: 0.0) ?: 0.0
    }

    fun getMinBodyTempValue(): Double{
        return fifteenDayYBodyTempList.minOrNull() ?: 0.0
    }

    fun getMaxWindSpeedValue(): Double{
        return fifteenDayYWindSpeedList.maxOrNull()?.minus(fifteenDayYWindSpeedList.minOrNull() ?: 0.0) ?: 0.0
    }

    fun getMinWindSpeedValue(): Double{
        return fifteenDayYWindSpeedList.minOrNull() ?: 0.0
    }

    fun getMaxPressureValue(): Double{
        return fifteenDayYPressureList.maxOrNull()?.minus(fifteenDayYPressureList.minOrNull() ?: 0.0) ?: 0.0
    }

    fun getMinPressureValue(): Double{
        return fifteenDayYPressureList.minOrNull() ?: 0.0
    }

    fun getMaxHumidityValue(): Double{
        return fifteenDayYHumidityList.maxOrNull()?.minus(fifteenDayYHumidityList.minOrNull() ?: 0.0) ?: 0.0
    }

    fun getMinHumidityValue(): Double{
        return fifteenDayYHumidityList.minOrNull() ?: 0.0
    }

    //把显示天气的icon的天气数据分割一下
    fun filterTopShowWeatherIconList(): MutableList<FifteenDayWeatherAllDayTempBean>{
        // Builds a new list on each call and leaves tempItemInfoBeanList unchanged.
        val realTempShowList = mutableListOf<FifteenDayWeatherAllDayTempBean>()
        // 使用 forEachIndexed 来遍历，并通过 index 筛选偶数位置元素
        tempItemInfoBeanList.forEachIndexed { index, item ->
            // 只要偶数位置元素
            if (index % 2 == 0) {
                // Keeps indices 0, 2, 4 and so on: the 24 preset beans become 12, and an odd count
                // such as 5 keeps 3.
                realTempShowList.add(item)
            }
        }
        // Logs the whole filtered list through its toString on every call.
        LogUtil.e("fifteen_day_weather_detail_curve", "过滤后最终展示气温数据" + realTempShowList)
        return realTempShowList
    }

}
