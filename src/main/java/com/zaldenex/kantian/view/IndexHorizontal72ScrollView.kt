/*
 * A horizontal scroll view that forwards its scroll offset to an attached HourlyForecast72HourView
 * on every draw and can scroll to a given hourly item. setToday72HourView links that view and sets
 * the width that is subtracted from the scroll range. Until it is called, drawing forwards
 * nothing.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.dpInt

/**
 * HorizontalScrollView，滚动时同步小时预报视图的偏移
 */

class IndexHorizontal72ScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var textPaint = Paint()
    private var mWidth: Int = 0
    private val itemWidth = 25.dpInt
    private var hourlyForecast72HourView: HourlyForecast72HourView? = null

    init {
        textPaint.textSize = ConvertUtils.to(context, 18).toFloat()
        textPaint.isAntiAlias = true
        textPaint.color = resources.getColor(R.color.black)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        hourlyForecast72HourView?.setScrollOffset(
            computeHorizontalScrollOffset(),
            computeHorizontalScrollRange() - mWidth,
            measuredWidth
        )
    }

    fun setToday72HourView(hourlyForecast72HourView: HourlyForecast72HourView?, width: Int) {
        this.hourlyForecast72HourView = hourlyForecast72HourView
        mWidth = width
    }

    /**
     * 滚动到指定下标
     */
    fun scrollToPosition(nowIndex: Int) {
        // Moves the target back by itemWidth / 1.2. E.g. if itemWidth were 25 px, index 4 gives
        // 100 - 20.83 = 79.17, which toInt truncates to 79.
        val offsetPosition = nowIndex * itemWidth - itemWidth / 1.2
        super.scrollTo(offsetPosition.toInt(), 0)
    }
}
