/*
 * Draws a horizontally scrollable line chart of one numeric series against time stamps, with
 * per-point value labels, hour and day rows, a smoothed curve with a gradient fill, and an
 * optional highlighted point. setData or setDataV2 loads the lists and resets scroll.
 * handleLevelValues then sets the value range, handleSideKeys builds the legend, and
 * updateCanvasData records everything once into a Picture. onDraw only replays that Picture
 * shifted by scrollX, so any change to data, selection or size must go through updateCanvasData to
 * become visible. Touch gestures move scrollX within bounds derived from the step width and from
 * an optional day limit, which is reported to a listener.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.ScrollerCompat
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.TimeSeriesBean
import com.zaldenex.kantian.bean.TimeSeriesBeanV2
import com.zaldenex.kantian.ext.getBaseline
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.ext.div
import com.zaldenex.kantian.ext.get
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Custom View. Its content width comes from the number of time points times stepWidth, not from
 * the measured width, which is why scrolling is done by translating a recorded Picture.
 */
class TimeSeriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes resolved from dimension resources in initPaint. They are needed before the first
     * record or measure, which is why init calls initPaint.
     */
    private var textSize = 0f
    private var lineWidth = 0f
    private var lineHeight = 0f
    /**
     * Horizontal gap before the first point. It is also subtracted when mapping a touch x back to
     * an index.
     */
    internal var lineMarginStart = 0f
    private var lineMarginTop = 0f
    private var dotRadius = 0f
    private var textMarginTop = 0f
    private var textSpace = 0f
    private var timeLineBgWidth = 0f
    /**
     * Horizontal distance between consecutive points. Point i sits at paddingStart +
     * lineMarginStart + i * stepWidth in content coordinates.
     */
    internal var stepWidth = 0f

    /**
     * Raw time stamps. Their count defines getCount, and each index pairs with the same index in
     * the active value list.
     */
    private val mTime = mutableListOf<String>()
    /**
     * Only the list matching mType is drawn. The other two stay empty or hold data from an earlier
     * call.
     */
    private val mDataEC = mutableListOf<BigDecimal>()
    private val mDataGFS = mutableListOf<BigDecimal>()
    private val mDateCurrent = mutableListOf<BigDecimal>()
    /**
     * Bounds of the active series, set by handleLevelValues. Every setData call first resets them
     * to opposite extremes so that the min/max loop can narrow them.
     */
    private var maxValue: BigDecimal = BigDecimal.ZERO
    private var minValue: BigDecimal = BigDecimal.ZERO
    /**
     * Pre-recorded chart content. A null value means nothing is recorded yet, and onDraw falls
     * back to the default View drawing.
     */
    private var mPicture: Picture? = null
    private val paintEC = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintGFS = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintTime = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintTimeBg = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill paint for the area under the curve. Its shader is replaced on each record with a
     * vertical gradient for the active series.
     */
    private val paintGradient = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintDot = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSpaceLine = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused by onMeasure to hold the bounds of one glyph, whose height is added to the measured
     * view height.
     */
    private val textRect = Rect()

    /**
     * Gradient and line colours. drawChartLine picks the EC or GFS pair from its type argument.
     */
    private val startColorGFS = Color.parseColor("#506191FE")
    private val endColorGFS = Color.parseColor("#006191FE")
    private val startColorEC = Color.parseColor("#509BCFEA")
    private val endColorEC = Color.parseColor("#00CBE9F6")
    private val lineColorGFS = Color.parseColor("#6898FD")
    private val lineColorEC = Color.parseColor("#9BCFEA")

    /**
     * Index of the tapped point, or -1 for none. While it matches a drawn index, a dot is drawn
     * there during recording.
     */
    internal var selectedIndex = -1

    @JvmField
    internal var scrollX: Float = 0f
    /**
     * Created lazily so that the listener object below exists by the time the first touch event
     * arrives.
     */
    private val mGesture by lazy { GestureDetectorCompat(context, onGestureListener) }
    internal val mScroller by lazy { ScrollerCompat.create(context) }

    /**
     * 0, 1 or 2. It chooses which list is drawn, labelled and used for the value range.
     */
    private var mType = 0
    /**
     * A value of zero or less disables the day limit. When positive, plusDays records where the
     * day count first exceeds it.
     */
    private var maxShowDays = 0
    /**
     * Index and x of the last point before the day limit, filled in during drawText. Index 0 means
     * no limit point was found, and getMaxLimitSize then uses the full list.
     */
    private var maxShowDaysPosition = 0
    private var maxShowDaysX = 0f

    /**
     * Receives the current scrollX and the scroll limit derived from maxShowDaysX.
     */
    private var onMaxShowDaysListener: ((Float, Float) -> Unit)? = null
    internal var onItemClickedListener: ((Int) -> Unit)? = null
    /**
     * Invoked at the end of each setData call with the freshly built sideKeys.
     */
    private var onDataChangedListener: ((List<SideKey>) -> Unit)? = null

    /**
     * Four axis labels, ordered max, upper third, lower third, min.
     */
    private val levelValues = mutableListOf<String>()
    /**
     * Legend entries rebuilt by handleSideKeys: four level labels, the series name and a time
     * label. It stays empty when there are no time stamps.
     */
    var sideKeys = mutableListOf<SideKey>()

    init {
        initPaint()
    }

    /**
     * The width follows the parent spec. The height is the sum of paddings, chart area, three text
     * rows, one glyph height and the line width, so it does not depend on the data.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        paintEC.getTextBounds("字", 0, 1, textRect)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
            (paddingTop + paddingBottom + lineMarginTop + lineHeight + textMarginTop +
                    textSpace * 3 + textRect.height() + lineWidth).toInt())
    }

    /**
     * Converts a dimension resource to pixels as a float.
     */
    private fun dip(@DimenRes id: Int): Float = context.resources.getDimension(id)

    /**
     * Public, and it resets every size and paint. Calling it later without updateCanvasData leaves
     * the recorded Picture using the old values.
     */
    fun initPaint() {
        textSize = dip(R.dimen.dimen_13dp)
        stepWidth = dip(R.dimen.dimen_50dp)
        lineWidth = dip(R.dimen.dimen_3dp)
        lineHeight = dip(R.dimen.dimen_112dp)
        lineMarginTop = dip(R.dimen.dimen_15dp)
        lineMarginStart = dip(R.dimen.dimen_25dp)
        dotRadius = dip(R.dimen.dimen_5dp)
        textMarginTop = dip(R.dimen.dimen_16dp)
        textSpace = dip(R.dimen.dimen_27dp)
        timeLineBgWidth = dip(R.dimen.dimen_17dp)

        paintSpaceLine.color = Color.parseColor("#E5E7EF")
        paintSpaceLine.textAlign = Paint.Align.CENTER
        paintSpaceLine.style = Paint.Style.STROKE
        paintSpaceLine.strokeWidth = dip(R.dimen.dimen_1dp)

        paintEC.color = Color.parseColor("#60B9E7")
        paintEC.textAlign = Paint.Align.CENTER
        paintEC.textSize = textSize

        paintGFS.color = Color.parseColor("#6796FC")
        paintGFS.textAlign = Paint.Align.CENTER
        paintGFS.textSize = textSize

        paintTime.color = Color.parseColor("#79808A")
        paintTime.textAlign = Paint.Align.CENTER
        paintTime.textSize = textSize

        paintDot.color = Color.parseColor("#6191FE")
        paintDot.style = Paint.Style.STROKE
        paintDot.strokeWidth = lineWidth
        paintDot.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        paintLine.color = Color.parseColor("#6191FE")
        paintLine.style = Paint.Style.STROKE
        paintLine.strokeWidth = lineWidth
        paintLine.strokeCap = Paint.Cap.ROUND

        paintGradient.color = Color.parseColor("#6191FE")
        paintGradient.style = Paint.Style.FILL
        paintGradient.strokeWidth = lineWidth
        paintGradient.strokeCap = Paint.Cap.ROUND

        // The thick stroke with round caps draws a rounded band behind the date row. Its thickness
        // is timeLineBgWidth.
        paintTimeBg.color = Color.parseColor("#E5EBF6")
        paintTimeBg.style = Paint.Style.STROKE
        paintTimeBg.strokeWidth = timeLineBgWidth
        paintTimeBg.strokeJoin = Paint.Join.ROUND
        paintTimeBg.strokeCap = Paint.Cap.ROUND
    }

    /**
     * "ec" and "gfs" load the single dataSeries into the matching list. Any other type needs both
     * ecDataSeries and gfsDataSeries. If either is null or empty, the times are cleared so that
     * the view shows no points.
     */
    fun setData(type: String, data: TimeSeriesBean?) {
        mTime.clear()
        mDataEC.clear()
        mDataGFS.clear()
        mType = when (type) {
            "ec" -> 0
            "gfs" -> 1
            else -> 2
        }
        if (data != null && data.timeSeries != null) {
            mTime.addAll(data.timeSeries)
            when (mType) {
                0 -> {
                    data.dataSeries
                    mDataEC.addAll(data.dataSeries)
                }
                1 -> {
                    data.dataSeries
                    mDataGFS.addAll(data.dataSeries)
                }
                else -> {
                    if (data.ecDataSeries.isNullOrEmpty() || data.gfsDataSeries.isNullOrEmpty()) {
                        mTime.clear()
                    } else {
                        data.ecDataSeries?.let { mDataEC.addAll(it) }
                        data.gfsDataSeries?.let { mDataGFS.addAll(it) }
                    }
                }
            }
        }
        // Scroll and day-limit state is reset before recording, because drawText recomputes the
        // limit position and the new content starts unscrolled.
        maxShowDaysPosition = 0
        maxShowDaysX = 0f
        scrollX = 0f
        // These starting extremes let the first value win both min and max in handleLevelValues.
        maxValue = BigDecimal.valueOf(-Double.MAX_VALUE)
        minValue = BigDecimal.valueOf(Double.MAX_VALUE)
        // Order matters. The range must exist before the legend and before getPoint maps values.
        // checkMaxShowDays needs the limit x that drawText sets during updateCanvasData.
        handleLevelValues()
        handleSideKeys()
        updateCanvasData()
        checkMaxShowDays()
        onDataChangedListener?.invoke(sideKeys)
    }

    /**
     * Each type reads its own value and time series. "current" and any unknown type both map to 2.
     * A null data argument leaves all lists empty.
     */
    fun setDataV2(type: String, data: TimeSeriesBeanV2?) {
        mTime.clear()
        mDataEC.clear()
        mDataGFS.clear()
        mDateCurrent.clear()
        mType = when (type) {
            "ec" -> 0
            "gfs" -> 1
            "current" -> 2
            else -> 2
        }
        if (mType == 0) {
            data?.ecSeries?.let { mDataEC.addAll(it) }
            data?.let { mTime.addAll(it.ecTimeSeries) }
        }
        if (mType == 1) {
            data?.gfsSeries?.let { mDataGFS.addAll(it) }
            data?.let { mTime.addAll(it.gfsTimeSeries) }
        }
        if (mType == 2) {
            data?.currentSeries?.let { mDateCurrent.addAll(it) }
            data?.let { mTime.addAll(it.currentTimeSeries) }
        }
        maxShowDaysPosition = 0
        maxShowDaysX = 0f
        scrollX = 0f
        maxValue = BigDecimal.valueOf(-Double.MAX_VALUE)
        minValue = BigDecimal.valueOf(Double.MAX_VALUE)
        handleLevelValues()
        handleSideKeys()
        updateCanvasData()
        checkMaxShowDays()
        onDataChangedListener?.invoke(sideKeys)
    }

    /**
     * Re-records the whole chart at the current size. It is called on data change, tap selection
     * and size change. Before the first layout, width and height are 0, so onSizeChanged records
     * again once real sizes exist.
     */
    internal fun updateCanvasData() {
        val width = width
        val height = height
        val picture = Picture()
        val canvas = picture.beginRecording(width, height)
        // Top-left of the chart area. Both drawText and drawChartLine offset every point from
        // here.
        val startX = paddingStart + lineMarginStart
        val startY = paddingTop + lineMarginTop
        drawText(canvas, startX, startY)
        // Type 2 draws mDateCurrent with the EC colour set, because drawChartLine treats any type
        // other than 1 as EC styling.
        if (mType == 0) {
            drawChartLine(canvas, startX, startY, mDataEC, 0)
        }
        if (mType == 1) {
            drawChartLine(canvas, startX, startY, mDataGFS, 1)
        }
        if (mType == 2) {
            drawChartLine(canvas, startX, startY, mDateCurrent, 0)
        }
        picture.endRecording()
        mPicture = picture
        // Asks for a new measure and layout pass, which also leads to a redraw of the new Picture.
        requestLayout()
    }

    /**
     * Per time stamp, it draws a vertical grid line, the value label, an hour label for
     * 10-character stamps and a day label where a day starts. Each text row moves down by
     * textSpace.
     */
    private fun drawText(canvas: Canvas, startX: Float, y: Float) {
        var x = startX
        // The x of the last point, where the date-row band ends.
        val lineEnd = startX + stepWidth * (mTime.lastIndex)
        var days = 0
        // The baseline value from the getBaseline extension. Every text row is drawn at textY + 2
        // * baseline.
        var baseline = paintGFS.getBaseline()
        // Recomputed on every record, so the limit follows the current data and maxShowDays.
        maxShowDaysPosition = 0
        maxShowDaysX = 0f

        // Missing values fall back to BigDecimal.ZERO through the get(index, default) extension,
        // so a value list shorter than mTime still gets labels.
        for ((i, s) in mTime.withIndex()) {
            canvas.drawLine(x, y, x, y + lineHeight, paintSpaceLine)
            // textY starts at the first text row below the chart area.
            var textY = y + lineHeight + textMarginTop
            var hasEc = false
            if (mType == 0) {
                canvas.drawText(mDataEC.get(i, BigDecimal.ZERO).toString(), x, textY + 2 * baseline, paintEC)
                hasEc = true
            }
            if (mType == 1) {
                if (hasEc) textY += textSpace
                canvas.drawText(mDataGFS.get(i, BigDecimal.ZERO).toString(), x, textY + 2 * baseline, paintGFS)
            }
            if (mType == 2) {
                canvas.drawText(mDateCurrent.get(i, BigDecimal.ZERO).toString(), x, textY + 2 * baseline, paintEC)
            }
            // Advances past the value row.
            textY += textSpace
            // A 10-character stamp shows characters 8 onward plus ":00" as an hour label, and
            // pushes the day row down one more step.
            if (s.length == 10) {
                canvas.drawText(s.substring(8) + ":00", x, textY + 2 * baseline, paintTime)
                textY += textSpace
            }
            // Drawn only once, on the first pass, from 15dp left of the first point to lineEnd.
            if (i == 0) {
                canvas.drawLine(x - 15.dp, textY + baseline, lineEnd, textY + baseline, paintTimeBg)
            }
            when {
                // A day label appears for an 8-character stamp, or for a stamp ending in "02".
                // Characters 6 and 7 are parsed as an integer, which drops a leading zero. Each
                // label also counts toward the day limit through plusDays.
                s.length == 8 -> {
                    days = plusDays(i, x, days)
                    canvas.drawText(s.substring(6, 8).toInt().toString() + "日", x, textY + 2 * baseline, paintTime)
                }
                s.endsWith("02") -> {
                    days = plusDays(i, x, days)
                    canvas.drawText(s.substring(6, 8).toInt().toString() + "日", x, textY + 2 * baseline, paintTime)
                }
            }
            // Every point advances by the same step, with no gaps for missing hours.
            x += stepWidth
        }
    }

    /**
     * Builds three paths in one pass: the smoothed curve, the same curve closed down below the
     * chart for the gradient fill, and a circle at selectedIndex. It then draws fill, line and dot
     * in that order.
     */
    private fun drawChartLine(canvas: Canvas, x: Float, y: Float, list: List<BigDecimal>, type: Int) {
        val size = list.size
        // An empty list draws nothing, including no selection dot.
        if (size == 0) return
        var preview: PointF
        var next = getPoint(0, stepWidth, x, y, list) // index = 0
        var nextPoint = getPoint(1, stepWidth, x, y, list) // index = 1
        var nextIndex = -1
        val linePath = Path()
        val colorPath = Path()
        val centerPath = Path()
        // Bottom of the chart area. The fill path closes at this value plus textMarginTop, so the
        // gradient reaches slightly below the grid.
        val height = y + lineHeight

        preview = next
        var beforePreview = next
        // preview is the previous point and beforePreview the one before that. nextPoint is the
        // following point, clamped to the last index at the end.
        for (i in 0 until size) {
            next = getPoint(i, stepWidth, x, y, list)
            if (selectedIndex == i) centerPath.addCircle(next.x, next.y, dotRadius, Path.Direction.CW)
            if (nextIndex == i) {
                next = nextPoint
            }
            // At the last index, nextPoint equals the current point, so the second control point
            // collapses onto it.
            nextIndex = if (i + 1 < size) i + 1 else i
            nextPoint = getPoint(nextIndex, stepWidth, x, y, list)
            // The first point only starts the paths. The fill path begins at the bottom edge and
            // rises to the point.
            if (i == 0) {
                linePath.moveTo(next.x, next.y)
                linePath.lineTo(next.x, next.y)
                colorPath.moveTo(next.x, height + textMarginTop)
                colorPath.lineTo(next.x, next.y)
            } else {
                // Each segment is a cubic curve. The first control point is preview plus 0.2 times
                // (next minus beforePreview). The second is next minus 0.2 times (nextPoint minus
                // preview). For points evenly 50px apart in x, the control points sit 10px inside
                // each end.
                var contarlX = 0f
                linePath.cubicTo(
                    preview.x + (next.x - beforePreview.x) * .2f + contarlX,
                    (preview.y + (next.y - beforePreview.y) * .2f) * 1f,
                    next.x - (nextPoint.x - preview.x) * .2f + contarlX,
                    (next.y - (nextPoint.y - preview.y) * .2f) * 1f,
                    next.x * 1f,
                    next.y * 1f
                )
                colorPath.cubicTo(
                    preview.x + (next.x - beforePreview.x) * .2f + contarlX,
                    (preview.y + (next.y - beforePreview.y) * .2f) * 1f,
                    next.x - (nextPoint.x - preview.x) * .2f + contarlX,
                    (next.y - (nextPoint.y - preview.y) * .2f) * 1f,
                    next.x * 1f,
                    next.y * 1f
                )
                // After the last curve segment, the fill path drops to the bottom edge so the area
                // under the curve can be filled.
                if (i == size - 1) {
                    colorPath.lineTo(next.x, next.y)
                    colorPath.lineTo(next.x, height + textMarginTop)
                }
            }
            // Shifts the window of points one step forward for the next segment's control points.
            beforePreview = preview
            preview = next
        }
        // The gradient runs vertically from the chart top to below its bottom, matching the fill
        // path's extent.
        if (type == 0) {
            paintGradient.setShader(getLinearGradientEC(x, y, x, height + textMarginTop))
            paintGradient.color = lineColorEC
            paintLine.color = lineColorEC
        } else {
            paintGradient.setShader(getLinearGradientGFS(x, y, x, height + textMarginTop))
            paintGradient.color = lineColorGFS
            paintLine.color = lineColorGFS
        }
        // The fill is drawn before the line so that the line stays visible on top.
        canvas.drawPath(colorPath, paintGradient)
        canvas.drawPath(linePath, paintLine)

        // The dot is drawn as a filled disc in a light colour, then outlined in the series line
        // colour. paintDot is left in STROKE style with that colour.
        paintDot.color = Color.parseColor("#F2F3F7")
        paintDot.style = Paint.Style.FILL
        canvas.drawPath(centerPath, paintDot)
        paintDot.color = if (type == 0) lineColorEC else lineColorGFS
        paintDot.style = Paint.Style.STROKE
        canvas.drawPath(centerPath, paintDot)
    }

    /**
     * Re-records because the Picture was made with the old width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCanvasData()
    }

    /**
     * Only the translation by scrollX changes between frames. Content is never re-recorded here.
     */
    override fun onDraw(canvas: Canvas) {
        if (mPicture != null) {
            canvas.translate(scrollX, 0f)
            mPicture?.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * With no time points, touches are not consumed, so the parent handles them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (getCount() == 0) false else mGesture.onTouchEvent(event)
    }

    /**
     * While a fling runs, each frame copies the scroller x into scrollX, reports the day limit and
     * schedules another frame.
     */
    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollX = mScroller.currX.toFloat()
            checkMaxShowDays()
            postInvalidate()
        }
        super.computeScroll()
    }

    /** 检查最大查看天数 */
    private fun checkMaxShowDays() {
        // The limit is the x of the limit point minus the view width plus half a step. For
        // example, with maxShowDaysX 900, width 400 and step 50, the listener receives 525.
        if (maxShowDays > 0) {
            val limit = (maxShowDaysX - width + stepWidth / 2).toInt()
            onMaxShowDaysListener?.invoke(scrollX, limit.toFloat())
        }
    }

    /**
     * Maps value to y linearly so that minValue lands on the chart bottom and maxValue on the top.
     * With min 10, max 20, value 15, top 40 and lineHeight 112: 5 × (−112) / 10 + 152 = 96. An
     * empty list or an index past the end returns the top-left corner.
     */
    private fun getPoint(index: Int, step: Float, x: Float, y: Float, list: List<BigDecimal>): PointF {
        if (list.isEmpty() || index >= list.size) return PointF(x, y)
        val value = list.get(index, minValue)
        val height = y + lineHeight
        val pointX = index * step + x
        // The divide keeps the dividend's scale with HALF_EVEN rounding. If the range is zero, the
        // ArithmeticException branch returns the unscaled product instead.
        val pointY: BigDecimal =
            try {
                ((value.subtract(minValue)).multiply(BigDecimal((y - height).toString())))
                    .divide(maxValue.subtract(minValue), RoundingMode.HALF_EVEN)
                    .add(BigDecimal(height.toString()))
            } catch (e: ArithmeticException) {
                (value.subtract(minValue)).multiply(BigDecimal((y - height).toString()))
            }
        return PointF(pointX, pointY.toFloat())
    }

    /**
     * Finds the min and max of the active list and derives four evenly spaced axis labels from
     * them.
     */
    private fun handleLevelValues() {
        val list = mutableListOf<BigDecimal>()
        when (mType) {
            0 -> list.addAll(mDataEC)
            1 -> list.addAll(mDataGFS)
            2 -> list.addAll(mDateCurrent)
        }
        // With an empty list, the bounds stay at their reset extremes, giving a negative range.
        for (value in list) {
            minValue = minValue.min(value)
            maxValue = maxValue.max(value)
        }
        val zero = BigDecimal.ZERO
        val one = BigDecimal.ONE
        val two = BigDecimal(2)
        val three = BigDecimal(3)
        // marginVal is computed by the div extension with a scale argument of 2.
        var sum = maxValue.subtract(minValue)
        var marginVal = (maxValue.subtract(minValue)).div(three, 2)
        // A flat series widens the range to min + 3. For example, all values 5 give max 8 and
        // margin 1, with labels 8, 7, 6 and 5.
        if (sum.signum() == 0) {
            maxValue = minValue.add(three)
            marginVal = (maxValue.subtract(minValue)).divide(three, RoundingMode.HALF_EVEN)
            sum = maxValue.subtract(minValue)
        }
        // Ranges strictly between 0 and 3 show two decimals, and others show integers. For
        // example, min 1.2 and max 2.4 give a range of 1.2, so labels such as 2.40 and 1.20
        // appear.
        val isSmall = sum > zero && sum < three
        val scale = if (isSmall) 2 else 0
        // ROUND_HALF_DOWN rounds exact halves toward zero when trimming the labels.
        val min = minValue.setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString()
        val middle1 = (minValue.add(marginVal.multiply(one))).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString()
        val middle2 = (minValue.add(marginVal.multiply(two))).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString()
        val max = maxValue.setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString()
        // Cleared and refilled each time, so the labels always reflect the latest setData call.
        levelValues.clear()
        levelValues.add(max)
        levelValues.add(middle2)
        levelValues.add(middle1)
        levelValues.add(min)
    }

    /**
     * The legend depends on levelValues, so handleLevelValues must run first. Level labels use the
     * time paint colour, and the series name uses its series paint colour.
     */
    private fun handleSideKeys() {
        sideKeys.clear()
        if (mTime.isNotEmpty()) {
            levelValues.forEach {
                sideKeys.add(SideKey(it, paintTime.color))
            }
            if (mType == 0) {
                sideKeys.add(SideKey("EC", paintEC.color))
            }
            if (mType == 1) {
                sideKeys.add(SideKey("GFS", paintGFS.color))
            }
            if (mType == 2) {
                sideKeys.add(SideKey("RTOFS", paintEC.color))
            }
            sideKeys.add(SideKey("时间", paintTime.color))
        }
    }

    /**
     * CLAMP keeps the end colours beyond the gradient's start and end points.
     */
    private fun getLinearGradientGFS(x0: Float, y0: Float, x1: Float, y1: Float): LinearGradient =
        LinearGradient(x0, y0, x1, y1, startColorGFS, endColorGFS, Shader.TileMode.CLAMP)

    private fun getLinearGradientEC(x0: Float, y0: Float, x1: Float, y1: Float): LinearGradient =
        LinearGradient(x0, y0, x1, y1, startColorEC, endColorEC, Shader.TileMode.CLAMP)

    /**
     * Shared gesture handler. acceptScroll locks each gesture to one direction: 0 means undecided,
     * 1 horizontal and −1 vertical.
     */
    private val onGestureListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            var acceptScroll = 0

            /**
             * A new touch stops any running fling, resets the direction lock and asks the parent
             * not to steal the gesture until the direction is known.
             */
            override fun onDown(e: MotionEvent): Boolean {
                if (mScroller.isFinished().not()) {
                    mScroller.abortAnimation()
                    postInvalidate()
                }
                acceptScroll = 0
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            /**
             * Converts the tap to content x by adding the scroll offset, maps it to an index and
             * re-records only when the selection actually changes within range.
             */
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val listIndex = findSelectedIndex((abs(scrollX) + e.x).toInt())
                if (listIndex != selectedIndex && listIndex >= 0 && listIndex < getCount()) {
                    selectedIndex = listIndex
                    updateCanvasData()
                    onItemClickedListener?.invoke(selectedIndex)
                }
                return super.onSingleTapUp(e)
            }

            /**
             * A fling in a gesture already locked to vertical is ignored. Otherwise the fling uses
             * the same x bounds as onScroll.
             */
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (acceptScroll == -1) return false
                val visibleWidth = width - paddingStart - paddingEnd
                // The left bound lets the last allowed point plus half a step and the margin reach
                // the right edge. With step 50, limit size 20, margin 25 and visible width 400,
                // this is −650. The right bound is paddingStart.
                val min = -stepWidth * getMaxLimitSize() - stepWidth / 2 - lineMarginStart + visibleWidth
                val max = paddingStart
                mScroller.fling(scrollX.toInt(), 0, velocityX.toInt(), velocityY.toInt(), min.toInt(), max, 0, 0, 0, 0)
                postInvalidate()
                return true
            }

            /**
             * The first scroll event decides the direction. A mostly vertical move hands the
             * gesture back to the parent and ignores the rest of it.
             */
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (0 == acceptScroll) {
                    if (abs(distanceX) < abs(distanceY)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        acceptScroll = -1
                        return false
                    } else acceptScroll = 1
                }
                if (-1 == acceptScroll) return false

                // distanceX is positive when the finger moves left, so subtracting it shifts the
                // content left.
                val scrollXTmp = scrollX - distanceX
                val visibleWidth = width - paddingStart - paddingEnd
                val min = -stepWidth * getMaxLimitSize() - stepWidth / 2 - lineMarginStart + visibleWidth
                val max = paddingStart
                // Clamped to the bounds. When the content is narrower than the view, min exceeds
                // max, and the result sticks at paddingStart.
                scrollX = min(max.toFloat(), max(min, scrollXTmp))
                postInvalidate()
                return true
            }
        }
    }

    /**
     * Removes the margins from the content x and divides by the step. A tap at content x 110 with
     * margin 25, padding 0 and step 50 gives 1.7.
     */
    internal fun findSelectedIndex(downX: Int): Int {
        val i = (abs(downX) - lineMarginStart - paddingStart) / stepWidth
        // Rounding mode 4 is ROUND_HALF_UP, so the tap selects the nearest point: 1.7 becomes 2.
        return BigDecimal(i.toString()).setScale(0, 4).toInt()
    }

    /**
     * Returns the day count plus one. The first time the count passes maxShowDays, it stores the
     * previous index and the current label x as the scroll limit.
     */
    private fun plusDays(i: Int, x: Float, days: Int): Int {
        val plus = days + 1
        if (maxShowDays > 0 && maxShowDaysPosition == 0 && plus > maxShowDays) {
            maxShowDaysPosition = i - 1
            maxShowDaysX = x
        }
        return plus
    }

    fun getCount(): Int = mTime.size
    fun isEmpty(): Boolean = mTime.size == 0
    fun getItemTime(index: Int): String? = if (index in 0..mTime.lastIndex) mTime[index] else null
    /**
     * Index of the last point the user may scroll to: the recorded limit position if one was
     * found, capped at lastIndex.
     */
    fun getMaxLimitSize(): Int =
        if (maxShowDaysPosition == 0) mTime.lastIndex
        else Math.min(maxShowDaysPosition, mTime.lastIndex)

    /**
     * This only invalidates, and drawing merely replays the Picture. The limit is computed while
     * recording, so it takes effect only on the next setData or re-record.
     */
    fun setMaxShowDays(maxShowDays: Int) {
        this.maxShowDays = maxShowDays
        invalidate()
    }

    fun setOnMaxShowDaysListener(listener: (dx: Float, max: Float) -> Unit) {
        this.onMaxShowDaysListener = listener
    }

    fun setOnItemClickedListener(listener: (Int) -> Unit) {
        this.onItemClickedListener = listener
    }

    fun setOnDataChangedListener(listener: (List<SideKey>) -> Unit) {
        this.onDataChangedListener = listener
    }

    /**
     * Legend entry: label text and the colour to draw it in.
     */
    class SideKey(val text: String, val color: Int)
}
