/*
 * Copies ViewPager2 events into DataObserver: each scroll state change sets its scroll state
 * value, and each selected page index becomes the current city position.
 */
package com.zaldenex.kantian.ui.home

import androidx.viewpager2.widget.ViewPager2
import com.zaldenex.kantian.mvvm.DataObserver

internal class HomeMapPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        DataObserver.mapHomeViewPagerScrollState.value = state
    }

    override fun onPageSelected(position: Int) {
        DataObserver.currentCityPosition = position
    }
}
