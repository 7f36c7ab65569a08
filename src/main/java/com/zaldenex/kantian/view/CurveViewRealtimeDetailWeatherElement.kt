/*
 * Draws an hourly chart for one weather element (temperature, rain, pressure or humidity) from
 * RealtimeWeatherDetailRecorderData, with a six-line grid, axis labels, a gradient-filled curve
 * and a movable flag showing the selected hour. setWeatherElementType swaps the data, range,
 * colors and bitmaps, then rebuilds time labels, grid sizes and points; onSizeChanged repeats the
 * geometry rebuild on layout. getCurveDataPoint fills mSourceDataPointList with one leading
 * padding point plus one point per value, so point index i shows data index i - 1. onTouchEvent
 * picks an index in that list, createFlagBitmap renders that hour into mBitmap, and onDraw paints
 * everything from this shared state.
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
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity.RealtimeWeatherElementType
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.DrawCurveUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailRecorderData
import com.zaldenex.kantian.util.TextViewUtil
import com.zaldenex.kantian.util.ViewUtil

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Fields start out with the temperature lists, so the view draws temperature until
 * setWeatherElementType picks another type; all geometry fields are in pixels.
 */
class CurveViewRealtimeDetailWeatherElement : View {
    private lateinit var mPaintRectTest: Paint
    private lateinit var mPaintPointTest: Paint
    private lateinit var mPaintLineTest: Paint
    private lateinit var mCurveRectTest: RectF
    private lateinit var mPaintTextViewTest: Paint
    /**
     * Copied from the view size in onSizeChanged; both stay 0 until the first layout, so geometry
     * computed before then is replaced once onSizeChanged runs.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Margins around the plot area, converted from dp once when the object is built: the top one
     * holds the unit text and the humidity LuDian labels, the bottom one the hour labels and the
     * left one the Y labels.
     */
    private var mYTopOffset = DensityUtil.dpToPx(
        context,
        58f
    ).toFloat()
    private var mYBottomOffset = DensityUtil.dpToPx(
        context,
        33f
    ).toFloat()
    private var mXLeftOffset = DensityUtil.dpToPx(
        context,
        30f
    ).toFloat()
    private var mXRightOffset = DensityUtil.dpToPx(
        context,
        2f
    ).toFloat()

    /**
     * Divisor that maps a value's distance above mMinYValue onto mCurveYHeight; zero or less makes
     * getCurveDataPoint lay all points on the X axis and makes onDraw skip the curve. Humidity
     * fixes it at 100.
     */
    private var mMaxYValueDiff = RealtimeWeatherDetailRecorderData.getMaxTempValue()
    /**
     * Nullable; when null, the let blocks in getCurveDataPoint are skipped and each non-humidity
     * point keeps the y of 0 that a new PointF starts with.
     */
    private var mMinYValue: Float? = RealtimeWeatherDetailRecorderData.getMinTempValue()
    private var mXValue: List<String> = RealtimeWeatherDetailRecorderData.hourXListTemp
    /**
     * Holds the labels at even indexes of mXValue, built by filterShowTimeValueList and drawn
     * under the X axis.
     */
    private var mXValueTimeShowList: MutableList<String> = ArrayList()

    /**
     * Y axis value per scale step
     */
    private var mYItemValue = mMaxYValueDiff / 3
    /**
     * One value per hour; its size sets mXWidthPerTime and the number of curve points, and onDraw
     * draws nothing while it is empty.
     */
    private var mYValueList = RealtimeWeatherDetailRecorderData.hourYTempValueList
    /**
     * Filled by filterLuDianTempList, which setWeatherElementType calls only for humidity; onDraw
     * pairs entry j with the j-th shown time label.
     */
    private var mShowLuDianTemList: MutableList<Float> = ArrayList()

    /**
     * Curve color
     */
    private var
            /**
             * Parsed into mPaintCurve in init and again at the end of setWeatherElementType, after
             * each type branch has replaced it.
             */
            curveColor = "#8025D8AC"

    /**
     * Indicator flag line color
     */
    private var
            flagLineColor = "#25E0A1"

    /**
     * Curve height: view height minus the top and bottom parts
     */
    private var mCurveYHeight: Float = 0.0F

    /**
     * Curve paint
     */
    private lateinit var mPaintCurve: Paint

    /**
     * Grid line paint
     */
    private lateinit var mPaintLine: Paint

    /**
     * Curve shadow paint
     */
    private lateinit var mPaintCurveShadow: Paint
    /**
     * The "0.0" pattern gives one decimal for temperature and rain Y labels; mDecimalFormat gives
     * whole numbers for pressure, humidity and flat-range labels. DecimalFormat rounds half-even
     * by default, so 2.25 prints as "2.2".
     */
    private var mDecimalFormatOne = DecimalFormat("0.0")
    private var mDecimalFormat = DecimalFormat("0")

    /**
     * Coordinates of the source data points
     */
    private var mSourceDataPointList: MutableList<PointF> = ArrayList()

    /**
     * Paint for the no-precipitation hint
     */
    private lateinit var mPaintAlpha: Paint
    /**
     * Flag image for the selected hour, replaced on each createFlagBitmap call; onDraw draws no
     * flag, line or dot while it is null.
     */
    private var mBitmap: Bitmap? = null

    /**
     * Touch-down position
     */
    private var downX: Float by Delegates.notNull()
    /**
     * Like downX, this notNull delegate throws IllegalStateException if it is read before the
     * first ACTION_DOWN assigns it.
     */
    private var downY: Float by Delegates.notNull()

    /**
     * Whether the touch has moved
     */
    private var isMove = false

    /**
     * System tap timeout
     */
    private var clickActionTime = 0

    /**
     * Time the press started
     */
    private var pressTime: Long = 0

    /**
     * System touch slop, the distance that counts as a drag
     */
    private var slipTime = 0

    /**
     * Index of the selected hour
     */
    private var mCurrentHourIndex = -1
    /**
     * Rounds touch positions measured in hours to whole numbers; with the "0" pattern and
     * half-even rounding, 2.5 becomes "2" and 3.5 becomes "4", and the text is parsed back with
     * toInt.
     */
    private lateinit var dec: DecimalFormat

    /**
     * Whether the curve path has to be reset
     */
    private var mIsInvalidate = false

    /**
     * Antialiased paint shared by the flag bitmap and the dot bitmap.
     */
    private lateinit var mPaintBitmap: Paint

    /**
     * Curve shadow gradient colors
     */
    private lateinit var mShadowGradientColorArray: IntArray
    /**
     * Shared by the unit text, the non-pressure Y labels and all hour labels except the last; it
     * is center-aligned, so x positions given to it are text centers.
     */
    private lateinit var mShowTimePaint: Paint
    /**
     * Recolored with the type's accent color on every onDraw and used only for the last shown hour
     * label.
     */
    private lateinit var mLastShowTimePaint: Paint
    private lateinit var mPaintPressure: Paint
    private lateinit var mPaintVerticalLine: Paint

    /**
     * Weather element type
     */
    private var mRealtimeWeatherElementType = RealtimeWeatherElementType.TEMP

    /**
     * Grid cell width
     */
    private var mGridWidth: Float = 0.0F

    /**
     * Grid cell height
     */
    private var mGridHeight: Float = 0.0F
    /**
     * Smaller 10dp paint for the LuDian labels drawn in the top margin for humidity.
     */
    private lateinit var mHumidityPaint: Paint
    /**
     * Dot drawn on the selected point; setWeatherElementType swaps it for the type's own drawable.
     */
    private lateinit var mCircleBitmap: Bitmap

    /**
     * X distance per hour
     */
    private var mXWidthPerTime: Float = 0F

    /**
     * Hour position of the touch-down
     */
    private var xDownHourFloat: Float = 0.0F
    /**
     * Passed to both DrawCurveUtil.drawCurve calls in onDraw, which reset it first once
     * mIsInvalidate is set.
     */
    private lateinit var mCurvePath: Path

    /**
     * Both constructors end with init(); the property initializers and the init block have run by
     * then, so context and the dp margins are ready when the paints are built.
     */
    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    /**
     * Builds every Paint, the curve path, the default temperature shadow colors and dot bitmap;
     * onDraw and setWeatherElementType read these lateinit fields, so this must run first.
     */
    private fun init() {
        //Test paints
        mPaintTextViewTest = Paint()
        mPaintTextViewTest.setColor(Color.GREEN)
        mPaintTextViewTest.setTextSize(DensityUtil.dpToPx(context, 20f).toFloat())
        mPaintTextViewTest.setAntiAlias(true)
        mPaintTextViewTest.setDither(true)
        mPaintTextViewTest.setTextAlign(Paint.Align.CENTER)
        mCurveRectTest = RectF()
        mPaintRectTest = Paint()
        mPaintRectTest.setColor(Color.parseColor("#FFDEAD"))
        mPaintRectTest.setStrokeWidth(5f)
        mPaintPointTest = Paint()
        mPaintPointTest.setColor(Color.parseColor("#FF0000"))
        mPaintPointTest.setStrokeWidth(15f)
        mPaintLineTest = Paint()
        mPaintLineTest.setColor(Color.RED)
        mPaintLineTest.setStrokeWidth(DensityUtil.dpToPx(context, 1f).toFloat())
        mPaintLine = Paint()
        mPaintLine.setColor(Color.parseColor("#FAFAFA"))
        mPaintLine.setStrokeWidth(DensityUtil.dpToPx(context, 1f).toFloat())
        mPaintCurveShadow = Paint()
        mPaintCurveShadow.setColor(Color.parseColor("#25D8AC"))
        // CornerPathEffect(5f) rounds the joins between curve segments with a 5 px radius; FILL
        // makes the shadow pass paint an area, and onDraw replaces its flat color with a gradient
        // shader.
        mPaintCurveShadow.pathEffect = CornerPathEffect(5f)
        mPaintCurveShadow.setStrokeWidth(5f)
        mPaintCurveShadow.style = Paint.Style.FILL
        mPaintCurve = Paint()
        mPaintCurve.setColor(Color.parseColor(curveColor))
        mPaintCurve.pathEffect = CornerPathEffect(5f)
        // A 2dp stroke in STROKE style, so this paint draws only the curve line over the filled
        // shadow.
        mPaintCurve.setStrokeWidth(DensityUtil.dpToPx(context, 2f).toFloat())
        mPaintCurve.setStyle(Paint.Style.STROKE)
        mPaintBitmap = Paint()
        mPaintBitmap.setAntiAlias(true)
        mPaintAlpha = Paint()
        mPaintAlpha.setColor(Color.parseColor("#80999999"))
        mPaintAlpha.setTextSize(DensityUtil.dpToPx(context, 12f).toFloat())
        mPaintVerticalLine = Paint()
        mPaintVerticalLine.setColor(Color.parseColor(flagLineColor))
        mPaintVerticalLine.setStrokeWidth(DensityUtil.dpToPx(context, 1f).toFloat())
        mShowTimePaint = Paint()
        mShowTimePaint.setColor(Color.parseColor("#999999"))
        mShowTimePaint.setTextSize(DensityUtil.dpToPx(context, 12f).toFloat())
        mShowTimePaint.setAntiAlias(true)
        mShowTimePaint.setDither(true)
        //Center text horizontally
        mShowTimePaint.setTextAlign(Paint.Align.CENTER)
        mLastShowTimePaint = Paint()
        mLastShowTimePaint.setColor(Color.parseColor("#999999"))
        mLastShowTimePaint.setTextSize(DensityUtil.dpToPx(context, 12f).toFloat())
        mLastShowTimePaint.setAntiAlias(true)
        mLastShowTimePaint.setDither(true)
        //Center text horizontally
        mLastShowTimePaint.setTextAlign(Paint.Align.CENTER)
        mPaintPressure = Paint()
        mPaintPressure.setColor(Color.parseColor("#999999"))
        mPaintPressure.setTextSize(DensityUtil.dpToPx(context, 12f).toFloat())
        mPaintPressure.setAntiAlias(true)
        mPaintPressure.setDither(true)
        //Center text horizontally
        mPaintPressure.setTextAlign(Paint.Align.CENTER)
        mHumidityPaint = Paint()
        mHumidityPaint.setColor(Color.parseColor("#999999"))
        mHumidityPaint.setTextSize(DensityUtil.dpToPx(context, 10f).toFloat())
        mHumidityPaint.setAntiAlias(true)
        mHumidityPaint.setDither(true)
        //Center text horizontally
        mHumidityPaint.setTextAlign(Paint.Align.CENTER)
        mCurvePath = Path()
        // The first color ends up at the top of the vertical gradient built in
        // createShadowLineGradient and the second at the bottom.
        context.let {
            mShadowGradientColorArray = intArrayOf(
                ContextCompat.getColor(
                    it,
                    R.color.color_25D8AC
                ),
                ContextCompat.getColor(it, R.color.color_8025D8AC)
            )
        }
        mCircleBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.weather_element_circle_temp_icon
        )
        LogUtil.d("realtime_weather_detail_curve", "\u66f2\u7ebf\u6784\u9020\u51fd\u6570" + mYValueList.toString())
    }


    /**
     * Order matters: setCurveGridRange needs mHeight, mXWidthPerTime needs mWidth and the value
     * count, and getCurveDataPoint needs all of them. Example: 960 px of usable width and 24
     * values give 40 px per hour.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        setCurveRectBg()
        setCurveGridRange()
        // Divides by the value count, not count - 1, because point 0 is an extra point at the left
        // offset; n values give n + 1 points and the last lands at mWidth - mXRightOffset. This is
        // float division, so an empty list yields a non-finite width instead of an exception.
        mXWidthPerTime = (mWidth - mXLeftOffset - mXRightOffset) / (mYValueList.size)
        filterShowTimeValueList()
        //Curve point coordinates
        getCurveDataPoint()
        LogUtil.d(
            "realtime_weather_detail_curve",
            "\u66f2\u7ebfonSizeChanged====Y\u8f74\u6570\u636e\u96c6\u5408" + mYValueList
        )

    }


    /**
     * Sets the curve grid range
     */
    private fun setCurveGridRange() {
        // Splits the plot between the margins into five equal rows and five equal columns; a 400
        // px tall plot gives 80 px rows.
        mGridHeight = (mHeight - mYTopOffset - mYBottomOffset) / 5f
        mGridWidth = (mWidth - mXLeftOffset - mXRightOffset) / 5
        mCurveYHeight = if (mRealtimeWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
            mHeight - mYTopOffset - mYBottomOffset
        } else {
            //Leaves out two grid rows
            mHeight - mYTopOffset - mYBottomOffset - mGridHeight * 2
        }
    }

    /**
     * Stores the plot bounds between the four margins in mCurveRectTest.
     */
    private fun setCurveRectBg() {
        mCurveRectTest.left = mXLeftOffset
        mCurveRectTest.top = mYTopOffset
        mCurveRectTest.right = mWidth - mXRightOffset
        mCurveRectTest.bottom = mHeight - mYBottomOffset
    }

    /**
     * Keeps the labels at even indexes, so 24 hourly labels become 12 (indexes 0, 2, ..., 22),
     * which onDraw spaces two hours apart. An empty mXValue leaves the previous list untouched.
     */
    private fun filterShowTimeValueList() {
        if (mXValue.isNotEmpty()) {
            mXValueTimeShowList.clear()
            var index = 0
            for (value in mXValue) {
                if (index % 2 == 0) {
                    mXValueTimeShowList.add(value)
                }
                index++
            }
            LogUtil.d("realtime_weather_detail_curve", "\u8fc7\u6ee4\u540e\u6700\u7ec8\u5c55\u793a\u65f6\u95f4\u6570\u636e" + mXValueTimeShowList.toString())
        }

    }

    /**
     * Computes the source data points of the curve
     */
    private fun getCurveDataPoint() {
        // Points are rebuilt for every range; a zero range keeps only the x positions, and onDraw
        // draws the curve only for a positive range.
        mSourceDataPointList.clear()
        if (mMaxYValueDiff <= 0) {
            // The range 0..size is inclusive, giving size + 1 points, the same count as the
            // positive branch, so the flag and dot lookups by hour index stay in range.
            for (position in 0..mYValueList.size) {
                mSourceDataPointList.add(PointF(mXLeftOffset + position * mXWidthPerTime, mHeight - mYBottomOffset))
            }
        }
        if (mMaxYValueDiff > 0) {
            // The leading point sits at the left offset and takes its height from the first value,
            // so the curve reaches the Y axis.
            val point = PointF()
            point.x = mXLeftOffset
            if (mRealtimeWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
                val heightDiffValue = mMaxYValueDiff
                mMinYValue?.let { minValue ->
                    point.y =
                        mYTopOffset + (1 - abs(mYValueList[0] - minValue) / heightDiffValue).absoluteValue * mCurveYHeight
                }
                //Keep the point below the top
                if (point.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                    // A value of 100% maps exactly onto mYTopOffset and is moved down to
                    // mYTopOffset + 5dp; 0% is likewise lifted 5dp above the bottom grid line.
                    point.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                }
                //Keep the point above the bottom
                if (point.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)) {
                    point.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                }

            } else {
                val heightDiffValue = mMaxYValueDiff
                mMinYValue?.let { minValue ->
                    point.y =
                        mYTopOffset + (1 - abs(mYValueList[0] - minValue) / heightDiffValue).absoluteValue * mCurveYHeight + mGridHeight
                }
            }
            mSourceDataPointList.add(point)
            // Incremented before use, so the first value gets x = left + w, the last x = left + n
            // * w, and data index k sits at point index k + 1.
            var position = 0
            for (value in mYValueList) {
                position += 1
                if (mRealtimeWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
                    val point1 = PointF()
                    point1.x = mXLeftOffset + position * mXWidthPerTime

                    // Humidity ignores mMinYValue and mMaxYValueDiff here and divides by 100
                    // directly; 75% on a 400 px plot with top 100 gives 100 + 0.25 * 400 = 200.
                    point1.y = mYTopOffset + (1 - abs(value - 0) / 100).absoluteValue * mCurveYHeight

                    //Keep the point below the top
                    if (point1.y <= mYTopOffset + DensityUtil.dpToPx(context, 5f)) {
                        point1.y = mYTopOffset + DensityUtil.dpToPx(context, 5f)
                    }
                    //Keep the point above the bottom
                    if (point1.y >= mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)) {
                        point1.y = mHeight - mYBottomOffset - DensityUtil.dpToPx(context, 5f)
                    }
                    mSourceDataPointList.add(point1)

                } else {
                    val point1 = PointF()
                    point1.x = mXLeftOffset + position * mXWidthPerTime
                    // Pressure rounds the value, the minimum, the range and the pixel offset.
                    // Example: value 1011.6, min 1008.4, range 6.2 give 4 / 6, so (1 - 0.667) *
                    // 240 rounds to 80 and y = top + 80 + one row.
                    if (mRealtimeWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
                        val heightDiffValue = mMaxYValueDiff
                        mMinYValue?.let { minValue ->
                            point1.y =
                                mYTopOffset + ((1 - (abs(
                                    value.roundToInt() - minValue.roundToInt()
                                ).toFloat() / heightDiffValue.roundToInt())).absoluteValue * mCurveYHeight).roundToInt() + mGridHeight
                        }
                    } else {
                        val heightDiffValue = mMaxYValueDiff
                        mMinYValue?.let { minValue ->
                            point1.y =
                                mYTopOffset + (1 - abs(value - minValue) / heightDiffValue).absoluteValue * mCurveYHeight + mGridHeight
                        }

                    }
                    mSourceDataPointList.add(point1)
                }

            }
            LogUtil.d(
                "realtime_weather_detail_curve",
                "\u66f2\u7ebf\u6570\u636e\u70b9\u5750\u6807" + mSourceDataPointList.toString()
            )
        }

    }

    /**
     * Layers are drawn in order, each over the previous: unit text, grid with Y labels, shadow and
     * curve or the no-rain text, flag with line and dot, then the X labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mYValueList.isEmpty()) {
            return
        }
        LogUtil.d(
            "realtime_weather_detail_curve",
            "\u66f2\u7ebfonDraw======Y\u8f74\u6570\u636e" + mYValueList.toString()
        )
        LogUtil.d("realtime_weather_detail_curve", "\u66f2\u7ebfonDraw======X\u8f74\u65f6\u95f4\u6570\u636e" + mXValue.toString())
        // Clears segments added on earlier frames so drawCurve starts from an empty path.
        if (mIsInvalidate) {
            mCurvePath.reset()
        }
        // The unit text is centered by the paint at x = left - width / 2 - 4dp, so its right edge
        // ends 4dp left of the plot, and its baseline sits one text height above the top grid
        // line.
        when (mRealtimeWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                var rect =
                    TextViewUtil.getTextWidthHeight(mShowTimePaint, "\u00b0C")
                //Draw the unit
                canvas.drawText(
                    "\u00b0C",
                    mXLeftOffset - rect.width() / 2 - DensityUtil.dpToPx(context, 4f),
                    (mYTopOffset - rect.height()).toFloat(),
                    mShowTimePaint
                )

            }
            RealtimeWeatherElementType.RAIN -> {
                var rect =
                    TextViewUtil.getTextWidthHeight(mShowTimePaint, "mm")
                //Draw the unit
                canvas.drawText(
                    "mm",
                    mXLeftOffset - rect.width() / 2 - DensityUtil.dpToPx(context, 4f),
                    (mYTopOffset - rect.height()).toFloat(),
                    mShowTimePaint
                )

            }
            RealtimeWeatherElementType.PRESSURE -> {
                var rect =
                    TextViewUtil.getTextWidthHeight(mShowTimePaint, "hPa")
                //Draw the unit
                canvas.drawText(
                    "hPa",
                    mXLeftOffset - rect.width() / 2 - DensityUtil.dpToPx(context, 4f),
                    (mYTopOffset - rect.height()).toFloat(),
                    mShowTimePaint
                )
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                var rect =
                    TextViewUtil.getTextWidthHeight(mShowTimePaint, "%")
                //Draw the unit
                canvas.drawText(
                    "%",
                    mXLeftOffset - rect.width() / 2 - DensityUtil.dpToPx(context, 4f),
                    (mYTopOffset - rect.height()).toFloat(),
                    mShowTimePaint
                )
            }

        }
        //Grid
        for (i in 0..5) {
            //Horizontal grid line
            canvas.drawLine(
                mXLeftOffset,
                mGridHeight * i + mYTopOffset,
                mWidth.toFloat(),
                mGridHeight * i + mYTopOffset,
                mPaintLine
            )

            // One label per grid line; the branches below pick the text by type and by whether the
            // range is zero.
            var showDegreeText: String = ""
            if (mRealtimeWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
                //Humidity
                if (mMaxYValueDiff == 0F) {
                    // With a zero range all points lie on the X axis, so every row repeats the
                    // first value rounded to a whole number.
                    showDegreeText = mDecimalFormat.format(mYValueList.get(0)).toString()
                } else {
                    when (i) {
                        // Fixed 20% steps, matching the 0 to 100 mapping over all five rows.
                        0 -> showDegreeText = "100"
                        1 -> showDegreeText = "80"
                        2 -> showDegreeText = "60"
                        3 -> showDegreeText = "40"
                        4 -> showDegreeText = "20"
                        5 -> showDegreeText = "0"
                    }
                }
            } else if (mMaxYValueDiff == 0f) {
                showDegreeText = mDecimalFormat.format(mYValueList.get(0)).toString()
            } else if (mRealtimeWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
                //Pressure only labels the top and bottom rows
                mYValueList.maxOrNull()?.let {
                    if (i == 0) {
                        // Only the top and bottom rows get text: top = round(max) + round(step),
                        // bottom = round(max) - 4 * round(step). With max 1012 and step 2 they
                        // read 1014 and 1004.
                        showDegreeText = mDecimalFormat.format(it.roundToInt() + mYItemValue.roundToInt())
                    } else if (i == 5) {
                        showDegreeText =
                            mDecimalFormat.format(it.roundToInt() - mYItemValue.roundToInt() * (i - 1))
                    }
                }
            } else {
                //Labels go down from the maximum by one step per row
                mYValueList.maxOrNull()?.let {
                    if (i == 0) {
                        // Row 0 is one step above the maximum, row 1 the maximum, each lower row
                        // one step less: max 30 and range 6 (step 2) give 32, 30, 28, 26, 24, 22.
                        // Row 4 equals max minus range, where getCurveDataPoint puts mMinYValue
                        // when the range is the spread between maximum and minimum.
                        showDegreeText = mDecimalFormatOne.format(it + mYItemValue)
                    } else if (i == 1) {
                        showDegreeText = mDecimalFormatOne.format(it)
                    } else if (mRealtimeWeatherElementType == RealtimeWeatherElementType.RAIN) {
                        // Example with max 1.2 and step 0.4: rows read 1.6, 1.2, 0.8, 0.4, 0.0,
                        // and row 5 computes -0.4, which is clamped to 0 and then left blank.
                        var rain = it - (mYItemValue * (i - 1))
                        //Show -0.0 and negative rain as 0
                        if (rain == -0F) {
                            // Float equality treats 0.0 and -0.0 as equal, so any zero becomes
                            // positive zero and DecimalFormat cannot print a minus sign in front
                            // of it.
                            rain = 0F
                        }
                        if (rain < 0) {
                            rain = 0F
                        }
                        //The bottom row stays empty when it is 0
                        if (i != 5 || rain != 0F) {
                            showDegreeText = mDecimalFormatOne.format(rain)
                        }
                    } else {
                        showDegreeText = mDecimalFormatOne.format(it - (mYItemValue * (i - 1)))
                    }
                }
            }


            //Y axis label
            val mYShowDegreePaint = if (mRealtimeWeatherElementType == RealtimeWeatherElementType.PRESSURE)
                // The pressure paint has the same settings as mShowTimePaint in init.
                mPaintPressure else mShowTimePaint
            var rect = TextViewUtil.getTextWidthHeight(mYShowDegreePaint, showDegreeText)
            // With center alignment, x puts the label's right edge 4dp left of the plot; adding
            // half the text height to the line's y keeps the label roughly centered on its grid
            // line.
            canvas.drawText(
                showDegreeText, mXLeftOffset - rect.width() / 2 - DensityUtil.dpToPx(context, 4f),
                mGridHeight * i + mYTopOffset + 0.5f * rect.height(),
                mYShowDegreePaint
            )

            //Vertical grid line
            canvas.drawLine(
                mGridWidth * i + mGridWidth + mXLeftOffset,
                mYTopOffset + 0,
                mGridWidth * i + mGridWidth + mXLeftOffset,
                mHeight - mYBottomOffset,
                mPaintLine
            )
        }


        // The shadow pass runs first so the stroke is painted over it; true asks drawCurve for the
        // filled pass and false for the line.
        if (mMaxYValueDiff > 0) {
            // A new gradient is made each frame from y 0 to the view height, so its colors follow
            // the view size, not the curve's highest point.
            mPaintCurveShadow.shader = createShadowLineGradient(mShadowGradientColorArray)
            //Shadow gradient
            DrawCurveUtil.drawCurve(
                mSourceDataPointList,
                canvas,
                mCurvePath,
                mPaintCurveShadow,
                mHeight,
                true,
                mYBottomOffset
            )
            //Curve
            DrawCurveUtil.drawCurve(
                mSourceDataPointList,
                canvas,
                mCurvePath,
                mPaintCurve,
                mHeight,
                false,
                mYBottomOffset
            )
        } else {
            if (mRealtimeWeatherElementType == RealtimeWeatherElementType.RAIN) {
                //No precipitation in the whole range
                if (mYValueList.maxOrNull() == 0f && mYValueList.minOrNull() == 0f) {
                    var rect = TextViewUtil.getTextWidthHeight(mShowTimePaint, "\u65e0\u964d\u6c34")
                    canvas.drawText(
                        "\u65e0\u964d\u6c34",
                        mXLeftOffset + (mWidth - mXLeftOffset - mXRightOffset) / 2 - rect.width() / 2,
                        mYTopOffset + ((mHeight - mYBottomOffset) - mYTopOffset) / 2 + rect.height() / 2,
                        mPaintAlpha
                    )

                }

            }
        }
        //Indicator flag
        val flagSourceBitmap = mBitmap
        // Needs both a rendered flag and a selected hour; -1 is the value set during construction.
        if (flagSourceBitmap != null && mCurrentHourIndex != -1) {
            // Branch for the last point, where flag, line and dot are all shifted 5dp left; the
            // conditional on TEMP_POINT_HIGH yields TEMP_POINT_HIGH in either case.
            if (mCurrentHourIndex == mSourceDataPointList.size - 1) {
                //The last point is drawn shifted to the left
                var TEMP_POINT_HIGH = DensityUtil.dpToPx(context, 5)
                // Room to the right of the selected point: mWidth minus its x. For the last point
                // that is mXRightOffset, 2dp, which is below the 5dp margin, so the flag goes to
                // the left.
                val xDownHour = (mWidth - mCurrentHourIndex * mXWidthPerTime - mXLeftOffset)

                if (xDownHour > flagSourceBitmap.width + DensityUtil.dpToPx(context, 5f)) {
                    val lastFlagBitmap = ViewUtil.getRoundBitmap(
                        flagSourceBitmap,
                        0f,
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        0f
                    )
                    // Flag placed to the right: its left edge on the point, its top at y 0.
                    canvas.drawBitmap(
                        lastFlagBitmap,
                        mSourceDataPointList[mCurrentHourIndex].x,
                        0f,
                        mPaintBitmap
                    )

                } else {
                    // Flag placed to the left: its right edge sits on the point minus 5dp, and the
                    // 8dp radii go into the other argument slots than for the right-hand flag.
                    val lastFlagBitmap = ViewUtil.getRoundBitmap(
                        flagSourceBitmap,
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        0f,
                        0f,
                        DensityUtil.dpToPx(context, 8f).toFloat()
                    )
                    canvas.drawBitmap(
                        lastFlagBitmap,
                        mSourceDataPointList[mCurrentHourIndex].x - flagSourceBitmap.width - if (TEMP_POINT_HIGH == 0) 0 else TEMP_POINT_HIGH,
                        0f,
                        mPaintBitmap
                    )

                }
                //Indicator vertical line
                canvas.drawLine(
                    mSourceDataPointList[mCurrentHourIndex].x - if (TEMP_POINT_HIGH == 0) 0 else TEMP_POINT_HIGH,
                    0f,
                    mSourceDataPointList[mCurrentHourIndex].x - if (TEMP_POINT_HIGH == 0) 0 else TEMP_POINT_HIGH,
                    mHeight - mYBottomOffset,
                    mPaintVerticalLine
                )

                // With a zero range the points lie on the X axis, so the dot is centered on that
                // axis.
                if (mMaxYValueDiff == 0F) {
                    //Flat curve: the dot sits on the X axis
                    canvas.drawBitmap(
                        mCircleBitmap,
                        (mSourceDataPointList[mCurrentHourIndex].x - 0.5 * mCircleBitmap.width).toFloat() - if (TEMP_POINT_HIGH == 0) 0 else TEMP_POINT_HIGH,
                        (mHeight - mYBottomOffset - 0.5 * mCircleBitmap.width).toFloat(),
                        mPaintBitmap
                    )

                } else {
                    //Indicator dot
                    canvas.drawBitmap(
                        mCircleBitmap,
                        (mSourceDataPointList[mCurrentHourIndex].x - 0.5 * mCircleBitmap.width).toFloat() - if (TEMP_POINT_HIGH == 0) 0 else TEMP_POINT_HIGH,
                        (mSourceDataPointList[mCurrentHourIndex].y - 0.5 * mCircleBitmap.width).toFloat(),
                        mPaintBitmap
                    )

                }


            } else {
                // Same placement rule for other points. Example: mWidth 1000, left 60, 40 px per
                // hour and index 20 leave 1000 - 800 - 60 = 140 px; a 100 px flag with a 10 px
                // margin fits on the right.
                val xDownHour = (mWidth - mCurrentHourIndex * mXWidthPerTime - mXLeftOffset)

                if (xDownHour > flagSourceBitmap.width + DensityUtil.dpToPx(context, 5f)) {
                    val flagBitmap = ViewUtil.getRoundBitmap(
                        flagSourceBitmap,
                        0f,
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        0f
                    )
                    canvas.drawBitmap(
                        flagBitmap,
                        mSourceDataPointList[mCurrentHourIndex].x,
                        0f,
                        mPaintBitmap
                    )
                } else {
                    val flagBitmap = ViewUtil.getRoundBitmap(
                        flagSourceBitmap,
                        DensityUtil.dpToPx(context, 8f).toFloat(),
                        0f,
                        0f,
                        DensityUtil.dpToPx(context, 8f).toFloat()
                    )
                    canvas.drawBitmap(
                        flagBitmap,
                        mSourceDataPointList[mCurrentHourIndex].x - flagSourceBitmap.width,
                        0f,
                        mPaintBitmap
                    )
                }


                //Indicator vertical line
                canvas.drawLine(
                    mSourceDataPointList[mCurrentHourIndex].x,
                    0f,
                    mSourceDataPointList[mCurrentHourIndex].x,
                    mHeight - mYBottomOffset,
                    mPaintVerticalLine
                )
                //Flat curve: the dot sits on the X axis
                if (mMaxYValueDiff == 0F) {
                    // Centers the dot on the X axis, where all points lie when the range is zero.
                    canvas.drawBitmap(
                        mCircleBitmap,
                        (mSourceDataPointList[mCurrentHourIndex].x - 0.5 * mCircleBitmap.width).toFloat(),
                        (mHeight - mYBottomOffset - 0.5 * mCircleBitmap.width).toFloat(),
                        mPaintBitmap
                    )
                } else {
                    //Indicator dot
                    canvas.drawBitmap(
                        mCircleBitmap,
                        (mSourceDataPointList[mCurrentHourIndex].x - 0.5 * mCircleBitmap.width).toFloat(),
                        (mSourceDataPointList[mCurrentHourIndex].y - 0.5 * mCircleBitmap.width).toFloat(),
                        mPaintBitmap
                    )

                }


            }
        }
        //X axis time labels
        if (mXValueTimeShowList.size > 0) {
            // Counts shown labels; label j is mXValue[2 * j], two hours from its neighbours.
            var index = 0
            for (value in mXValueTimeShowList) {
                val mDayPaint =
                    if (index == mXValueTimeShowList.size - 1) {
                        val color = when (mRealtimeWeatherElementType) {
                            RealtimeWeatherElementType.TEMP -> "#00C595"
                            RealtimeWeatherElementType.RAIN -> "#0078E3"
                            RealtimeWeatherElementType.PRESSURE -> "#743FF9"
                            RealtimeWeatherElementType.HUMIDITY -> "#01A6EC"
                        }
                        mLastShowTimePaint.setColor(Color.parseColor(color))
                        mLastShowTimePaint
                    } else mShowTimePaint
                // Measuring "00" instead of the label itself gives every label the same offset; x
                // = left + that width + 2 * j * w, used as the text center.
                val rect = TextViewUtil.getTextWidthHeight(mDayPaint, "00")
                //Hour label
                canvas.drawText(
                    value,
                    mXLeftOffset + rect.width() + mXWidthPerTime * 2 * index,
                    mHeight - mYBottomOffset + rect.height() + DensityUtil.dpToPx(context, 5f),
                    mDayPaint
                )

                // The suffix line goes below the hour, at 8dp plus its own height past the X axis
                // instead of 5dp.
                val pointRect = TextViewUtil.getTextWidthHeight(mDayPaint, "\u70b9")
                //Hour suffix below the label
                canvas.drawText(
                    "\u70b9",
                    mXLeftOffset + rect.width() + mXWidthPerTime * 2 * index,
                    mHeight - mYBottomOffset + rect.height() + pointRect.height() + DensityUtil.dpToPx(
                        context,
                        8f
                    ),
                    mDayPaint
                )
                // mShowLuDianTemList[index] must exist for every shown time label, or this throws
                // IndexOutOfBoundsException; the value sits in the top margin 3dp above the grid.
                if (mRealtimeWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
                    //Dew point label
                    var rect =
                        TextViewUtil.getTextWidthHeight(mHumidityPaint, String.format("%s\u00b0C", mDecimalFormat.format(mShowLuDianTemList[index])))
                    canvas.drawText(
                        String.format("%s\u00b0C", mDecimalFormat.format(mShowLuDianTemList[index])),
                        mXLeftOffset + rect.width() / 2 + mXWidthPerTime * 2 * index,
                        mYTopOffset - DensityUtil.dpToPx(context, 3f),
                        mHumidityPaint
                    )
                }
                index++
            }

        }
    }

    /**
     * Vertical gradient from y 0 to the view height; a null positions array spreads the colors
     * evenly and CLAMP repeats the edge colors outside that span.
     */
    private fun createShadowLineGradient(gradientColor: IntArray): LinearGradient? {
        return LinearGradient(
            0F,
            0f,
            0f,
            height.toFloat(),
            gradientColor,
            null,
            Shader.TileMode.CLAMP
        )
    }


    /**
     * Runs during construction, after the property initializers above it and before the
     * constructors call init(); the tap timeout is in milliseconds and the touch slop in
     * density-scaled pixels.
     */
    init {
        clickActionTime = ViewConfiguration.getTapTimeout()

        //System touch slop
        slipTime = ViewConfiguration.get(context).scaledTouchSlop
        mCurrentHourIndex = -1
        dec = DecimalFormat("0")

    }

    /**
     * A tap selects the hour under the finger; a drag moves the selection
     * by the dragged number of hours, both measured from the left offset.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns true for every event, null included, so the view keeps receiving the MOVE and UP
        // events of each gesture it started.
        event?.apply {
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtil.d("MOVE_CURVE", "ACTION_DOWN")
                    //Keep the parent from intercepting the gesture
                    parent.requestDisallowInterceptTouchEvent(true)
                    // The down point and press time anchor both the tap test and the drag math.
                    downX = x
                    downY = y
                    isMove = false
                    pressTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtil.d("MOVE_CURVE", "ACTION_MOVE")
                    //Drag distance
                    val moveDistance: Float = x - downX
                    //Drag threshold
                    if (abs(moveDistance) > slipTime) {
                        isMove = true
                        // Each move recomputes from the original down point and the total drag.
                        // Example at 40 px per hour: down at left + 110 gives 2.75, rounded to 3;
                        // a total drag of +90 adds 2.25, rounded to 2, selecting 5; sliding back
                        // to +20 adds 0.5, which half-even rounds to 0 and becomes 1, selecting 4.
                        xDownHourFloat = (downX - mXLeftOffset) / mXWidthPerTime
                        // A start hour that rounds to 0 or less becomes 1, because index 0 is the
                        // padding point and has no data behind it.
                        val xDownHour =
                            if (dec.format(xDownHourFloat).toInt() <= 0) 1 else dec.format(xDownHourFloat)
                                .toInt()
                        mCurrentHourIndex = xDownHour
                        //Drag to the right
                        if (moveDistance > 0) {
                            // Once the slop is passed, a drag under half an hour still moves one
                            // hour because a rounded step of 0 becomes 1.
                            val leftMoveToHour =
                                if (dec.format(abs(moveDistance) / mXWidthPerTime)
                                        .toInt() == 0
                                ) 1 else dec.format(
                                    abs(moveDistance) / mXWidthPerTime
                                ).toInt()
                            mCurrentHourIndex += leftMoveToHour
                            //Right edge
                            if (mCurrentHourIndex >= mXValue.size) {
                                mCurrentHourIndex = mXValue.size

                            }
                            LogUtil.d(
                                "MOVE_CURVE",
                                "\u5411\u53f3\u6ed1\u52a8===========" + abs(moveDistance) + "===hourIndex===" + mCurrentHourIndex
                            )
                        } else {
                            val leftMoveToHour =
                                if (dec.format(abs(moveDistance) / mXWidthPerTime)
                                        .toInt() == 0
                                ) 1 else dec.format(
                                    abs(moveDistance) / mXWidthPerTime
                                ).toInt()
                            mCurrentHourIndex -= leftMoveToHour
                            //Left edge
                            if (mCurrentHourIndex <= 1) {
                                // Never below 1, so the leading point without data cannot be
                                // selected.
                                mCurrentHourIndex = 1
                            }
                            LogUtil.d(
                                "MOVE_CURVE",
                                "\u5411\u5de6\u6ed1\u52a8===========" + abs(moveDistance) + "===hourIndex===" + mCurrentHourIndex
                            )
                        }
                        // After the clamps the index is 0 only when mXValue is empty and the drag
                        // went right; the guard then skips createFlagBitmap, which reads data at
                        // index - 1.
                        if (mCurrentHourIndex > 0) {
                            createFlagBitmap(mCurrentHourIndex)
                            invalidate()
                        }
                    } else {
                        LogUtil.d("MOVE_CURVE", "\u672a\u8fbe\u5230\u6ed1\u52a8\u6761\u4ef6")
                    }

                }
                MotionEvent.ACTION_UP -> {
                    LogUtil.d("MOVE_CURVE", "ACTION_UP")
                    //A tap updates the selected hour
                    if (!isMove) {
                        // A tap means no drag past the slop and a release within the tap timeout;
                        // longer presses leave the selection unchanged.
                        if (System.currentTimeMillis() - pressTime < clickActionTime) {
                            LogUtil.d(
                                "realtime_weather_detail_curve",
                                "downX=============" + downX + "====mXWidthPerTime" + "==" + mXWidthPerTime
                            )
                            // Example: a tap at left + 10 with 40 px per hour gives 0.25, which
                            // rounds to 0 and becomes index 1, the first value.
                            xDownHourFloat = (downX - mXLeftOffset) / mXWidthPerTime
                            val xDownHour =
                                if (dec.format(xDownHourFloat).toInt() <= 0) 1 else dec.format(
                                    xDownHourFloat
                                )
                                    .toInt()
                            mCurrentHourIndex = xDownHour
                            if (mCurrentHourIndex > 0) {
                                createFlagBitmap(mCurrentHourIndex)
                                Log.e(
                                    "realtime_weather_detail_curve",
                                    "xDownHour=============" + xDownHourFloat + "===xClickHour====" + mCurrentHourIndex
                                )
                                invalidate()

                            }
                        }
                    }
                    // Resets the drag flag and lets the parent intercept touches again.
                    isMove = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return true
    }

    /**
     * Creates the bitmap of the indicator flag
     */
    private fun createFlagBitmap(hourIndex: Int) {
        // Inflated without a parent, so the layout is only turned into a bitmap and never attached
        // to the view tree.
        var flagView = LayoutInflater.from(context).inflate(
            R.layout.flag_view_temp,
            null, false
        )
        // startTime, parsed as yyyyMMddHH, is the hour of data index 0.
        val date = DateUtils.strToDate(RealtimeWeatherDetailRecorderData.startTime, "yyyyMMddHH")
        when (mRealtimeWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                flagView = LayoutInflater.from(context).inflate(
                    R.layout.flag_view_temp,
                    null, false
                )
                val mTextTv = flagView.findViewById<TextView>(R.id.temp_tv)
                val mHourTv = flagView.findViewById<TextView>(R.id.hour_tv)
                val mDateTv = flagView.findViewById<TextView>(R.id.date_tv)
                //The first point is padding, so the data index is one less
                date.hours = date.hours + hourIndex - 1
                TimeUtils.date2String(date, "HH").also {
                    mHourTv.text = String.format("%s:00", it)
                }
                TimeUtils.date2String(date, "MM\u6708dd\u65e5").also {
                    mDateTv.text = it
                }
                // Uses Float.toString, so a reading of 21 shows as "21.0".
                mTextTv.text =
                    String.format("%s", (hourIndex - 1).let {
                        RealtimeWeatherDetailRecorderData.hourYTempValueList[it]
                    }.toString()).toString()
            }
            RealtimeWeatherElementType.RAIN -> {
                flagView = LayoutInflater.from(context).inflate(
                    R.layout.flag_view_rain,
                    null, false
                )
                val mTextTv = flagView.findViewById<TextView>(R.id.rain_value_tv)
                val mHourTv = flagView.findViewById<TextView>(R.id.hour_tv)
                val mDateTv = flagView.findViewById<TextView>(R.id.date_tv)
                //The first point is padding, so the data index is one less
                date.hours = date.hours + hourIndex - 1
                TimeUtils.date2String(date, "HH").also {
                    mHourTv.text = String.format("%s:00", it)
                }
                TimeUtils.date2String(date, "MM\u6708dd\u65e5").also {
                    mDateTv.text = it
                }
                mTextTv.text =
                    String.format("%s", (hourIndex - 1).let {
                        RealtimeWeatherDetailRecorderData.hourYRainValueList[it]
                    }.toString()).toString()
            }
            RealtimeWeatherElementType.PRESSURE -> {
                flagView = LayoutInflater.from(context).inflate(
                    R.layout.flag_view_pressure,
                    null, false
                )
                val mTextTv = flagView.findViewById<TextView>(R.id.pressure_value_tv)
                val mHourTv = flagView.findViewById<TextView>(R.id.hour_tv)
                val mDateTv = flagView.findViewById<TextView>(R.id.date_tv)
                //The first point is padding, so the data index is one less
                date.hours = date.hours + hourIndex - 1
                TimeUtils.date2String(date, "HH").also {
                    mHourTv.text = String.format("%s:00", it)
                }
                TimeUtils.date2String(date, "MM\u6708dd\u65e5").also {
                    mDateTv.text = it
                }
                //Pressure is shown rounded
                mTextTv.text =
                    String.format(Locale.getDefault(), "%d", (hourIndex - 1).let {
                        RealtimeWeatherDetailRecorderData.hourYPressureValueList[it].roundToInt()
                    }).toString()
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                flagView =
                    LayoutInflater.from(context).inflate(
                        R.layout.flag_view_humidity,
                        null, false
                    )
                val mTextTv = flagView.findViewById<TextView>(R.id.humidity_value_tv)
                val mTempTv = flagView.findViewById<TextView>(R.id.ludian_temp_tv)
                val mDateTv = flagView.findViewById<TextView>(R.id.date_tv)
                //The first point is padding, so the data index is one less
                date.hours = date.hours + hourIndex - 1
                // The humidity layout has no separate hour field, so date and hour share one text.
                val hour = TimeUtils.date2String(date, "HH")
                TimeUtils.date2String(date, "MM\u6708dd\u65e5").also {
                    mDateTv.text = String.format("%s %s:00", it, hour)
                }
                // Humidity is shown as a whole number with half-even rounding and the LuDian value
                // with one decimal.
                mTextTv.text =
                    String.format("%s", (hourIndex - 1).let {
                        DecimalFormat("0").format(
                            RealtimeWeatherDetailRecorderData.hourYHumidityValueList[it]
                        )
                    }.toString()).toString()
                mTempTv.text = String.format(
                    "\u9732\u70b9\u6e29\u5ea6%s\u00b0C",
                    DecimalFormat("0.0").format(
                        (hourIndex - 1).let {
                            RealtimeWeatherDetailRecorderData.hourYLuDianValueList[it]
                        }).toString()
                )

            }

        }
        // The context must be an Activity, or the cast throws ClassCastException; mBitmap is
        // replaced on every call.
        context.let {
            mBitmap = ViewUtil.createBitmapByView(flagView, it as Activity)
        }
    }


    /**
     * Keeps every second dew point temperature
     */
    private fun filterLuDianTempList() {
        // An empty source leaves the previous entries in place; otherwise the even indexes are
        // kept, matching the time labels kept by filterShowTimeValueList.
        if (RealtimeWeatherDetailRecorderData.hourYLuDianValueList.isEmpty()) return
        mShowLuDianTemList.clear()
        var index = 0
        for (value in RealtimeWeatherDetailRecorderData.hourYLuDianValueList) {
            if (index % 2 == 0) {
                mShowLuDianTemList.add(value)
            }
            index++
        }
        LogUtil.d(
            "realtime_weather_detail_curve",
            "\u4f53\u611f\u6e29\u5ea6=====\u8fc7\u6ee4\u540e\u7684\u9732\u70b9\u6e29\u5ea6" + mShowLuDianTemList.toString()
        )
    }

    /**
     * Sets the current weather element type
     */
    fun setWeatherElementType(weatherElementType: RealtimeWeatherElementType) {
        // RealtimeWeatherDetailRecorderData must already hold the lists, because each branch reads
        // them here and createFlagBitmap reads them again below.
        this.mRealtimeWeatherElementType = weatherElementType
        when (weatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                mYValueList = RealtimeWeatherDetailRecorderData.hourYTempValueList

                mMaxYValueDiff = RealtimeWeatherDetailRecorderData.getMaxTempValue()
                mMinYValue = RealtimeWeatherDetailRecorderData.getMinTempValue()
                mXValue = RealtimeWeatherDetailRecorderData.hourXListTemp
                mYItemValue = mMaxYValueDiff / 3f
                curveColor = "#8025D8AC"
                flagLineColor = "#25E0A1"
                //Shadow colors
                context?.let {
                    mShadowGradientColorArray = intArrayOf(
                        ContextCompat.getColor(it, R.color.color_25D8AC),
                        ContextCompat.getColor(it, R.color.color_8025D8AC)
                    )
                }
                //Dot bitmap
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_temp_icon
                )
            }
            RealtimeWeatherElementType.RAIN -> {
                mYValueList = RealtimeWeatherDetailRecorderData.hourYRainValueList
                mMaxYValueDiff = RealtimeWeatherDetailRecorderData.getMaxRainValue()
                mMinYValue = RealtimeWeatherDetailRecorderData.getMinRainValue()
                mXValue = RealtimeWeatherDetailRecorderData.hourXListRain
                mYItemValue = mMaxYValueDiff / 3f
                curveColor = "#800087FF"
                flagLineColor = "#0087FF"
                //Shadow colors
                context?.let {
                    mShadowGradientColorArray = intArrayOf(
                        ContextCompat.getColor(it, R.color.color_0087FF),
                        ContextCompat.getColor(it, R.color.color_800087FF)
                    )
                }
                //Dot bitmap
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_rain_icon
                )
            }
            RealtimeWeatherElementType.PRESSURE -> {
                mYValueList = RealtimeWeatherDetailRecorderData.hourYPressureValueList
                mMaxYValueDiff = RealtimeWeatherDetailRecorderData.getMaxPressureValue()
                mMinYValue = RealtimeWeatherDetailRecorderData.getMinPressureValue()
                mXValue = RealtimeWeatherDetailRecorderData.hourXListPressure
                mYItemValue = mMaxYValueDiff / 3f
                curveColor = "#809266FF"
                flagLineColor = "#9266FF"
                //Shadow colors
                context?.let {
                    mShadowGradientColorArray = intArrayOf(
                        ContextCompat.getColor(it, R.color.color_9266FF),
                        ContextCompat.getColor(it, R.color.color_809266FF)
                    )
                }
                //Dot bitmap
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_pressure_icon
                )
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                mYValueList = RealtimeWeatherDetailRecorderData.hourYHumidityValueList
                // A fixed 0 to 100 range keeps the humidity scale independent of the data; the
                // step of 100 / 3, about 33.33, is set although the humidity labels are fixed.
                mMaxYValueDiff = 100f
                mMinYValue = 0f
                mXValue = RealtimeWeatherDetailRecorderData.hourXListHumidity
                mYItemValue = 33f + (1 / 3f)
                //Dew point temperatures shown above the grid
                filterLuDianTempList()
                curveColor = "#804DC1F2"
                flagLineColor = "#4DC1F2"
                //Shadow colors
                context?.let {
                    mShadowGradientColorArray = intArrayOf(
                        ContextCompat.getColor(it, R.color.color_4DC1F2),
                        ContextCompat.getColor(it, R.color.color_804DC1F2)
                    )
                }
                //Dot bitmap
                mCircleBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.weather_element_circle_humidity_icon
                )
            }

        }
        //Filter the shown time labels
        filterShowTimeValueList()
        // Runs after the type is set, because mCurveYHeight depends on it; before the first layout
        // mWidth and mHeight are 0, and onSizeChanged recomputes these values later.
        setCurveGridRange()
        setCurveRectBg()
        //Select the last hour
        mCurrentHourIndex = mXValue.size
        // Selects the last hour, whose index equals the last curve point when labels and values
        // have the same count; an empty mXValue skips the flag.
        if (mCurrentHourIndex > 0) {
            createFlagBitmap(mCurrentHourIndex)
        }
        mPaintCurve.setColor(Color.parseColor(curveColor))
        //Indicator vertical line color
        mPaintVerticalLine.setColor(Color.parseColor(flagLineColor))
        // Recomputed for the new value count before the points are rebuilt; before the first
        // layout mWidth is 0, so the width stays negative until onSizeChanged runs.
        mXWidthPerTime = (mWidth - mXLeftOffset - mXRightOffset) / (mYValueList.size)
        getCurveDataPoint()
        // Makes onDraw reset mCurvePath, so drawCurve receives an empty path for the new data.
        mIsInvalidate = true
        LogUtil.d("realtime_weather_detail_curve", "\u66f2\u7ebfinvalidate" + mYValueList.toString())
        invalidate()
    }


}
