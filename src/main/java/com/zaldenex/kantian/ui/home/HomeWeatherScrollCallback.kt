/*
 * Calls the fragment's moveAnimIcon with false while the scroll view scrolls, and with true one
 * second after scrolling pauses.
 */
package com.zaldenex.kantian.ui.home

import com.zaldenex.kantian.view.StatusNestedScrollView

class HomeWeatherScrollCallback(
    private val fragment: HomeWeatherPagerFragment
) : StatusNestedScrollView.OnScrollCallback {

    var scrolling = false

    override fun onScrolling() {
        scrolling = true

        fragment.moveAnimIcon(false)
    }

    override fun onScrollPause() {
        scrolling = false

        fragment.handler.postDelayed({
            // Rechecked after the 1000 ms delay, so a scroll that resumed meanwhile skips the
            // call.
            if (!scrolling) {
                fragment.moveAnimIcon(true)
            }
        }, 1000)

    }
}
