/*
 * Shared string tags for event tracking and logging, so every call site uses one spelling per card
 * or screen.
 */
package com.zaldenex.kantian.util

object LogTagConstants {
    /**
     * Each value is a lowercase snake_case string. Renaming a value changes the key that anything
     * consuming these events receives.
     */
    const val MORNING_EVENING_GLOW_TAG = "morning_evening_glow_tag"

    /**
     * 十五天天气卡片埋点
     */
    const val FIFTEEN_DAY_WEATHER_DETAIL_CURVE = "fifteen_day_weather_detail_curve"

    /**
     * 实时天气卡片埋点
     */
    const val REALTIME_WEATHER_DETAIL_CURVE = "realtime_weather_detail_curve"

    /**
     * 时间轴
     */
    const val TIME_AXIS = "time_axis"

    /**
     * 二十四小时
     */
    const val TWENTY_FOUR_HOUR_TAG = "twenty_four_hour_tag"

    /**
     * 添加城市埋点
     */
    const val ADD_TAG = "add_tag"

    const val PAY_TAG = "pay_tag"
    const val LOCATION_TAG = "location_tag"
    const val HOME_MOON_SUN_TAG = "home_moon_sun_tag"

    /**
     * 星象时间
     */
    const val ASTRONOMY_TIME = "astronomy_time"

    /**
     * 潮汐埋点
     */
    const val TIDE_TAG = "tide_tag"

    /**
     * 首页天气
     */
    const val HOME_PAGE_WEATHER= "home_weather"

    /**
     * The constant name and its value differ here, as they do for HOME_PAGE_WEATHER.
     */
    const val ADVERTISEMENT_TAG = "advertisement_tag"
}
