/*
 * Sorts weather element items by ascending index using compareValues; the generic parameter T is
 * unused.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.bean.WeatherElementItem

class WeatherElementByIndexComparator<T> : Comparator<WeatherElementItem> {
    override fun compare(o1: WeatherElementItem, o2: WeatherElementItem): Int =
        compareValues(o1.index, o2.index)
}
