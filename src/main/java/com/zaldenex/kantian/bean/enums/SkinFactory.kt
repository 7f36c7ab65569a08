/*
 * Holds a fixed set of prebuilt Skin themes, one per weather look. Each bundles drawable, color
 * and dimension resource ids, plus one parsed color int, for the home screen cards, charts,
 * history panel and living edit icon. Every value passes its arguments to Skin by position, so
 * each slot's meaning rests on Skin's parameter order, and a swap still compiles because all the
 * ids are Ints. The day-toned skins, FINE and SAND, take the plain text and chart colors; the rest
 * take the _night variants, even those whose names do not say night.
 */
package com.zaldenex.kantian.bean.enums

import android.graphics.Color
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.Skin

/**
 * As a Kotlin object, all skins are built once, on first access to SkinFactory, and the same
 * instances go to every caller; each Color.parseColor call also runs at that moment.
 */
object SkinFactory {

    /**
     * Day clear-sky skin with the light text palette, day sunrise and sunset icons and day short
     * chart colors. It is the only skin here to pass R.dimen.dimen_1dp where the others pass
     * dimen_0dp. Its exception drawable is home_card_exception_item_fine rather than following the
     * home_exception_item_ pattern. Color.parseColor yields a ready color int, not a resource id,
     * so that slot must not be resolved through Resources like its neighbours.
     */
    val FINE = Skin(
        R.drawable.home_card_bg_fine, R.drawable.home_card_arrow_fine,
        R.color.home_text_color, R.color.home_text_color_60,
        R.color.home_text_color_75, R.color.home_text_color2,
        R.color.home_text_color3, R.color.home_text_color4,
        R.drawable.home_real_radar_fine, R.drawable.home_card_short_bg,
        R.color.home_short_chart_text_x, R.color.home_short_chart_text_y,
        R.color.home_short_chart_line, R.color.home_short_chart_grid,
        R.drawable.home_tips_fine, R.drawable.home_day3_icon_fine,
        R.drawable.home_hour24_item_fine, R.drawable.home_hour24_sunup,
        R.drawable.home_hour24_sundown, R.drawable.home_catcher_fine,
        R.drawable.home_day15_item_fine, R.drawable.home_day15_list_item_fine,
        R.color.home_day15_yesterday_text, R.drawable.home_day15_switch_bg_fine,
        R.drawable.home_day15_switch_top_fine, R.drawable.home_day15_more_fine,
        R.drawable.home_card_exception_item_fine,
        R.color.common_000000_60, R.color.home_history_today_layer,
        Color.parseColor("#A6FFFFFF"), R.drawable.home_history_today_vol_fine,
        R.drawable.home_history_today_days_fine, R.color.history_weather_key_0,
        R.drawable.home_history_weather_chart_fine, R.color.history_weather_bar_0,
        R.dimen.dimen_1dp, R.color.history_weather_month_0,
        R.color.common_1A1A1A, R.color.common_1A1A1A_60,
        R.drawable.living_edit_fine
    )

    /**
     * Night counterpart of FINE: every shared text, chart and sunrise or sunset resource switches
     * to its _night id. The label pair near the end becomes R.color.white and R.color.white_60,
     * where the day-toned skins use common_1A1A1A and common_1A1A1A_60. The history colors use the
     * _1 suffix.
     */
    val FINE_NIGHT = Skin(
        R.drawable.home_card_bg_fine_night, R.drawable.home_card_arrow_fine_night,
        R.color.home_text_color_night, R.color.home_text_color_60_night,
        R.color.home_text_color_75_night, R.color.home_text_color2_night,
        R.color.home_text_color3_night, R.color.home_text_color4_night,
        R.drawable.home_real_radar_fine_night, R.drawable.home_card_short_bg_night,
        R.color.home_short_chart_text_x_night, R.color.home_short_chart_text_y_night,
        R.color.home_short_chart_line_night, R.color.home_short_chart_grid_night,
        R.drawable.home_tips_fine_night, R.drawable.home_day3_icon_fine_night,
        R.drawable.home_hour24_item_fine_night, R.drawable.home_hour24_sunup_night,
        R.drawable.home_hour24_sundown_night, R.drawable.home_catcher_fine_night,
        R.drawable.home_day15_item_fine_night, R.drawable.home_day15_list_item_fine_night,
        R.color.home_day15_yesterday_text_night, R.drawable.home_day15_switch_bg_fine_night,
        R.drawable.home_day15_switch_top_fine_night, R.drawable.home_day15_more_fine_night,
        R.drawable.home_exception_item_fine_night,
        R.color.white,
        R.color.home_history_today_layer_night,
        Color.parseColor("#E3343E72"),
        R.drawable.home_history_today_vol_fine_night,
        R.drawable.home_history_today_days_fine_night, R.color.history_weather_key_1,
        R.drawable.home_history_weather_chart_fine_night, R.color.history_weather_bar_1,
        R.dimen.dimen_0dp, R.color.history_weather_month_1,
        R.color.white, R.color.white_60,
        R.drawable.living_edit_fine_night
    )

    /**
     * Reuses the night text, chart and sun icons and the white label pair of FINE_NIGHT, changing
     * only the cloudy-specific drawables and history colors, which use the _3 suffix. Its color
     * literal has six hex digits, which Color.parseColor reads as fully opaque; every other skin
     * here passes an eight-digit literal with its own alpha pair.
     */
    val CLOUDY_NIGHT = Skin(
        R.drawable.home_card_bg_cloudy_night, R.drawable.home_card_arrow_cloudy_night,
        R.color.home_text_color_night, R.color.home_text_color_60_night,
        R.color.home_text_color_75_night, R.color.home_text_color2_night,
        R.color.home_text_color3_night, R.color.home_text_color4_night,
        R.drawable.home_real_radar_cloudy_night, R.drawable.home_card_short_bg_night,
        R.color.home_short_chart_text_x_night, R.color.home_short_chart_text_y_night,
        R.color.home_short_chart_line_night, R.color.home_short_chart_grid_night,
        R.drawable.home_tips_cloudy_night, R.drawable.home_day3_icon_cloudy_night,
        R.drawable.home_hour24_item_cloudy_night, R.drawable.home_hour24_sunup_night,
        R.drawable.home_hour24_sundown_night, R.drawable.home_catcher_cloudy_night,
        R.drawable.home_day15_item_cloudy_night, R.drawable.home_day15_list_item_cloudy_night,
        R.color.home_day15_yesterday_text_night, R.drawable.home_day15_switch_bg_coludy_night,
        R.drawable.home_day15_switch_top_coludy_night, R.drawable.home_day15_more_cloudy_night,
        R.drawable.home_exception_item_cloudy_night,
        R.color.white,
        R.color.home_history_today_layer_night,
        Color.parseColor("#3B5B8D"),
        R.drawable.home_history_today_vol_cloudy_night,
        R.drawable.home_history_today_days_cloudy_night, R.color.history_weather_key_3,
        R.drawable.home_history_weather_chart_cloudy_night, R.color.history_weather_bar_3,
        R.dimen.dimen_0dp, R.color.history_weather_month_3,
        R.color.white, R.color.white_60,
        R.drawable.living_edit_cloudy_night
    )

    /**
     * Although not named night, it takes the _night text, chart and sun icon resources and
     * home_history_today_layer_night. It pairs them with the common_1A1A1A labels used by FINE and
     * SAND, not the white pair of the two night skins. Its history colors use the _4 suffix.
     */
    val OVERCAST = Skin(
        R.drawable.home_card_bg_overcast, R.drawable.home_card_arrow_overcast,
        R.color.home_text_color_night, R.color.home_text_color_60_night,
        R.color.home_text_color_75_night, R.color.home_text_color2_night,
        R.color.home_text_color3_night, R.color.home_text_color4_night,
        R.drawable.home_real_radar_overcast, R.drawable.home_card_short_bg_night,
        R.color.home_short_chart_text_x_night, R.color.home_short_chart_text_y_night,
        R.color.home_short_chart_line_night, R.color.home_short_chart_grid_night,
        R.drawable.home_tips_overcast, R.drawable.home_day3_icon_overcast,
        R.drawable.home_hour24_item_overcast, R.drawable.home_hour24_sunup_night,
        R.drawable.home_hour24_sundown_night, R.drawable.home_catcher_overcast,
        R.drawable.home_day15_item_overcast, R.drawable.home_day15_list_item_overcast,
        R.color.home_day15_yesterday_text_night, R.drawable.home_day15_switch_bg_overcast,
        R.drawable.home_day15_switch_top_overcast, R.drawable.home_day15_more_overcast,
        R.drawable.home_exception_item_overcast,
        R.color.white,
        R.color.home_history_today_layer_night,
        Color.parseColor("#808298BE"),
        R.drawable.home_history_today_vol_overcast,
        R.drawable.home_history_today_days_overcast, R.color.history_weather_key_4,
        R.drawable.home_history_weather_chart_overcast, R.color.history_weather_bar_4,
        R.dimen.dimen_0dp, R.color.history_weather_month_4,
        R.color.common_1A1A1A, R.color.common_1A1A1A_60,
        R.drawable.living_edit_overcast
    )

    /**
     * Built like OVERCAST, with rain drawables and history colors at suffix _6; only the resource
     * ids and the color literal differ. Any new slot added to Skin has to be supplied in this call
     * and in every sibling call.
     */
    val RAIN = Skin(
        R.drawable.home_card_bg_rain, R.drawable.home_card_arrow_rain,
        R.color.home_text_color_night, R.color.home_text_color_60_night,
        R.color.home_text_color_75_night, R.color.home_text_color2_night,
        R.color.home_text_color3_night, R.color.home_text_color4_night,
        R.drawable.home_real_radar_rain, R.drawable.home_card_short_bg_night,
        R.color.home_short_chart_text_x_night, R.color.home_short_chart_text_y_night,
        R.color.home_short_chart_line_night, R.color.home_short_chart_grid_night,
        R.drawable.home_tips_rain, R.drawable.home_day3_icon_rain,
        R.drawable.home_hour24_item_rain, R.drawable.home_hour24_sunup_night,
        R.drawable.home_hour24_sundown_night, R.drawable.home_catcher_rain,
        R.drawable.home_day15_item_rain, R.drawable.home_day15_list_item_rain,
        R.color.home_day15_yesterday_text_night, R.drawable.home_day15_switch_bg_rain,
        R.drawable.home_day15_switch_top_rain, R.drawable.home_day15_more_rain,
        R.drawable.home_exception_item_rain,
        R.color.white,
        R.color.home_history_today_layer_night,
        Color.parseColor("#995F7DA2"),
        R.drawable.home_history_today_vol_rain,
        R.drawable.home_history_today_days_rain, R.color.history_weather_key_6,
        R.drawable.home_history_weather_chart_rain, R.color.history_weather_bar_6,
        R.dimen.dimen_0dp, R.color.history_weather_month_6,
        R.color.common_1A1A1A, R.color.common_1A1A1A_60,
        R.drawable.living_edit_rain
    )

    /**
     * Follows the OVERCAST pattern, with thunder drawables and history suffix _8. The history
     * suffixes across these skins are 0, 1, 3, 4, 6, 8 and 10, so they cannot be derived from
     * declaration order here.
     */
    val THUNDER = Skin(
        R.drawable.home_card_bg_thunder, R.drawable.home_card_arrow_thunder,
        R.color.home_text_color_night, R.color.home_text_color_60_night,
        R.color.home_text_color_75_night, R.color.home_text_color2_night,
        R.color.home_text_color3_night, R.color.home_text_color4_night,
        R.drawable.home_real_radar_thunder, R.drawable.home_card_short_bg_night,
        R.color.home_short_chart_text_x_night, R.color.home_short_chart_text_y_night,
        R.color.home_short_chart_line_night, R.color.home_short_chart_grid_night,
        R.drawable.home_tips_thunder, R.drawable.home_day3_icon_thunder,
        R.drawable.home_hour24_item_thunder, R.drawable.home_hour24_sunup_night,
        R.drawable.home_hour24_sundown_night, R.drawable.home_catcher_thunder,
        R.drawable.home_day15_item_thunder, R.drawable.home_day15_list_item_thunder,
        R.color.home_day15_yesterday_text_night, R.drawable.home_day15_switch_bg_thunder,
        R.drawable.home_day15_switch_top_thunder, R.drawable.home_day15_more_thunder,
        R.drawable.home_exception_item_thunder,
        R.color.white,
        R.color.home_history_today_layer_night,
        Color.parseColor("#995F7BAC"),
        R.drawable.home_history_today_vol_thunder,
        R.drawable.home_history_today_days_thunder, R.color.history_weather_key_8,
        R.drawable.home_history_weather_chart_thunder, R.color.history_weather_bar_8,
        R.dimen.dimen_0dp, R.color.history_weather_month_8,
        R.color.common_1A1A1A, R.color.common_1A1A1A_60,
        R.drawable.living_edit_thunder
    )

    /**
     * Second day-toned skin: like FINE it uses the plain text, short chart and sunrise and sunset
     * resources and common_000000_60. It takes home_history_today_layer2 where FINE takes
     * home_history_today_layer, dimen_0dp instead of dimen_1dp, and history suffix _10.
     */
    val SAND = Skin(
        R.drawable.home_card_bg_sand, R.drawable.home_card_arrow_sand,
        R.color.home_text_color, R.color.home_text_color_60,
        R.color.home_text_color_75, R.color.home_text_color2,
        R.color.home_text_color3, R.color.home_text_color4,
        R.drawable.home_real_radar_sand, R.drawable.home_card_short_bg,
        R.color.home_short_chart_text_x, R.color.home_short_chart_text_y,
        R.color.home_short_chart_line, R.color.home_short_chart_grid,
        R.drawable.home_tips_sand, R.drawable.home_day3_icon_sand,
        R.drawable.home_hour24_item_sand, R.drawable.home_hour24_sunup,
        R.drawable.home_hour24_sundown, R.drawable.home_catcher_sand,
        R.drawable.home_day15_item_sand, R.drawable.home_day15_list_item_sand,
        R.color.home_day15_yesterday_text, R.drawable.home_day15_switch_bg_sand,
        R.drawable.home_day15_switch_top_sand, R.drawable.home_day15_more_sand,
        R.drawable.home_exception_item_sand,
        R.color.common_000000_60,
        R.color.home_history_today_layer2,
        Color.parseColor("#A6FFF2E5"),
        R.drawable.home_history_today_vol_sand,
        R.drawable.home_history_today_days_sand, R.color.history_weather_key_10,
        R.drawable.home_history_weather_chart_sand, R.color.history_weather_bar_10,
        R.dimen.dimen_0dp, R.color.history_weather_month_10,
        R.color.common_1A1A1A, R.color.common_1A1A1A_60,
        R.drawable.living_edit_sand
    )


}
