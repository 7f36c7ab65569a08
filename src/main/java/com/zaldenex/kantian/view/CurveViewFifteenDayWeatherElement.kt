/*
 * Draws one weather element's hourly series as a filled curve on a gridded plot. Around the plot
 * it draws axis labels and per-element icons or text, and a tap or drag selection shows a marker
 * line plus a card rendered from an inflated layout. Data comes from
 * FifteenDayWeatherAllWeatherData: the init block loads the temperature set, and
 * setWeatherElementType swaps in another set, recolors the paints and rebuilds the points.
 * onSizeChanged and setWeatherElementType derive the grid, slot width and point lists, and onDraw
 * only reads them. Touch handling turns positions into a 1-based point index, and today's curve is
 * split at the current hour into a faded past part and a stronger future part.
 */
package com.zaldenex.kantian.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayTempBean
import com.zaldenex.kantian.ui.FifteenDayWeatherDetailActivity.FifteenDayWeatherElementType
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.DrawCurveUtil
import com.zaldenex.kantian.util.FifteenDayWeatherAllWeatherData
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TextViewUtil
import com.zaldenex.kantian.util.ViewUtil
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Both constructors hand straight to View, so all setup happens in the init block, which Kotlin
 * runs after the superclass constructor in either case.
 */
class CurveViewFifteenDayWeatherElement : View {

    /**
     * Fill paint for the area under the future or whole-day curve. Its shader is rebuilt from
     * mShadowGradientColorArray on every draw, so the gradient spans the current view height.
     */
    private lateinit var mPaintCurveShadow: Paint
    private lateinit var mPaintBitmap: Paint
    private lateinit var mCurvePath: Path
    /**
     * Set once a drag passes the touch slop. ACTION_UP treats the gesture as a tap only while this
     * is still false.
     */
    private var isMove: Boolean = false
    /**
     * Wall-clock time of ACTION_DOWN. A release within clickActionTime milliseconds of it can
     * count as a tap.
     */
    private var pressTime: Long = 0
    /**
     * Path handed to DrawCurveUtil for today's part of the curve, up to and including the current
     * hour.
     */
    private lateinit var mCurveBeforeCurrentHourPath: Path
    /**
     * Fill paint for the area under that past part. It gets its shader from
     * mShadowGradientColorArrayBeforeCurrent in onDraw.
     */
    private lateinit var mPaintBeforeCurrentHourCurveShadow: Paint
    /**
     * Stroke paint for the past part; its color is reapplied from curveColorBeforeCurrentHour
     * whenever the element changes.
     */
    private lateinit var mPaintCurveBeforeCurrentHour: Paint
    /**
     * Parsed by Color.parseColor. The eight-digit form carries an alpha channel, giving the past
     * part a lower alpha than the matching curve color; setWeatherElementType replaces it for each
     * element.
     */
    private var curveColorBeforeCurrentHour: String = "#6625D8AC"
    /**
     * 0-based position of the current hour in mXValueTimeList, or -1 when no label equals it. The
     * past and future point lists are split on this value.
     */
    private var mCurrentHourIndex: Int = -1
    /**
     * Current hour as a two-digit "HH" string. It only matches x labels written in the same
     * two-digit form.
     */
    private var mCurrentHour: String = ""
    /**
     * Paint for the current-hour marker drawn at a slot whose label is skipped. onDraw sets its
     * text to 8dp when that slot is the last one.
     */
    private lateinit var mCurrentTextTimePaint: Paint
    /**
     * Two or three gradient colors for the fill under today's past part, laid out top to bottom by
     * createShadowLineGradient.
     */
    private lateinit var mShadowGradientColorArrayBeforeCurrent: IntArray
    /**
     * Card image built by createFlagBitmap for the selected slot. It stays null until the first
     * selection, and onDraw draws it only while a selection is set.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Delegates.notNull throws IllegalStateException if these are read before the first
     * ACTION_DOWN assigns them. isTouchInBottom and the move and tap handlers all read them.
     */
    private var mDownX: Float by Delegates.notNull()
    private var mDownY: Float by Delegates.notNull()
    private var mWeatherBitmap: Bitmap? = null
    /**
     * Marker bitmap drawn centered on the selected point; each element type loads its own
     * drawable.
     */
    private var mCircleBitmap: Bitmap? = null
    private lateinit var mShadowGradientColorArray: IntArray
    /**
     * Beans whose weather code and forecast time pick the icons drawn above the plot.
     * getWeatherIconBitmap turns each bean into one bitmap in mWeatherBitmapList.
     */
    private var mTopShowWeatherIconList: List<FifteenDayWeatherAllDayTempBean> = ArrayList()
    /**
     * Labels actually drawn along the x axis: the entries at even positions of mXValueTimeList.
     * Shown label k (1-based) therefore stands for slot 2(k - 1).
     */
    private val mXValueTimeShowList: MutableList<String> = ArrayList()
    /**
     * Hour labels, one per slot. Its size sets the slot width and caps the index a drag can
     * select.
     */
    private var mXValueTimeList: List<String> = ArrayList()
    /**
     * Plotted values, one per slot. They are read alongside mXValueTimeList and the detail bean
     * lists at the same positions.
     */
    private var mYValueList: List<Double> = ArrayList()
    /**
     * Margins in pixels between the view edges and the plot rectangle. The top margin leaves room
     * for the unit label and for the icons or text drawn above the plot.
     */
    private var mXLeftOffset: Float = 0.toFloat()
    private var mXRightOffset: Float = 0.toFloat()
    private var mYBottomOffset: Float = 0.toFloat()
    private var mYTopOffset: Float = 0.toFloat()
    private var mPaintTextBgTest: Paint? = null
    /**
     * Paint for the horizontal and vertical grid lines.
     */
    private var mPaintLine: Paint? = null
    private var mWidth: Int = 0
    /**
     * Plot rectangle bounded by the four offsets, refreshed by setCurveRectBg.
     */
    private lateinit var mCurveRectTest: RectF
    private var mHeight: Int = 0
    private var mPaintRectTest: Paint? = null
    private var mPaintPointTest: Paint? = null
    private var mPaintLineTest: Paint? = null
    /**
     * One fifth of the plot height, so six horizontal grid lines at its multiples span the plot
     * from top to bottom.
     */
    private var mGridHeight: Float = 0.toFloat()
    /**
     * One fifth of the plot width; this is the spacing of the vertical grid lines.
     */
    private var mGridWidth: Float = 0.toFloat()
    /**
     * Stroke paint for the future or whole-day curve, recolored from curveColor whenever the
     * element changes.
     */
    private lateinit var mPaintCurve: Paint
    /**
     * Value range used as the divisor when mapping values to heights; for humidity it is 100.
     * Curves are drawn only when it is positive. When it is zero, every y label shows the first
     * value and the selection marker sits on the plot bottom.
     */
    private var mMaxYValueDiff: Double = 0.toDouble()
    /**
     * Subtracted from each value before dividing by mMaxYValueDiff, so a value equal to this
     * minimum gets the lowest curve height.
     */
    private var mMinYValue: Double = 0.toDouble()
    /**
     * Plot width divided by the slot count. With a 1080px view, a 90px left offset and 24 labels,
     * it is 41.25px. The division is done in Float, so an empty label list gives a non-finite
     * value rather than an exception.
     */
    private var mXWidthPerTime: Float = 0.toFloat()
    /**
     * Paint for the selection line and the selected time text. Its color follows flagLineColor.
     */
    private lateinit var mPaintVerticalLine: Paint
    /**
     * Paint for the unit label and the hour labels. It is center-aligned, so each x passed to
     * drawText marks the middle of the text.
     */
    private lateinit var mShowTimePaint: Paint
    private lateinit var mYAxisPaint: Paint
    private lateinit var mBodyTempNamePaint: Paint
    /**
     * Curve color string, reapplied to mPaintCurve by setWeatherElementType.
     */
    private var curveColor: String = "#25D8AC"
    /**
     * Accent color for the selection line, the selected time and the current-hour marker text.
     */
    private var flagLineColor: String = "#25E0A1"
    /**
     * Curve points for the whole series: a leading point at the plot's left edge, then one point
     * per value. Selection indices address this list.
     */
    private val mSourceDataPointList: MutableList<PointF> = ArrayList()
    /**
     * Vertical pixel span that the whole value range maps onto. For humidity it is the full plot
     * height; for other elements it is the plot height minus two grid rows.
     */
    private var mCurveYHeight: Float = 0.toFloat()
    /**
     * Comfort names, one per feels-like value, built by getBodyTempNameList.
     */
    private val mBodyTempNameList: MutableList<String> = ArrayList()
    /**
     * Every other comfort name, so there is one per shown hour label; these are drawn above the
     * plot.
     */
    private val mBodyTempShowName: MutableList<String> = ArrayList()
    /**
     * Wind direction names taken from the wind beans, one per slot. The list below keeps every
     * other one for drawing.
     */
    private val mWindSpeedNameList: MutableList<String> = ArrayList()
    private val mWindSpeedShowNameList: MutableList<String> = ArrayList()
    private lateinit var mHumidityPaint: Paint
    /**
     * Dew points from the humidity beans, one per slot. The list below keeps every other one,
     * matching the shown labels.
     */
    private val mHumidityTempList: MutableList<Double> = ArrayList()
    private val mHumidityShowTempList: MutableList<Double> = ArrayList()
    /**
     * DecimalFormat rounds half-even by default, so this formats 2.25 as "2.2", and the "0"
     * formats below turn 2.5 into "2".
     */
    private val mDecimalFormatOne: DecimalFormat = DecimalFormat("0.0")
    private val mDecimalFormat: DecimalFormat = DecimalFormat("0")
    /**
     * A third of the value range. Consecutive y labels differ by this step.
     */
    private var mYItemValue: Double = 0.toDouble()
    /**
     * Raw slot position of the last touch-down, before rounding: the x minus the left offset,
     * divided by the slot width.
     */
    private var xSelectHourFloat: Float = 0.toFloat()
    private var mAllDayWeatherElementType: FifteenDayWeatherElementType =
        FifteenDayWeatherElementType.TEMP
    private val mWeatherBitmapList: MutableList<Bitmap> = ArrayList()
    /**
     * Tap timeout in milliseconds from ViewConfiguration. A press held longer is not treated as a
     * tap.
     */
    private var clickActionTime: Int = 0
    /**
     * Touch slop in pixels. Horizontal movement must exceed it to count as a drag or swipe.
     */
    private var slipTime: Int = 0
    /**
     * Selected point, 1-based into mSourceDataPointList, so the bean lists are read at
     * xSelectHourIndex - 1. A value of -1 means nothing is selected and no card is drawn.
     */
    private var xSelectHourIndex: Int = -1
    /**
     * Rounds slot positions to whole slots. Because DecimalFormat rounds half-even, 4.5 becomes 4
     * and 5.5 becomes 6.
     */
    private val dec = DecimalFormat("0")
    /**
     * True when the shown day is today. It enables the past/future split, the current-hour marker
     * and the initial selection.
     */
    private var mIsToday: Boolean = false
    /**
     * Today's points up to the current hour, including the leading edge point. The future list
     * starts at the current hour without a leading point, so both lists share the current point
     * and the curve has no gap.
     */
    private val mBeforeCurrentHourDataPointList: MutableList<PointF> = ArrayList()
    private val mAfterCurrentHourDataPointList: MutableList<PointF> = ArrayList()
    /**
     * Swipe direction found by isTouchInBottom: 0 for rightward, 1 for leftward, -1 for none. It
     * is cleared after the callback fires.
     */
    private var mMoveDir = -1
    /**
     * Set by setWeatherElementType. Once true, onDraw resets mCurvePath at the start of every
     * draw, and nothing shown sets it back to false.
     */
    private var mIsInvalidate = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Loads the temperature set as the default so the view can draw before setWeatherElementType
     * runs, then builds the paints. All property initializers declared above this block run before
     * it.
     */
    init {
        mYTopOffset = DensityUtil.dpToPx(context, 80f).toFloat()
        mXLeftOffset = DensityUtil.dpToPx(context, 30f).toFloat()
        mXRightOffset = DensityUtil.dpToPx(context, 0f).toFloat()
        mYBottomOffset = DensityUtil.dpToPx(context, 32f).toFloat()
        // Uses the same getters as the TEMP branch of setWeatherElementType, so the default data
        // matches an explicit TEMP selection; only some colors differ.
        mMaxYValueDiff = FifteenDayWeatherAllWeatherData.getMaxTempValue()
        mMinYValue = FifteenDayWeatherAllWeatherData.getMinTempValue()
        mYItemValue = mMaxYValueDiff / 3
        mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYTempList
        mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourTempList
        mTopShowWeatherIconList = FifteenDayWeatherAllWeatherData.filterTopShowWeatherIconList()
        // getTapTimeout is a static value, while the touch slop is scaled for this context's
        // display.
        clickActionTime = ViewConfiguration.getTapTimeout()
        slipTime = ViewConfiguration.get(context).scaledTouchSlop
        init()

    }

    /**
     * Creates every Paint, Path, gradient array and bitmap the view reuses, then finds the current
     * hour. The paints are created only here; setWeatherElementType changes their colors but does
     * not replace them.
     */
    private fun init() {
        mCurveRectTest = RectF()

        mPaintRectTest = Paint()
        mPaintRectTest!!.color = Color.parseColor("#FFDEAD")
        mPaintRectTest!!.strokeWidth = 5f
        mPaintPointTest = Paint()
        mPaintPointTest!!.color = Color.parseColor("#FF0000")
        mPaintPointTest!!.strokeWidth = 15f

        mPaintLineTest = Paint()
        mPaintLineTest!!.color = -0x10000
        mPaintLineTest!!.strokeWidth = DensityUtil.dpToPx(context, 1f).toFloat()

        mPaintTextBgTest = Paint()
        mPaintTextBgTest!!.color = Color.parseColor("#4DA1FF")
        mPaintTextBgTest!!.strokeWidth = DensityUtil.dpToPx(context, 2f).toFloat()

        mPaintLine = Paint()
        mPaintLine!!.color = Color.parseColor("#FAFAFA")
        mPaintLine!!.strokeWidth = DensityUtil.dpToPx(context, 1f).toFloat()

        // The CornerPathEffect rounds the joins between curve segments with a 5px radius.
        mPaintCurveShadow = Paint()
        mPaintCurveShadow.pathEffect = CornerPathEffect(5F)
        mPaintCurveShadow.strokeWidth = 5f
        mPaintCurveShadow.style = Paint.Style.FILL
        mPaintBeforeCurrentHourCurveShadow = Paint()
        mPaintBeforeCurrentHourCurveShadow.pathEffect = CornerPathEffect(5F)
        mPaintBeforeCurrentHourCurveShadow.strokeWidth = 5f
        mPaintBeforeCurrentHourCurveShadow.style = Paint.Style.FILL


        // Curve stroke: 2dp wide, stroke only, with the same corner rounding as the fill so the
        // outline and the area follow one shape.
        mPaintCurve = Paint()
        mPaintCurve.color = Color.parseColor(curveColor)
        mPaintCurve.pathEffect = CornerPathEffect(5F)
        mPaintCurve.strokeWidth = DensityUtil.dpToPx(context, 2f).toFloat()
        mPaintCurve.style = Paint.Style.STROKE

        mPaintCurveBeforeCurrentHour = Paint()
        mPaintCurveBeforeCurrentHour.color = Color.parseColor(curveColorBeforeCurrentHour)
        mPaintCurveBeforeCurrentHour.pathEffect = CornerPathEffect(5F)
        mPaintCurveBeforeCurrentHour.strokeWidth = DensityUtil.dpToPx(context, 2f).toFloat()
        mPaintCurveBeforeCurrentHour.style = Paint.Style.STROKE

        // Antialiased paint used for every bitmap the view draws.
        mPaintBitmap = Paint()
        mPaintBitmap.isAntiAlias = true

        mPaintVerticalLine = Paint()
        mPaintVerticalLine.color = Color.parseColor(flagLineColor)
        mPaintVerticalLine.strokeWidth = DensityUtil.dpToPx(context, 1f).toFloat()
        mPaintVerticalLine.textSize = DensityUtil.dpToPx(context, 12f).toFloat()

        mShowTimePaint = Paint()
        mShowTimePaint.color = Color.parseColor("#999999")
        mShowTimePaint.textSize = DensityUtil.dpToPx(context, 12f).toFloat()
        mShowTimePaint.isAntiAlias = true
        mShowTimePaint.isDither = true
        mShowTimePaint.textAlign = Paint.Align.CENTER

        // Smaller 10dp paint for the current-hour marker; onDraw may shrink it to 8dp.
        mCurrentTextTimePaint = Paint()
        mCurrentTextTimePaint.color = Color.parseColor("#999999")
        mCurrentTextTimePaint.textSize = DensityUtil.dpToPx(context, 10f).toFloat()
        mCurrentTextTimePaint.isAntiAlias = true
        mCurrentTextTimePaint.isDither = true
        mCurrentTextTimePaint.textAlign = Paint.Align.CENTER

        mYAxisPaint = Paint()
        mYAxisPaint.color = Color.parseColor("#999999")
        mYAxisPaint.textSize = DensityUtil.dpToPx(context, 10f).toFloat()
        mYAxisPaint.isAntiAlias = true
        mYAxisPaint.isDither = true
        mYAxisPaint.textAlign = Paint.Align.CENTER

        mBodyTempNamePaint = Paint()
        mBodyTempNamePaint.color = Color.parseColor("#999999")
        mBodyTempNamePaint.textSize = DensityUtil.dpToPx(context, 12f).toFloat()
        mBodyTempNamePaint.isAntiAlias = true
        mBodyTempNamePaint.isDither = true
        mBodyTempNamePaint.textAlign = Paint.Align.CENTER

        // Paint for the dew-point labels above the humidity plot.
        mHumidityPaint = Paint()
        mHumidityPaint.color = Color.parseColor("#999999")
        mHumidityPaint.textSize = DensityUtil.dpToPx(context, 10f).toFloat()
        mHumidityPaint.isAntiAlias = true
        mHumidityPaint.isDither = true
        mHumidityPaint.textAlign = Paint.Align.CENTER


        mCurvePath = Path()
        mCurveBeforeCurrentHourPath = Path()
        // Default gradients for the temperature fill. setWeatherElementType replaces both arrays
        // for each element.
        mShadowGradientColorArray = intArrayOf(
            ContextCompat.getColor(context, R.color.color_25D8AC),
            ContextCompat.getColor(context, R.color.color_8025D8AC)
        )
        mShadowGradientColorArrayBeforeCurrent = intArrayOf(
            ContextCompat.getColor(context, R.color.color_0A25D8AC),
            ContextCompat.getColor(context, R.color.color_0525D8AC)
        )

        // Default marker for temperature. Each branch of setWeatherElementType loads its own
        // marker.
        mCircleBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.weather_element_circle_temp_icon
        )
        mWeatherBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.weather_icon_test)


        // Takes the hour from the device clock. If no label equals it, mCurrentHourIndex stays -1,
        // which leaves today's past list with only its edge point.
        val timeInMillis = Date()
        mCurrentHour = TimeUtils.date2String(timeInMillis, "HH")
        mCurrentHourIndex = mXValueTimeList.indexOf(mCurrentHour)
        LogUtil.d(
            "fifteen_day_weather_detail_curve",
            "曲线构造函数" + mYValueList
        )

    }

    /**
     * Recomputes everything that depends on the view size. The grid must be set first because the
     * point builders use mGridHeight and mCurveYHeight. The slot width must also be set before the
     * points, because it fixes their x positions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height

        setCurveRectBg()
        setCurveGridRange()

        mCurveRectTest.left = mXLeftOffset
        mCurveRectTest.top = mYTopOffset
        mCurveRectTest.right = (mWidth - mXRightOffset)
        mCurveRectTest.bottom = height - mYBottomOffset

        mXWidthPerTime = (mWidth - mXLeftOffset - mXRightOffset) / mXValueTimeList.size

        //过滤展示时间的列表
        filterShowTimeValueList()
        // Icons are decoded from the temperature bean list on every size change, whichever element
        // is showing.
        getWeatherIconBitmap()
        // Builds all three point lists. The past and future lists change only when today is shown
        // and the range is positive.
        getCurveDataPoint()
        getBeforeCurrentHourDataPoint()
        getAfterCurrentHourDataPoint()
        LogUtil.d(
            "fifteen_day_weather_detail_curve",
            "曲线Y值onSizeChanged" + mYValueList
        )
    }

    /**
     * Keeps the labels at even positions; for example, ["00","01","02","03"] becomes ["00","02"].
     * An empty label list leaves the previous shown list untouched.
     */
    private fun filterShowTimeValueList() {
        if (mXValueTimeList.size > 0) {
            mXValueTimeShowList.clear()
            var index = 0
            for (item in mXValueTimeList) {
                if (index % 2 == 0) {
                    mXValueTimeShowList.add(item)
                }
                index++
            }
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "过滤后最终展示时间数据" + mXValueTimeShowList
            )
        }
    }

    /**
     * Builds one point per value, plus a leading point at the plot's left edge that repeats the
     * first value. The list therefore holds mYValueList.size + 1 points, and value i (0-based)
     * sits at list index i + 1, at x = mXLeftOffset + (i + 1) * mXWidthPerTime. That offset is why
     * selection indices start at 1 and why the bean lists are read at index - 1. With a 1080px
     * width, a 90px left offset and 24 values, each slot is 41.25px and the last point lands on x
     * = 1080. When mMaxYValueDiff is not positive, the points keep their x positions and all sit
     * on the plot bottom.
     */
    private fun getCurveDataPoint() {
        // A positive range is required because it is the divisor below. Otherwise the else branch
        // lays out a flat line.
        if (mMaxYValueDiff > 0) {
            mSourceDataPointList.clear()
            // Leading point at the plot's left edge, with the first value's height, so the curve
            // starts at the axis rather than at the first slot.
            val pointF = PointF()
            pointF.x = mXLeftOffset
            // For humidity, setWeatherElementType sets the minimum to 0 and the range to 100, so
            // this equals the per-value humidity formula below.
            if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                // The height fraction is 1 minus the normalized value, so larger values sit
                // higher. Humidity 75 gives 0.25, placing the point a quarter of the plot height
                // below its top.
                pointF.y = (mYTopOffset + abs(
                    1 - abs((mYValueList[0] - mMinYValue) / mMaxYValueDiff)
                ) * mCurveYHeight).toFloat()
                // Clamps the point to at least 5dp inside the plot's top and bottom edges.
                if (pointF.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                    pointF.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                }
                if (pointF.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)) {
                    pointF.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                }
            } else {
                pointF.y = (mYTopOffset + abs(
                    1 - abs((mYValueList[0] - mMinYValue) / mMaxYValueDiff)
                ) * mCurveYHeight + mGridHeight).toFloat()
            }
            mSourceDataPointList.add(pointF)

            var index = 0
            for (item in mYValueList) {
                // Incrementing before use puts value i at slot i + 1, one slot right of the
                // leading point.
                index++
                if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                    val point = PointF()
                    point.x = mXLeftOffset + (index) * mXWidthPerTime
                    // Humidity divides by a fixed 100 rather than by the stored range, so 60% sits
                    // 40% of the plot height below its top.
                    point.y = (mYTopOffset + abs(
                        1 - abs((item - 0) / (100f))
                    ) * mCurveYHeight).toFloat()
                    if (point.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                        point.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                    }
                    if (point.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)) {
                        point.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                    }
                    mSourceDataPointList.add(point)
                } else {
                    val point = PointF()
                    point.x = mXLeftOffset + (index) * mXWidthPerTime
                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.PRESSURE) {
                        point.y = mYTopOffset + Math.round(
                            abs(
                                1f - abs(Math.round(item) - Math.round(mMinYValue)).toFloat() / Math.round(mMaxYValueDiff)
                            ) * mCurveYHeight
                        ) + mGridHeight
                    } else {
                        point.y = (mYTopOffset + abs(
                            1 - abs((item - mMinYValue) / mMaxYValueDiff)
                        ) * mCurveYHeight + mGridHeight).toFloat()
                    }
                    mSourceDataPointList.add(point)
                }
            }
            LogUtil.d(
                "realtime_weather_detail_curve",
                "曲线数据点坐标" + mSourceDataPointList
            )
        } else {
            mSourceDataPointList.clear()
            // The inclusive range 0..size yields size + 1 points, the same count as the normal
            // branch, so selection indices stay within the list.
            for (index in 0..mYValueList.size) {
                mSourceDataPointList.add(
                    PointF(mXLeftOffset + index * mXWidthPerTime, mHeight - mYBottomOffset)
                )
            }
        }
    }

    /**
     * Builds today's past segment: the leading edge point plus every value up to and including the
     * current hour. When today is not shown or the range is not positive, the list is left as it
     * was; onDraw reads it only in that same case.
     */
    private fun getBeforeCurrentHourDataPoint() {
        if (mIsToday) {
            //今天
            if (mMaxYValueDiff > 0) {
                mBeforeCurrentHourDataPointList.clear()
                val pointF = PointF()
                pointF.x = mXLeftOffset
                if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                    pointF.y = (mYTopOffset + abs(
                        1 - abs((mYValueList[0] - mMinYValue) / mMaxYValueDiff)
                    ) * mCurveYHeight).toFloat()
                    if (pointF.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                        pointF.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                    }
                    if (pointF.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)) {
                        pointF.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                    }
                } else {
                    pointF.y = (mYTopOffset + abs(
                        1 - abs((mYValueList[0] - mMinYValue) / mMaxYValueDiff)
                    ) * mCurveYHeight + mGridHeight).toFloat()
                }
                mBeforeCurrentHourDataPointList.add(pointF)

                var index = 0
                for (item in mYValueList) {
                    index++
                    if (index - 1 <= mCurrentHourIndex) {
                        if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                            val point = PointF()
                            point.x = mXLeftOffset + (index) * mXWidthPerTime
                            point.y = (mYTopOffset + abs(
                                1 - abs((item - 0) / (100f))
                            ) * mCurveYHeight).toFloat()
                            if (point.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                                point.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                            }
                            if (point.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(
                                    context,
                                    5f
                                )
                            ) {
                                point.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                            }
                            mBeforeCurrentHourDataPointList.add(point)
                        } else {
                            val point = PointF()
                            point.x = mXLeftOffset + (index) * mXWidthPerTime
                            if (mAllDayWeatherElementType == FifteenDayWeatherElementType.PRESSURE) {
                                point.y = mYTopOffset + Math.round(
                                    abs(
                                        1f - abs(Math.round(item) - Math.round(mMinYValue)).toFloat() / Math.round(mMaxYValueDiff)
                                    ) * mCurveYHeight
                                ) + mGridHeight
                            } else {
                                point.y = (mYTopOffset + abs(
                                    1 - abs((item - mMinYValue) / mMaxYValueDiff)
                                ) * mCurveYHeight + mGridHeight).toFloat()
                            }
                            mBeforeCurrentHourDataPointList.add(point)
                        }
                    }
                }
                LogUtil.d(
                    "realtime_weather_detail_curve",
                    "今天当前时间点之前曲线数据点坐标" + mBeforeCurrentHourDataPointList
                )
            }
        }
    }

    /**
     * Builds today's future segment, from the current hour to the end, without a leading point. If
     * the current hour is not among the labels (index -1), every value passes the test and the
     * whole day is drawn as future.
     */
    private fun getAfterCurrentHourDataPoint() {
        if (mIsToday) {
            //今天
            if (mMaxYValueDiff > 0) {
                mAfterCurrentHourDataPointList.clear()
                var index = 0
                for (item in mYValueList) {
                    index++
                    if (index - 1 > mCurrentHourIndex || index - 1 == mCurrentHourIndex) {
                        if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                            val point = PointF()
                            point.x = mXLeftOffset + (index) * mXWidthPerTime
                            point.y = (mYTopOffset + abs(
                                1 - abs((item - 0) / (100f))
                            ) * mCurveYHeight).toFloat()
                            if (point.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                                point.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                            }
                            if (point.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(
                                    context,
                                    5f
                                )
                            ) {
                                point.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                            }
                            mAfterCurrentHourDataPointList.add(point)
                        } else {
                            val point = PointF()
                            point.x = mXLeftOffset + (index) * mXWidthPerTime
                            if (mAllDayWeatherElementType == FifteenDayWeatherElementType.PRESSURE) {
                                point.y = mYTopOffset + Math.round(
                                    abs(
                                        1f - abs(Math.round(item) - Math.round(mMinYValue)).toFloat() / Math.round(mMaxYValueDiff)
                                    ) * mCurveYHeight
                                ) + mGridHeight
                            } else {
                                point.y = (mYTopOffset + abs(
                                    1 - abs((item - mMinYValue) / mMaxYValueDiff)
                                ) * mCurveYHeight + mGridHeight).toFloat()
                            }
                            mAfterCurrentHourDataPointList.add(point)
                        }
                    }
                }
                LogUtil.d(
                    "realtime_weather_detail_curve",
                    "当天当前时间点之后曲线数据点坐标" + mAfterCurrentHourDataPointList
                )

            }

        }
    }

    /**
     * Splits the plot into five rows and five columns, then picks the height the value range maps
     * onto. Humidity uses the whole plot, so its fixed 100-to-0 labels line up with the grid.
     * Other elements keep one row above and one row below the curve for the extra y labels.
     */
    private fun setCurveGridRange() {
        mGridHeight = ((mHeight - mYTopOffset - mYBottomOffset) / 5).toFloat()
        mGridWidth = (mWidth - mXLeftOffset - mXRightOffset) / 5

        mCurveYHeight = if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
            (mHeight - mYTopOffset) - mYBottomOffset
        } else {
            (mHeight - mYTopOffset - mYBottomOffset) - (mGridHeight * 2)
        }
    }

    /**
     * Copies the four offsets into the plot rectangle for the current size.
     */
    private fun setCurveRectBg() {
        mCurveRectTest.left = mXLeftOffset
        mCurveRectTest.top = mYTopOffset
        mCurveRectTest.right = (mWidth - mXRightOffset)
        mCurveRectTest.bottom = (mHeight - mYBottomOffset)
    }

    /**
     * Draws in layers, each on top of the last: unit label, grid with y labels, curve fill and
     * stroke, selection card with line and marker, then x labels with the icons or text above the
     * plot. Nothing is drawn while the value list is empty.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mYValueList.isNotEmpty()) {
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "曲线onDraw" + mYValueList
            )
            // After an element switch, this clears the future/whole-day path so DrawCurveUtil
            // starts from an empty path.
            if (mIsInvalidate) {
                mCurvePath.reset()
            }
            var yName = ""
            // Unit label for the element. With center alignment its right edge ends 4dp left of
            // the plot, and its baseline sits one text height above the plot top.
            when (mAllDayWeatherElementType) {
                FifteenDayWeatherElementType.TEMP -> {
                    yName = "°C"
                    val bounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, yName)
                    canvas.drawText(
                        yName,
                        mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                        mYTopOffset - bounds.height(),
                        mShowTimePaint
                    )
                }
                FifteenDayWeatherElementType.BODY_TEMP -> {
                    yName = "°C"
                    val bounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, yName)
                    canvas.drawText(
                        yName,
                        mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                        mYTopOffset - bounds.height(),
                        mShowTimePaint
                    )
                }
                FifteenDayWeatherElementType.PRESSURE -> {
                    yName = "hPa"
                    val bounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, yName)
                    canvas.drawText(
                        yName,
                        mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                        mYTopOffset - bounds.height(),
                        mShowTimePaint
                    )
                }
                FifteenDayWeatherElementType.WIND_SPEED -> {
                    yName = "m/s"
                    val bounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, yName)
                    canvas.drawText(
                        yName,
                        mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                        mYTopOffset - bounds.height(),
                        mShowTimePaint
                    )
                }
                FifteenDayWeatherElementType.HUMIDITY -> {
                    yName = "%"
                    val bounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, yName)
                    canvas.drawText(
                        yName,
                        mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                        mYTopOffset - bounds.height(),
                        mShowTimePaint
                    )
                }
                else -> {
                }
            }

            // Six rows, index 0 at the plot top and 5 at the bottom. Each row gets a grid line, a
            // y label and a vertical grid line.
            var yValue = 0.0
            for (index in 0..5) {
                var yNum = ""
                canvas.drawLine(
                    mXLeftOffset,
                    mGridHeight * index + mYTopOffset,
                    mWidth - mXRightOffset,
                    mGridHeight * index + mYTopOffset,
                    mPaintLine!!
                )

                // Humidity labels are fixed, from 100 at the top to 0 at the bottom in steps of
                // 20, matching its full-height mapping.
                if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                    // With a zero range every row repeats the first value, since no scale can be
                    // derived.
                    if (mMaxYValueDiff.toFloat() == 0f) {
                        yValue = mYValueList[0]
                        yNum = mDecimalFormat.format(yValue)
                    } else {
                        yNum = when (index) {
                            0 -> {
                                "100"
                            }
                            1 -> {
                                "80"
                            }
                            2 -> {
                                "60"
                            }
                            3 -> {
                                "40"
                            }
                            4 -> {
                                "20"
                            }
                            5 -> {
                                "0"
                            }
                            else -> {
                                ""
                            }
                        }
                    }

                } else {
                    if (mMaxYValueDiff.toFloat() == 0f) {
                        yValue = mYValueList[0]
                        yNum = mDecimalFormat.format(yValue)
                    } else {
                        // Pressure labels only the top and bottom rows. The top is round(max) +
                        // round(step) and the bottom is round(max) - 4 × round(step); a maximum of
                        // 1015.4 with a step of 3 gives 1018 and 1003. maxOrNull is non-null here
                        // because onDraw has already returned on an empty list.
                        if (mAllDayWeatherElementType == FifteenDayWeatherElementType.PRESSURE) {
                            yValue = mYValueList.maxOrNull()!!
                            when (index) {
                                0 -> {
                                    yNum =
                                        mDecimalFormat.format(Math.round(yValue) + Math.round(
                                            mYItemValue
                                        ))
                                }
                                1, 2, 3, 4 -> {
                                    //气压只显示首尾两个刻度
                                }
                                5 -> {
                                    yNum =
                                        mDecimalFormat.format(Math.round(yValue) - Math.round(
                                            mYItemValue
                                        ) * (index - 1))
                                }
                            }

                        } else {
                            // Row 0 is the maximum plus one step, row 1 is the maximum, and each
                            // further row is one step lower. A maximum of 30 with a step of 3
                            // gives 33.0, 30.0, 27.0, 24.0, 21.0 and 18.0.
                            yValue = mYValueList.maxOrNull()!!
                            when (index) {
                                0 -> {
                                    yNum = mDecimalFormatOne.format(yValue + mYItemValue)
                                }
                                1 -> {
                                    yNum = mDecimalFormatOne.format(yValue)
                                }
                                2, 3, 4, 5 -> {
                                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.WIND_SPEED
                                        || mAllDayWeatherElementType == FifteenDayWeatherElementType.PRESSURE
                                    ) {
                                        // Wind speed clamps its labels at 0. Double comparison
                                        // treats -0.0 and 0.0 as equal, so this also replaces a
                                        // negative zero that DecimalFormat would print with a
                                        // minus sign.
                                        var temp = yValue - (mYItemValue * (index - 1))
                                        if (temp == -0.0) {
                                            temp = 0.0
                                        }
                                        if (temp < 0) {
                                            temp = 0.0
                                        }
                                        // The bottom row is left blank when its clamped value is
                                        // 0.
                                        if (index == 5) {
                                            if (temp != 0.0) {
                                                yNum = mDecimalFormatOne.format(temp)
                                            }
                                        } else {
                                            yNum = mDecimalFormatOne.format(temp)
                                        }
                                    } else {
                                        yNum = mDecimalFormatOne.format(yValue - (mYItemValue * (index - 1)))
                                    }
                                }
                            }

                        }
                    }

                }
                // Labels are centered 4dp left of the plot, with the baseline half a text height
                // below the row's line, so the text sits roughly centered on it.
                val bounds: Rect = TextViewUtil.getTextWidthHeight(mYAxisPaint, yNum)
                canvas.drawText(
                    yNum,
                    mXLeftOffset - bounds.width() / 2 - DensityUtil.dpToPx(context, 4f),
                    mYTopOffset + bounds.height() * 0.5f + mGridHeight * index,
                    mYAxisPaint
                )
                // Vertical grid lines sit at the left offset plus one to six column widths.
                canvas.drawLine(
                    mGridWidth + index * mGridWidth + mXLeftOffset,
                    mYTopOffset,
                    mGridWidth + index * mGridWidth + mXLeftOffset,
                    mHeight - mYBottomOffset,
                    mPaintLine!!
                )
            }


            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "绘制Y轴对应Y值数据" + mYValueList
            )
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "绘制X轴对应时间范围" + FifteenDayWeatherAllWeatherData.twentyFourXHourTempList
            )
            // Curves are drawn only for a positive range. Each segment goes through
            // DrawCurveUtil.drawCurve twice with the same points and path: first with the fill
            // paint and true, then with the stroke paint and false.
            if (mMaxYValueDiff > 0) {
                if (mIsToday) {
                    //今天=====
                    //当前时间点之前
                    mPaintBeforeCurrentHourCurveShadow.shader =
                        createShadowLineGradient(mShadowGradientColorArrayBeforeCurrent)
                    DrawCurveUtil.drawCurve(
                        mBeforeCurrentHourDataPointList,
                        canvas,
                        mCurveBeforeCurrentHourPath,
                        mPaintBeforeCurrentHourCurveShadow,
                        mHeight,
                        true, mYBottomOffset
                    )
                    DrawCurveUtil.drawCurve(
                        mBeforeCurrentHourDataPointList,
                        canvas,
                        mCurveBeforeCurrentHourPath,
                        mPaintCurveBeforeCurrentHour,
                        mHeight,
                        false, mYBottomOffset
                    )
                    //当前时间点之后
                    mPaintCurveShadow.shader = createShadowLineGradient(mShadowGradientColorArray)
                    DrawCurveUtil.drawCurve(
                        mAfterCurrentHourDataPointList, canvas,
                        mCurvePath,
                        mPaintCurveShadow,
                        mHeight,
                        true, mYBottomOffset
                    )
                    DrawCurveUtil.drawCurve(
                        mAfterCurrentHourDataPointList, canvas,
                        mCurvePath,
                        mPaintCurve,
                        mHeight,
                        false, mYBottomOffset
                    )
                    // Rebuilds the card for today's selection before the overlay below draws it.
                    // setWeatherElementType preselects the current hour without creating a card.
                    if (xSelectHourIndex != -1) {
                        createFlagBitmap(xSelectHourIndex)
                    }
                } else {
                    //非今天==========
                    mPaintCurveShadow.shader = createShadowLineGradient(mShadowGradientColorArray)
                    DrawCurveUtil.drawCurve(
                        mSourceDataPointList, canvas,
                        mCurvePath,
                        mPaintCurveShadow,
                        mHeight,
                        true, mYBottomOffset
                    )
                    DrawCurveUtil.drawCurve(
                        mSourceDataPointList, canvas,
                        mCurvePath,
                        mPaintCurve,
                        mHeight,
                        false, mYBottomOffset
                    )
                }
            }

            // Selection overlay: the card at the top of the view, the selected time, a vertical
            // line down to the plot bottom, and the marker on the point.
            if (mBitmap != null) {
                if (xSelectHourIndex != -1) {
                    var dragTime = ""
                    when (mAllDayWeatherElementType) {
                        FifteenDayWeatherElementType.TEMP -> {
                            // The detail beans are 0-based, so point index 1 reads entry 0.
                            dragTime =
                                getDrawTime(FifteenDayWeatherAllWeatherData.tempItemInfoBeanList[xSelectHourIndex - 1].fctime)
                        }
                        FifteenDayWeatherElementType.BODY_TEMP -> {
                            dragTime =
                                getDrawTime(FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList[xSelectHourIndex - 1].fctime)
                        }
                        FifteenDayWeatherElementType.PRESSURE -> {
                            dragTime =
                                getDrawTime(FifteenDayWeatherAllWeatherData.pressureItemInfoBeanList[xSelectHourIndex - 1].fctime)
                        }
                        FifteenDayWeatherElementType.WIND_SPEED -> {
                            dragTime =
                                getDrawTime(FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList[xSelectHourIndex - 1].fctime)
                        }
                        FifteenDayWeatherElementType.HUMIDITY -> {
                            dragTime =
                                getDrawTime(FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList[xSelectHourIndex - 1].fctime)
                        }
                        else -> {
                        }
                    }
                    val dragTimeBounds: Rect =
                        TextViewUtil.getTextWidthHeight(mPaintVerticalLine, dragTime)
                    val minBitmap = mBitmap!!
                    var margin: Int = 0
                    // The last selectable index is mSourceDataPointList.size - 1, the final
                    // value's point on the right edge.
                    if (xSelectHourIndex == mSourceDataPointList.size - 1) {
                        //最后一个横坐标，文字和框框与终点不隔着点距离，手动加宽点点间距
                        margin = DensityUtil.dpToPx(context, 5)
                    }
                    // The room right of the point is the view width minus the point's x. The card
                    // goes right of the line when it fits with 5dp to spare, and left of it
                    // otherwise. At 1080px wide, with a 90px offset, 41.25px slots and index 20,
                    // the room is 165px, so a 300px card is drawn on the left.
                    if (mWidth - xSelectHourIndex * mXWidthPerTime - mXLeftOffset > mBitmap!!.width + DensityUtil.dpToPx(
                            context,
                            5f
                        )
                    ) {
                        //点之后
                        val roundBitmap = ViewUtil.getRoundBitmap(
                            minBitmap,
                            0f,
                            DensityUtil.dpToPx(context, 8f).toFloat(),
                            DensityUtil.dpToPx(context, 8f).toFloat(),
                            0f
                        )
                        canvas.drawBitmap(
                            roundBitmap,
                            mSourceDataPointList[xSelectHourIndex].x - margin,
                            0f,
                            mPaintBitmap
                        )
                        // mPaintVerticalLine keeps Paint's default left alignment, so the time
                        // starts at the line, 5dp above the plot bottom.
                        canvas.drawText(
                            dragTime,
                            mSourceDataPointList[xSelectHourIndex].x - margin,
                            mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f),
                            mPaintVerticalLine
                        )
                    } else {
                        //点之前
                        val roundBitmap = ViewUtil.getRoundBitmap(
                            minBitmap,
                            DensityUtil.dpToPx(context, 8f).toFloat(),
                            0f,
                            0f,
                            DensityUtil.dpToPx(context, 8f).toFloat()
                        )
                        canvas.drawBitmap(
                            roundBitmap,
                            mSourceDataPointList[xSelectHourIndex].x - mBitmap!!.width - margin,
                            0f,
                            mPaintBitmap
                        )
                        // On the left side, the time text ends 5dp before the line.
                        canvas.drawText(
                            dragTime,
                            mSourceDataPointList[xSelectHourIndex].x - DensityUtil.dpToPx(
                                context,
                                5f
                            ) - dragTimeBounds.width() - margin,
                            mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f),
                            mPaintVerticalLine
                        )
                    }
                    canvas.drawLine(
                        mSourceDataPointList[xSelectHourIndex].x - margin,
                        0f,
                        mSourceDataPointList[xSelectHourIndex].x - margin,
                        mHeight - mYBottomOffset,
                        mPaintVerticalLine
                    )
                    // With a zero range the marker sits on the plot bottom line, like the flat
                    // points built for a non-positive range. Otherwise it is centered on the
                    // point.
                    val showCircleBitmap: Bitmap
                    if (mMaxYValueDiff.toFloat() == 0f) {
                        showCircleBitmap = mCircleBitmap!!
                        canvas.drawBitmap(
                            showCircleBitmap,
                            (mSourceDataPointList[xSelectHourIndex].x.toDouble() - mCircleBitmap!!.width * 0.5).toFloat() - margin,
                            (mHeight - mYBottomOffset) - (mCircleBitmap!!.width * 0.5).toFloat(),
                            mPaintBitmap
                        )
                    } else {
                        showCircleBitmap = mCircleBitmap!!
                        canvas.drawBitmap(
                            showCircleBitmap,
                            (mSourceDataPointList[xSelectHourIndex].x.toDouble() - mCircleBitmap!!.width * 0.5).toFloat() - margin,
                            (mSourceDataPointList[xSelectHourIndex].y.toDouble() - mCircleBitmap!!.width * 0.5).toFloat(),
                            mPaintBitmap
                        )
                    }

                }
            }
            // Shown label k (1-based) is centered at the left offset plus its text width plus 2 ×
            // (k - 1) slots. The step is two slots per label because only every other hour is
            // shown.
            if (mXValueTimeShowList.size > 0) {
                var xTime = ""
                var index = 0
                for (item in mXValueTimeShowList) {
                    index++
                    xTime = item
                    val bounds0: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, xTime)
                    val bounds1: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, "现")
                    val bounds2: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, "在")
                    // When today's current hour is one of the shown labels, the two stacked
                    // characters in the accent color replace that hour's label.
                    if (mIsToday && mCurrentHour == xTime) {
                        //今天的当前时间点，"现在"
                        mShowTimePaint.color = Color.parseColor(flagLineColor)
                        canvas.drawText(
                            "现",
                            mXLeftOffset + bounds1.width() + mXWidthPerTime * 2 * (index - 1) + mXWidthPerTime / 4,
                            mHeight - mYBottomOffset + bounds1.height() + DensityUtil.dpToPx(
                                context,
                                5f
                            ),
                            mShowTimePaint
                        )
                        canvas.drawText(
                            "在",
                            mXLeftOffset + bounds1.width() + mXWidthPerTime * 2 * (index - 1) + mXWidthPerTime / 4,
                            mHeight - mYBottomOffset + bounds1.height() + bounds2.height() + DensityUtil.dpToPx(
                                context,
                                8f
                            ),
                            mShowTimePaint
                        )
                    } else {
                        // Here the current hour falls on a slot that is not shown, so the marker
                        // is placed by that slot's own index rather than by the label's. The
                        // position depends only on currentIndex, so every pass through this branch
                        // draws it in the same place.
                        if (mIsToday && mXValueTimeShowList.indexOf(mCurrentHour) == -1) {
                            //今天 && 当前时间点不在展示列表中，在其对应位置单独绘制"现在"
                            val currentIndex = mXValueTimeList.indexOf(mCurrentHour)
                            var offsetXTime = 0
                            var offsetYNow1 = 0
                            var offsetYNow2 = 0
                            // At the last slot the marker moves 2dp left, shifts down slightly and
                            // is drawn at 8dp, so it fits at the right edge.
                            if (currentIndex == mXValueTimeList.size - 1) {
                                offsetXTime = DensityUtil.dpToPx(context, 2)
                                offsetYNow1 = DensityUtil.dpToPx(context, 1)
                                offsetYNow2 = DensityUtil.dpToPx(context, 2)
                                mCurrentTextTimePaint.textSize = DensityUtil.dpToPx(context, 8f).toFloat()
                            }
                            mCurrentTextTimePaint.color = Color.parseColor(flagLineColor)
                            val nowBounds: Rect = TextViewUtil.getTextWidthHeight(mCurrentTextTimePaint, "现")
                            canvas.drawText(
                                "现",
                                mXLeftOffset + nowBounds.width() + mXWidthPerTime * currentIndex + mXWidthPerTime / 4 - offsetXTime,
                                mHeight - mYBottomOffset + nowBounds.height() + DensityUtil.dpToPx(context, 4f) + offsetYNow1,
                                mCurrentTextTimePaint
                            )
                            val atBounds: Rect = TextViewUtil.getTextWidthHeight(mCurrentTextTimePaint, "在")
                            canvas.drawText(
                                "在",
                                mXLeftOffset + nowBounds.width() + mXWidthPerTime * currentIndex + mXWidthPerTime / 4 - offsetXTime,
                                mHeight - mYBottomOffset + nowBounds.height() + atBounds.height() + DensityUtil.dpToPx(context, 10f) + offsetYNow2,
                                mCurrentTextTimePaint
                            )
                        }

                        //其他时间点
                        mShowTimePaint.color = Color.parseColor("#999999")
                        // A "00" label is printed as "0". This check runs after the current-hour
                        // comparison, which used the unmodified label.
                        if(xTime =="00"){
                            xTime = "0"
                        }
                        // Draws the hour number, with the suffix character drawn below it.
                        canvas.drawText(
                            xTime,
                            mXLeftOffset + bounds0.width() + mXWidthPerTime * 2 * (index - 1),
                            mHeight - mYBottomOffset + bounds0.height() + DensityUtil.dpToPx(
                                context,
                                5f
                            ),
                            mShowTimePaint
                        )
                        val pointBounds: Rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, "点")
                        canvas.drawText(
                            "点",
                            mXLeftOffset + bounds0.width() + mXWidthPerTime * 2 * (index - 1),
                            mHeight - mYBottomOffset + bounds0.height() + pointBounds.height() + DensityUtil.dpToPx(
                                context,
                                8f
                            ),
                            mShowTimePaint
                        )
                    }
                    // Temperature draws one 16dp weather icon per shown label, centered at the
                    // left offset plus 2(k - 1) + 1 slots, which is the point of that label's
                    // hour. The icon sits 24dp above the plot. mWeatherBitmapList must hold at
                    // least as many bitmaps as there are shown labels.
                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.TEMP) {
                        val weatherBitmap: Bitmap = mWeatherBitmapList[index - 1]
                        val scaleWeatherBitmap = BitmapUtils.scaleBitmap(
                            weatherBitmap,
                            DensityUtil.dpToPx(context, 16),
                            DensityUtil.dpToPx(context, 16)
                        )
                        canvas.drawBitmap(
                            scaleWeatherBitmap,
                            mXLeftOffset + mXWidthPerTime * 2 * (index - 1) + mXWidthPerTime - DensityUtil.dpToPx(
                                context,
                                16f
                            ) * 0.5f,
                            mYTopOffset - DensityUtil.dpToPx(context, 24f), mPaintBitmap
                        )
                    }

                    // Feels-like shows the comfort name centered over the same point, 10dp above
                    // the plot. mBodyTempShowName needs an entry for each shown label.
                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.BODY_TEMP) {
                        TextViewUtil.getTextWidthHeight(
                            mBodyTempNamePaint,
                            mBodyTempShowName[index - 1]
                        )
                        canvas.drawText(
                            mBodyTempShowName[index - 1],
                            mXLeftOffset + mXWidthPerTime + mXWidthPerTime * 2 * (index - 1),
                            mYTopOffset - DensityUtil.dpToPx(context, 10f),
                            mBodyTempNamePaint
                        )

                    }

                    // Wind speed draws a 20dp direction arrow starting a quarter slot right of the
                    // label's slot. An unknown direction name gives null, and no arrow is drawn.
                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.WIND_SPEED) {
                        val windDirectionBitmap =
                            getWindDirectionBitmapByName(mWindSpeedShowNameList[index - 1])
                        if (windDirectionBitmap != null) {
                            val scaleWindDirectionBitmap = BitmapUtils.scaleBitmap(
                                windDirectionBitmap,
                                DensityUtil.dpToPx(context, 20),
                                DensityUtil.dpToPx(context, 20)
                            )
                            canvas.drawBitmap(
                                scaleWindDirectionBitmap,
                                mXLeftOffset + mXWidthPerTime * 2 * (index - 1) + mXWidthPerTime / 4,
                                mYTopOffset - DensityUtil.dpToPx(context, 24f), mPaintBitmap
                            )
                        }
                    }

                    // Humidity shows the label's dew point, rounded to a whole degree with a °C
                    // suffix, 10dp above the plot.
                    if (mAllDayWeatherElementType == FifteenDayWeatherElementType.HUMIDITY) {
                        val tempShowBounds = TextViewUtil.getTextWidthHeight(
                            mHumidityPaint,
                            String.format("%s°C", mDecimalFormat.format(mHumidityShowTempList[index - 1]))
                        )
                        canvas.drawText(
                            String.format(
                                "%s°C",
                                mDecimalFormat.format(mHumidityShowTempList[index - 1])
                            ),
                            mXLeftOffset + tempShowBounds.width() / 2 + mXWidthPerTime * 2 * (index - 1) + mXWidthPerTime / 4,
                            mYTopOffset - DensityUtil.dpToPx(context, 10f),
                            mHumidityPaint
                        )
                    }

                }
            }

        }
    }
    /**
     * Vertical gradient from y 0 to the view height. Null positions spread the colors evenly, and
     * CLAMP repeats the end colors outside that span.
     */
    private fun createShadowLineGradient(gradientColor: IntArray): LinearGradient {
        return LinearGradient(
            0F,
            0F, 0F,
            height.toFloat(),
            gradientColor,
            null, Shader.TileMode.CLAMP
        )
    }

    /**
     * Handles touches below the plot, in the hour-label band, and returns true there. For a mostly
     * horizontal swipe beyond the touch slop, it invokes the move callback: RIGHT for a rightward
     * swipe, LEFT for a leftward one. Touches inside or above the plot return false and leave the
     * selection logic to the caller.
     */
    private fun isTouchInBottom(endY: Float, event: MotionEvent): Boolean {
        if (endY > mHeight - mYBottomOffset) {
            //点在底部
            LogUtil.d("TAG_TOUCH", "底部触摸===true")
            // Displacement is measured from the down point, so a long, slow drag counts in full.
            val mLengthX = event.x - mDownX
            val mLengthY = event.y - mDownY
            // When vertical movement dominates, mMoveDir keeps whatever value it had from the
            // previous call.
            if (abs(mLengthX) > abs(mLengthY)) {
                if (mLengthX > 0 && mLengthX > slipTime) {
                    mMoveDir = 0
                } else if (mLengthX < 0 && abs(mLengthX) > slipTime) {
                    mMoveDir = 1
                } else {
                    mMoveDir = -1
                }
            }

            if (mMoveDir == 0) {
                // The callback fires only when ClickUtils.isFastClick(500) returns false. mMoveDir
                // is cleared first, so only a fresh horizontal swipe can set it again.
                if (!ClickUtils.isFastClick(500)) {
                    mMoveDir = -1
                    mMoveCall.invoke(MoveDir.RIGHT)
                }
            } else if (mMoveDir == 1) {
                if (!ClickUtils.isFastClick(500)) {
                    mMoveDir = -1
                    mMoveCall.invoke(MoveDir.LEFT)
                }
            }
            // A bottom touch reports true even when no callback fired, so both callers return
            // without changing the selection.
            return true
        } else {
            LogUtil.d("TAG_TOUCH", "绘图区域触摸===true")
        }
        return false
    }

    /**
     * A no-op until setWeatherElementType supplies the caller's callback.
     */
    private var mMoveCall: (MoveDir) -> Unit = {}

    /**
     * Swipe direction passed to the move callback: RIGHT for a finger moving right, LEFT for one
     * moving left.
     */
    enum class MoveDir {
        LEFT, RIGHT;
    }

    /**
     * Turns touches into a selected point and returns true for every event, including null. A drag
     * is measured from the down point on each move rather than from the previous move, so the
     * selection follows the total displacement.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Keeps the parent from intercepting until ACTION_UP, so horizontal drags
                    // reach this view.
                    parent.requestDisallowInterceptTouchEvent(true)
                    mDownX = it.x
                    mDownY = it.y
                    isMove = false
                    pressTime = System.currentTimeMillis();
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtil.d("MOVE_CURVE", "ACTION_MOVE")
                    val mLengthX = event.x - mDownX
                    // Moves within the touch slop are ignored, so a slightly shaky tap still
                    // reaches the tap branch in ACTION_UP.
                    if (abs(mLengthX) > slipTime) {
                        // Drags that are currently in the label band become swipes handled by
                        // isTouchInBottom.
                        if (isTouchInBottom(event.y, event)) {
                            return true
                        }
                        isMove = true
                        // The start slot comes from the down point, rounded half-even and raised
                        // to 1 when it rounds to 0. With a 90px offset and 41.25px slots, a
                        // touch-down at x 300 gives 5.09, so slot 5.
                        xSelectHourFloat = (mDownX - mXLeftOffset) / mXWidthPerTime
                        var hourIndex = if (dec.format(xSelectHourFloat).toInt() == 0) {
                            1
                        } else {
                            dec.format(xSelectHourFloat).toInt()
                        }
                        xSelectHourIndex = hourIndex
                        // A rightward drag adds the rounded number of slots moved, at least 1,
                        // capped at the label count; that cap is the final point, because the
                        // point list has one extra entry. Dragging 100px from slot 5 adds 2.42,
                        // which rounds to 2, selecting slot 7.
                        if (mLengthX > 0) {
                            val moveValue = abs(mLengthX) / mXWidthPerTime
                            hourIndex = if (dec.format(moveValue).toInt() == 0) {
                                1
                            } else {
                                dec.format(moveValue).toInt()
                            }
                            xSelectHourIndex = xSelectHourIndex + hourIndex
                            if (xSelectHourIndex >= mXValueTimeList.size) {
                                xSelectHourIndex = mXValueTimeList.size
                            }
                            LogUtil.d(
                                "MOVE_CURVE",
                                "向右滑动===========" + abs(mLengthX) + "===hourIndex===" + xSelectHourIndex
                            )
                        } else {
                            // A leftward drag subtracts at least one slot and stops at 1, the
                            // first value's point.
                            val moveValue = abs(mLengthX) / mXWidthPerTime
                            hourIndex = if (dec.format(moveValue).toInt() == 0) {
                                1
                            } else {
                                dec.format(moveValue).toInt()
                            }
                            xSelectHourIndex = xSelectHourIndex - hourIndex
                            if (xSelectHourIndex <= 1) {
                                xSelectHourIndex = 1
                            }
                            LogUtil.d(
                                "MOVE_CURVE",
                                "向左滑动===========" + abs(mLengthX) + "===hourIndex===" + xSelectHourIndex
                            )
                        }
                        if (xSelectHourIndex > 0) {
                            createFlagBitmap(xSelectHourIndex)
                            invalidate()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A tap is a release within the tap timeout with no counted drag.
                    if (!isMove && System.currentTimeMillis() - pressTime < clickActionTime) {
                        //判定为Click事件
                        if (isTouchInBottom(event.y, event)) {
                            return true
                        }
                        Log.e(
                            "Curve",
                            "downX=============" + mDownX.toString() + "====mXWidthPerTime==" + mXWidthPerTime.toString()
                        )
                        // Selects the slot under the down point, using the same rounding as a drag
                        // start. A tap that rounds to 0 selects slot 1. A negative result rebuilds
                        // no card and requests no redraw.
                        xSelectHourFloat = (mDownX - mXLeftOffset) / mXWidthPerTime
                        var hourIndex =
                            if (dec.format(xSelectHourFloat).toInt() == 0) 1 else dec.format(
                                xSelectHourFloat
                            ).toInt()
                        xSelectHourIndex = hourIndex
                        if (xSelectHourIndex > 0) {
                            createFlagBitmap(xSelectHourIndex)
                            invalidate()
                        }
                    }
                    // Gives the parent back its ability to intercept on release, whether or not
                    // the gesture was a tap.
                    parent.requestDisallowInterceptTouchEvent(false)
                    isMove = false
                }
            }
        }
        return true
    }

    /**
     * Parses a "yyyyMMddHH" forecast time, renders the month, day and hour with the month and day
     * marker characters, then appends ":00" so the hour reads as a clock time.
     */
    private fun getDrawTime(fcTime: String): String {
        val format = TimeUtils.date2String(DateUtils.strToDate(fcTime, "yyyyMMddHH"), "MM月dd日HH")
        return String.format("%s:00", format)
    }

    /**
     * Inflates the card layout for the current element, fills its TextViews from the detail bean
     * at hour - 1, and renders the result into mBitmap. Each handled branch replaces the initial
     * temperature layout with its own.
     */
    private fun createFlagBitmap(hour: Int) {
        var view = LayoutInflater.from(context).inflate(R.layout.flag_view_temp_fifteen_day, null, false)
        when (mAllDayWeatherElementType) {
            FifteenDayWeatherElementType.TEMP -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.flag_view_temp_fifteen_day, null, false)
                val currentTempTV = view.findViewById<TextView>(R.id.current_temp_tv)
                val highTempTV = view.findViewById<TextView>(R.id.temp_high_tv)
                val lowTempTV = view.findViewById<TextView>(R.id.temp_low_tv)
                // Temperature card: the current temperature as its string form, plus the high and
                // low rounded to whole degrees.
                currentTempTV.text = String.format(
                    "%s",
                    FifteenDayWeatherAllWeatherData.tempItemInfoBeanList[hour - 1].temp.toString()
                )
                highTempTV.text = String.format(
                    "高%s°C",
                    mDecimalFormat
                        .format(FifteenDayWeatherAllWeatherData.tempItemInfoBeanList[hour - 1].maxTemp)
                )
                lowTempTV.text = String.format(
                    "低%s°C",
                    mDecimalFormat
                        .format(FifteenDayWeatherAllWeatherData.tempItemInfoBeanList[hour - 1].minTemp)
                )
            }
            FifteenDayWeatherElementType.BODY_TEMP -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.flag_view_body_temp_fifteen_day, null, false)
                // Feels-like card: the feels-like and actual temperatures, plus the comfort name
                // for the feels-like value.
                val currentBodyTempTV = view.findViewById<TextView>(R.id.current_body_temp_tv)
                currentBodyTempTV.text = String.format(
                    "%s°C",
                    FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList[hour - 1].feelTem.toString()
                )

                val realTempTV = view.findViewById<TextView>(R.id.body_temp_real_tv)
                realTempTV.text = String.format(
                    "实际温度%s°C",
                    FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList[hour - 1].tem.toString()
                )

                val desTV = view.findViewById<TextView>(R.id.temp_des_tv)
                desTV.text = WeatherInfoManagerUtil.getShowNameByTemp(
                    FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList[hour - 1].feelTem
                )
            }
            FifteenDayWeatherElementType.PRESSURE -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.flag_view_pressure_fifteen_day, null, false)
                // Pressure is rounded to a whole number and formatted in the default locale.
                val valueTV = view.findViewById<TextView>(R.id.pressure_value_tv)
                valueTV.text = String.format(
                    Locale.getDefault(),
                    "%d",
                    Math.round(FifteenDayWeatherAllWeatherData.pressureItemInfoBeanList[hour - 1].prs)
                )
            }
            FifteenDayWeatherElementType.WIND_SPEED -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.flag_view_wind_speed_fifteen_day, null, false)
                // Wind card: direction and level text as given, and speed rounded to whole m/s.
                val windDirTV = view.findViewById<TextView>(R.id.wind_dir_tv)
                windDirTV.text = String.format(
                    "%s",
                    FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList[hour - 1].wd
                )
                val windLevelTV = view.findViewById<TextView>(R.id.wind_level_tv)
                windLevelTV.text = String.format(
                    "%s",
                    FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList[hour - 1].ws
                )
                val windSpeedTV = view.findViewById<TextView>(R.id.wind_speed_tv)
                windSpeedTV.text = String.format(
                    "风速%sm/s",
                    mDecimalFormat
                        .format(FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList[hour - 1].wind)
                )
            }
            FifteenDayWeatherElementType.HUMIDITY -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.flag_view_humidity_fifteen_day, null, false)
                // Humidity card: relative humidity and dew point as their string forms.
                val valueTV = view.findViewById<TextView>(R.id.humidity_tv)
                valueTV.text = String.format(
                    "%s",
                    FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList[hour - 1].rh.toString()
                )
                val tempTV = view.findViewById<TextView>(R.id.lu_dian_temp_tv)
                tempTV.text = String.format(
                    "露点温度%s°C",
                    FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList[hour - 1].dpTem.toString()
                )
            }
            else -> {
            }
        }
        // The cast throws ClassCastException if the view's context is not an Activity.
        mBitmap = ViewUtil.createBitmapByView(view, context as Activity)
    }

    /**
     * Decodes one icon per bean in mTopShowWeatherIconList, choosing the day or night variant from
     * the bean's forecast time. onDraw reads the icons by shown-label position.
     */
    private fun getWeatherIconBitmap() {
        mWeatherBitmapList.clear()
        for (item in mTopShowWeatherIconList) {
            val weatherRes: Int =
                WeatherInfoManagerUtil.getWeatherResByCode(item.wp, isDay(item.fctime))
            if (context.resources != null) {
                val bitmap = BitmapFactory.decodeResource(context.resources, weatherRes)
                mWeatherBitmapList.add(bitmap)
            }
        }
    }

    /**
     * Parses the "yyyyMMddHH" forecast time and asks WeatherInfoManagerUtil whether it falls in
     * the daytime.
     */
    private fun isDay(fcTime: String): Boolean {
        val date = DateUtils.strToDate(fcTime, "yyyyMMddHH")
        return WeatherInfoManagerUtil.isDay(date)
    }

    /**
     * 获取体感温度名称列表
     */
    private fun getBodyTempNameList() {
        mBodyTempNameList.clear()
        for (item in mYValueList) {
            // Produces one name per plotted value in slot order, so the even-position filter keeps
            // the names aligned with the shown labels.
            mBodyTempNameList.add(WeatherInfoManagerUtil.getShowNameByTemp(item))
        }
    }

    /**
     * 过滤得到需要展示的体感温度名称列表
     */
    private fun filterBodyTempNameList() {
        // Uses the same even-position filter as the hour labels, so name k matches shown label k.
        // An empty name list keeps the old filtered list.
        if (mBodyTempNameList.size > 0) {
            mBodyTempShowName.clear()
            var index = 0
            for (item in mBodyTempNameList) {
                if (index % 2 == 0) {
                    mBodyTempShowName.add(item)
                }
                index++
            }
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "体感温度=====过滤后的顶部名称" + mBodyTempShowName
            )
        }
    }

    /**
     * 获取风速的名称列表
     */
    private fun getWindSpeedNameList() {
        mWindSpeedNameList.clear()
        // Names come from the wind bean list, not from mYValueList. For the filtered names to line
        // up, that list must be as long as the label list.
        for (item in FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList) {
            mWindSpeedNameList.add(item.wd)
        }
    }

    /**
     * 过滤得到需要展示的风速名称列表
     */
    private fun filterWindSpeedNameList() {
        // Even-position filter matching the shown labels. An empty name list keeps the old
        // filtered list.
        if (mWindSpeedNameList.size > 0) {
            mWindSpeedShowNameList.clear()
            var index = 0
            for (item in mWindSpeedNameList) {
                if (index % 2 == 0) {
                    mWindSpeedShowNameList.add(item)
                }
                index++
            }
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "风速=====过滤后的顶部名称" + mWindSpeedShowNameList
            )
        }
    }

    /**
     * Maps the eight compass-direction names to arrow drawables, decoding a bitmap on every call.
     * Any other name returns null, and onDraw skips the arrow.
     */
    private fun getWindDirectionBitmapByName(wd: String): Bitmap? {
        val resources = context.resources
        var bitmap: Bitmap? = null
        if (wd == "东北风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.northeast_wind)
        }
        if (wd == "东风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.east_wind)
        }
        if (wd == "东南风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.east_south_wind)
        }
        if (wd == "南风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.south_wind)
        }
        if (wd == "西南风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.west_south_wind)
        }
        if (wd == "西风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.west_wind)
        }
        if (wd == "西北风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.west_north)
        }
        if (wd == "北风") {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.north_wind)
        }
        return bitmap
    }

    /**
     * Collects the dew point of every humidity bean, in slot order.
     */
    private fun getHumidityTempList() {
        mHumidityTempList.clear()
        for (item in FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList) {
            mHumidityTempList.add(item.dpTem)
        }
    }

    /**
     * 过滤得到需要展示的露点温度列表
     */
    private fun filterHumidityTempList() {
        // Even-position filter matching the shown labels, so dew point k is drawn over shown label
        // k.
        if (mHumidityTempList.size > 0) {
            mHumidityShowTempList.clear()
            var index = 0
            for (item in mHumidityTempList) {
                if (index % 2 == 0) {
                    mHumidityShowTempList.add(item)
                }
                index++
            }
            LogUtil.d(
                "fifteen_day_weather_detail_curve",
                "相对湿度过滤后的温度=====" + mHumidityShowTempList
            )
        }
    }
    /**
     * 切换不同天气元素时动态修改坐标系坐标
     * @param weatherElementType
     */
    fun setWeatherElementType(
        weatherElementType: FifteenDayWeatherElementType,
        isToady: Boolean,
        moveCall: (MoveDir) -> Unit
    ) {
        // Stores the swipe callback and the today flag before anything is rebuilt, because the
        // point builders below read mIsToday.
        mMoveCall = moveCall
        mIsToday = isToady
        mAllDayWeatherElementType = weatherElementType
        // Each branch loads the element's values, labels, range, minimum and step, along with its
        // colors and marker. TEMP also refreshes the icon bitmaps, while feels-like, wind speed
        // and humidity rebuild the text lists drawn above the plot.
        when (weatherElementType) {
            FifteenDayWeatherElementType.TEMP -> {
                mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYTempList
                mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourTempList
                mMaxYValueDiff = FifteenDayWeatherAllWeatherData.getMaxTempValue()
                mMinYValue = FifteenDayWeatherAllWeatherData.getMinTempValue()
                // The step is a third of the range and sets the spacing between y labels.
                mYItemValue = mMaxYValueDiff / 3
                // TEMP switches to an eight-digit color with an alpha channel, unlike the
                // six-digit default used by init.
                curveColor = "#8025D8AC"
                flagLineColor = "#25E0A1"
                mShadowGradientColorArray = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_25D8AC),
                    ContextCompat.getColor(context, R.color.color_8025D8AC)
                )
                curveColorBeforeCurrentHour = "#6625D8AC"
                mShadowGradientColorArrayBeforeCurrent = intArrayOf(
                    Color.parseColor("#6625D8AC"),
                    Color.parseColor("#0A25D8AC")
                )
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_temp_icon
                )
                //过滤天气icon展示列表
                mTopShowWeatherIconList =
                    FifteenDayWeatherAllWeatherData.filterTopShowWeatherIconList()
                // Icons are decoded only here for TEMP, the only element that draws them.
                getWeatherIconBitmap()
            }
            FifteenDayWeatherElementType.BODY_TEMP -> {
                // The comfort names are rebuilt from the new values and then filtered, so both
                // lists follow the new data.
                mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYBodyTempList
                mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourBodyTempList
                mMaxYValueDiff = FifteenDayWeatherAllWeatherData.getMaxBodyTempValue()
                mMinYValue = FifteenDayWeatherAllWeatherData.getMinBodyTempValue()
                mYItemValue = mMaxYValueDiff / 3
                getBodyTempNameList()
                //过滤顶部名称
                filterBodyTempNameList()
                curveColor = "#51D452"
                flagLineColor = "#51D452"
                mShadowGradientColorArray = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_6651D452),
                    ContextCompat.getColor(context, R.color.color_0A51D452)
                )
                curveColorBeforeCurrentHour = "#6651D452"
                // Three colors here, so the past-part gradient has three evenly spaced stops
                // instead of two.
                mShadowGradientColorArrayBeforeCurrent = intArrayOf(
                    Color.parseColor("#6651D452"),
                    Color.parseColor("#1A51D452"),
                    Color.parseColor("#0A51D452")
                )
                //==========================圆点=======================
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.fifteen_day_weather_circle_body_temp
                )
            }
            FifteenDayWeatherElementType.PRESSURE -> {
                mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYPressureList
                mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourPressureList
                mMaxYValueDiff = FifteenDayWeatherAllWeatherData.getMaxPressureValue()
                mMinYValue = FifteenDayWeatherAllWeatherData.getMinPressureValue()
                mYItemValue = mMaxYValueDiff / 3
                curveColor = "#9266FF"
                flagLineColor = "#9266FF"
                mShadowGradientColorArray = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_9266FF),
                    ContextCompat.getColor(context, R.color.color_809266FF)
                )
                curveColorBeforeCurrentHour = "#669266FF"
                mShadowGradientColorArrayBeforeCurrent = intArrayOf(
                    Color.parseColor("#669266FF"),
                    Color.parseColor("#1A9266FF"),
                    Color.parseColor("#0A9266FF")
                )
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_pressure_icon
                )
            }
            FifteenDayWeatherElementType.WIND_SPEED -> {
                mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYWindSpeedList
                mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourWindSpeedList
                mMaxYValueDiff = FifteenDayWeatherAllWeatherData.getMaxWindSpeedValue()
                mMinYValue = FifteenDayWeatherAllWeatherData.getMinWindSpeedValue()
                mYItemValue = mMaxYValueDiff / 3
                getWindSpeedNameList()
                //过滤风速名称
                filterWindSpeedNameList()
                curveColor = "#637DFF"
                flagLineColor = "#637DFF"
                mShadowGradientColorArray = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_637DFF_A),
                    ContextCompat.getColor(context, R.color.color_80637DFF)
                )
                curveColorBeforeCurrentHour = "#66637DFF"
                mShadowGradientColorArrayBeforeCurrent = intArrayOf(
                    Color.parseColor("#66637DFF"),
                    Color.parseColor("#1A637DFF"),
                    Color.parseColor("#0A637DFF")
                )
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_wind_speed_icon
                )
            }
            FifteenDayWeatherElementType.HUMIDITY -> {
                mYValueList = FifteenDayWeatherAllWeatherData.fifteenDayYHumidityList
                mXValueTimeList = FifteenDayWeatherAllWeatherData.twentyFourXHourHumidityList
                // Humidity uses a fixed 0-to-100 scale regardless of the data.
                mMaxYValueDiff = 100.0
                mMinYValue = 0.0
                //相对湿度Y轴分别为100、80、60、40、20、0
                mYItemValue = (100f / 3).toDouble()
                getHumidityTempList()
                //相对湿度=====过滤得到需要展示的露点温度列表
                filterHumidityTempList()
                curveColor = "#4DC1F2"
                flagLineColor = "#4DC1F2"
                mShadowGradientColorArray = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_4DC1F2),
                    ContextCompat.getColor(context, R.color.color_804DC1F2)
                )
                curveColorBeforeCurrentHour = "#664DC1F2"
                mShadowGradientColorArrayBeforeCurrent = intArrayOf(
                    Color.parseColor("#664DC1F2"),
                    Color.parseColor("#1A4DC1F2"),
                    Color.parseColor("#0A4DC1F2")
                )
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_humidity_icon
                )
            }
            else -> {
            }
        }
        //过滤展示时间的列表
        filterShowTimeValueList()
        // The grid and plot rectangle depend on the element, since humidity maps over the full
        // height, so both are recomputed from the last known size.
        setCurveGridRange()
        setCurveRectBg()
        // Any previous selection is dropped.
        xSelectHourIndex = -1
        mPaintCurve.color = Color.parseColor(curveColor)
        mPaintVerticalLine.color = Color.parseColor(flagLineColor)
        // Uses mWidth from the last onSizeChanged. Before the first layout mWidth is 0, and
        // onSizeChanged replaces these values once it runs.
        mXWidthPerTime = (mWidth - mXLeftOffset - mXRightOffset) / mXValueTimeList.size

        mIsInvalidate = true
        mPaintCurveBeforeCurrentHour.color = Color.parseColor(curveColorBeforeCurrentHour)
        // Re-reads the clock so the split uses the hour at the time of the switch, matched against
        // the new label list.
        val timeInMillis = Date()
        mCurrentHour = TimeUtils.date2String(timeInMillis, "HH")
        mCurrentHourIndex = mXValueTimeList.indexOf(mCurrentHour)
        // For today, the current hour is preselected at point index mCurrentHourIndex + 1 because
        // of the leading edge point. onDraw builds the card for it.
        if (isToady) {
            xSelectHourIndex = -1
            if (mCurrentHourIndex != -1) {
                xSelectHourIndex = mCurrentHourIndex + 1
            }
        }
        // Points are rebuilt in the same order as in onSizeChanged, after the slot width and grid
        // they depend on.
        getCurveDataPoint()
        getBeforeCurrentHourDataPoint()

        getAfterCurrentHourDataPoint()
        invalidate()
        LogUtil.d(
            "fifteen_day_weather_detail_curve",
            "曲线invalidate" + mYValueList
        )
    }
}
