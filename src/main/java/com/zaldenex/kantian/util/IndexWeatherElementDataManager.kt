/*
 * Builds, for one forecast day, the list of weather elements shown under a life index. Each
 * private helper turns a day position into a display string. Most helpers read the
 * NintyForecastBean series. Sunrise and sunset are computed for the city, with SunRiseSetBean as
 * the fallback. getIndexWeatherElementEveryDay wraps these strings in IndexWeatherElement objects
 * and picks a subset and order by index code. The weather, wind direction and wind level texts
 * switch between night and day series on WeatherInfoManagerUtil.getCurrentTime(). Missing data
 * mostly becomes an empty string or 0 instead of an exception.
 */
package com.zaldenex.kantian.util

import android.text.TextUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.IndexDetailBean
import com.zaldenex.kantian.bean.IndexWeatherElement
import com.zaldenex.kantian.bean.NintyForecastBean
import com.zaldenex.kantian.bean.SunRiseSetBean
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.ArrayList

/**
 * Holds no state: every call builds new element objects and a new list, so results from different
 * calls share no objects.
 */
object IndexWeatherElementDataManager {
    /**
     * 按生活指数类型组装某一天的天气要素列表，未知类型返回 null
     *
     * @param dayIndex           查询index位置
     * @param indexCode          生活指数类型
     * @param sunRiseSetBean     日出日落数据
     * @param ninetyForecastBean 中长期
     * @param indexDetailData    现在核心指标
     * @param currentCityBean    当前城市
     */
    fun getIndexWeatherElementEveryDay(dayIndex: Int, indexCode: String?, sunRiseSetBean: SunRiseSetBean.ResultBean?,
                                       ninetyForecastBean: NintyForecastBean?, indexDetailData: IndexDetailBean?,
                                       currentCityBean: CityBean
    ): List<IndexWeatherElement>? {
        // A new list for this call; it leaves the method only from a matched branch, otherwise it
        // is dropped.
        val indexWeatherElementList = ArrayList<IndexWeatherElement>()
        // All eight elements are built before the code is checked, so every helper runs on every
        // call, even when the code is null or unknown and the result is null. The last argument of
        // each element is a short key such as sun, wp or wind.
        val indexWeatherElementSunRiseSet = IndexWeatherElement("日出日落",
                getSunriseAndSunset(sunRiseSetBean, dayIndex, indexDetailData, currentCityBean),
                R.drawable.index_element_sunrise_sunset,
                "sun")
        val indexWeatherElementWeatherDescribe = IndexWeatherElement(
                "天气现象", getWeatherDescribe(ninetyForecastBean, dayIndex), R.drawable.index_element_weather,
                "wp")
        // Unlike the other elements, the title here is the day's wind direction text instead of a
        // fixed label, and the value is the wind level.
        val indexWeatherElementWind = IndexWeatherElement(getWindDirection(ninetyForecastBean, dayIndex),
                getWindLevel(ninetyForecastBean, dayIndex), R.drawable.index_element_wind,
                "wind")
        val indexWeatherElementTemperature = IndexWeatherElement(
                "温度", getTemperature(ninetyForecastBean, dayIndex), R.drawable.index_element_temperature,
                "temp")
        val indexWeatherElementUltraviolet = IndexWeatherElement(
                "紫外线", getUltravioletRay(ninetyForecastBean, dayIndex), R.drawable.index_element_ultraviolet,
                "uv")
        val indexWeatherElementAirPressure = IndexWeatherElement(
                "气压", getAirPressure(ninetyForecastBean, dayIndex), R.drawable.index_element_air_pressure,
                "pressure")
        val indexWeatherElementHumidity = IndexWeatherElement(
                "相对湿度", getHumidity(ninetyForecastBean, dayIndex), R.drawable.index_element_humidity,
                "humidity")
        val indexWeatherElementAirIndex = IndexWeatherElement(
                "空气质量", getAirIndex(ninetyForecastBean, dayIndex), R.drawable.index_element_air_index,
                "air")
        // A null code falls through to return null, the same as an unrecognised one.
        if (indexCode != null) {
            // Each branch fixes both which elements appear and their display order. Nine codes
            // (fs, gm, lk, mf, pj, pp, uv, xc, ys) give four elements, ac, jt and tr give five, ct
            // gives six and yd gives seven. For example "gm" yields weather, temperature, wind and
            // humidity.
            when (indexCode) {
                "ac" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementHumidity)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "ct" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementUltraviolet)
                    indexWeatherElementList.add(indexWeatherElementAirPressure)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "fs" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "gm" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementHumidity)
                    return indexWeatherElementList
                }
                "jt" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementAirIndex)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "lk" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "mf" -> {
                    // mf is the only code whose list has no weather description, so its list
                    // starts with temperature.
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementHumidity)
                    indexWeatherElementList.add(indexWeatherElementUltraviolet)
                    return indexWeatherElementList
                }
                "pj" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementHumidity)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "pp" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementAirIndex)
                    return indexWeatherElementList
                }
                "tr" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementUltraviolet)
                    indexWeatherElementList.add(indexWeatherElementAirIndex)
                    return indexWeatherElementList
                }
                "uv" -> {
                    // uv is the only code without temperature; it pairs weather with humidity,
                    // sunrise/sunset and pressure, and has no wind either.
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementHumidity)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    indexWeatherElementList.add(indexWeatherElementAirPressure)
                    return indexWeatherElementList
                }
                "xc" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementAirIndex)
                    return indexWeatherElementList
                }
                "yd" -> {
                    // yd is the fullest list, using seven of the eight elements; only humidity is
                    // left out.
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementUltraviolet)
                    indexWeatherElementList.add(indexWeatherElementAirIndex)
                    indexWeatherElementList.add(indexWeatherElementAirPressure)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                "ys" -> {
                    indexWeatherElementList.add(indexWeatherElementWeatherDescribe)
                    indexWeatherElementList.add(indexWeatherElementTemperature)
                    indexWeatherElementList.add(indexWeatherElementWind)
                    indexWeatherElementList.add(indexWeatherElementSunRiseSet)
                    return indexWeatherElementList
                }
                else -> {
                }
            }
        }
        // Reached for a null code and for any code not handled above.
        return null
    }

    /**
     * 温度
     */
    private fun getTemperature(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        // A missing forecast, result or series, or a position past the end of the series, makes
        // that bound 0 instead of throwing.
        val highSeries = ninetyForecastBean?.result?.highSeries
        val temperatureMax = if (highSeries == null || position >= highSeries.size)
            0
        else
            highSeries[position]
        val lowSeries = ninetyForecastBean?.result?.lowSeries
        val temperatureMin = if (lowSeries == null || position >= lowSeries.size)
            0
        else
            lowSeries[position]
        // The minimum comes first. With lowSeries [18, 20] and highSeries [25, 27], position 1
        // gives "20~27℃". At position 2 both bounds fall back, giving "0~0℃".
        return temperatureMin.toString() + "~" + temperatureMax + "℃"
    }

    /**
     * 紫外线
     */
    private fun getUltravioletRay(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        var text = ""
        val uvSeries = ninetyForecastBean?.result?.uvSeries
        // The text stays empty when the series is absent or shorter than position + 1. Otherwise
        // WeatherInfoManagerUtil.setUltraviolet turns the raw value into display text.
        if (uvSeries != null && uvSeries.size > position) {
            text = WeatherInfoManagerUtil.setUltraviolet(uvSeries[position])
        }
        return text
    }

    /**
     * 气压
     */
    private fun getAirPressure(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        var text = ""
        val pressureSeries = ninetyForecastBean?.result?.pressureSeries
        if (pressureSeries != null && pressureSeries.size > position) {
            // The raw value only gets a unit suffix, e.g. 1013 becomes "1013hPa"; no rounding or
            // conversion is done.
            text = "${pressureSeries[position]}hPa"
        }
        return text
    }

    /**
     * 空气质量
     */
    private fun getAirIndex(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        var text = ""
        val aqiSeries = ninetyForecastBean?.result?.aqiSeries
        if (aqiSeries != null && aqiSeries.size > position) {
            // Same length guard as the other series helpers; setAqitext turns the AQI value into
            // its display text.
            text = WeatherInfoManagerUtil.setAqitext(aqiSeries[position])
        }
        return text
    }

    /**
     * 相对湿度
     */
    private fun getHumidity(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        val maxRhSeries = ninetyForecastBean?.result?.maxRhSeries
        // Each bound falls back to 0 on its own, so a missing maximum with a minimum of 40 reads
        // "40%~0%".
        val humidityMax = if (maxRhSeries == null || position >= maxRhSeries.size)
            0
        else
            maxRhSeries[position]
        val minRhSeries = ninetyForecastBean?.result?.minRhSeries
        val humidityMin = if (minRhSeries == null || position >= minRhSeries.size)
            0
        else
            minRhSeries[position]
        // The minimum comes first, with a percent sign on each bound, e.g. 40 and 85 give
        // "40%~85%".
        return humidityMin.toString() + "%~" + humidityMax + "%"
    }


    /**
     * 日出时间和日落时间
     */
    private fun getSunriseAndSunset(sunRiseSetBeanResult: SunRiseSetBean.ResultBean?,
                                    position: Int, indexDetailData: IndexDetailBean?, currentCityBean: CityBean): String {
        var text = ""
        // Without index detail data there is no date to compute from, so the result is empty even
        // if sunRiseSetBeanResult holds times.
        if (indexDetailData == null) return ""
        // The date comes from indexes[position - 1], while the fallback series below use position
        // itself, so position must be at least 1 and no larger than indexes.size. An fc_time that
        // does not parse as yyyyMMdd also gives an empty string.
        val date = DateUtils.strToDate(
                indexDetailData.indexes[position - 1].fc_time, "yyyyMMdd")
                ?: return ""
        // Times computed for this date and city come first: index 0 is sunrise and index 1 is
        // sunset.
        val doubles = WeatherInfoManagerUtil.getSunriseAndSunsetWithCity(date, currentCityBean)

        var sunRise = doubles[0]
        var sunSet = doubles[1]

        // The series values are only fallbacks. A missing series, or one no longer than position,
        // gives an empty fallback.
        val sunriseSeries: ArrayList<String>? = sunRiseSetBeanResult?.sunriseSeries
        val sunRiseTemp = if (sunriseSeries == null || position >= sunriseSeries.size)
            ""
        else
            sunriseSeries[position]
        val sunsetSeries: ArrayList<String>? = sunRiseSetBeanResult?.sunsetSeries
        val sunSetTemp = if (sunsetSeries == null || position >= sunsetSeries.size)
            ""
        else
            sunsetSeries[position]
        // TextUtils.isEmpty treats null and "" alike, so a null computed time also takes the
        // series value.
        if (TextUtils.isEmpty(sunRise)) {
            sunRise = sunRiseTemp
        }
        if (TextUtils.isEmpty(sunSet)) {
            sunSet = sunSetTemp
        }
        // Joined as sunrise/sunset, so when neither source has a time the text is just "/".
        text = sunRise + "/" + sunSet
        return text
    }


    /**
     * 风向
     */
    private fun getWindDirection(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        var text = ""
        // When getCurrentTime() returns true the night direction series is read, otherwise the day
        // series. A missing forecast or result passes an empty string to windDirectText. The
        // series itself is indexed by position with no size check, so position must lie within it.
        text = if (WeatherInfoManagerUtil.getCurrentTime()) { // 夜晚
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.wdNightSeries
            }
            WeatherInfoManagerUtil.windDirectText(series?.get(position) ?: "")
        } else { // 白天
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.wdDaySeries
            }
            WeatherInfoManagerUtil.windDirectText(series?.get(position) ?: "")
        }
        return text
    }

    /**
     * 风力等级
     */
    private fun getWindLevel(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        var text = ""
        // Picks the night or day wind-level series on the same getCurrentTime() flag as the
        // direction helper. "级" is appended to whatever windSeepNinty returns, including for the
        // empty-string input used when data is missing.
        text = if (WeatherInfoManagerUtil.getCurrentTime()) { // 夜晚
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.wcNightSeries
            }
            WeatherInfoManagerUtil.windSeepNinty(series?.get(position) ?: "") + "级"
        } else { // 白天
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.wcDaySeries
            }
            WeatherInfoManagerUtil.windSeepNinty(series?.get(position) ?: "") + "级"
        }
        return text
    }

    /**
     * 获取天气现象
     */
    private fun getWeatherDescribe(ninetyForecastBean: NintyForecastBean?, position: Int): String {
        // Uses the same night/day switch as the wind helpers and indexes the chosen series
        // directly by position. Two conversions follow. weatherText maps the raw value, which is
        // null when the forecast or result is missing. weatherText15days then maps that result
        // into the text shown.
        return if (WeatherInfoManagerUtil.getCurrentTime()) { // 夜晚
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.weaNightSeries
            }
            WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(series?.get(position)))
        } else {
            var series: List<String>? = null
            if (ninetyForecastBean != null && ninetyForecastBean.result != null) {
                series = ninetyForecastBean.result?.weaDaySeries
            }
            WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(series?.get(position)))
        }
    }

}
