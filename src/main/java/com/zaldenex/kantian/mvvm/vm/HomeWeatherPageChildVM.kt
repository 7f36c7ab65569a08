/*
 * Extends HomeMapVM with a fixed set of eight card view IDs for the home weather page.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.R

class HomeWeatherPageChildVM : HomeMapVM() {
    /**
     * Exposed as a read-only List, though the instance behind it is a MutableList; entries keep
     * the order written here.
     */
    val cardIds: List<Int> = mutableListOf(
        R.id.card_day2,
        R.id.card_hour24,
        R.id.card_day15,
        R.id.card_characteristic_function,
        R.id.card_day90,
        R.id.card_allergy,
        R.id.card_living,
        R.id.card_sun_moon_parent,
    )
}
