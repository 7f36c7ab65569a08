/*
 * A horizontal scroll view that mirrors its scroll position into an attached
 * HourlyForecast174HourView and can jump to the first hour of a tab. Every draw pushes three
 * values to the linked view: the current offset, the scroll range minus the supplied width, and
 * this view's width. Syncing therefore starts only after sethourlyForecast174HourView is called.
 * initData supplies the forecast start time and item count that scrollToPosition relies on, and
 * without a start time scrolling does nothing.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.dpInt
import java.util.Date

/**
 * HorizontalScrollView，滚动时同步小时预报视图的偏移
 */

class IndexHorizontal174ScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var textPaint = Paint()
    var isTouching = false
        private set
    private val itemWidth = 25.dpInt
    private var hourlyForecast174HourView: HourlyForecast174HourView? = null
    private var mWidth = 0

    /**
     * 正常的时候不用滚动，跳转过去是滚
     */
    private var startTime = ""
    private var itemCount = 0

    init {
        textPaint.textSize = 18.dp
        textPaint.isAntiAlias = true
        textPaint.color = resources.getColor(R.color.black)
    }

    fun initData(startTime: String, itemCount: Int) {
        this.startTime = startTime
        this.itemCount = itemCount
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        hourlyForecast174HourView?.setScrollOffset(
            computeHorizontalScrollOffset(),
            computeHorizontalScrollRange() - mWidth,
            measuredWidth
        )

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // True only while the most recent event is ACTION_DOWN; any move, up or cancel event sets
        // it back to false.
        isTouching = ev?.action == MotionEvent.ACTION_DOWN
        return super.onTouchEvent(ev)
    }

    fun sethourlyForecast174HourView(view: HourlyForecast174HourView?, width: Int) {
        this.hourlyForecast174HourView = view
        mWidth = width
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToPosition(tabPosition: Int) {
        if (startTime.isEmpty()) return

        // Takes the first ten characters as yyyyMMddHH, so startTime must be at least ten
        // characters long.
        val startTimeStr = startTime.substring(0, 10)
        val startlong = TimeUtils.string2Millis(startTimeStr, "yyyyMMddHH")
        // Whole hours between the start time and now, made positive whichever side of now the
        // start lies.
        val timeInterval = Math.abs(TimeUtils.getTimeSpanByNow(startlong, TimeConstants.HOUR).toInt())

        // 从当前到起始点之间存在的数量
        val startPoint = 24 - Date().hours
        // Each tab from index 2 on adds another 24 hours. E.g. at 15:00 startPoint is 9; with
        // timeInterval 3, tab 3 gives 9 + 3 + 24 = 36.
        val position = startPoint + timeInterval + Math.max(0, tabPosition - 2) * 24

        val width = measuredWidth / itemCount
        // Tab 0 scrolls to the start and tab 1 to half an item before the current hour. Other tabs
        // take the linked view's offset for position, or 0 when no view is attached.
        val offsetPosition = when (tabPosition) {
            0 -> 0
            1 -> timeInterval * itemWidth - itemWidth / 2
            else -> hourlyForecast174HourView?.getScrollOffsetBy(position) ?: 0
        }
        super.scrollTo(offsetPosition, 0)
    }

}
