/*
 * Draws a day timeline as a custom ImageView: nine vertical rounded lines split the content width
 * into eight three-hour columns, time labels sit above every second line, and each row of colored
 * blocks marks entries by start time and duration. The constructor reads styled attributes over
 * the defaults from the init block and then configures the two paints. setData fills dataList and
 * asks for a new layout, because onMeasure derives the height from the row count and the column
 * width from the measured width. onDraw draws lines and labels first, then the blocks over them,
 * using getIndexTime to map a start time to a column.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.DisasterEntity
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.dip

class DisasterView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers and the init block run before this body, so each attribute read here
     * falls back to the init default and replaces it only when set.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DisasterView, defStyleAttr, 0)
        blockHeight = typeArray.getDimension(R.styleable.DisasterView_block_height, blockHeight)
        blockRowSpace = typeArray.getDimension(R.styleable.DisasterView_block_row_space, blockRowSpace)
        iconWidth = typeArray.getDimension(R.styleable.DisasterView_block_icon_width, iconWidth)
        iconHeight = typeArray.getDimension(R.styleable.DisasterView_block_icon_height, iconHeight)
        lineMarginTop = typeArray.getDimension(R.styleable.DisasterView_line_margin_top, lineMarginTop)
        lineColor = typeArray.getColor(R.styleable.DisasterView_line_color, lineColor)
        lineWidth = typeArray.getDimension(R.styleable.DisasterView_line_width, lineWidth)
        timeMarginTop = typeArray.getDimension(R.styleable.DisasterView_time_margin_top, timeMarginTop)
        timeColor = typeArray.getColor(R.styleable.DisasterView_time_color, timeColor)
        timeSize = typeArray.getDimension(R.styleable.DisasterView_time_size, timeSize)
        typeArray.recycle()
        // Called after the attributes are read so the paints take their values, not the defaults.
        initPaint()
    }

    private fun initPaint() {
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        linePaint.isAntiAlias = true

        timePaint.color = timeColor
        timePaint.textSize = timeSize
        timePaint.isAntiAlias = true
    }

    private var mWidth = 0
    private var mHeight = 0
    /**
     * Eight columns need nine lines, which is why onDraw loops over 0..blockCount inclusive.
     */
    private var blockCount = 8
    private var blockWidth = 0f
    private var blockHeight = 0f
    private var blockRowSpace = 0f
    private var iconWidth = 0f
    private var iconHeight = 0f

    private var lineMarginTop = 0f
    private var lineColor = 0
    private var lineWidth = 0f
    private var lineHeight = 0f
    private val lineCorner = dip(14).toFloat()

    private val shadowLTColor = Color.parseColor("#FFFFFF")
    private val shadowRBColor = Color.parseColor("#E5E7EF")
    /**
     * Used as the blur radius of both shadow layers in drawLine.
     */
    private val shadowCorner = dip(1).toFloat() / 1.0f
    private val shadowWidth = dip(1).toFloat() / 1.0f

    private var timeColor = Color.parseColor("#8F94A9")
    private var timeSize = dip(13).toFloat()
    private val linePaint: Paint = Paint()
    private val timePaint: Paint = Paint()
    private val lineRectF: RectF = RectF()
    private val timeRect: Rect = Rect()
    private val blockRect: Rect = Rect()

    /**
     * Both calendars are reused by getIndexTime for every block instead of creating new ones.
     */
    private val calendarLeft: Calendar = Calendar.getInstance()
    private val calendarCurr: Calendar = Calendar.getInstance()
    /**
     * Read at even line positions 0 to 8 through position / 2, so it needs at least five entries.
     */
    private var timeList: List<String> = mutableListOf("02:00", "08:00", "14:00", "20:00", "02:00")
    /**
     * Each inner list is one row of blocks, and the row index sets its vertical position.
     */
    private val dataList: MutableList<List<DisasterEntity>> = mutableListOf()
    private var timeMarginTop = 0f

    init {
        blockWidth = dip(41).toFloat()
        blockHeight = dip(25).toFloat()
        blockRowSpace = dip(9).toFloat()
        iconWidth = dip(22).toFloat()
        iconHeight = dip(22).toFloat()
        lineMarginTop = dip(36).toFloat()
        lineColor = Color.parseColor("#E5E7EF")
        lineWidth = dip(1).toFloat()
        lineHeight = dip(100).toFloat()
        timeColor = Color.parseColor("#8F94A9")
        timeSize = dip(13).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is reserved for at least three rows even when fewer are set.
        val nDayCount = Math.max(dataList.size, 3)
        // With the default sizes and three rows this is 3 * 25dp + 2 * 9dp = 93dp.
        lineHeight = nDayCount * blockHeight + (nDayCount - 1) * blockRowSpace
        mHeight = (lineHeight + lineMarginTop + paddingBottom + paddingTop).toInt()
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Two extra widths are kept beside the eight columns: lines sit at 1 to 9 block widths,
        // leaving the last width for the "+1" label. A 360px width with no padding gives 36px
        // columns.
        blockWidth = (mWidth - paddingStart - paddingEnd) / (blockCount + 2).toFloat()
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = 0f
        for (i in 0..blockCount) {
            // x is advanced before drawing, so the first line is at one block width and the last
            // at nine.
            x += blockWidth
            if (i % 2 == 0) {
                drawTimeText(canvas, i, x)
            }
            drawLine(canvas, x)
        }
        dataList.forEachIndexed { index, item ->
            drawBlockData(canvas, index, item)
        }
    }

    /**
     * 绘制色块数据
     */
    private fun drawBlockData(canvas: Canvas, position: Int, list: List<DisasterEntity>?) {
        //从左向右绘制，左线不绘制，将最右线下一条的位置空出来画加号
        val startTop: Float = lineMarginTop + blockHeight * position + position * blockRowSpace + paddingTop
        val endBottom: Float = startTop + blockHeight
        list?.run {
            this.forEach { item ->
                val index: Int = getIndexTime(item.startTime)
                // Adding one block width lines column 0 up with the first line drawn in onDraw.
                val startLeft: Float = index * blockWidth + blockWidth
                // A column spans three hours, so a timeDiff of 6 with 36px columns gives a 72px
                // block.
                val endRight: Float = startLeft + (blockWidth * item.timeDiff / 3)
                blockRect.set(startLeft.toInt(), startTop.toInt(), endRight.toInt(), endBottom.toInt())
                // The background is drawn before blockRect is set again for the icon, so one rect
                // serves both.
                AppCompatResources.getDrawable(context, item.bg)?.run {
                    bounds = blockRect
                    draw(canvas)
                }
                AppCompatResources.getDrawable(context, item.icon)?.run {
                    // The drawable's intrinsic size is used here; these locals hide the iconWidth
                    // and iconHeight fields.
                    val iconWidth = this.intrinsicWidth
                    val iconHeight = this.intrinsicHeight
                    // the icon is centred inside a square of the block's height
                    val iLeft: Float = startLeft + (blockHeight - iconWidth) / 2f
                    val iTop: Float = startTop + (blockHeight - iconHeight) / 2f
                    blockRect.set(iLeft.toInt(), iTop.toInt(), (iLeft + iconWidth).toInt(), (iTop + iconHeight).toInt())
                    bounds = blockRect
                    draw(canvas)
                }
            }
        }
    }

    /**
     * 绘制底部每一列对应的时间
     */
    private fun drawTimeText(canvas: Canvas, position: Int, x: Float) {
        val i = position / 2
        val date: String = timeList[i]
        // Set again because drawing "+1" for the last label leaves the paint at 11dp.
        timePaint.textSize = timeSize
        timePaint.getTextBounds(date, 0, date.length, timeRect)
        //原始位置在顶部
        var startY: Float = timeMarginTop
        //计算新的文本高度差
        val diffHeight: Float = (timeRect.height() / 2).toFloat()
        //如果设置了间距顶部超出了偏移，则重新计算
        startY = Math.max(startY, diffHeight)
        //计算新的起始位置
        val startX = x - (timeRect.width() / 2)
        // drawText takes a baseline, so adding the text height puts the top of the text at about
        // startY below the top padding.
        val textY = startY + paddingTop + timeRect.height()
        canvas.drawText(date, startX, textY, timePaint)
        //绘制最后一个时间的加号
        if (i == timeList.lastIndex) {
            // Saved before timeRect is overwritten by the bounds of "+1".
            val width: Int = timeRect.width()
            //绘制加号
            timePaint.textSize = dip(11).toFloat()
            timePaint.getTextBounds("+1", 0, 2, timeRect)
            val plus = "+1"
            // Places "+1" just right of the last label, shifted also by the start padding, and
            // raises it by two thirds of its own height.
            val textX: Float = startX + (paddingStart + width + timeRect.width() / 5)
            canvas.drawText(plus, textX, textY - (timeRect.height() / 1.5).toFloat(), timePaint)
        }

    }

    /**
     * 绘制每一列的线条
     */
    private fun drawLine(canvas: Canvas, x: Float) {
        // The line is lineWidth wide, centred on x, and spans lineHeight below the top margin.
        val startX: Float = x - (lineWidth / 2)
        val top = lineMarginTop + paddingTop
        lineRectF.set(startX, top, startX + lineWidth, top + lineHeight)
        if (shadowLTColor != 0) {
            // The line is drawn twice, first with a shadow offset up and left, then with one
            // offset down and right, so each side carries its own shadow color.
            linePaint.setShadowLayer(shadowCorner, -shadowWidth, -shadowWidth, shadowLTColor)
            canvas.drawRoundRect(lineRectF, lineCorner, lineCorner, linePaint)
        }
        if (shadowRBColor != 0) {
            linePaint.setShadowLayer(shadowCorner, shadowWidth, shadowWidth, shadowRBColor)
        }
        // The second shadow layer stays on linePaint until the next call sets the first one again.
        canvas.drawRoundRect(lineRectF, lineCorner, lineCorner, linePaint)
    }


    /**
     * 获取时间对应的列下标
     */
    private fun getIndexTime(startData: Date): Int {
        // Only the hour is replaced, so minutes stay and the difference is whole hours; a 09:30
        // start gives 02:30 minus 09:30 = -7h.
        calendarCurr.time = startData
        calendarCurr.set(Calendar.HOUR_OF_DAY, 2)
        calendarLeft.time = startData
        var timeDiff: Long = calendarCurr.time.time - calendarLeft.time.time
        //得到小时
        val hour: Int = (timeDiff / (60 * 60 * 1000)).toInt()
        // A start before 02:00 belongs to the next-day end of the chart, so a day is taken off.
        // For example, 00:00 gives +2h - 24h = -22h, which is column 7 (23:00 to 02:00).
        return Math.abs((if (hour > 0) hour - 24 else hour) / 3)
    }

    /**
     * The outer list is copied into dataList, and null just clears the chart. The row count sets
     * the height, so the view is measured again.
     */
    fun setData(data: List<List<DisasterEntity>>?) {
        // Rows are replaced, not appended, so each call shows only the new data.
        dataList.clear()
        if (data != null) {
            dataList.addAll(data)
        }
        requestLayout()
        invalidate()
    }
}
