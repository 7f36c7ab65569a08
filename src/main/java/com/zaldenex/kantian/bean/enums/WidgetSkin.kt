/*
 * Maps each weather look to the background drawables for the three home screen widget sizes, read
 * through the 22, 42 and 44 fields. It also has CLOUDY, FOG, SNOW and HAZE, which SkinFactory
 * defines no Skin for, so a name found here does not always have a SkinFactory counterpart.
 */
package com.zaldenex.kantian.bean.enums

import androidx.annotation.DrawableRes
import com.zaldenex.kantian.R

enum class WidgetSkin(
    @DrawableRes val widget22_bg: Int,
    @DrawableRes val widget42_bg: Int,
    @DrawableRes val widget44_bg: Int
) {

    FINE(
        R.drawable.widget_22_bg_fine,
        R.drawable.widget_42_bg_fine,
        R.drawable.widget_44_bg_fine
    ),

    FINE_NIGHT(
        R.drawable.widget_22_bg_fine_night,
        R.drawable.widget_42_bg_fine_night,
        R.drawable.widget_44_bg_fine_night
    ),

    CLOUDY(
        R.drawable.widget_22_bg_cloudy,
        R.drawable.widget_42_bg_cloudy,
        R.drawable.widget_44_bg_cloudy
    ),

    CLOUDY_NIGHT(
        R.drawable.widget_22_bg_cloudy_night,
        R.drawable.widget_42_bg_cloudy_night,
        R.drawable.widget_44_bg_cloudy_night
    ),

    OVERCAST(
        R.drawable.widget_22_bg_overcast,
        R.drawable.widget_42_bg_overcast,
        R.drawable.widget_44_bg_overcast
    ),

    FOG(
        R.drawable.widget_22_bg_fog,
        R.drawable.widget_42_bg_fog,
        R.drawable.widget_44_bg_fog
    ),

    RAIN(
        R.drawable.widget_22_bg_rain,
        R.drawable.widget_42_bg_rain,
        R.drawable.widget_44_bg_rain
    ),

    SNOW(
        R.drawable.widget_22_bg_snow,
        R.drawable.widget_42_bg_snow,
        R.drawable.widget_44_bg_snow
    ),

    THUNDER(
        R.drawable.widget_22_bg_thunder,
        R.drawable.widget_42_bg_thunder,
        R.drawable.widget_44_bg_thunder
    ),

    SAND(
        R.drawable.widget_22_bg_sand,
        R.drawable.widget_42_bg_sand,
        R.drawable.widget_44_bg_sand
    ),

    HAZE(
        R.drawable.widget_22_bg_haze,
        R.drawable.widget_42_bg_haze,
        R.drawable.widget_44_bg_haze
    ),
}
