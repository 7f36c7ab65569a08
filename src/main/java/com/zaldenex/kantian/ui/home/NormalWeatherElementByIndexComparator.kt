/*
 * Orders weather element items by ascending index when sorting; the type parameter T plays no
 * part.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.bean.WeatherElementItem

class NormalWeatherElementByIndexComparator<T> : Comparator<WeatherElementItem> {
    override fun compare(o1: WeatherElementItem, o2: WeatherElementItem): Int =
        compareValues(o1.index, o2.index)
}
