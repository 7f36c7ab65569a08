/*
 * Shows a sun icon that slides along a fixed polyline from the sunrise point toward the position
 * of the current time. setTimes parses three yyyyMMddHHmm strings and, if the width is still zero,
 * waits for the next layout. It then rebuilds the point table for the chosen type, scales it to
 * the view size, and joins the points into pathLine. startAnimate moves the icon along that path
 * with an ObjectAnimator, but only when the current time lies between sunrise and sunset;
 * otherwise the icon is hidden.
 */
package com.zaldenex.kantian.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.doOnNextLayout
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.ext.keepFirst

/**
 * 日出日落动画
 */
class SunupView : RelativeLayout {

    /**
     * Reference width and height that the hard-coded coordinates are measured in, read from
     * bgWidth and bgHeight; addPoint divides by these values.
     */
    private var uiWidth = 0f
    private var uiHeight = 0f
    private val pathLine = Path()
    private val pointList = ArrayList<PointF>()
    private var iconWidth = 22.dpInt
    /**
     * Created lazily but forced in the constructor by addView; it stays GONE until an animation
     * starts.
     */
    private val sunupView: ImageView by lazy { ImageView(context) }
    private var type = TYPE_BIG
    /**
     * Wait before the first animation; the posted task sets it to 0, so later setTimes calls
     * animate at once.
     */
    private var delay = 1500L

    companion object {
        const val TYPE_BIG = 0
        const val TYPE_SMALL = 1
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes override the defaults declared above; iconWidth is in pixels and sizes the
        // icon's square LayoutParams.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SunupView, defStyleAttr, 0)
        val background = arr.getDrawable(R.styleable.SunupView_background)
        uiWidth = arr.getFloat(R.styleable.SunupView_bgWidth, uiWidth)
        uiHeight = arr.getFloat(R.styleable.SunupView_bgHeight, uiHeight)
        iconWidth = arr.getDimensionPixelSize(R.styleable.SunupView_iconWidth, iconWidth)
        type = arr.getInt(R.styleable.SunupView_type, type)
        arr.recycle()

        sunupView.visibility = View.GONE

        sunupView.background = background
        addView(sunupView, LayoutParams(iconWidth, iconWidth))
    }

    /**
     * Rebuilt on every setTimes call so the points follow the current view size. TYPE_BIG uses the
     * first table and every other type value uses the second; each holds 20 reference points.
     */
    private fun updateData() {
        pointList.clear()
        if (type == TYPE_BIG) {
            addPoint(7, 127)
            addPoint(22, 125)
            addPoint(37, 119)
            addPoint(53, 108)
            addPoint(67, 92)
            addPoint(83, 72)
            addPoint(98, 55)
            addPoint(113, 42)
            addPoint(128, 34)
            addPoint(144, 30)
            addPoint(158, 30)
            addPoint(173, 34)
            addPoint(188, 42)
            addPoint(203, 55)
            addPoint(218, 72)
            addPoint(233, 92)
            addPoint(249, 108)
            addPoint(264, 119)
            addPoint(279, 125)
            addPoint(294, 127)
        } else {
            addPoint(1, 74)
            addPoint(9, 72)
            addPoint(17, 68)
            addPoint(24, 62)
            addPoint(32, 53)
            addPoint(40, 41)
            addPoint(47, 31)
            addPoint(55, 23)
            addPoint(63, 18)
            addPoint(71, 16)
            addPoint(78, 16)
            addPoint(86, 18)
            addPoint(93, 22)
            addPoint(101, 29)
            addPoint(109, 38)
            addPoint(116, 50)
            addPoint(124, 60)
            addPoint(132, 67)
            addPoint(139, 72)
            addPoint(147, 73)
        }
    }

    /**
     * 根据参考坐标的宽高，将坐标点映射到实际界面上
     */
    private fun addPoint(x: Int, y: Int) {
        // Each reference point is scaled by view size over reference size, then shifted by half
        // the icon, because the animator moves the icon's top-left corner and the shift keeps its
        // centre on the curve. E.g. bgWidth 300, bgHeight 150, a 600x300 view and a 22 px icon
        // turn (144, 30) into (277, 49).
        val point = PointF()
        // setTimes waits for a width, so only a view laid out at zero height falls back to the
        // size declared in layoutParams.
        val width = if (super.getWidth() > 0) super.getWidth() else layoutParams.width
        val height = if (super.getHeight() > 0) super.getHeight() else layoutParams.height
        val offset = iconWidth * 0.5f
        point.set(x / uiWidth * width - offset, y / uiHeight * height - offset)
        pointList.add(point)
    }

    /**
     * @param riseTimeStr yyyyMMddHHmm
     * @param currTimeStr yyyyMMddHHmm
     * @param downTimeStr yyyyMMddHHmm
     * @param show
     */
    fun setTimes(riseTimeStr: String, downTimeStr: String, currTimeStr: String, show: Boolean? = true) {
        // show defaults to true and null also carries on; only an explicit false hides the icon
        // without building a path.
        if (show == false) {
            sunupView.visibility = View.GONE
            return
        }
        // Before the first layout the size is unknown (layoutParams may hold MATCH_PARENT or
        // WRAP_CONTENT), so the path is built once the view has been laid out.
        if (width == 0) {
            // The retry runs once, after the next layout, with the same arguments.
            doOnNextLayout { setTimes(riseTimeStr, downTimeStr, currTimeStr, show) }
            return
        }

        // Worked example: sunrise 06:00 and sunset 19:00 span 780 minutes, so perTime is 60. At
        // 12:00 the current time is 360 minutes in, giving 360/60 + 4 = 10, so pointNum is 11.
        // Minute counts are whole numbers because the Long divisions run before the division by a
        // Float.
        val riseTime = TimeUtils.string2Millis(riseTimeStr, "yyyyMMddHHmm")
        val downTime = TimeUtils.string2Millis(downTimeStr, "yyyyMMddHHmm")
        val currTime = TimeUtils.string2Millis(currTimeStr, "yyyyMMddHHmm")

        // 每个点代表的分钟数 = (日落时间戳 - 日出时间戳) / 60000 / 13，其中60000毫秒为1分钟，13为坐标总区间数
        val perTime = (downTime - riseTime) / 60 / 1000 / 13f
        // 当前时间的坐标值 = ((当前时间戳 - 日出时间戳) / 60000 / perTime + 额外的4个点（表示日出之前的4个点的时间值不需要绘制） ) + 1，其中的“1”为第一个点
        val pointNum = ((currTime - riseTime) / 60 / 1000 / perTime + 4).toInt() + 1

        updateData()
        pathLine.reset()
        // The path starts at the first scaled point and then adds a line to each point that
        // keepFirst(pointNum) returns.
        pathLine.moveTo(pointList[0].x, pointList[0].y)
        pointList.keepFirst(pointNum).forEach {
            pathLine.lineTo(it.x, it.y)
        }
        // Times outside sunrise to sunset (bounds included) hide the icon, even though the path
        // was rebuilt.
        if (riseTime <= currTime && currTime <= downTime) {
            startAnimate()
        } else {
            sunupView.visibility = View.GONE
        }
    }

    /**
     * 动画效果
     */
    private fun startAnimate() {
        // Animates View.X and View.Y together along pathLine over 2 s, played once; each call
        // starts a new animator.
        fun start() {
            sunupView.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(sunupView, View.X, View.Y, pathLine).apply {
                duration = 2000
                repeatCount = 0
            }.start()
        }
        // delay is read when the task is posted, so the first animation waits 1500 ms and only
        // later calls run with 0.
        postDelayed({
            if (width > 0) {
                delay = 0
            }
            start()
        }, delay)
    }

}
