/*
 * Splits hourly forecasts into per-day lists keyed by a yyyyMMdd string taken from each hour's
 * yyyyMMddHH fc_time, and offers helpers that reformat those stamps. transformPerDayHourListData
 * must run before getPerDayHoursList returns anything. The date set is never cleared, so dates
 * from earlier calls stay and a later call rewrites their entries from its own input.
 */
package com.zaldenex.kantian.util

import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.bean.FifteenDayWeatherDay
import com.zaldenex.kantian.bean.FifteenDayWeatherHour

/**
 * 描述：15天 天气详情 数据处理
 */
object FifteenDayWeatherDetailDataManager {
    /**
     * 每天 24小时列表中获取到的 天气数据
     */
    private var perDayHourListWeatherInfo: MutableMap<String, List<FifteenDayWeatherHour>>? = null
    /**
     * 每天的 列表中时间
     */
    private var perDayDate: MutableSet<String>? = null

    /**
     * Linked collections keep days in the order they first appear in the input.
     */
    init {
        perDayHourListWeatherInfo = LinkedHashMap<String,List<FifteenDayWeatherHour>>()
        perDayDate = LinkedHashSet<String>()
    }

    fun transformPerDayHourListData(hourWeatherInfoList: List<FifteenDayWeatherHour>?){
        // A null input leaves the existing grouped data untouched.
        if (hourWeatherInfoList == null) return

        // The set keeps one key per calendar day, however many hours share it.
        hourWeatherInfoList.forEach { fifteenDayWeatherHour ->
            perDayDate?.add(getPerDate(fifteenDayWeatherHour.fc_time))
        }

        //按照每天的时间 提取不同天之间的数据
        perDayDate?.forEach { date ->
            val mutableListHour = mutableListOf<FifteenDayWeatherHour>()
            // Each day scans the whole input again; a repeated fc_time keeps only its first entry,
            // so 48 hourly items over two days give two keys with 24 items each.
            hourWeatherInfoList.forEach {
                if (date == getPerDate(it.fc_time) && !isDataInList(mutableListHour,it)) {
                    mutableListHour.add(it)
                }
            }
            // Replaces any list already stored for this date.
            perDayHourListWeatherInfo?.set(date,mutableListHour)
        }
    }

    private fun isDataInList(mutableListHour: MutableList<FifteenDayWeatherHour>,data: FifteenDayWeatherHour): Boolean{
        // Matches on fc_time alone, ignoring the other fields.
        return mutableListHour.any { it.fc_time == data.fc_time }
    }

    /**
     * 根据时间获取 指定天的所有天气
     */
    fun getPerDayHoursList(date: String): List<FifteenDayWeatherHour>?{
        // Returns null for a date that has not been grouped; the key must be in yyyyMMdd form.
        return perDayHourListWeatherInfo?.get(date)
    }

    private fun getPerDate(fcTime: String?) : String{
        val time = DateUtils.strToDate(fcTime, "yyyyMMddHH")
        // 使用 TimeUtils 的 date2String 方法格式化 Date 对象
        return TimeUtils.date2String(time, "yyyyMMdd")
    }

    fun getPerDay(fcTime: String) : String{
        val time = DateUtils.strToDate(fcTime, "yyyyMMdd")
        // Two-digit day of month, so day 5 gives "05"; getPerDayOne gives "5".
        return TimeUtils.date2String(time, "dd")
    }

    fun getPerDayOne(fcTime: String) : String{
        val time = DateUtils.strToDate(fcTime, "yyyyMMdd")
        return TimeUtils.date2String(time, "d")
    }

    fun getPerHour(fcTime: String) : String{
        val time = DateUtils.strToDate(fcTime, "yyyyMMddHH")

        // Two-digit hour of day, from 00 to 23.
        return TimeUtils.date2String(time, "HH")
    }

    // 函数：根据时间字符串获取对应天的天气数据
    fun getDayWeatherInfo(date: String,dayList: List<FifteenDayWeatherDay>?): FifteenDayWeatherDay? {
        // Exact string match on fc_time, returning the first hit or null when the list is null or
        // nothing matches.
        return dayList?.find { it.fc_time == date }
    }
}
