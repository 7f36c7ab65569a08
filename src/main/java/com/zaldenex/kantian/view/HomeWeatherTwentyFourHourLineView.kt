/*
 * Draws one segment of an hourly temperature curve. The segment runs from the temperature before
 * mPosition at the left edge to the temperature at mPosition at the right edge, so views given the
 * same list and height join at matching heights. setTempData stores the list and index, works out
 * the min/max range and requests a redraw. draw then maps temperatures to y with getYTempValue and
 * builds a cubic Bézier between the two points. It strokes the curve with colors from
 * TwentyFourHourWeatherColorUtil, fills a gradient shadow under it, overlays a thin white curve
 * and a right-edge divider, and labels the current temperature.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TwentyFourHourWeatherColorUtil

import kotlin.math.min

class HomeWeatherTwentyFourHourLineView : View {
    private lateinit var mCurvePaint: Paint
    private lateinit var mShadowPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mWhiteLinePaint: Paint
    private lateinit var mWhiteCurveLinePaint: Paint
    private lateinit var mShadowGradientColor: IntArray

    private var mWidth = 0
    private var mHeight = 0

    private var mPaintTopBg = Paint()
    private var mPaintBottomBg = Paint()

    private var mTopRect = Rect()
    private var mBottomRect = Rect()

    private var mPointPaint = Paint()
    private var mCurveGradientColor: IntArray? = null

    //y轴温度差距
    private var mYTotalTempDistance = 0

    //曲线线宽
    private var mCurveLineHeight = 0f
    private var mCurveHeight = 0f

    // 曲线区域占总高度的比例
    private var mCurveHeightRatio = 0f
    /**
     * Extra top padding (10dp in px) added above the label space in getYTempValue.
     */
    private var mYTopOffset = 0
    /**
     * Index into mOriginalTempList of the hour this view ends on; -1 until setTempData is called.
     */
    private var mPosition: Int? = -1
    /**
     * Start and end points are reused on every draw and overwritten in place rather than
     * reallocated.
     */
    private lateinit var mStartPoint: PointF
    private lateinit var mEndPoint: PointF
    private lateinit var mControlPointOne: PointF
    private lateinit var mControlPointTwo: PointF
    private var mMinTemp = 0
    private var mMaxTemp = 0
    private var mCustomViewHeight = 0
    /**
     * Holds the caller's list by reference after setTempData, so later changes to that list show
     * up on the next draw.
     */
    private var mOriginalTempList: ArrayList<Int>? = ArrayList()
    private var mDataPointList = mutableListOf<PointF>()
    private var mWeatherDes: String? = null
    private var mWeatherCode: String? = null

    constructor(context: Context) : super(context) {
        // mCurveLineHeight must be set before initPaint runs, because initPaint copies it into the
        // curve paint's stroke width.
        mCurveLineHeight = DensityUtil.dpToPx(getContext(), 14f).toFloat()
        mCurveHeightRatio = 0.3f
        mYTopOffset = DensityUtil.dpToPx(getContext(), 10)
        mStartPoint = PointF()
        mPosition = -1
        mEndPoint = PointF()
        mControlPointOne = PointF()
        mControlPointTwo = PointF()
        mOriginalTempList = ArrayList<Int>()
        mDataPointList = ArrayList<PointF>()
        initPaint()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mCurveLineHeight = DensityUtil.dpToPx(getContext(), 14f).toFloat()
        mCurveHeightRatio = 0.3f
        mYTopOffset = DensityUtil.dpToPx(getContext(), 10)
        mStartPoint = PointF()
        mPosition = -1
        mEndPoint = PointF()
        mControlPointOne = PointF()
        mControlPointTwo = PointF()
        mOriginalTempList = ArrayList<Int>()
        mDataPointList = ArrayList<PointF>()
        initPaint()
    }

    fun initPaint() {
        mPaintTopBg.color = Color.parseColor("#4DFF00FF")
        mPaintTopBg.style = Paint.Style.FILL
        mPaintBottomBg.color = Color.parseColor("#4DFFFF00")
        mPaintBottomBg.style = Paint.Style.FILL
        mPointPaint.color = Color.parseColor("#00FF00")
        mPointPaint.strokeWidth = DensityUtil.dpToPx(getContext(), 5f).toFloat()
        mCurvePaint = Paint()
        mCurvePaint.color = Color.RED
        mCurvePaint.strokeWidth = mCurveLineHeight
        mCurvePaint.style = Paint.Style.STROKE
        mShadowPaint = Paint()
        mShadowPaint.style = Paint.Style.FILL
        mShadowPaint.isAntiAlias = true
        context?.let {
            mCurveGradientColor = intArrayOf(ContextCompat.getColor(it, R.color.color_EAE67C),
                ContextCompat.getColor(it, R.color.color_EAE67C))
        }

        context?.let {
            mShadowGradientColor =
                intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFCF0"))
        }

        mTextPaint = Paint()
        mTextPaint.textSize = DensityUtil.dpToPx(getContext(), 17f).toFloat()
        mTextPaint.textAlign = Paint.Align.LEFT
        mTextPaint.color = ContextCompat.getColor(context, R.color.color_222222)
        mTextPaint.isAntiAlias = true
        mTextPaint.isDither = true

        mWhiteLinePaint = Paint()
        mWhiteLinePaint.color = Color.WHITE
        mWhiteLinePaint.style = Paint.Style.FILL
        mWhiteLinePaint.strokeWidth = DensityUtil.dpToPx(getContext(), 3f).toFloat()

        mWhiteCurveLinePaint = Paint()
        mWhiteCurveLinePaint.color = Color.WHITE
        mWhiteCurveLinePaint.strokeWidth = DensityUtil.dpToPx(getContext(), 2f).toFloat()
        mWhiteCurveLinePaint.style = Paint.Style.STROKE
    }

    /**
     * Stores the series and derives the y range. An empty or null list gives min = max = 0, and a
     * flat list gives max - min = 0. Both cases clamp the distance to 1, so every point then lands
     * at the top of the curve band. Example: [12, 18, 15] gives min 12, max 18 and distance 6.
     */
    fun setTempData(
        tempList: ArrayList<Int>?,
        position: Int,
        weatherCode: String,
        weatherDes: String,
    ) {
        mOriginalTempList = tempList
        LogUtil.d("twenty_four_hour_tag", "数据列表===${mOriginalTempList}")
        mPosition = position
        mWeatherDes = weatherDes
        mWeatherCode = weatherCode
        mMaxTemp = mOriginalTempList?.maxOrNull() ?: 0
        mMinTemp = mOriginalTempList?.minOrNull() ?: 0
        mYTotalTempDistance = if ((mMaxTemp - mMinTemp) <= 0) 1 else (mMaxTemp - mMinTemp)
        LogUtil.d("twenty_four_hour_tag", "数据列表===最大值${mMaxTemp}===最小值${mMinTemp}")
        invalidate()
    }

    /**
     * 根据温度计算曲线上点的y坐标
     *
     * @param height 控件高度
     */
    private fun getYTempValue(originalTemp: Int, height: Int): Float {
        val mTextHeight = getTextHeight()
        //曲线区域的总高度
        val barHeightTotal: Float = height * mCurveHeightRatio
        val textHeight: Float = mTextHeight.toFloat()

        val barHeight = barHeightTotal - textHeight - mYTopOffset


        //温度越高，点越靠上
        val temp: Float = 1 - ((originalTemp - mMinTemp).toFloat() / mYTotalTempDistance.toFloat())
        return textHeight + (temp * barHeight) + mYTopOffset
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = measuredHeight
        mWidth = measuredHeight
    }

    /**
     * Expects mPosition to be a valid index into the list, and when it is non-zero, mPosition - 1
     * as well. The whole drawing, including the text, happens here, after super.draw, so it is
     * painted over the view's own content.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // For any index except 0, the segment rises or falls from the previous hour's value to
        // this hour's. At index 0 both ends use the same value, so the segment is flat.
        if (mPosition == null || mPosition != 0) {
            mStartPoint.x = 0f
            mPosition?.let { position ->
                mOriginalTempList?.get(position - 1)?.let {
                    mStartPoint.y = getYTempValue(
                        it,
                        height
                    )
                }
            }
            mEndPoint.x = measuredWidth.toFloat()
            mPosition?.let { position ->
                mOriginalTempList?.get(position)?.let { mEndPoint.y = getYTempValue(it, height) }
            }
        } else {
            mStartPoint.x = 0f
            mPosition?.let { position ->
                mOriginalTempList?.get(position)?.let { mStartPoint.y = getYTempValue(it, height) }
            }
            mEndPoint.x = measuredWidth.toFloat()

            mPosition?.let { position ->
                mOriginalTempList?.get(position)?.let { mEndPoint.y = getYTempValue(it, height) }
            }
        }
        mDataPointList.clear()
        mDataPointList.add(mStartPoint)
        mDataPointList.add(mEndPoint)
        mPosition?.let { position ->
            mOriginalTempList?.get(position)?.let {
                LogUtil.d(
                    "twenty_four_hour_tag", "height==" + measuredHeight + "===position==" + mPosition +
                        "===temp====" + it
                        + "===startX===" + mStartPoint.x + "==startY===" + mStartPoint.y +
                        "===========endX===" + mEndPoint.x + "==endY===" + mEndPoint.y
                )
            }
        }
        // Both control points sit at the horizontal midpoint, one at the start height and one at
        // the end height. The curve is therefore level at both ends, so neighbouring segments meet
        // without a kink. Example: width 100, start (0,40) and end (100,60) give controls (50,40)
        // and (50,60).
        val controlPointX = (mStartPoint!!.x + mEndPoint!!.x) / 2
        mControlPointOne!!.x = controlPointX
        mControlPointOne!!.y = mStartPoint!!.y
        mControlPointTwo!!.x = controlPointX
        mControlPointTwo!!.y = mEndPoint!!.y

        //先画曲线
        val curvePath = Path()
        curvePath.moveTo(mStartPoint!!.x, mStartPoint!!.y)

        curvePath.cubicTo(mControlPointOne!!.x,
            mControlPointOne!!.y,
            mControlPointTwo!!.x,
            mControlPointTwo!!.y,
            mEndPoint!!.x,
            mEndPoint!!.y)
        mCurvePaint.pathEffect = CornerPathEffect(10f)

        // With no list the temperature falls back to 0. With no next hour (last index), nextTemp
        // repeats temp, so the gradient is a single color.
        val temp = mOriginalTempList?.let {
            mPosition?.let {
                mOriginalTempList!![it]
            }
        } ?: 0

        val nextTemp = mOriginalTempList?.let {
            mPosition?.let {
                if (it < mOriginalTempList!!.size - 1) {
                    mOriginalTempList!![it + 1]
                } else {
                    temp
                }
            }
        } ?: 0

        // Temperatures 0..50 use the above-zero palette directly. Values above 50 or below -50
        // return before anything is drawn. For -50..-1 the "" placeholder is always replaced
        // below, so parseColor never sees it.
        var colorFrom: String
        if (temp in 0..50) {
            colorFrom = TwentyFourHourWeatherColorUtil.getZeroAboveTempColor(temp)
        } else if (temp > 50) {
            return
        } else {
            colorFrom = ""
        }
        if (temp in -50..-1) {
            // Negative temperatures index the below-zero palette from 0, e.g. -3 gives index 2.
            val colorIndex: Int = Math.abs(temp) - 1
            colorFrom = TwentyFourHourWeatherColorUtil.getZeroBelowTempColor(colorIndex)
        } else if (temp < -50) {
            return
        }

        var colorTo: String
        if (nextTemp in 0..50) {
            colorTo = TwentyFourHourWeatherColorUtil.getZeroAboveTempColor(nextTemp)
        } else {
            colorTo = colorFrom
        }

        if (nextTemp in -50..-1) {
            colorTo = TwentyFourHourWeatherColorUtil.getZeroBelowTempColor(Math.abs(nextTemp) - 1)
        }

        LogUtil.d("WeatherColor", "温度${temp}===${colorFrom}")

        mCurvePaint.color = Color.parseColor(colorFrom)

        // Every drawing step below runs only when this check passes. When it fails, the view
        // paints nothing of its own.
        if (areColorSpacesEqual(Color.parseColor(colorFrom), Color.parseColor(colorTo))) {
            context?.let {
                val curveColors =
                    intArrayOf(Color.parseColor(colorFrom), Color.parseColor(colorTo))
                // The shader takes over from the solid color set just above for the stroke's fill.
                mCurvePaint.shader = createCurveLineGradient(curveColors, mStartPoint, mEndPoint)
                canvas.drawPath(curvePath, mCurvePaint)
            }

            //绘制曲线下方的阴影
            val path = Path()
            path.moveTo(mStartPoint!!.x, mStartPoint!!.y)
            path.cubicTo(mControlPointOne!!.x,
                mControlPointOne!!.y,
                mControlPointTwo!!.x,
                mControlPointTwo!!.y,
                mEndPoint!!.x,
                mEndPoint!!.y)

            path.lineTo(mEndPoint!!.x, height.toFloat())
            path.lineTo(mStartPoint!!.x, height.toFloat())
            mShadowGradientColor.let {
                mShadowPaint.shader =
                    createShadowLineGradient(TwentyFourHourWeatherColorUtil.getShadowGradientColorArray(mWeatherDes ?: "",
                        mWeatherCode ?: ""), mStartPoint, mEndPoint)
            }
            mShadowPaint.pathEffect = CornerPathEffect(10f)
            // The shadow is filled after the thick curve stroke, so it paints over the half of the
            // stroke that lies below the curve line.
            canvas.drawPath(path, mShadowPaint)
            //用SRC模式把白色曲线直接覆盖在阴影上
            canvas.save()
            val clearCurvePath = Path()
            clearCurvePath.moveTo(mStartPoint!!.x, mStartPoint!!.y)
            clearCurvePath.cubicTo(mControlPointOne!!.x,
                mControlPointOne!!.y,
                mControlPointTwo!!.x,
                mControlPointTwo!!.y,
                mEndPoint!!.x,
                mEndPoint!!.y)
            // SRC writes the white pixels without blending with the shadow beneath. The xfermode
            // is set on the paint and is not part of the canvas state, so it is cleared by hand
            // rather than relying on restore.
            mWhiteCurveLinePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            canvas.drawPath(clearCurvePath, mWhiteCurveLinePaint)
            mWhiteCurveLinePaint.xfermode = null
            canvas.restore()

            //画白色分割线
            mWhiteLinePaint.pathEffect = CornerPathEffect(10f)
            mWhiteLinePaint.style = Paint.Style.FILL_AND_STROKE
            // The vertical white line marks the right edge of this hour's segment, from the end
            // point down to the bottom.
            canvas.drawLine(mEndPoint!!.x, mEndPoint!!.y, mEndPoint!!.x, height.toFloat(), mWhiteLinePaint)

            //绘制温度文字
            if (mOriginalTempList == null || mPosition == null) {
                return
            }
            val rect = Rect()
            val text: String =
                mOriginalTempList?.get(mPosition ?: 0).toString()
            mTextPaint.getTextBounds(text, 0, text.length, rect)
            val textWidth = rect.width()
            val textHeight = rect.height()
            // The label is centered horizontally using the width of the number without the degree
            // sign. Its baseline is 10dp above the higher endpoint, which is the smaller y.
            canvas.drawText(getShowTemp(mOriginalTempList?.get(mPosition ?: 0)?.toFloat() ?: 0f) + "°",
                (getWidth() / 2).toFloat() - textWidth / 2,
                min(mEndPoint!!.y, mStartPoint!!.y) - DensityUtil.dpToPx(getContext(), 10f),
                mTextPaint)
        }
    }

    /**
     * Compares the ColorSpace objects of the two packed colors. Before API 26 there is no
     * Color.valueOf, so the check passes unconditionally.
     */
    private fun areColorSpacesEqual(color1: Int, color2: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val colorSpace1: ColorSpace = Color.valueOf(color1).getColorSpace()
            val colorSpace2: ColorSpace = Color.valueOf(color2).getColorSpace()
            return colorSpace1 == colorSpace2
        }
        return true
    }

    /**
     * 获取温度文字高度
     */
    private fun getTextHeight(): Int {
        val rect: Rect = Rect()
        // Measures a fixed sample label so that getYTempValue reserves the same label space
        // whatever the real temperatures are.
        mTextPaint.getTextBounds("-9°", 0, 3, rect)
        return rect.height()
    }

    /**
     * 去掉小数部分后的温度文字
     */
    private fun getShowTemp(temp: Float): String {
        // Cuts the text at the decimal point rather than rounding, e.g. 23.0 becomes "23" and -3.0
        // becomes "-3".
        return if (temp.toString().contains(".")) temp.toString().split(".")[0] else temp.toString()
    }

    /**
     * 创建阴影渐变色
     */
    private fun createShadowLineGradient(
        gradientColor: IntArray,
        startPoint: PointF?,
        endPoint: PointF?,
    ): LinearGradient? {
        // A vertical gradient from the higher endpoint to the bottom of the view. Null positions
        // spread the colors evenly, and CLAMP repeats the edge colors above and below that span.
        val startHeight: Float = min(startPoint!!.y, endPoint!!.y)
        return LinearGradient(0f,
            startHeight,
            0f,
            height.toFloat(),
            gradientColor,
            null,
            Shader.TileMode.CLAMP)
    }

    private fun createCurveLineGradient(
        gradientColor: IntArray,
        startPoint: PointF?,
        endPoint: PointF?,
    ): LinearGradient? {
        // A diagonal gradient from the left edge at the higher endpoint to the right edge 16dp
        // below the end point. The color change therefore follows the segment across the view.
        val startHeight: Float = min(startPoint!!.y, endPoint!!.y)
        return LinearGradient(0f,
            startHeight,
            getWidth().toFloat(),
            endPoint.y + DensityUtil.dpToPx(getContext(), 16f),
            gradientColor,
            null,
            Shader.TileMode.CLAMP)
    }
}
