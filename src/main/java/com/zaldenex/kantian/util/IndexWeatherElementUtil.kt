package com.zaldenex.kantian.util

import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.ArrayList
import java.util.Date

/**
 * Formats one day's index detail record into the strings shown on its element cards.
 */
object IndexWeatherElementUtil {

    /**
     * 天气现象
     */
    fun getWp(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        val `val`: String?
        val strToDateYM = DateUtils.strToDate(indexDetailDataBean.fc_time)
        val isToday = DateUtils.isToday(strToDateYM, "yyyyMMdd")
        // Only a record that DateUtils.isToday matches with the "yyyyMMdd" pattern can switch to the
        // night value, and only when isDay is false. Every other record uses the day value.
        if (isToday) {
            if (WeatherInfoManagerUtil.isDay(Date())) {
                `val` = indexDetailDataBean.wpDay
            } else {
                `val` = indexDetailDataBean.wpNight
            }
        } else {
            `val` = indexDetailDataBean.wpDay
        }
        return `val`
    }

    /**
     * 温度
     */
    fun getTemperature(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var `val` = ""
        val temperatureMax = indexDetailDataBean.high
        val temperatureMin = indexDetailDataBean.low
        // Example: low 12 and high 20 give "12~20℃".
        `val` = temperatureMin.toString() + "~" + temperatureMax + "℃"
        return `val`
    }

    /**
     * 气压
     */
    fun getAirPressure(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var `val` = ""
        // Example: a pressure of 1008 gives "1008hPa".
        `val` = String.format("%shPa", indexDetailDataBean.prs.toString())
        return `val`
    }

    fun getHumidity(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var `val` = ""
        val humidityMax = indexDetailDataBean.rhMax.toString()
        val humidityMin = indexDetailDataBean.rhMin.toString()
        `val` = humidityMin + "%~" + humidityMax + "%"
        return `val`
    }

    /**
     * 风向+风速
     * A:风向
     * B:风速
     */
    fun getWindDirection(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): List<String> {
        // Always returns exactly two entries: direction first, then speed.
        val `val` = ArrayList<String>()
        val isToday = DateUtils.isToday(DateUtils.strToDate(indexDetailDataBean.fc_time), "yyyyMMdd")
        if (isToday) {// 今天
            if (WeatherInfoManagerUtil.isDay(Date())) {// 白天
                `val`.add(indexDetailDataBean.wdDay)
                `val`.add(indexDetailDataBean.wsDay)
            } else {// 夜晚(如果夜晚没有数据就显示日的)
                // The night pair is used only when both night direction and night speed are
                // non-null and non-empty. Otherwise both entries come from the day, so direction
                // and speed are never mixed across day and night.
                if (indexDetailDataBean.wdDNight != null && indexDetailDataBean.wdDNight != "" && indexDetailDataBean.wsNight != null && indexDetailDataBean.wsNight != "") {
                    `val`.add(indexDetailDataBean.wdDNight)
                    `val`.add(indexDetailDataBean.wsNight)
                } else {
                    `val`.add(indexDetailDataBean.wdDay)
                    `val`.add(indexDetailDataBean.wsDay)
                }
            }
        } else {
            `val`.add(indexDetailDataBean.wdDay)
            `val`.add(indexDetailDataBean.wsDay)
        }
        return `val`
    }
}
