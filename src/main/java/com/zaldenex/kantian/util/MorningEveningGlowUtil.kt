/*
 * Builds a "best viewing" window from 30 minutes before to 30 minutes after a sunrise or sunset.
 * The window is written into a TextView or returned as two HH:mm strings. A separate check tells
 * whether now is still no later than 30 minutes past such a moment. Times are formatted with a
 * shared HH:mm formatter in the device's zone, turned into minutes since midnight, offset, and
 * split back into zero-padded hours and minutes. getStartEndDate builds hour-level date strings
 * from today hour 00 to four days later hour 23.
 */
package com.zaldenex.kantian.util

import android.widget.TextView
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.ui.MorningEveningGlowActivity
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *@Title: 获取清晨夜晚时刻的最佳观赏点显示时间
 * .
 *@Description: 最佳观赏时间范围（日出、日落前30min - 日出、日落后30min）
 */
object MorningEveningGlowUtil {
    /**
     * Lazily built; it uses the device's default time zone and locale.
     */
    private val simpleDateFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /**
     * MORNING reads the sunrise entry (index 0) and EVENING reads the sunset entry (index 1) in
     * getMorningEveningGlowShowTime.
     */
    enum class MorningEveningShowTime {
        MORNING,    //清晨
        EVENING     //夜晚
    }

    /**
     * For example, 06:10 becomes 370 minutes, and the window 340..400 is shown as
     * "最佳观赏:05:40-06:40".
     */
    fun setMorningEveningGlowShowTime(sunRiseSetTime: Date, showTimeTv: TextView) {
        val riseSetTimeStr = simpleDateFormat.format(sunRiseSetTime.time)
        val sunRiseSetTimeH = riseSetTimeStr.split(":")[0].toInt()
        val sunRiseSetTimeM = riseSetTimeStr.split(":")[1].toInt()
        val sunRiseSetTime_value = sunRiseSetTimeH * 60 + sunRiseSetTimeM
        val limitMinOffset = 30 //30min
        //面板显示的时间项
        val showin_start_time_value = sunRiseSetTime_value - limitMinOffset   //面板显示的开始读值（比日出日落提前30min）
        val showin_end_time_value = sunRiseSetTime_value + limitMinOffset   //面板显示的结束读值（比日出日落推后30min）
        val show_start_H = (showin_start_time_value / 60)
        val show_start_M = (showin_start_time_value % 60)
        val show_end_H = (showin_end_time_value / 60)
        val show_end_M = (showin_end_time_value % 60)
        // Hours and minutes are each padded to two digits before joining.
        val showTime = "最佳观赏:${getTimeWithZero(show_start_H)}:${getTimeWithZero(show_start_M)}" +
                "-${getTimeWithZero(show_end_H)}:${getTimeWithZero(show_end_M)}"
        showTimeTv.text = showTime
    }

    /**
     * Values below 10 get a leading zero; for example, 7 becomes "07" and 12 stays "12".
     */
    private fun getTimeWithZero(time: Int): String {
        if (time < 10) {
            return "0$time"
        }
        return "$time"
    }

    /**
     * 获取根据该天日出日落，确定当天清晨日出前30min-日出后30min的范围、夜晚日落前30min-日落后30min的范围
     * @param date 该天
     * @param morningEveningShowTime 清晨晚霞 还是夜晚晚霞
     */
    fun getMorningEveningGlowShowTime(
        date: Date,
        latLng: LatLng,
        morningEveningShowTime: MorningEveningShowTime
    ): Array<String> {
        // Expects sunrise at index 0 and sunset at index 1, both as "HH:mm".
        val sunrise_sunset = WeatherInfoManagerUtil.getSunriseAndSunsetWithLatLng(date, latLng)
        //清晨日出或者日落的值
        val sunRiseSetTimeStrH: Int
        val sunRiseSetTimeStrM: Int
        val sunRiseSetTime_value: Int
        // For example, sunset 18:45 gives 1125, so the window is 1095..1155, returned as "18:15"
        // and "19:15".
        if (morningEveningShowTime == MorningEveningShowTime.MORNING) {
            val sunRiseSetTimeStr: String = sunrise_sunset[0]
            sunRiseSetTimeStrH = sunRiseSetTimeStr.split(":")[0].toInt()
            sunRiseSetTimeStrM = sunRiseSetTimeStr.split(":")[1].toInt()
            sunRiseSetTime_value = sunRiseSetTimeStrH * 60 + sunRiseSetTimeStrM
        } else {
            val sunSetTimeStr: String = sunrise_sunset[1]
            sunRiseSetTimeStrH = sunSetTimeStr.split(":")[0].toInt()
            sunRiseSetTimeStrM = sunSetTimeStr.split(":")[1].toInt()
            sunRiseSetTime_value = sunRiseSetTimeStrH * 60 + sunRiseSetTimeStrM
        }
        val limitMinOffset = 30 //30min
        //面板显示的时间项
        val showin_start_time_value = sunRiseSetTime_value - limitMinOffset   //面板显示的开始读值（比日出日落提前30min）
        val showin_end_time_value = sunRiseSetTime_value + limitMinOffset   //面板显示的结束读值（比日出日落推后30min）
        val show_start_H = (showin_start_time_value / 60)
        val show_start_M = (showin_start_time_value % 60)
        val show_end_H = (showin_end_time_value / 60)
        val show_end_M = (showin_end_time_value % 60)

        return arrayOf(
            this.add0Time(show_start_H) + ":" + this.add0Time(show_start_M),
            this.add0Time(show_end_H) + ":" + this.add0Time(show_end_M)
        )
    }

    /**
     * Same padding as getTimeWithZero.
     */
    private fun add0Time(time: Int): String {
        if (time < 10) {
            return "0$time"
        }
        return "$time"
    }

    /**
     * 判断当前时间（HH:mm）是否不晚于日出日落后30min
     *
     */
    fun isMorningEveningShowTimeInTime(
        sunRiseSetTime: Date,
        type: MorningEveningGlowActivity.MorningEveningGlowType
    ): Boolean {
        // Both types apply the same test: true while the current minute of the day is at most the
        // moment's minute plus 30. For example, with sunrise 06:10 the limit is 400; 06:35 (395)
        // gives true and 06:41 (401) gives false. Only clock time is compared; the dates are
        // ignored.
        var isInTime = false
        val showDate = sunRiseSetTime
        val showDate_str = simpleDateFormat.format(showDate.time)
        val showDate_H = showDate_str.split(":")[0].toInt()
        val showDate_M = showDate_str.split(":")[1].toInt()
        //时间点转换成具体的分钟数值
        val show_date_HM = showDate_H * 60 + showDate_M + 30

        val nowDate = Date()
        val nowDateStr = simpleDateFormat.format(nowDate.time)
        val nowDate_H = nowDateStr.split(":")[0].toInt()
        val nowDate_M = nowDateStr.split(":")[1].toInt()
        //时间点转换成具体的分钟数值
        val now_date_HM = nowDate_H * 60 + nowDate_M

        when (type) {
            MorningEveningGlowActivity.MorningEveningGlowType.MORNING_TYPE -> {
                if (now_date_HM <= show_date_HM)
                    isInTime = true
            }
            MorningEveningGlowActivity.MorningEveningGlowType.EVENING_TYPE -> {
                if (now_date_HM <= show_date_HM)
                    isInTime = true
            }
        }
        return isInTime
    }

    /**
     * 返回开始时间和结束时间
     *
     */
    fun getStartEndDate(): Array<String> {
        // Each string is a yyyyMMdd date followed by a two-digit hour: "00" for today and "23" for
        // four days later.
        val dates: Array<String?> = arrayOfNulls<String>(2)
        val planit_start_str =
            String.format("%s00", DateUtils.dateToString(Date(), "yyyyMMdd"))
        val planit_end_str = String.format("%s23", getWhichDayString(Date(), "yyyyMMdd", 4))
        dates[0] = planit_start_str
        dates[1] = planit_end_str
        // The cast holds because both slots were just filled.
        return dates as Array<String>
    }

    /**
     * 获取几天之后的日期
     *
     * @param style    匹配的格式
     * @param dayLater 之后的第几天
     * @return date
     */
    private fun getWhichDayString(currentDate: Date, style: String, dayLater: Int): String {
        // Calendar.add rolls over month and year ends; the formatter uses the default locale.
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DATE, dayLater)
        val date = calendar.time
        return SimpleDateFormat(style).format(date)
    }
}
