/*
 * Formats display strings for one IndexDetailBean.IndexDetailDataBean record: weather phenomenon,
 * temperature range, pressure, humidity range and a wind direction/speed pair. Only the weather
 * and wind readers depend on time. They treat the record as today when DateUtils parses fc_time
 * and matches it against yyyyMMdd. They then call WeatherInfoManagerUtil.isDay on the current
 * moment to choose between day and night fields. The other helpers only join fields, and nothing
 * keeps state between calls.
 */
package com.zaldenex.kantian.util

import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.ArrayList
import java.util.Date

object IndexWeatherElementUtil {

    /**
     * 天气现象
     */
    fun getWp(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        val text: String?
        val strToDateYM = DateUtils.strToDate(indexDetailDataBean.fc_time)
        val isToday = DateUtils.isToday(strToDateYM, "yyyyMMdd")
        // Only a record that DateUtils.isToday matches with the "yyyyMMdd" pattern can switch to the
        // night value, and only when isDay is false. Every other record uses the day value.
        if (isToday) {
            if (WeatherInfoManagerUtil.isDay(Date())) {
                text = indexDetailDataBean.wpDay
            } else {
                text = indexDetailDataBean.wpNight
            }
        } else {
            text = indexDetailDataBean.wpDay
        }
        return text
    }

    /**
     * 温度
     */
    fun getTemperature(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var text = ""
        val temperatureMax = indexDetailDataBean.high
        val temperatureMin = indexDetailDataBean.low
        // Minimum before maximum, e.g. low 18 and high 25 give "18~25℃"; the numbers are not
        // formatted.
        text = temperatureMin.toString() + "~" + temperatureMax + "℃"
        return text
    }

    /**
     * 气压
     */
    fun getAirPressure(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var text = ""
        // The %s pattern puts the string form of prs before the unit, e.g. 1012 gives "1012hPa".
        text = String.format("%shPa", indexDetailDataBean.prs.toString())
        return text
    }

    /**
     * Humidity range as min%~max%, e.g. rhMin 40 and rhMax 85 give "40%~85%".
     */
    fun getHumidity(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): String? {
        var text = ""
        val humidityMax = indexDetailDataBean.rhMax.toString()
        val humidityMin = indexDetailDataBean.rhMin.toString()
        text = humidityMin + "%~" + humidityMax + "%"
        return text
    }

    /**
     * 风向+风速
     * A:风向
     * B:风速
     */
    fun getWindDirection(indexDetailDataBean: IndexDetailBean.IndexDetailDataBean): List<String> {
        // The list always holds exactly two entries: direction at index 0 and speed at index 1.
        // Callers can read both by position.
        val text = ArrayList<String>()
        val isToday = DateUtils.isToday(DateUtils.strToDate(indexDetailDataBean.fc_time), "yyyyMMdd")
        if (isToday) {// 今天
            if (WeatherInfoManagerUtil.isDay(Date())) {// 白天
                text.add(indexDetailDataBean.wdDay)
                text.add(indexDetailDataBean.wsDay)
            } else {// 夜晚(如果夜晚没有数据就显示日的)
                // Night values are used only as a pair. If either wdDNight or wsNight is null or
                // empty, both fall back to the day fields, so direction and speed never mix halves
                // of the day.
                if (indexDetailDataBean.wdDNight != null && indexDetailDataBean.wdDNight != "" && indexDetailDataBean.wsNight != null && indexDetailDataBean.wsNight != "") {
                    text.add(indexDetailDataBean.wdDNight)
                    text.add(indexDetailDataBean.wsNight)
                } else {
                    text.add(indexDetailDataBean.wdDay)
                    text.add(indexDetailDataBean.wsDay)
                }
            }
        } else {
            text.add(indexDetailDataBean.wdDay)
            text.add(indexDetailDataBean.wsDay)
        }
        return text
    }
}
