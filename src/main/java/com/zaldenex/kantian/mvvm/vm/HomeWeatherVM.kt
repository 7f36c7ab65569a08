/*
 * Extends HomeMapVM with a mutable list of card view ids for the weather home page, kept in the
 * order they are declared.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.R

/**
 * 首页天气
 */
class HomeWeatherVM : HomeMapVM() {
    val cardIds = mutableListOf(
        R.id.card_day2,
        R.id.card_day3,
        R.id.card_hour24,
        R.id.card_catcher,
        R.id.card_day15,
        R.id.card_day90,
        R.id.card_exception,
        R.id.card_history_today,
        R.id.card_cloud_chart,
        R.id.card_history_weather,
        R.id.card_yearbook
    )
}
