/*
 * Draws a horizontally scrollable tide chart: a gradient-filled curve with one point per hour,
 * hour labels under it, high/low tide labels along the bottom, and a marker carrying two bubble
 * bitmaps with the value and time at the current hour. initTideData copies a
 * FifteenDayWeatherTideBean into value and label lists and overlays high/low events, then
 * initViewData derives the view width, grid sizes, label lists and curve points. onSizeChanged
 * reruns initViewData once the real height is known. onDraw rebuilds mCurvePath through
 * DrawCurveUtil, and setScrollOffset measures that same path to move the marker, so scrolling
 * needs at least one prior draw.
 */
package com.zaldenex.kantian.view

import android.annotation.SuppressLint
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
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.DrawCurveUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TextViewUtil
import com.zaldenex.kantian.util.ViewUtil
import java.text.DecimalFormat
import kotlin.math.ceil

class FifteenDayWeatherTideView : View {

    private lateinit var mPaintTextViewTest: Paint

    private lateinit var mCurveRectTest: RectF

    private lateinit var mPaintCurveShadow: Paint

    private lateinit var mPaintCurve: Paint

    private lateinit var mCurvePath: Path

    private lateinit var mPaintRectTest: Paint

    private lateinit var mPaintPointTest: Paint

    private lateinit var mPaintLineTest: Paint

    private lateinit var mPaintLine: Paint

    /**
     * Width derived from the data in initViewData and reported by onMeasure; onSizeChanged then
     * stores the laid-out width here.
     */
    private var mViewWidth = 0

    private var mViewHeight = 0

    /**
     * Tide values are divided by 100 before formatting, so 235 becomes "2.35" and is shown as
     * "2.35m".
     */
    private var mDecimalFormatTwo = DecimalFormat("0.00")

    //单个时间刻度宽度--单位PX，出线滑动
    private var mXWidthPerHour = 0

    /**
     * Number of hourly points, set to the size of mYValueList by initViewData.
     */
    private var mHourSize = 0;

    private lateinit var mHumidityPaint: Paint

    private lateinit var mLastShowTimePaint: Paint;

    private lateinit var mPaintPressure: Paint;

    //偶数次小时
    private lateinit var mEvenNumberTimePaint: Paint

    /**
     * Holds one bottom label per hour; after initTideData it is the same list object as
     * mTideDataListBottomTime.
     */
    private var mXValueAllTimeList: List<String> = ArrayList()

    private lateinit var mPaintAlpha: Paint

    //奇数次小时
    private lateinit var mOddNumberTimePaint: Paint

    private lateinit var mTideHLPaint: Paint

    /**
     * Labels at even indexes (0, 2, 4…), drawn at columns 2k by onDraw.
     */
    private var mXValueTimeEvenNumberList: MutableList<String> = ArrayList()

    /**
     * Labels at odd indexes (1, 3, 5…), drawn at columns 2k+1, and only when they contain ":".
     */
    private var mXValueTimeOddNumberList: MutableList<String> = ArrayList()

    //底部时间数据
    private val mTideDataListBottomTime = mutableListOf<String>()

    /**
     * Per-hour time text ("07:00" or an event's "HH:mm") shown in the bubble under the marker.
     */
    private val mTideDataListFlagShowTime = mutableListOf<String>()

    private val mHighLowTideIndex = mutableListOf<Int>()

    //所有曲线的y坐标
    private val mTideDataList = mutableListOf<Int>()

    /**
     * Kept so getTideHLInfo can read hlSeries while onDraw runs; null until initTideData accepts a
     * bean.
     */
    private var mTideBean: FifteenDayWeatherTideBean? = null

    /**
     * Y轴上的点集合；
     */
    private var mYValueList: List<Int> = ArrayList()

    /**
     * Y轴方向上的值范围
     */
    private var mYValueRange: Int = 0

    //坐标系Y最小值
    private var mMinYValue: Int = 0

    //坐标内圆画笔
    private lateinit var mPaintBitmap: Paint
    /**
     * Marker image drawn centred on mCirclePicPoint; skipped when decoding returned null.
     */
    private var mCircleBitmap: Bitmap? = null
    /**
     * Index into mTideDataList and mTideDataListFlagShowTime for the two bubbles; 0 until
     * setScrollOffset moves the marker.
     */
    private var mCurrentHourPosition = 0

    /**
     * Y轴上的点集合
     */
    private var mSourceDataPointList: MutableList<PointF> = ArrayList()

    //渐变色数组
    private lateinit var mShadowGradientColorArray: IntArray

    private lateinit var mPaintVerticalLine: Paint;

    /**
     * Becomes true once data is loaded; from then on each onDraw empties mCurvePath before
     * DrawCurveUtil builds it again.
     */
    private var mIsInvalidate = false;

    /**
     * Marker centre in view pixels, placed on the first curve point by getCurveDataPoint and moved
     * along the path by setScrollOffset.
     */
    private var mCirclePicPoint = PointF()

    /**
     * Margins around the plot area; the left offset is also the x of hour 0, and the right offset
     * pads past the last hour.
     */
    private var mXLeftOffset = resources.getDimension(R.dimen.dimen_25dp)
    private var mXRightOffset = resources.getDimension(R.dimen.dimen_25dp)
    private var mYTopOffset = resources.getDimension(R.dimen.dimen_30dp)
    private var mYBottomOffset = resources.getDimension(R.dimen.dimen_20dp)

    /**
     * Vertical span the normalised values are stretched over, three of the five grid rows.
     */
    private var mCurveDrawYHeight: Float = 0f

    private var mGridWidth: Float = 0f

    private var flagLineColor = "#25E0A1"

    private var curveColor = "#006CE6FF"

    private var mGridHeight = 0f;

    /**
     * Bubble bitmaps rendered from the two inflated views on every frame with the current value
     * and time text.
     */
    private var mBitmapTideValue: Bitmap? = null
    private var mBitmapTideTime: Bitmap? = null
    private var mFlagViewTideValue: View? = null
    private var mFlagViewTideTime: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    /**
     * Builds every paint, the marker bitmap, the two bubble layouts and the per-hour spacing;
     * onDraw and initViewData read these lateinit fields, so both constructors call this first.
     */
    private fun init() {
        mPaintTextViewTest = Paint()
        mPaintTextViewTest.run {
            color = Color.GREEN
            textSize = DensityUtil.dpToPx(context, 20f)
            //抗锯齿
            isAntiAlias = true
            //防抖动
            isDither = true
            //文本绘制居中
            textAlign = Paint.Align.CENTER
        }
        mCurveRectTest = RectF()
        mPaintRectTest = Paint().apply {
            color = Color.parseColor("#FFDEAD")
            strokeWidth = 5F
        }
        mPaintPointTest = Paint().apply {
            color = Color.parseColor("#FF0000")
            strokeWidth = 15F
        }
        mPaintLineTest = Paint().apply {
            color = Color.RED
            strokeWidth = DensityUtil.dpToPx(context, 1f)
        }
        mPaintLine = Paint().apply {
            color = Color.parseColor("#FAFAFA")
            strokeWidth = DensityUtil.dpToPx(context, 1f)
        }
        mPaintCurveShadow = Paint()
        mPaintCurveShadow.color = Color.parseColor("#25D8AC")
        //边角设置,平滑
        mPaintCurveShadow.setPathEffect(CornerPathEffect(5f))
        mPaintCurveShadow.strokeWidth = 5f
        mPaintCurveShadow.style = Paint.Style.FILL

        // 渐变层画笔-曲线
        mPaintCurve = Paint()
        mPaintCurve.color = Color.parseColor(curveColor)
        //边角设置,平滑
        mPaintCurve.setPathEffect(CornerPathEffect(5f))
        mPaintCurve.strokeWidth = DensityUtil.dpToPx(context, 2F)
        mPaintCurve.style = Paint.Style.STROKE

        //位图画笔
        mPaintBitmap = Paint()
        mPaintBitmap.isAntiAlias = true
        mPaintAlpha = Paint()
        mPaintAlpha.color = Color.parseColor("#80999999")
        mPaintAlpha.textSize = DensityUtil.dpToPx(context, 12F)
        mPaintVerticalLine = Paint().apply {
            color = Color.parseColor(flagLineColor)
            strokeWidth = DensityUtil.dpToPx(context, 1f)
        }

        mEvenNumberTimePaint = Paint()
        mEvenNumberTimePaint.color = Color.parseColor("#999999")
        mEvenNumberTimePaint.textSize = DensityUtil.dpToPx(context, 12f)
        //抗锯齿
        mEvenNumberTimePaint.isAntiAlias = true
        //防抖动
        mEvenNumberTimePaint.isDither = true
        //文本绘制居中
        mEvenNumberTimePaint.textAlign = Paint.Align.CENTER

        //时间奇数次-深色
        mOddNumberTimePaint = Paint()
        mOddNumberTimePaint.color = Color.parseColor("#222222")
        mOddNumberTimePaint.textSize = DensityUtil.dpToPx(context, 12f)
        //抗锯齿
        mOddNumberTimePaint.isAntiAlias = true
        //防抖动
        mOddNumberTimePaint.isDither = true
        //文本绘制居中
        mOddNumberTimePaint.textAlign = Paint.Align.CENTER

        mTideHLPaint = Paint().apply {
            color = Color.parseColor("#999999")
            textSize = DensityUtil.dpToPx(context, 12f)
            //抗锯齿
            isAntiAlias = true
            //防抖动
            isDither = true
            //文本绘制居中
            textAlign = Paint.Align.CENTER
        }

        mLastShowTimePaint = Paint().apply {
            color = Color.parseColor("#999999")
            textSize = DensityUtil.dpToPx(context, 12f)
            //抗锯齿
            isAntiAlias = true
            //防抖动
            isDither = true
            //文本绘制居中
            textAlign = Paint.Align.CENTER
        }

        mPaintPressure = Paint()
        mPaintPressure.color = Color.parseColor("#999999")
        mPaintPressure.textSize = DensityUtil.dpToPx(context, 12F)
        //抗锯齿
        mPaintPressure.isAntiAlias = true
        //防抖动
        mPaintPressure.isDither = true
        //文本绘制居中
        mPaintPressure.textAlign = Paint.Align.CENTER

        mHumidityPaint = Paint()
        mHumidityPaint.color = Color.parseColor("#999999")
        mHumidityPaint.textSize = DensityUtil.dpToPx(context, 10F)
        //抗锯齿
        mHumidityPaint.isAntiAlias = true
        //防抖动
        mHumidityPaint.isDither = true
        //文本绘制居中
        mHumidityPaint.textAlign = Paint.Align.CENTER

        mCurvePath = Path()

        context?.let {
            // Two-stop colour list for the vertical gradient used by the curve fill paint.
            mShadowGradientColorArray = intArrayOf(ContextCompat.getColor(it, R.color.color_6CE6FF), ContextCompat.getColor(it, R.color.color_1FA8EC))
        }
        mCircleBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.tide_flag)

        // Inflated without a parent so they are never attached; ViewUtil renders them into bitmaps
        // instead.
        mFlagViewTideValue = LayoutInflater.from(context).inflate(R.layout.tide_flag, null, false)
        mFlagViewTideTime = LayoutInflater.from(context).inflate(R.layout.tide_flag, null, false)
        // Pixel distance between neighbouring hours, truncated to Int; every x position in the
        // chart is a multiple of it plus mXLeftOffset.
        mXWidthPerHour = context.resources.getDimension(R.dimen.dimen_35dp).toInt()
    }

    /**
     * The measured width is the data-derived mViewWidth (0 before any data) and ignores
     * widthMeasureSpec; the height is the size from heightMeasureSpec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(mViewWidth, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Height is only known from here on, so the grid, curve points and label positions are
        // derived again.
        mViewWidth = width
        mViewHeight = height
        // Data loaded before this size was known is laid out again for it.
        initViewData()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before initTideData there is nothing to draw, and the list lookups further down would
        // fail on an empty list.
        if (this.mYValueList.isEmpty()) {
            return
        }
        if (mIsInvalidate) {
            this.mCurvePath.reset()
        }

        // A level series (range 0) builds no points, so the curve is skipped and only the marker
        // and labels are drawn.
        if (mYValueRange > 0) {
            mPaintCurveShadow.apply {
                // Gradient rebuilt each frame so it follows the current view height.
                shader = createShadowLineGradient(mShadowGradientColorArray)
            }
            // Both passes share mCurvePath and use the plot bottom (mViewHeight - mYBottomOffset)
            // as baseline; the gradient fill paint gets the flag true, the stroke paint false.
            DrawCurveUtil.drawCurve(mSourceDataPointList, canvas, mCurvePath, mPaintCurveShadow, (mViewHeight - mYBottomOffset).toInt(), true, 0f)
            DrawCurveUtil.drawCurve(mSourceDataPointList, canvas, mCurvePath, mPaintCurve, (mViewHeight - mYBottomOffset).toInt(), false, 0f)
        }

        //绘制圆内PNG图片在曲线上滑动
        var mCircleBitmap = this.mCircleBitmap

        if (mCircleBitmap != null) {
            // Offsets by half the bitmap width on both axes to centre the image on the marker
            // point.
            var tempSrcXCircle = (mCirclePicPoint.x - mCircleBitmap.width * 0.5).toFloat()
            var tempDTXCircle = (mCirclePicPoint.y - mCircleBitmap.width * 0.5).toFloat()
            canvas.drawBitmap(
                    mCircleBitmap,
                    tempSrcXCircle,
                    tempDTXCircle,
                    mPaintBitmap
            )
        }
        //创建气泡浮标图片
        var tempAltitude =
                String.format("%sm", mDecimalFormatTwo.format((mTideDataList[mCurrentHourPosition]).toFloat() / 100))
        // mTideDataList is non-empty here because mYValueList is the same list and was checked
        // above.
        createTideValueFlagBitmap(tempAltitude)
        //绘制气泡浮标
        var bitmapTideValue = mBitmapTideValue
        if (bitmapTideValue != null) {
            // Rounds all four corners by 4dp before drawing.
            var mBitmap = ViewUtil.getRoundBitmap(bitmapTideValue, DensityUtil.dpToPx(context, 4f), DensityUtil.dpToPx(context, 4f), DensityUtil.dpToPx(
                    context, 4f), DensityUtil.dpToPx(context, 4f))
            var mBitmapLeft = (mCirclePicPoint.x - bitmapTideValue.width * 0.5).toFloat()
            // Centres the value bubble horizontally on the marker and lifts it so its bottom edge
            // sits 8dp above the marker centre.
            var mBitmapTop = (mCirclePicPoint.y) - (bitmapTideValue.height) - (DensityUtil.dpToPx(context, 8f))
            canvas.drawBitmap(mBitmap, mBitmapLeft, mBitmapTop, mPaintBitmap)
        }
        //创建气泡浮标底部时间图片
        createTideTimeFlagBitmap(mTideDataListFlagShowTime[mCurrentHourPosition])
        //绘制气泡浮标底部时间
        var bitmapTideTime = mBitmapTideTime
        if (bitmapTideTime != null) {
            var mBitmap = ViewUtil.getRoundBitmap(bitmapTideTime, DensityUtil.dpToPx(context, 4f), DensityUtil.dpToPx(context, 4f), DensityUtil.dpToPx(
                    context, 4f), DensityUtil.dpToPx(context, 4f))
            var mBitmapLeft = (mCirclePicPoint.x - bitmapTideTime.width * 0.5).toFloat()
            // The time bubble hangs 8dp below the marker centre.
            var mBitmapTop = (mCirclePicPoint.y) + (DensityUtil.dpToPx(context, 8f))
            canvas.drawBitmap(mBitmap, mBitmapLeft, mBitmapTop, mPaintBitmap)
        }
        // Even labels go at mXLeftOffset + 2k·mXWidthPerHour; with 105px per hour and a 75px
        // offset, the fourth label (k = 3) lands at x = 705, below the plot by its text height
        // plus 5dp.
        if (mXValueTimeEvenNumberList.size > 0) {
            var timeEvenX = 0
            //时间偶次次数据
            for (time in mXValueTimeEvenNumberList) {
                //2f:每个偶数时间点预留的空间
                mEvenNumberTimePaint.color = Color.parseColor("#999999")
                var mRectTime = TextViewUtil.getTextWidthHeight(mEvenNumberTimePaint, time)
                var startX = mXLeftOffset + mXWidthPerHour * 2 * timeEvenX
                var startY = mViewHeight.toFloat() - mYBottomOffset + (mRectTime.height()) + (DensityUtil.dpToPx(context, 5f))
                canvas.drawText(
                        time, startX,
                        startY, mEvenNumberTimePaint
                )
                timeEvenX++
            }
        }
        if (mXValueTimeOddNumberList.size > 0) {
            var timeOddX = 0
            // Odd labels are all placed using the height of one sample string, so they share a
            // baseline.
            var mTestRect = TextViewUtil.getTextWidthHeight(mOddNumberTimePaint, "18点")
            //时间奇数次数据
            for (time in mXValueTimeOddNumberList) {
                // Only event slots carry a ":" label; plain "N点" labels at odd hours are skipped,
                // so "5点" is not drawn while "04:32" is.
                if (!TextUtils.isEmpty(time) && time.contains(":")) {
                    mOddNumberTimePaint.color = Color.parseColor("#222222")
                    var startX = mXLeftOffset + mXWidthPerHour * 2 * timeOddX + mXWidthPerHour
                    var startY = mViewHeight.toFloat() - mYBottomOffset + (mTestRect.height()) + (DensityUtil.dpToPx(context, 5f))
                    canvas.drawText(
                            time, startX,
                            startY, mOddNumberTimePaint
                    )
                }
                timeOddX++
            }
        }

        // Walks every hourly label; each one containing ":" marks an event slot and is paired with
        // the next hlSeries entry in order, because tideHLIndex grows only when an entry with more
        // than two fields is drawn.
        if (mXValueAllTimeList.size > 0) {
            var tempTimeX = 0
            var tideHLIndex = 0
            //全部时间数据
            for (time in mXValueAllTimeList) {
                if (!TextUtils.isEmpty(time) && time.contains(":")) {
                    mTideHLPaint.color = Color.parseColor("#FFFFFF")
                    //绘制曲线上H L 标识
                    var tideHLInfo = getTideHLInfo(tideHLIndex)
                    if (tideHLInfo != null) {
                        if (tideHLInfo.size > 2) {
                            // Field 1 equal to "H" gives the high-tide text; any other value gives
                            // the low-tide text.
                            var mHLText = if (tideHLInfo[1] == "H") "高潮" else "低潮"
                            var mHLRect = TextViewUtil.getTextWidthHeight(mTideHLPaint, mHLText)
                            //最后一次数据限填
                            var mIfLastHLData = if ((tempTimeX == mXValueAllTimeList.size - 1)) true else false
                            mTideHLPaint.textSize = DensityUtil.dpToPx(context, 12f)
                            var startX = mXLeftOffset + mXWidthPerHour * tempTimeX
                            var timeStartX: Float
                            if (mIfLastHLData) {
                                timeStartX = startX - (mHLRect.width() / 2)
                            } else {
                                timeStartX = startX
                            }
                            // Type text sits 5dp above the plot bottom; the value line below is
                            // drawn higher, by the type text's height plus 8dp.
                            var startY = mViewHeight.toFloat() - mYBottomOffset - (DensityUtil.dpToPx(context, 5f))
                            canvas.drawText(
                                    mHLText, timeStartX,
                                    startY, mTideHLPaint
                            )
                            mTideHLPaint.textSize = DensityUtil.dpToPx(context, 14f)
                            // Field 2 is parsed as the event value; 187 is printed as "1.87m".
                            var tideValue = tideHLInfo[2].toFloat()

                            var tempAltitude = String.format("%sm", mDecimalFormatTwo.format((tideValue) / 100))
                            var mTideValueRect = TextViewUtil.getTextWidthHeight(mTideHLPaint, tempAltitude)
                            var tideValueStartX: Float

                            var tempAltitude2 = String.format("%sm", mDecimalFormatTwo.format((tideValue) / 100))
                            if (!mIfLastHLData) {
                                tideValueStartX = (mXLeftOffset + mXWidthPerHour * tempTimeX)
                            } else {
                                tideValueStartX = (mXLeftOffset + mXWidthPerHour * tempTimeX) - (mTideValueRect.width() / 2)
                            }

                            var tideValueStartY = mViewHeight.toFloat() - mYBottomOffset - (DensityUtil.dpToPx(context, 8f)) - (mHLRect.height())

                            canvas.drawText(
                                    tempAltitude2, tideValueStartX,
                                    tideValueStartY, mTideHLPaint
                            )
                            tideHLIndex++
                        }
                    }
                }
                tempTimeX++
            }
        }
    }

    // 创建着色器
    private fun createShadowLineGradient(gradientColor: IntArray): LinearGradient {
        // Vertical gradient from the top to the bottom of the whole view, with edge colours
        // clamped beyond the ends.
        return LinearGradient(0f, 0f, 0f, height.toFloat(), gradientColor, null, Shader.TileMode.CLAMP)
    }

    /**
     * Sets content_tv in the inflated bubble and renders the layout to a bitmap; the cast requires
     * the view's context to be an Activity and throws otherwise. Without content_tv the previous
     * bitmap stays.
     */
    private fun createTideValueFlagBitmap(tideValue: String) {
        var mTempView = mFlagViewTideValue?.findViewById<TextView>(R.id.content_tv)
        if (mTempView != null) {
            mTempView.text = tideValue
            mBitmapTideValue = ViewUtil.createBitmapByView(mFlagViewTideValue, context as Activity)
        }
    }

    private fun createTideTimeFlagBitmap(tideTime: String) {
        var mTempView = mFlagViewTideTime?.findViewById<TextView>(R.id.content_tv)
        if (mTempView != null) {
            mTempView.text = tideTime
            mBitmapTideTime = ViewUtil.createBitmapByView(mFlagViewTideTime, context as Activity)
        }
    }

    /**
     * Ignored when tideSeries is null; otherwise the four lists are cleared and rebuilt, so
     * repeated calls replace the data rather than append to it.
     */
    fun initTideData(fifteenDayWeatherTideBean: FifteenDayWeatherTideBean) {
        if (fifteenDayWeatherTideBean.tideSeries != null) {
            mTideBean = fifteenDayWeatherTideBean

            mTideDataList.clear()
            mTideDataListBottomTime.clear()
            mHighLowTideIndex.clear()
            mTideDataListFlagShowTime.clear()
            var totalCount = fifteenDayWeatherTideBean.tideSeries.size

            // Each index gets its series value, an "N点" bottom label and a zero-padded "HH:00"
            // flag time, such as "07:00" for index 7.
            for (item in 0 until totalCount) {
                //添加默认数据
                mTideDataList.add(fifteenDayWeatherTideBean.tideSeries[item])
                //底部时间
                mTideDataListBottomTime.add("$item" + "点")
                if (item < 10) {
                    mTideDataListFlagShowTime.add("0$item" + ":00")
                } else {
                    mTideDataListFlagShowTime.add("$item" + ":00")
                }
                //添加高低潮数据--优先展示高低潮数据
                for (i in 0 until fifteenDayWeatherTideBean.hlSeries.size) {
                    // Event field 0 is read as text, with hour at characters 8–9 and minute at
                    // 10–11, so it needs at least 12 characters; field 2 must parse as an Int.
                    var tideHLTime = fifteenDayWeatherTideBean.hlSeries[i][0]
                    var tideHour = tideHLTime.substring(8, 10)
                    var tideMinute = tideHLTime.substring(10, 12)
                    // An event whose hour plus one equals the index replaces that slot; hour "05"
                    // minute "32" rewrites slot 6 with the event value and "05:32" in both label
                    // lists. When several events match one slot, the last in hlSeries wins.
                    if (((Integer.parseInt(tideHour)) + 1 == item)) {
                        mTideDataList[item] = Integer.parseInt(fifteenDayWeatherTideBean.hlSeries[i][2])
                        mTideDataListBottomTime[item] = "$tideHour" + ":" + tideMinute
                        mTideDataListFlagShowTime[item] = "$tideHour" + ":" + tideMinute
                        //添加index
                        mHighLowTideIndex.add(mTideDataList.size - 1)
                    }
                }
            }

            // mYValueList is the same object as mTideDataList, so the next initTideData clear also
            // empties it.
            mYValueList = mTideDataList
            mYValueRange = getYValueRange()
            // Lowest value, subtracted in getCurveDataPoint so the curve starts at the bottom of
            // its span.
            mMinYValue = mYValueList.minOrNull() ?: 0

            mXValueAllTimeList = mTideDataListBottomTime

            // Width and points are rebuilt from the new data, requestLayout lets onMeasure report
            // the new width, and invalidate redraws.
            initViewData()
            mIsInvalidate = true
            requestLayout()
            invalidate()
        }
    }


    /**
     * 分析数据宽高
     */
    private fun initViewData() {
        // Nothing changes when no data is loaded. Width spans from the first to the last hour plus
        // both margins; 24 hours at 105px with 75px margins gives 75 + 23·105 + 75 = 2565.
        if (mYValueList.size > 0) {
            mHourSize = mYValueList.size
            this.mViewWidth = (mXLeftOffset + (mXWidthPerHour * (mHourSize - 1)) + mXRightOffset).toInt()
            initTestViewBgWH()
            // Grid height and curve span must be set before getCurveDataPoint, which places points
            // with them.
            initDrawCurveViewWH()
            // 过滤时间数据
            filterShowTimeEvenNumberList()
            //过滤时间数据
            filterShowTimeOddNumberList()
            getCurveDataPoint()
            LogUtil.d("tide_tag", "initData====视图宽度$mViewWidth====视图高度$mViewHeight====单个时间刻度宽度$mXWidthPerHour====曲线宽度${mHourSize * mXWidthPerHour}")
            LogUtil.d("tide_tag", "initData====Y轴数据集合$mYValueList")
        }
    }

    private fun initDrawCurveViewWH() {
        // The usable height is split into five grids. The curve gets the middle three, leaving one
        // grid above and one below. mViewHeight is 0 before layout; onSizeChanged runs this again
        // with the real height.
        this.mGridHeight = (mViewHeight - mYTopOffset - mYBottomOffset) / 5f
        this.mGridWidth = (mViewWidth - mXLeftOffset - mXRightOffset) / 5f //网格纵线五等分
        //绘制曲线预留上下两个网格 -- 其中y轴上分成四部分 --上面m空一部分,中间是曲线图,下面空一部分
        this.mCurveDrawYHeight = ((mViewHeight - mYTopOffset - mYBottomOffset) - mGridHeight * 2)
    }

    /**
     * Records the plot rectangle bounded by the four offsets.
     */
    private fun initTestViewBgWH() {
        mCurveRectTest.run {
            this.left = (mXLeftOffset)
            this.top = mYTopOffset
            this.right = mViewWidth - mXRightOffset
            this.bottom = mViewHeight - mYBottomOffset

        }

    }

    /**
     * 过滤时间
     */
    private fun filterShowTimeEvenNumberList() {
        // Keeps labels at even positions; [a, b, c, d, e] gives [a, c, e], and the odd filter
        // below gives [b, d], so the two together cover every label.
        if (this.mXValueAllTimeList.size > 0) {
            var mTimeX = 0;
            this.mXValueTimeEvenNumberList.clear()
            LogUtil.d("tide_tag", "过滤前时间数据$mXValueAllTimeList")
            for (item in this.mXValueAllTimeList) {
                //偶数时--展示
                if (mTimeX % 2 == 0) {
                    this.mXValueTimeEvenNumberList.add(item)
                }
                mTimeX++
            }
            LogUtil.d("tide_tag", "过滤后最终展示偶数==时间数据$mXValueTimeEvenNumberList")
        }
    }

    /**
     * 过滤奇数时间
     */
    private fun filterShowTimeOddNumberList() {
        // Complements the even filter by keeping positions 1, 3, 5 and so on; it is cleared first
        // so reloading does not append.
        if (this.mXValueAllTimeList.size > 0) {
            var mTimeX = 0;
            this.mXValueTimeOddNumberList.clear()
            LogUtil.d("tide_tag", "过滤前时间数据$mXValueAllTimeList")
            for (item in this.mXValueAllTimeList) {
                //奇数时--展示
                if (mTimeX % 2 != 0) {
                    this.mXValueTimeOddNumberList.add(item)
                }
                mTimeX++
            }
            LogUtil.d("tide_tag", "过滤后最终展示奇数====时间数据$mXValueTimeOddNumberList")
        }
    }

    /**
     * 初始化原始点数据
     */
    private fun getCurveDataPoint() {

        // Points are rebuilt only for a series with a non-zero range, since the range is the
        // divisor below.
        if (mYValueRange > 0) {
            this.mSourceDataPointList.clear()
            var mTime = 0;
            for (itemValue in this.mYValueList) {
                // x steps one hour width per value. For y, (value − min)/range is 0 for the lowest
                // value and 1 for the highest, so higher tides sit higher on screen: with min 50
                // and range 200, value 250 lands at mYTopOffset + 0.3 grid and value 50 at
                // mYTopOffset + mCurveDrawYHeight + 0.3 grid.
                var pointItem = PointF().apply {
                    this.x = (mXLeftOffset + mTime * (mXWidthPerHour))
                    //0.3f:曲线在网格线下方预留一个网格的0.3
                    this.y = (mYTopOffset + Math.abs(1f - (Math.abs(itemValue - mMinYValue)).toFloat() / this@FifteenDayWeatherTideView.mYValueRange) * (mCurveDrawYHeight) + mGridHeight * 0.3f)
                    //赋值坐标集合
                }
                this.mSourceDataPointList.add(pointItem)
                mTime++
            }
            // The marker starts on the first hour until setScrollOffset is called.
            mCirclePicPoint.x = mSourceDataPointList[0].x
            mCirclePicPoint.y = mSourceDataPointList[0].y
        }
    }

    /**
     * 返回Y轴方向上值范围
     */
    private fun getYValueRange(): Int {
        // Max minus min of the values, such as 340 − 80 = 260 for [120, 340, 80]; an empty list
        // gives 0.
        return if (mYValueList.maxOrNull() != null && mYValueList.minOrNull() != null) {
            var maxValue: Int = mYValueList.maxOrNull()!!
            var minValue: Int = mYValueList.minOrNull()!!
            //最大值与最小值的差值
            maxValue - minValue
        } else {
            0
        }
    }

    /**
     * 获取最低和最高
     */
    private fun getTideHLInfo(position: Int): List<String>? {
        // Returns the hlSeries entry at the given position, which onDraw supplies as the count of
        // event labels drawn so far; returns null before data is loaded.
        var mTempBean = mTideBean;
        if (mTempBean != null) {
            return mTempBean.hlSeries[position]
        }
        return null
    }

    fun setScrollOffset(offset: Int, maxOffset: Int) {
        // Float division gives the fraction of the curve length to travel; for example, offset 300
        // of maxOffset 900 puts the circle one third of the way along the path. Offset 0 snaps to
        // the first data point instead of sampling the path, when a point was built (a level
        // series builds none).
        var rate = (offset.toFloat() / maxOffset)

        // Measures the path as the last onDraw left it, so before any draw its length is 0 and the
        // marker reads position (0, 0).
        var pathMeasure = PathMeasure(mCurvePath, false)
        var pathLength = pathMeasure.length

        var endPoint = FloatArray(2)
        // getPosTan writes the x and y of that distance along the path into endPoint, pinning the
        // distance to the path's length.
        pathMeasure.getPosTan(pathLength * rate, endPoint, null)
        var mPx = if (offset == 0 && mSourceDataPointList.isNotEmpty()) mSourceDataPointList[0].x else endPoint[0]
        var mPy = if (offset == 0 && mSourceDataPointList.isNotEmpty()) mSourceDataPointList[0].y else endPoint[1]
        mCirclePicPoint.set(PointF(mPx, mPy))
        // Passes x relative to hour 0 so the hour index can be found by dividing by the hour
        // width.
        getHourPosition(mCirclePicPoint.x - mXLeftOffset)
        LogUtil.d("tide_tag", "圆圈坐标X==${endPoint[0] + mXLeftOffset}===Y===${endPoint[1]}==rate==${rate}====偏移量==${offset}====最大偏移量==${maxOffset}===曲线长度==${pathLength}")
        invalidate()
    }

    /**
     * 获取当前时间刻度位置
     */
    private fun getHourPosition(xPosition: Float) {
        // For x ≥ 0 this works out to floor(x / width): with 105px per hour, x = 104 gives 0, x =
        // 210 gives exactly 2, and x = 250 gives ceil(2.38) − 1 = 2. Negative x also falls into
        // the first branch and gives 0.
        var mCurrentRemainder = (xPosition / mXWidthPerHour)
        var mCurrentPosition: Int = 0
        if (mCurrentRemainder < 1) {
            mCurrentPosition = 0
        } else {
            if (xPosition % mXWidthPerHour == 0f) {
                mCurrentPosition = mCurrentRemainder.toInt()
            } else {
                //结果剧中--向上取接近额整数
                mCurrentPosition = (ceil(mCurrentRemainder)).toInt() - 1
            }
        }
        // onDraw reads this index for both bubbles on the next frame, which the invalidate in
        // setScrollOffset triggers.
        mCurrentHourPosition = mCurrentPosition;
        LogUtil.d("tide_tag", "当前小时位置$mCurrentPosition===相除结果$mCurrentRemainder")
    }
}
