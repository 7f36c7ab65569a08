/*
 * Acts only when the state fixed at construction is -1 and DataObserver's current city equals the
 * fragment's cityBean, then reads the home pager position if non-null.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.mvvm.DataObserver

internal class HomeMapRunnable(
    private val state: Int,
    private val fragment: HomeMapFragment,
) : Runnable {
    override fun run() {
        if (state == -1 && DataObserver.currentCity == fragment.cityBean) {
            DataObserver.homeViewPagerPositionLiveDate.value?.let {

            }
        }
    }
}
