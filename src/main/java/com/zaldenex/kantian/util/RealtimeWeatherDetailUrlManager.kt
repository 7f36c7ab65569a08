/*
 * Builds card image URLs for the realtime weather detail screen and formats sunrise and sunset
 * texts. An image URL is the base path, the PicType directory and a file name, where air quality
 * maps the numeric index to a level and other types use the tip text itself. The sun texts compare
 * the current time with the given times and format gaps as hours and minutes.
 */
package com.zaldenex.kantian.util

import android.view.View
import android.widget.TextView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

/**
 * 实况详情页各卡片的配图地址与日照文字
 */
object RealtimeWeatherDetailUrlManager {
    private const val BASE_URL = "https://static.example/getfile/35/kantian/imgs/realtime/"

    /**
     * Every rain duration shares the "rain" directory, so their images differ only by file name.
     */
    enum class PicType(val dir: String) {
        TEMP("temp"), BODY_TEMP("body_temp"), VISIBILITY("visibility"), WIND("wind"), UV("uv"),
        HUMIDITY("humidity"), PRESSURE("pressure"), RAIN_ONE_HOUR("rain"), RAIN_THREE_HOUR("rain"),
        RAIN_SIX_HOUR("rain"), RAIN_TWELVE_HOUR("rain"), RAIN_TWENTY_FOUR_HOUR("rain"), AIR_QUALITY("air")
    }

    /** 提示类型对应的图片；空气质量按 aqi 分 1..6 级 */
    fun getPicUrl(tipType: String?, picType: PicType): String {
        val name = if (picType == PicType.AIR_QUALITY) {
            // A null or non-numeric tip counts as 0 and lands in level 1; "120" gives level 3 and
            // the file air/3.png.
            val aqi = tipType?.toIntOrNull() ?: 0
            when {
                aqi <= 50 -> 1
                aqi <= 100 -> 2
                aqi <= 150 -> 3
                aqi <= 200 -> 4
                aqi <= 300 -> 5
                else -> 6
            }.toString()
        } else tipType ?: ""
        // For other types a null tip yields an empty name, giving a path ending in "/.png".
        return "$BASE_URL${picType.dir}/$name.png"
    }

    fun getAirQualityDesc(aqi: Int): String = WeatherInfoManagerUtil.setAqiHealthAdvice(aqi)

    private fun duration(ms: Long): String {
        // Minutes are truncated: 5,430,000 ms is 90 minutes, shown as "1小时30分".
        val minutes = ms / 60000
        return "${minutes / 60}小时${minutes % 60}分"
    }

    /** 今天：日出前显示距日出，白天显示剩余日照，日落后显示已日落 */
    fun getSunShowText(sunrise: Date, sunset: Date, valueTv: TextView, messageTv: TextView): String {
        val now = System.currentTimeMillis()
        // Both views are made visible first so a message view hidden after sunset reappears on a
        // later call; no branch sets valueTv's text, the result is returned instead.
        valueTv.visibility = View.VISIBLE
        messageTv.visibility = View.VISIBLE
        return when {
            now < sunrise.time -> {
                messageTv.text = "距日出"
                duration(sunrise.time - now)
            }
            now < sunset.time -> {
                messageTv.text = "剩余日照"
                duration(sunset.time - now)
            }
            else -> {
                // Only the message view is hidden; valueTv stays visible.
                messageTv.visibility = View.GONE
                "已日落"
            }
        }
    }

    /** 非今天：总日照时长 */
    fun getSunShowTextNotToday(sunrise: Date, sunset: Date): String = duration(sunset.time - sunrise.time)
}
