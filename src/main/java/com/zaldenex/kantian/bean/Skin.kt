/*
 * Groups the integer values that style each screen section, from cards and charts to history and
 * living panels.
 */
package com.zaldenex.kantian.bean

/**
 * Unlike the data classes beside it, this is a plain class, so two instances with equal values do
 * not compare equal, and every field is a mutable var that any holder can change.
 */
class Skin(var card_bg: Int, var card_arrow: Int, var text_color: Int, var text_color_60: Int,
           var text_color_75: Int,var text_color2: Int, var text_color3: Int, var text_color4: Int,
           var real_radar_bg: Int, var short_bg: Int, var short_chart_text_x: Int, var short_chart_text_y: Int,
           var short_chart_line: Int, var short_chart_grid: Int, var tips: Int, var day3_icon: Int,
           var hour24_item: Int, var hour24_sunup: Int, var hour24_sundown: Int, var catcher: Int, var day15_line_item: Int,
           var day15_list_item: Int, var day15_yesterday: Int, var day15_rg_bg: Int, var day15_rg_top: Int, var day15_more: Int,
           var exception_item: Int, var history_today_key: Int, var history_today_layer: Int, var history_today_item_bg: Int,
           var history_today_icon1: Int, var history_today_icon2: Int, var history_weather_key: Int, var history_weather_chart: Int,
           var history_weather_bar: Int, var history_weather_shadow: Int, var history_weather_month: Int, var living_text_value: Int,
           var living_text_key: Int, var living_edit_bg: Int)
