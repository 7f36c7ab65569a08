/*
 * Small date helpers built on java.util Calendar and SimpleDateFormat, using the device's default
 * time zone and locale.
 */
package com.zaldenex.kantian.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateManger {

    /**
     * 提供参考的日历对象
     */
    fun getCalendar(time:Long): Calendar {
        val dd = Date()
        dd.time = time
        val calendar = Calendar.getInstance()
        calendar.time = dd
        return calendar
    }

    /**
     * 获取当前星期几
     */
    fun getWeekOfDate(dt: Date?): String? {
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        var cal: Calendar = Calendar.getInstance()
        if (dt != null) {
            cal.time = dt
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes weekDays
        // from 0; a null date falls back to the current time.
        var w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    /**
     * 获取时
     */
    fun getTimeHour(date: Date?): Int{
        var calendar = Calendar.getInstance()
        calendar.time = date
        // HOUR_OF_DAY gives the 24-hour value, 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    //返回时间毫秒
    fun stringToMillis(str: String?): Long? { // 注意使用大写的字母M来代表月份，小写m将代表分钟。

        var date: Date? = null
        // Expects 14 digits: four for the year, then two each for month, day, hour, minute and
        // second.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        try {
            date = str?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        date?.apply {
            return this.time
        }
        // Reached only when the string is null or parsing failed.
        return null
    }
}
