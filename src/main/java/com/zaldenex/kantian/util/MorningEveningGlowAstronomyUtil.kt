/*
 * Works out where the current moment falls on a dawn-to-dusk timeline, whether today's last light
 * has passed, and the clock times for each timeline point on a given day. Direction comes from
 * comparing the sun's elevation now with its elevation five minutes later. Elevation and direction
 * then pick a position from -2 to 10: rising gives the morning side (below 5) and falling gives
 * the evening side (above 5). getAstronomyShowTime turns a position into one or two elevation
 * angles through getAstronomyElevationAngle. It then asks SolarUtils for the rising or setting
 * moment at each angle and formats the results in a fixed GMT+8 zone. All methods share one lazily
 * created SolarUtils and one HH:mm formatter.
 */
package com.zaldenex.kantian.util

import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 *@Title: 日出日落天文类云彩相关的时间值获取
 * .
 *@Description: 太阳高度角相关，包括
 * 1）获取当前时刻在时间轴上的位置（根据太阳高度角及其上升还是下降），
 * 2）获取当前是否已过今日最后光亮
 * 3）时间轴各位置对应的时间段获取
 *
 */
object MorningEveningGlowAstronomyUtil {
    /**
     * Created on first access and reused by every method of this object.
     */
    private val solarUtils by lazy {
        SolarUtils()
    }
    /**
     * Shared formatter; getAstronomyShowTime sets its zone to timezone before formatting, so its
     * output is GMT+8 clock time.
     */
    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Offset in milliseconds: 8 * 1000 * 60 * 60 = 28,800,000, that is eight hours ahead of UTC.
     */
    private val timezone = SimpleTimeZone(8 * 1000 * 60 * 60, "GMT+8")

    private enum class SunMoveDirection {
        UP, // 上升
        DOWN// 下降
    }

    /**
     * 随着时间的推移，太阳是在上升还是下降
     * angleNow  当前时刻的角度
     * nextAngle 稍后一会儿时刻的角度
     */
    private fun getSunMoveDirection(angleNow: Double, nextAngle: Double): SunMoveDirection {
        // Equal angles count as DOWN; for example, -10.2 now and -10.5 later gives DOWN.
        return if (angleNow < nextAngle) SunMoveDirection.UP else SunMoveDirection.DOWN
    }

    /**
     * 获取当前时刻在时间轴上的位置（值：-2 ~ 10）
     */
    fun getAstronomyTimePositionToday(latLng: LatLng, currentSelectCity: CityBean): Int {
        // Index 0 is expected to be sunrise as "HH:mm"; a string without ':' or with non-digits
        // makes split or toInt throw here.
        val sunrise_sunset = WeatherInfoManagerUtil.getSunriseAndSunsetWithCity(Date(), currentSelectCity)
        val sunriseTime = sunrise_sunset[0]
        val sunriseH = sunriseTime.split(":")[0].toInt()
        val sunriseM = sunriseTime.split(":")[1].toInt()

        val nowTimeStr = DateUtils.dateToString(Date(), "HH:mm")
        val nowTimeH = nowTimeStr.split(":")[0].toInt()
        val nowTimeM = nowTimeStr.split(":")[1].toInt()

        // Elevation at the device's current time, used both for the angle band and as the base of
        // the direction test.
        val timeNowCalendar = Calendar.getInstance()
        val solarElevationAngle = solarUtils.calculate(latLng, timeNowCalendar).sun_elevation
        LogUtil.d("astronomy_time", "当前时刻太阳高度角==$solarElevationAngle")

        // Same calculation five minutes ahead; only the comparison with the current angle is used.
        val timeAfter5MinCalendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, 5)
        }
        val solarElevationAngle2 = solarUtils.calculate(latLng, timeAfter5MinCalendar).sun_elevation
        LogUtil.d("astronomy_time", "5分钟后太阳高度角==$solarElevationAngle2")

        //1 判断太阳高度角是升还是降
        val sunMoveDirection = getSunMoveDirection(solarElevationAngle, solarElevationAngle2)
        LogUtil.d("astronomy_time", "太阳运动方向==$sunMoveDirection")
        // Each band maps to a mirrored pair, with rising giving the morning value and falling the
        // evening value; for example, -15° rising gives 0 and -15° falling gives 10, and below
        // -18° gives -1 rising or -2 falling.
        if (solarElevationAngle < -18) {   //实际角度：-18~-90度     值：-1   -2
            if (sunMoveDirection == SunMoveDirection.DOWN) {
                return -2
            } else {
                return -1
            }
        } else if (solarElevationAngle >= -18 && solarElevationAngle < -12) {    //实际角度：-18~-12度     值：0   10
            if (sunMoveDirection == SunMoveDirection.DOWN) {
                return 10
            } else {
                return 0
            }
        } else if (solarElevationAngle >= -12 && solarElevationAngle < -6) {    //实际角度：-12~-6度     值：1   9
            if (sunMoveDirection == SunMoveDirection.DOWN) {
                return 9
            } else {
                return 1
            }
        } else if (solarElevationAngle >= -6 && solarElevationAngle < 0) {
            // The -6..0 band is split at -4; for example, -5° rising gives 3, and -2° falling
            // gives 6.
            if (solarElevationAngle < -4) {//实际角度：-6~-4度     值：3   7
                if (sunMoveDirection == SunMoveDirection.DOWN) {
                    return 7
                } else {
                    return 3
                }
            } else {//实际角度：-4~0度     值：4   6
                if (sunMoveDirection == SunMoveDirection.DOWN) {
                    return 6
                } else {
                    return 4
                }
            }
        } else if (solarElevationAngle >= -4 && solarElevationAngle < 6) {    //实际角度：0~6度   值：4   6
            if (sunMoveDirection == SunMoveDirection.DOWN) {
                return 6
            } else {
                return 4
            }
        } else if (solarElevationAngle >= 6) {
            return 5
        }
        // Reached only when the angle is NaN, because every comparison above is false for NaN.
        return -1
    }

    /**
     * 获取当前是否已过今日最后光亮（已过日落且太阳高度角低于-18度）
     *
     *  @return true-已超过      false-未超过
     */
    fun getIsOverLastLightToday(latLng: LatLng, currentSelectCity: CityBean): Boolean {
        // True only when both tests hold: elevation below -18° and the current clock minute later
        // than sunset's. For example, sunset 18:40 is 1120 and now 20:05 is 1205, so with -20° the
        // result is true. At 01:00 (60) the clock test fails whatever the elevation.
        var isOverLastLight = false
        val sunrise_sunset = WeatherInfoManagerUtil.getSunriseAndSunsetWithCity(Date(), currentSelectCity)
        val sunriseTime = sunrise_sunset[0]
        val sunriseH = sunriseTime.split(":")[0].toInt()
        val sunriseM = sunriseTime.split(":")[1].toInt()
        // Index 1 is expected to be sunset as "HH:mm".
        val sunSetTime = sunrise_sunset[1]
        val sunSetH = sunSetTime.split(":")[0].toInt()
        val sunSetM = sunSetTime.split(":")[1].toInt()

        val nowTimeStr = DateUtils.dateToString(Date(), "HH:mm")
        val nowTimeH = nowTimeStr.split(":")[0].toInt()
        val nowTimeM = nowTimeStr.split(":")[1].toInt()

        // Despite the name, this Calendar holds the current time, not the sunset time.
        val sunSetTimeCalendar = Calendar.getInstance()
        val solarElevationAngle = solarUtils.calculate(latLng, sunSetTimeCalendar).sun_elevation
        if (solarElevationAngle < -18 && nowTimeH * 60 + nowTimeM > sunSetH * 60 + sunSetM) {
            isOverLastLight = true
        }
        return isOverLastLight
    }

    /**
     * 根据日期获取时间轴上不同位置的时间段
     *
     * @param lat 纬度
     * @param lng 经度
     * @param calendar 获取某天的天文数据
     * @param position 时间轴上点的位置（对应值0-10）
     * @return 开始时间和结束时间（HH:mm），无对应时间时开始时间为"-- --"
     */
    fun getAstronomyShowTime(
        lat: Double, lng: Double, calendar: Calendar,
        position: Int
    ): Array<String> {
        // Forces GMT+8 on the shared formatter before any time is formatted in this call.
        simpleDateFormat.timeZone = timezone
        // Both times must parse as "HH:mm" or this method throws before any calculation.
        val sunrise_sunset = WeatherInfoManagerUtil.getSunriseAndSunsetWithLatLng(calendar.time, LatLng(lat, lng))
        val sunriseTime = sunrise_sunset[0]
        val sunriseH = sunriseTime.split(":")[0].toInt()
        val sunriseM = sunriseTime.split(":")[1].toInt()
        val sunSetTime = sunrise_sunset[1]
        val sunSetH = sunSetTime.split(":")[0].toInt()
        val sunSetM = sunSetTime.split(":")[1].toInt()

        val nowTimeStr = DateUtils.dateToString(Date(), "HH:mm")
        val nowTimeH = nowTimeStr.split(":")[0].toInt()
        val nowTimeM = nowTimeStr.split(":")[1].toInt()
        // Positions 0–2, 5 and 8–10 give one angle and 3, 4, 6 and 7 give two; any other position
        // gives an empty array, no when branch runs, and both strings become the current time.
        val valueArray = getAstronomyElevationAngle(position)

        // Defaults are the current time; whenever endTime is not calculated, as in single-angle
        // positions, end is formatted from this current time.
        var startTime = Calendar.getInstance()
        var endTime = Calendar.getInstance()
        var start = ""
        val end: String

        when (position) {
            // true selects the rising (morning) crossing of the angle; only the start is
            // calculated.
            0, 1, 2, 5 -> {
                try {
                    startTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        true,
                        valueArray[0]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 没有对应的时间
                    start = "-- --"
                }
            }
            // If the second calculation throws, startTime keeps its calculated value, but start is
            // still replaced by "-- --".
            3, 4 -> {
                try {
                    startTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        true,
                        valueArray[0]
                    )
                    endTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        true,
                        valueArray[1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 没有对应的时间
                    start = "-- --"
                }
            }
            // false selects the setting (evening) crossing; here the first angle is the higher
            // one, so start comes before end.
            6, 7 -> {
                try {
                    startTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        false,
                        valueArray[0]
                    )
                    endTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        false,
                        valueArray[1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 没有对应的时间
                    start = "-- --"
                }
            }
            // Setting crossing for a single angle; end stays the current time.
            8, 9, 10 -> {
                try {
                    startTime = solarUtils.calculateSunTime(
                        lat,
                        lng,
                        calendar,
                        false,
                        valueArray[0]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 没有对应的时间
                    start = "-- --"
                }
            }
        }
        // Formats start only when no calculation threw, so the "-- --" marker survives.
        if ("-- --" != start) {
            start = simpleDateFormat.format(startTime.time)
        }
        // end is always formatted, even after an exception.
        end = simpleDateFormat.format(endTime.time)
        // Logs only; it does not change the returned values.
        if (valueArray.size == 1) {
            LogUtil.d(
                "astronomy_time",
                "天文时刻时间范围=====求值高度角===位置==" + position + "===" + valueArray[0] + "====" + start + "===" + end
            )
        }
        if (valueArray.size == 2) {
            LogUtil.d(
                "astronomy_time",
                "天文时刻时间范围=====求值高度角===位置==" + position + "===" + valueArray[0] + "====" + start + "===" + end
            )
            LogUtil.d(
                "astronomy_time",
                "天文时刻时间范围=====求值高度角===位置==" + position + "====" + valueArray[1] + "====" + start + "===" + end
            )
        }
        // Element 0 is start (possibly "-- --") and element 1 is end, both as HH:mm.
        return arrayOf(start, end)
    }

    /**
     * 根据时间轴位置获取具体对应的太阳高度角
     *
     * @param position 时间轴的位置
     */
    private fun getAstronomyElevationAngle(position: Int): Array<Double> {

        // Positions mirror around 5; for example, 3 is -6°→-4° while rising and 7 is -4°→-6° while
        // setting, so the first angle is always reached first.
        return when (position) {
            0 -> {
                arrayOf(-18.0)
            }
            1 -> {
                arrayOf(-12.0)
            }
            2 -> {
                arrayOf(-6.0)
            }
            3 -> {
                arrayOf(-6.0, -4.0)
            }
            4 -> {
                arrayOf(-4.0, 6.0)
            }
            5 -> {
                arrayOf(6.0)
            }
            6 -> {
                arrayOf(6.0, -4.0)
            }
            7 -> {
                arrayOf(-4.0, -6.0)
            }
            8 -> {
                arrayOf(-6.0)
            }
            9 -> {
                arrayOf(-12.0)
            }
            10 -> {
                arrayOf(-18.0)
            }
            else -> arrayOf()
        }
    }
}
