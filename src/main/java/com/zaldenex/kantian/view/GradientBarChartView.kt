/*
 * Draws a two-series daily bar chart with a dashed threshold line and lets the user pick a day by
 * tapping. setChartData trims the EC, GFS and date lists to a common length, stores the threshold
 * and the selection, and derives the y-axis ceiling. onDraw then lays out one equal-width group
 * per date between fixed paddings and maps values through valueToY. A tap selects the group whose
 * center is nearest, redraws and notifies the listener; the getters read the three lists at the
 * current selection.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 降水/降雪哨兵柱状图：每天 EC（橙）与 GFS（蓝）两根渐变柱，红色虚线为阈值，点击选中某天。
 * 与 GradientLineChartView 同一套数据与选中接口。
 */
class GradientBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface SelectOnClickListener {
        fun onClickIndex(index: Int)
    }

    /**
     * All paddings, stroke widths and text sizes are in dp, scaled once by the screen density.
     */
    private val density = resources.displayMetrics.density
    private val paddingL = 40 * density
    private val paddingR = 20 * density
    private val paddingT = 20 * density
    private val paddingB = 28 * density
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5"); strokeWidth = density }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#6A799E"); textSize = 10 * density }
    private val redPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4D4F"); strokeWidth = density; style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }
    private val selectBgPaint = Paint().apply { color = Color.parseColor("#F2F4F8") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var ecSeries = listOf<Float>()
    private var gfsSeries = listOf<Float>()
    private var ecTimeSeries = listOf<String>()
    private var redRefValue = 0f
    /**
     * Only chooses the unit label: true shows cm, false shows mm.
     */
    private var type = false
    private var selectedDateIndex = 0
    /**
     * Top of the value axis; it stays at 10 until data arrives.
     */
    private var yAxisMax = 10f
    private var selectOnClickListener: SelectOnClickListener? = null

    fun setOnSlectIndexListener(listener: SelectOnClickListener) {
        selectOnClickListener = listener
    }

    /** 三个序列截成相同长度；type 为 true 时是降雪 */
    fun setChartData(
        ecSeries: List<Float>,
        gfsSeries: List<Float>,
        ecTimeSeries: List<String>,
        redRefValue: Float,
        type: Boolean,
        selectDateIndex: Int,
    ) {
        // Taking the minimum length keeps ecSeries[i] and gfsSeries[i] valid for every date index
        // that onDraw walks.
        val n = minOf(ecSeries.size, gfsSeries.size, ecTimeSeries.size)
        this.ecSeries = ecSeries.take(n)
        this.gfsSeries = gfsSeries.take(n)
        this.ecTimeSeries = ecTimeSeries.take(n)
        this.redRefValue = redRefValue
        this.type = type
        // The index is not range-checked here; past the end, onDraw skips the highlight and the
        // getters return null or an empty string.
        selectedDateIndex = selectDateIndex
        // The threshold joins the maximum so the dashed line stays inside the plot, and 25%
        // headroom is added, e.g. a peak of 8 gives an axis top of 10; data that is empty or never
        // above zero falls back to 10.
        val max = (this.ecSeries + this.gfsSeries + redRefValue).maxOrNull() ?: 0f
        yAxisMax = if (max <= 0f) 10f else max * 1.25f
        invalidate()
    }

    fun getEcValue(): Float? = ecSeries.getOrNull(selectedDateIndex)

    fun getGfsValue(): Float? = gfsSeries.getOrNull(selectedDateIndex)

    fun getSelectedDate(): String = ecTimeSeries.getOrNull(selectedDateIndex) ?: ""

    /**
     * Splits the plot width evenly among the dates; with no data it is zero, so centerX collapses
     * onto the left padding.
     */
    private fun groupWidth() = if (ecTimeSeries.isEmpty()) 0f else (width - paddingL - paddingR) / ecTimeSeries.size

    private fun centerX(i: Int) = paddingL + groupWidth() * (i + 0.5f)

    /**
     * Linear map from 0..yAxisMax to the bottom..top of the plot, e.g. at density 1 with height
     * 220 and yAxisMax 10, a value of 5 lands at 192 - 172 * 0.5 = 106.
     */
    private fun valueToY(v: Float) = height - paddingB - (height - paddingT - paddingB) * (v / yAxisMax)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bottom = height - paddingB
        val gw = groupWidth()
        if (selectedDateIndex < ecTimeSeries.size) {
            val x = centerX(selectedDateIndex)
            canvas.drawRect(x - gw / 2, paddingT, x + gw / 2, bottom, selectBgPaint)
        }
        canvas.drawLine(paddingL, paddingT, paddingL, bottom, axisPaint)
        canvas.drawLine(paddingL, bottom, width - paddingR, bottom, axisPaint)
        labelPaint.textAlign = Paint.Align.RIGHT
        // Five evenly spaced ticks from 0 to yAxisMax; each label is nudged 4dp down relative to
        // its value's y.
        for (k in 0..4) {
            val v = yAxisMax * k / 4
            canvas.drawText(String.format("%.1f", v), paddingL - 4 * density, valueToY(v) + 4 * density, labelPaint)
        }
        canvas.drawText(if (type) "cm" else "mm", paddingL - 4 * density, paddingT - 6 * density, labelPaint)
        val redY = valueToY(redRefValue)
        canvas.drawLine(paddingL, redY, width - paddingR, redY, redPaint)
        // Bar width is a quarter of the group, capped at 10dp; the EC bar sits left of the center
        // and the GFS bar right of it, each 1dp away.
        val barW = minOf(gw / 4, 10 * density)
        labelPaint.textAlign = Paint.Align.CENTER
        for (i in ecTimeSeries.indices) {
            val x = centerX(i)
            drawBar(canvas, x - barW - 1 * density, barW, ecSeries[i], "#FFB15C", "#FF7A00")
            drawBar(canvas, x + 1 * density, barW, gfsSeries[i], "#6FA8FF", "#2F6BFF")
            val date = ecTimeSeries[i]
            // Dates of eight or more characters are read as yyyyMMdd and shown as month/day
            // without leading zeros, e.g. 20240501 becomes 5/1; shorter strings are shown
            // unchanged.
            val label = if (date.length >= 8) "${date.substring(4, 6).toInt()}/${date.substring(6, 8).toInt()}" else date
            canvas.drawText(label, x, height - 10 * density, labelPaint)
        }
    }

    private fun drawBar(canvas: Canvas, left: Float, w: Float, value: Float, top: String, end: String) {
        // Negative values are clamped to zero, and bars shorter than one pixel are skipped.
        val y = valueToY(value.coerceAtLeast(0f))
        val bottom = height - paddingB
        if (bottom - y < 1f) return
        // A new vertical gradient spans exactly from the bar top to the baseline, so each bar
        // shows the full color range whatever its height.
        barPaint.shader = LinearGradient(0f, y, 0f, bottom, Color.parseColor(end), Color.parseColor(top), Shader.TileMode.CLAMP)
        rect.set(left, y, left + w, bottom)
        canvas.drawRoundRect(rect, w / 2, w / 2, barPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && ecTimeSeries.isNotEmpty()) {
            // Picks the date whose group center is closest to the touch x, so a tap anywhere in
            // the view, the paddings included, selects some date.
            selectedDateIndex = ecTimeSeries.indices.minByOrNull { abs(event.x - centerX(it)) } ?: 0
            invalidate()
            selectOnClickListener?.onClickIndex(selectedDateIndex)
        }
        // Returning true for every event keeps the gesture in this view; only ACTION_DOWN changes
        // the selection.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize falls back to 360dp by 220dp when the parent places no limit and otherwise
        // respects an exact or maximum size.
        setMeasuredDimension(
            resolveSize((360 * density).toInt(), widthMeasureSpec),
            resolveSize((220 * density).toInt(), heightMeasureSpec)
        )
    }
}
