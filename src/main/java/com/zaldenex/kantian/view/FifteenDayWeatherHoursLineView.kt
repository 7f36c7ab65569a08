/*
 * Draws one segment of a value curve: a cubic line from the previous list entry's height at the
 * left edge to the current entry's height at the right edge, a gradient fill under it, a thin
 * white line over it, a white vertical line at the right edge and the current value with a degree
 * sign. setTempData stores the list, position and two strings, derives the vertical scale from the
 * list's extremes, then invalidates. draw reads only those fields and recomputes every point on
 * each pass. At position 0 the left edge starts at a fixed height instead of a previous entry.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.TwentyFourHourWeatherColorUtil

import kotlin.math.abs
import kotlin.math.min

class FifteenDayWeatherHoursLineView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private var mTempList: ArrayList<Int>? = ArrayList()
    /**
     * Index into mTempList; draw reads list[position] and, when it is not 0, list[position - 1],
     * so both entries must exist before the view draws.
     */
    private var mPosition: Int? = -1
    private var mStartPoint = PointF()
    private var mEndPoint = PointF()
    private var mControlPointOne = PointF()
    private var mControlPointTwo = PointF()
    private lateinit var mTextPaint: Paint
    private lateinit var mCurvePaint: Paint
    private lateinit var mShadowPaint: Paint
    private lateinit var mWhiteLinePaint: Paint
    private lateinit var mWhiteCurveLinePaint: Paint
    private var mMaxTemp: Int? = 0
    private var mMinTemp: Int? = -1
    /**
     * Vertical scale used in draw: an entry's absolute value divided by this gives its fraction of
     * half the view height.
     */
    private var mYTotalTemp: Int? = 0
    private var mWeatherDes: String? = null
    private var mWeatherCode: String? = null
    private lateinit var mShadowGradientColor: IntArray
    private lateinit var mCurveGradientColor: IntArray

    init {
        initPaint()
    }

    /**
     * Runs once from init, so the paints exist before any draw; draw later changes the colour,
     * shader and path effects of some paints.
     */
    fun initPaint() {
        mCurvePaint = Paint().apply {
            color = Color.RED
            strokeWidth = DensityUtil.dpToPx(context, 16f)
            style = Paint.Style.STROKE
        }
        mShadowPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        context?.let {
            mCurveGradientColor = intArrayOf(
                ContextCompat.getColor(context, R.color.color_EAE67C),
                ContextCompat.getColor(context, R.color.color_EAE67C)
            )
        }
        context?.let {
            // Fallback colours used by createShadowLineGradient when the utility returns fewer
            // than two colours.
            mShadowGradientColor = intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFCF0")
            )
        }
        //绘制文字2
        mTextPaint = Paint().apply {
            textSize = DensityUtil.dpToPx(context, 17f)
            textAlign = Paint.Align.LEFT
            color = ContextCompat.getColor(context, R.color.color_222222)
            isAntiAlias = true
            isDither = true
        }
        mWhiteLinePaint = Paint().apply {
            color = Color.WHITE
            strokeWidth = DensityUtil.dpToPx(context, 2f)
        }
        mWhiteCurveLinePaint = Paint().apply {
            color = Color.WHITE
            strokeWidth = DensityUtil.dpToPx(context, 1f)
            style = Paint.Style.STROKE
        }
    }


    /**
     * The caller passes the whole list plus the index this view draws; the two strings only pick
     * the fill gradient colours.
     */
    fun setTempData(
        tempList: ArrayList<Int>?,
        position: Int,
        weatherCode: String,
        weatherDes: String
    ) {
        mTempList = tempList
        mPosition = position
        mWeatherDes = weatherDes
        mWeatherCode = weatherCode
        // maxOrNull and minOrNull give null for a null or empty list, so the block below is
        // skipped and mYTotalTemp keeps its previous value.
        mMaxTemp = tempList?.maxOrNull()
        mMinTemp = tempList?.minOrNull()

        if (mMaxTemp != null && mMinTemp != null) {
            // With a negative minimum the range is max - min (max taken as at least 0), e.g. [-5, 10]
            // gives 15. Otherwise it is max alone (at least 1), e.g. [3, 10] gives 10.
            mYTotalTemp = if (mMinTemp!! < 0) {
                mMaxTemp!!.coerceAtLeast(0).minus(mMinTemp!!)
            } else {
                mMaxTemp!!.coerceAtLeast(1)
            }
        }
        invalidate()
    }


    /**
     * Recomputes the start, end and control points from the stored fields on every call, so
     * nothing is cached between frames.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        //top 是离顶部的距离
        canvas.translate(0f, DensityUtil.dpToPx(context, 30f))

        if (mPosition == 0) {
            //左坐标
            mStartPoint.x = 0f

            // Position 0 has no previous entry, so the left edge sits 20 px above half the view
            // height.
            mStartPoint.y = measuredHeight.toFloat() / 2 - 20
            //右坐标
            mEndPoint.x = measuredWidth.toFloat()
            // y = (1 - |t| / total) * height / 2, so values map into the upper half only; e.g. t =
            // 10, total = 15, height = 200 gives about 33.3, t = 0 gives 100, and -5 lands where 5
            // does.
            mTempList?.let { list ->
                mYTotalTemp?.let { total ->
                    mPosition?.let { pos ->
                        mEndPoint.y = ((1 - Math.abs(list[pos]).toFloat() / total)
                                * measuredHeight) / 2
                    }
                }
            }

        } else {
            //左坐标，X轴起始点
            mStartPoint.x = 0f
            // Uses the previous entry, so the left edge sits where a view drawn at the preceding
            // position ends.
            mTempList?.let { list ->
                mYTotalTemp?.let { total ->
                    mPosition?.let { pos ->
                        mStartPoint.y = ((1 - Math.abs(list[pos - 1]).toFloat() / total)
                                * measuredHeight) / 2
                    }
                }
            }
            //右坐标
            mEndPoint.x = measuredWidth.toFloat()//measuredWidth指的就是控件的宽
            mTempList?.let { list ->
                mYTotalTemp?.let { total ->
                    mPosition?.let { pos ->
                        mEndPoint.y = ((1 - Math.abs(list[pos]).toFloat() / total)
                                * measuredHeight) / 2
                    }
                }
            }
        }


        //控制点1
        mControlPointOne.x = (mStartPoint.x + mEndPoint.x) / 2
        // Both control points sit at the horizontal midpoint at the height of their own end, so
        // the curve leaves and reaches each edge horizontally.
        mControlPointOne.y = mStartPoint.y
        //控制点2
        mControlPointTwo.x = (mStartPoint.x + mEndPoint.x) / 2
        mControlPointTwo.y = mEndPoint.y

        //绘制折线
        var path = Path()
        path.moveTo(mStartPoint.x, mStartPoint.y)

        path.cubicTo(
            mControlPointOne.x, mControlPointOne.y,
            mControlPointTwo.x, mControlPointTwo.y,
            mEndPoint.x, mEndPoint.y
        )
        mCurvePaint.pathEffect = CornerPathEffect(10F)

        // Current entry's value; 0 when mPosition is null.
        val temp = mPosition?.let { mTempList?.get(it) } ?: 0
        var myTemp2 = "";

        // Values 0 to 50 get their colour string from getZeroAboveTempColor; anything else keeps
        // myTemp2's value unless the next check replaces it.
        var myTemp1 = if (temp >= 0 && temp < 51) {
            TwentyFourHourWeatherColorUtil.getZeroAboveTempColor(temp);
        } else {
            myTemp2;
        }


        // Values -50 to -1 look up abs(temp - 1), e.g. -3 looks up 4.
        if (temp < 0 && temp >= -50) {
            myTemp1 = TwentyFourHourWeatherColorUtil.getZeroBelowTempColor(abs(temp - 1));
        };
        LogUtil.e("WeatherColor", "温度" + temp + "===" + myTemp1)
        // parseColor needs a colour string such as "#RRGGBB"; the colour changes on every draw
        // with the current value.
        mCurvePaint.color = Color.parseColor(myTemp1)
        canvas.drawPath(path, mCurvePaint)

        //绘制阴影面积
        var path1 = Path()
        path1.moveTo(mStartPoint.x, mStartPoint.y)
        path1.cubicTo(
            mControlPointOne.x, mControlPointOne.y,
            mControlPointTwo.x, mControlPointTwo.y,
            mEndPoint.x, mEndPoint.y
        )
        // Closing the shape down to the view height, which after the 30 dp translate lies below
        // the visible bottom edge, fills everything under the curve.
        path1.lineTo(mEndPoint.x, height.toFloat())
        path1.lineTo(mStartPoint.x, height.toFloat())
        //changeColor（阴影）

        mShadowPaint.shader = createShadowLineGradient(
            TwentyFourHourWeatherColorUtil.getShadowGradientColorArray(
                mWeatherDes ?: "", mWeatherCode ?: ""
            ), mStartPoint, mEndPoint
        )//根据天气变化颜色
        mShadowPaint.pathEffect = CornerPathEffect(10F)
        canvas.drawPath(path1, mShadowPaint)

        //这是控制白线的代码changeColor（断白线）
        canvas.save()

        val path2 = Path()
        path2.moveTo(mStartPoint.x, mStartPoint.y)
        path2.cubicTo(
            mControlPointOne.x, mControlPointOne.y,
            mControlPointTwo.x, mControlPointTwo.y,
            mEndPoint.x, mEndPoint.y
        )

        mWhiteLinePaint.pathEffect = CornerPathEffect(10F)
        mWhiteLinePaint.style = Paint.Style.STROKE
        // The 1 dp white curve is drawn along the same path on top of the 16 dp coloured stroke;
        // the 2 dp vertical line below then runs from the end point down to the view height.
        canvas.drawPath(path2, mWhiteCurveLinePaint)
        canvas.restore()


        //这是控制短竖线的代码
        canvas.drawLine(
            mEndPoint.x,
            mEndPoint.y,
            mEndPoint.x,
            height.toFloat(),
            mWhiteLinePaint
        )

        //绘制文字
        mPosition?.let { mTempList?.get(it) }?.let {
            Rect().apply {
                // Bounds are measured for the number without the degree sign, and the x position
                // centres that width on the view.
                mTextPaint.getTextBounds(it.toString(), 0, it.toString().length, this)
                val textWidth = width()
                // The baseline is the higher of the two end points minus the text height, e.g.
                // points at 40 and 60 with a 12 px text height give a baseline of 28.
                val textHeight = height()
                canvas.drawText(
                    "$it°",
                    ((width / 2).toFloat() - textWidth / 2),
                    // y轴的值是基线值
                    ((min(mEndPoint.y, mStartPoint.y)) - textHeight),
                    mTextPaint
                )
            }
        }

    }

    /**
     * Builds a vertical gradient from the higher end point down to the view height; the null
     * positions spread the colours evenly, and CLAMP repeats the edge colours outside that span.
     */
    private fun createShadowLineGradient(
            gradientColor: IntArray, startPoint: PointF,
        endPoint: PointF
    ): LinearGradient {
        return LinearGradient(
            0F, min(startPoint.y, endPoint.y), 0F, height.toFloat(),
            if (gradientColor.size >= 2) gradientColor else mShadowGradientColor,
            null,
            Shader.TileMode.CLAMP
        )
    }
}
