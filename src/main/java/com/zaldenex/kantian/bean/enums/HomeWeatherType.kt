/*
 * Classifies weather into a home screen category that carries an animation name, a Skin and the
 * Chinese weather texts it covers. findByCode turns a weather code into text through
 * WeatherInfoManagerUtil.weatherText. findByDesc then scans the entries in declaration order for
 * the first whose desc contains that text, and findWidgetSkin maps that result onto a WidgetSkin.
 * isDarkTheme splits the entries into light and dark groups.
 */
package com.zaldenex.kantian.bean.enums

import com.zaldenex.kantian.bean.Skin
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

/**
 * dn marks day (0) or night (1), and findByDesc checks it only for types 0 to 3. desc holds every
 * text the entry matches.
 */
enum class HomeWeatherType(val type: Int, val dn: Int, val animName: String, val skin: Skin, vararg val desc: String) {
    FINE(0, 0, "fine", SkinFactory.FINE,  "晴"), FINE_NIGHT(1, 1, "fine_night", SkinFactory.FINE_NIGHT,  "晴"), CLOUDY(2, 0, "cloudy", SkinFactory.FINE,  "多云"), CLOUDY_NIGHT(3, 1, "cloudy_night", SkinFactory.CLOUDY_NIGHT,  "多云"), OVERCAST(4, 0, "overcast", SkinFactory.OVERCAST, "阴"), FOG(5, 0, "fog", SkinFactory.FINE, "雾", "轻雾", "大雾", "浓雾"), RAIN(6, 0, "rain", SkinFactory.RAIN, "小雨", "中雨", "大雨", "暴雨"), SNOW(7, 0, "snow", SkinFactory.FINE, "小雪", "中雪", "大雪", "暴雪", "雨夹雪"), THUNDER(8, 0, "thunder", SkinFactory.THUNDER, "雷阵雨"), SAND(9, 0, "sand", SkinFactory.SAND, "浮尘", "扬沙", "沙尘暴"), HAZE(10, 0, "sand", SkinFactory.FINE, "霾");

    /**
     * This when has no else and covers all eleven entries, so a new entry must join one of the two
     * groups or the code will not compile.
     */
    val isDarkTheme: Boolean
        get() = when (this) {
            HomeWeatherType.FINE, HomeWeatherType.CLOUDY, HomeWeatherType.FOG, HomeWeatherType.SNOW, HomeWeatherType.SAND, HomeWeatherType.HAZE -> false
            HomeWeatherType.FINE_NIGHT, HomeWeatherType.CLOUDY_NIGHT, HomeWeatherType.OVERCAST, HomeWeatherType.RAIN, HomeWeatherType.THUNDER -> true
        }


    companion object {
        fun findByCode(weaCode: String?, night: Boolean): HomeWeatherType? {
            val text = WeatherInfoManagerUtil.weatherText(weaCode)
            return findByDesc(text, night)
        }

        // Day/night variants (type <= 3) also have to match the requested time of day
        fun findByDesc(desc: String, night: Boolean): HomeWeatherType? {
            for (t in HomeWeatherType.values()) {
                // For example, "晴" with night=true skips FINE (dn 0) and returns FINE_NIGHT, while
                // "小雨" returns RAIN whatever night is. Text found in no desc gives null.
                if (if (t.type <= 3) desc in t.desc && (night == (t.dn == 1)) else desc in t.desc) return t
            }
            return null
        }

        /**
         * A null from findByCode falls to the else branch and yields WidgetSkin.FINE, the same
         * skin that FINE maps to.
         */
        fun findWidgetSkin(weaCode: String, night: Boolean): WidgetSkin {
            return when (findByCode(weaCode, night)) {
                FINE -> WidgetSkin.FINE
                FINE_NIGHT -> WidgetSkin.FINE_NIGHT
                CLOUDY -> WidgetSkin.CLOUDY
                CLOUDY_NIGHT -> WidgetSkin.CLOUDY_NIGHT
                OVERCAST -> WidgetSkin.OVERCAST
                FOG -> WidgetSkin.FOG
                RAIN -> WidgetSkin.RAIN
                SNOW -> WidgetSkin.SNOW
                THUNDER -> WidgetSkin.THUNDER
                SAND -> WidgetSkin.SAND
                HAZE -> WidgetSkin.HAZE
                else -> WidgetSkin.FINE
            }
        }
    }
}
