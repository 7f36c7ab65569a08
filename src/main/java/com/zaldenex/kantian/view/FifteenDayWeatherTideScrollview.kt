/*
 * Horizontal scroller that forwards its scroll position to a linked tide chart. setTideView must
 * be called with the chart and the visible width before scrolling has any effect.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 潮汐图的横向滚动容器，滚动时同步潮汐图上的指示点
 */
class FifteenDayWeatherTideScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var tideView: FifteenDayWeatherTideView? = null
    private var mWidth = 0

    fun setTideView(view: FifteenDayWeatherTideView?, width: Int) {
        tideView = view
        mWidth = width
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The scroll range minus the visible width is the largest reachable offset; when the
        // content fits (max of 0 or less), nothing is forwarded.
        val max = computeHorizontalScrollRange() - mWidth
        if (max > 0) {
            tideView?.setScrollOffset(l, max)
            tideView?.invalidate()
        }
    }
}
