/*
 * Records the selected page index of a classic ViewPager as DataObserver's current city position.
 */
package com.zaldenex.kantian.ui.home

import androidx.viewpager.widget.ViewPager
import com.zaldenex.kantian.mvvm.DataObserver

internal class HomeMapPageListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        DataObserver.currentCityPosition = position
    }
}
