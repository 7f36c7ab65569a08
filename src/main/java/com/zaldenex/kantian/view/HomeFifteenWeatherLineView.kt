/*
 * Draws one cell's segment of a temperature curve: a cubic curve from the left edge at the
 * previous entry's height to the right edge at this entry's height, a filled area under it, a thin
 * white copy of the curve, a white vertical line at the right edge, and this entry's value with a
 * degree sign. setTempData stores the list and index, works out the span and invalidates. draw
 * maps abs(temperature) / span onto the upper half of the measured height after moving the canvas
 * down 30dp. Position 0 has no previous entry, so it starts at a fixed height.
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
import kotlin.math.abs
import kotlin.math.min

class HomeFifteenWeatherLineView : View {

    private lateinit var mCurvePaint: Paint
    private lateinit var mShadowPaint: Paint
    /**
     * Both gradient arrays stay null when there is no context, and then no shader is set on the
     * matching paint.
     */
    private var mCurveGradientColor: IntArray? = null
    private var mShadowGradientColor: IntArray? = null
    private lateinit var mTextPaint: Paint
    private var mTempList: ArrayList<Int>? = ArrayList()

    private lateinit var mWhiteLinePaint: Paint
    private lateinit var mWhiteCurveLinePaint: Paint
    /**
     * Index into mTempList for this cell; 0 marks the first segment and null skips the point
     * updates in draw.
     */
    private var mPosition:Int?  = -1
    private var mStartPoint = PointF()
    private var mEndPoint = PointF()

    private var mControlPointOne = PointF()
    private var mControlPointTwo = PointF()

    private var mMaxTemp:Int? = 0
    private var mMinTemp:Int?  = -1
    /**
     * Divisor that maps a temperature onto the half height in draw.
     */
    private var mYTotalTemp:Int? = 0


    fun initPaint() {

        mCurvePaint = Paint()
        mCurvePaint.color = Color.RED
        mCurvePaint.strokeWidth = DensityUtil.dpToPx(context, 16f)
        mCurvePaint.style = Paint.Style.STROKE

        mShadowPaint = Paint()
        mShadowPaint.style = Paint.Style.FILL
        mShadowPaint.isAntiAlias = true

        context?.let {
            mCurveGradientColor = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_EAE67C),
                    ContextCompat.getColor(it, R.color.color_EAE67C)
            )
        }

        context?.let {
            mShadowGradientColor = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_D0EBFF),
                    ContextCompat.getColor(it, R.color.color_D0EBFF)
            )
        }

        mTextPaint = Paint()
        mTextPaint.textSize = DensityUtil.dpToPx(context, 17f)
        mTextPaint.textAlign = Paint.Align.LEFT
        mTextPaint.color = ContextCompat.getColor(context, R.color.color_222222)
        mTextPaint.isAntiAlias = true
        mTextPaint.isDither= true

        mWhiteLinePaint = Paint()
        mWhiteLinePaint.color = Color.WHITE
        mWhiteLinePaint.strokeWidth = DensityUtil.dpToPx(context, 2f)

        mWhiteCurveLinePaint = Paint()
        mWhiteCurveLinePaint.color = Color.WHITE
        mWhiteCurveLinePaint.strokeWidth = DensityUtil.dpToPx(context, 1f)
        mWhiteCurveLinePaint.style = Paint.Style.STROKE


    }


    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint()
    }

    /**
     * 创建渐变
     */
    private fun createCurveLineGradient(gradientColor: IntArray, startPoint: PointF, endPoint: PointF): LinearGradient {

        val minY = Math.min(startPoint.y, endPoint.y)  //取两点间较高的Y坐标
        return LinearGradient(
                0F,
                minY,
                width.toFloat(),
                endPoint.y+DensityUtil.dpToPx(context, 16f),
                gradientColor,
                null,
                Shader.TileMode.CLAMP
        )
    }
    private fun createShadowLineGradient(gradientColor: IntArray, startPoint: PointF, endPoint: PointF): LinearGradient {
        val minY = Math.min(startPoint.y, endPoint.y)  //取两点间较高的Y坐标
        return LinearGradient(
                0F,
                minY,
                0F,
                height.toFloat(),
                gradientColor,
                null,
                Shader.TileMode.CLAMP
        )
    }

    fun setTempData(tempList: ArrayList<Int>?, position:Int) {
        mTempList = tempList
        mPosition = position

        // An empty or null list gives null for both, and then the span keeps its previous value.
        mMaxTemp = mTempList?.maxOrNull()
        mMinTemp = mTempList?.minOrNull()
        if (mMaxTemp != null && mMinTemp != null){
            // A negative minimum gives max - min, so max 12 and min -4 give 16; otherwise the span
            // is the max itself, so max 30 and min 20 give 30.
            mYTotalTemp = (if (mMinTemp!! < 0) mMaxTemp?.minus(mMinTemp!!) else mMaxTemp)

        }

        invalidate()
    }

    override fun draw(canvas: Canvas) {

        super.draw(canvas)
        // Everything after this is drawn 30dp lower, which leaves room above the curve for the
        // temperature text.
        canvas.translate(0f, DensityUtil.dpToPx(context, 30f))
        // Any index but 0, and also null, takes this branch. If the list, span or index is null,
        // the let chains leave the points at their previous values.
        if (mPosition == null || mPosition != 0){
            mStartPoint.x = 0F
            mTempList?.let { list -> mYTotalTemp?.let { total -> mPosition?.let { pos ->
                mStartPoint.y = (1 - abs(list[pos - 1]).toFloat() / total) * measuredHeight / 2
            } } }

            mEndPoint.x = measuredWidth.toFloat()
            mTempList?.let { list -> mYTotalTemp?.let { total -> mPosition?.let { pos ->
                mEndPoint.y = (1 - abs(list[pos]).toFloat() / total) * measuredHeight / 2
            } } }


        }else{

            mStartPoint.x = 0F
            // The first segment starts 20px above the vertical middle because it has no previous
            // entry.
            mStartPoint.y  =  measuredHeight.toFloat()/2 - 20

            mEndPoint.x = measuredWidth.toFloat()
            mTempList?.let { list -> mYTotalTemp?.let { total -> mPosition?.let { pos ->
                mEndPoint.y = (1 - abs(list[pos]).toFloat() / total) * measuredHeight / 2f
            } } }

        }

        // Both control points sit at the horizontal midpoint, one at the start height and one at
        // the end height. The curve therefore leaves and arrives flat, and the next cell, which
        // starts at this entry's height, joins it level.
        mControlPointOne.x = (mStartPoint.x + mEndPoint.x) / 2
        mControlPointOne.y = mStartPoint.y
        mControlPointTwo.x = mControlPointOne.x
        mControlPointTwo.y = mEndPoint.y

        //绘制曲线
        val mPath = Path()
        mPath.moveTo(mStartPoint.x, mStartPoint.y)
        mPath.cubicTo(
                mControlPointOne.x,
                mControlPointOne.y,
                mControlPointTwo.x,
                mControlPointTwo.y,
                mEndPoint.x,
                mEndPoint.y
        )

        mCurveGradientColor?.let {
            // Both gradient colors are the same, so the stroke draws in a single color. The
            // gradient runs from the higher point down to 16dp below the end point.
            mCurvePaint.shader = createCurveLineGradient(
                    it,
                    mStartPoint,
                    mEndPoint
            )
        }
        mCurvePaint.pathEffect = CornerPathEffect(10F)
        canvas.drawPath(mPath, mCurvePaint)


        //绘制阴影
        val mShadowPath = Path()
        mShadowPath.moveTo(mStartPoint.x, mStartPoint.y)
        mShadowPath.cubicTo(
                mControlPointOne.x,
                mControlPointOne.y,
                mControlPointTwo.x,
                mControlPointTwo.y,
                mEndPoint.x,
                mEndPoint.y
        )
        // These lines close the path down to the bottom edge and back, so the fill covers the
        // whole area under the curve.
        mShadowPath.lineTo(mEndPoint.x, height.toFloat())
        mShadowPath.lineTo(mStartPoint.x, height.toFloat())

        mShadowGradientColor?.let {
            // A vertical gradient from the higher of the two points down to the view height.
            mShadowPaint.shader = createShadowLineGradient(
                    it,
                    mStartPoint,
                    mEndPoint)
        }

        mShadowPaint.pathEffect = CornerPathEffect(10F)
        canvas.drawPath(mShadowPath, mShadowPaint)


        //绘制白色曲线
        canvas.save()
        val mShadowWhitePath = Path()
        mShadowWhitePath.moveTo(mStartPoint.x, mStartPoint.y)
        mShadowWhitePath.cubicTo(
                mControlPointOne.x,
                mControlPointOne.y,
                mControlPointTwo.x,
                mControlPointTwo.y,
                mEndPoint.x,
                mEndPoint.y
        )
        // These settings change mWhiteLinePaint, which draws the vertical line below; the white
        // curve itself uses the 1dp mWhiteCurveLinePaint.
        mWhiteLinePaint.pathEffect = CornerPathEffect(10F)
        mWhiteLinePaint.style = Paint.Style.STROKE
        canvas.drawPath(mShadowWhitePath, mWhiteCurveLinePaint)
        canvas.restore()

        //绘制结束点的白色细线
        canvas.drawLine(mEndPoint.x, mEndPoint.y, mEndPoint.x, height.toFloat(), mWhiteLinePaint)

        //绘制温度值
        mTempList?.let {
            mPosition?.let { it1 ->
                val rect = Rect()
                // Bounds are measured without the degree sign, so only the digits' width is used
                // for centering.
                mTextPaint.getTextBounds(it[it1].toString(), 0,
                        it[it1].toString().length, rect)
                val width = rect.width()
                val height = rect.height()
                val text = "${it[it1].toString()}°"

                // The text is centered on the view and placed one text-height above the higher of
                // the two points, which is the smaller y.
                canvas.drawText(
                        text,
                        (this@HomeFifteenWeatherLineView.width / 2).toFloat() - width / 2,
                        min(mEndPoint.y, mStartPoint.y) - height, mTextPaint)
            }
        }



    }

}
