/*
 * Draws a sun-position arc, with a yellow quadratic curve for daylight and two gray curves that
 * drop from its ends to the bottom corners for the hours before sunrise and after sunset, over a
 * background drawable in the lower half. Callers pass sunrise and sunset to setSunPicPosition. It
 * turns the current time into a fraction of the active phase and centers the sun bitmap at that
 * fraction of the matching path through PathMeasure. The paths are built only inside onDraw, after
 * onSizeChanged has stored a size. A call made before that sets mIsSunPositionPending, and onDraw
 * repeats the call once the yellow path exists.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.DensityUtil
import java.util.Calendar
import java.util.Date

class SunCurveViewRealtimeWeatherDetail : View {
    /**
     * These stay null until onSizeChanged runs, and onDraw builds no path while either is null.
     */
    private var mViewWidth: Int? = null
    private var mViewHeight: Int? = null
    private lateinit var mBgDrawable: Drawable
    private lateinit var mPaintBitmap: Paint

    private lateinit var mSunBitmapYellow: Bitmap

    /**
     * Starts as SUNRISE, so until setSunPicPosition runs, onDraw draws the yellow bitmap centered
     * on mSunPicPoint, which starts at (0,0).
     */
    private var mSunPathType = SunPathType.SUNRISE

    private var mIsUpdatePoint = false
    /**
     * When true, onDraw pins the bitmap to the bottom-left corner instead of centering it on
     * mSunPicPoint; only setSunriseBeforeRate sets it true.
     */
    private var mIsSunInStart = false
    /**
     * True when setSunPicPosition ran while the yellow path was still empty; onDraw then calls
     * setSunPicPosition again with the stored mSunrise and mSunset.
     */
    private var mIsSunPositionPending = false

    private lateinit var mSunBitmapGray: Bitmap

    private lateinit var mSunYellowPath: Path
    private lateinit var mSunPathGrayLeft: Path
    private lateinit var mSunPathGrayRight: Path

    private var mSunrise: Date = Date()
    private var mSunset: Date = Date()

    private lateinit var mPaintSunYellowCurve: Paint
    private lateinit var mPaintSunGrayCurve: Paint

    /**
     * LinearGradient gets these with null positions, so the colors are spaced evenly. The yellow
     * curve's six colors sit at 0, 0.2, 0.4, 0.6, 0.8 and 1, with the third and fourth colors in
     * the middle. The gray curves' four colors sit at thirds.
     */
    private lateinit var mSunYellowGradientColor: IntArray
    private lateinit var mSunGrayGradientColor: IntArray

    private lateinit var mSunGrayControlPointLeft: PointF
    private lateinit var mSunGrayControlPointRight: PointF

    private lateinit var mSunYellowControlPoint: PointF

    private lateinit var mSunYellowEndPoint: PointF
    private lateinit var mSunYellowStartPoint: PointF

    private lateinit var mSunGrayEndPointLeft: PointF
    private lateinit var mSunGrayEndPointRight: PointF

    private lateinit var mSunPicPoint: PointF

    private lateinit var mPointPaint: Paint

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        mSunBitmapYellow = BitmapFactory.decodeResource(context.resources, R.drawable.sun_yellow)
        mSunBitmapGray = BitmapFactory.decodeResource(context.resources, R.drawable.sun_gray)
        mBgDrawable =
            ContextCompat.getDrawable(context, R.drawable.sun_curve_bg) as GradientDrawable
        mPaintBitmap = Paint()
        mPaintSunYellowCurve = Paint()
        mPaintSunYellowCurve.strokeWidth =
            DensityUtil.dpToPx(context, 3f).toFloat()
        mPaintSunYellowCurve.style = Paint.Style.STROKE
        // Paint alpha still applies after onDraw assigns a shader, so the curve is drawn at
        // 153/255, about 60% opacity.
        mPaintSunYellowCurve.alpha = 153

        mPaintSunGrayCurve = Paint()
        mPaintSunGrayCurve.strokeWidth =
            DensityUtil.dpToPx(context, 3f).toFloat()
        mPaintSunGrayCurve.style = Paint.Style.STROKE
        mPaintSunGrayCurve.alpha = 153

        mPointPaint = Paint()
        mPointPaint.color = Color.parseColor("#FF00FF")
        mPointPaint.strokeWidth =
            DensityUtil.dpToPx(context, 5f).toFloat()
        mPointPaint.style = Paint.Style.STROKE

        mSunYellowPath = Path()
        mSunPathGrayLeft = Path()
        mSunPathGrayRight = Path()

        mSunYellowControlPoint = PointF()
        mSunGrayControlPointLeft = PointF()
        mSunGrayControlPointRight = PointF()

        mSunYellowEndPoint = PointF()
        mSunYellowStartPoint = PointF()
        mSunGrayEndPointLeft = PointF()
        mSunGrayEndPointRight = PointF()
        mSunPicPoint = PointF()



        context?.let {
            mSunYellowGradientColor = intArrayOf(
                ContextCompat.getColor(it, R.color.color_FFA241),
                ContextCompat.getColor(it, R.color.color_FFA241),
                ContextCompat.getColor(it, R.color.color_A8FFA241),
                ContextCompat.getColor(it, R.color.color_A8FFA241),
                ContextCompat.getColor(it, R.color.color_FFA241),
                ContextCompat.getColor(it, R.color.color_FFA241)
            )
        }

        context?.let {
            mSunGrayGradientColor = intArrayOf(
                ContextCompat.getColor(it, R.color.color_D4D4D4),
                ContextCompat.getColor(it, R.color.color_D4D4D4),
                ContextCompat.getColor(it, R.color.color_F7F7F7),
                ContextCompat.getColor(it, R.color.color_F7F7F7)
            )
        }
    }

    enum class SunPathType {
        SUNRISE_BEFORE,     //日出之前
        SUNRISE,    //日出和日落过程中
        SUNRISE_AFTER   //日落之后
    }


    /**
     * Stores the size onDraw waits for; no path, and so no sun position, exists before this runs.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mViewWidth != null && mViewHeight != null) {
            // The background's top edge is at half height, the same y at which the yellow curve
            // starts and ends.
            val bottomLy = (mViewHeight!! * 0.5).toInt()

            mBgDrawable.setBounds(0, bottomLy, mViewWidth!!, mViewHeight!!)
            mBgDrawable.draw(canvas)
        }

        if (mViewWidth != null && mViewHeight != null) {
            // For a width of 700 the arc runs from x 170 to x 530 around a control point at x 350.
            // With the control point at -h/3, the quadratic's apex is at y = (h/2 + 2(-h/3) +
            // h/2)/4 = h/12, so for h = 240 the top of the arc is at 20px.
            mSunYellowStartPoint.set(mViewWidth!! * 0.24285714f, mViewHeight!! * 0.5f)
            mSunYellowPath.reset()
            mSunYellowPath.moveTo(mSunYellowStartPoint.x, mSunYellowStartPoint.y)
            //线条的弯曲
            mSunYellowControlPoint.set(
                mViewWidth!! * 0.5f, 0f - mViewHeight!! / 3.0f
            )
            //线条的尽头
            mSunYellowEndPoint.set(
                mViewWidth!! * 0.75714284f, mViewHeight!! * 0.5f
            )
            mSunYellowPath.quadTo(
                mSunYellowControlPoint.x,
                mSunYellowControlPoint.y,
                mSunYellowEndPoint.x,
                mSunYellowEndPoint.y
            )
        }
        mPaintSunYellowCurve.shader = createLineGradient(
            mSunYellowGradientColor, mSunYellowStartPoint, mSunYellowEndPoint
        )
        canvas.drawPath(mSunYellowPath, mPaintSunYellowCurve)

        if (mViewWidth != null && mViewHeight != null) {
            mSunPathGrayLeft.reset()
            mSunPathGrayLeft.moveTo(mSunYellowStartPoint.x, mSunYellowStartPoint.y)
            // The left gray curve runs from the arc's start to the left edge 2dp above the bottom.
            // Its control point sits at the bottom, halfway between x 0 and the arc's start.
            mSunGrayControlPointLeft.set(
                mSunYellowStartPoint.x / 2, mViewHeight!!.toFloat()
            )
            mSunGrayEndPointLeft.set(0f, mViewHeight!!.toFloat() - DensityUtil.dpToPx(context, 2f))
            mSunPathGrayLeft.quadTo(
                mSunGrayControlPointLeft.x,
                mSunGrayControlPointLeft.y,
                mSunGrayEndPointLeft.x,
                mSunGrayEndPointLeft.y
            )
        }
        // The gradient runs from the arc's start to the left end, so the first gray color lies
        // next to the yellow arc.
        mPaintSunGrayCurve.shader =
            createLineGradient(mSunGrayGradientColor, mSunYellowStartPoint, mSunGrayEndPointLeft)
        canvas.drawPath(mSunPathGrayLeft, mPaintSunGrayCurve)
        if (mViewWidth != null && mViewHeight != null) {
            mSunPathGrayRight.reset()
            mSunPathGrayRight.moveTo(mSunYellowEndPoint.x, mSunYellowEndPoint.y)
            // 0.87857145 is halfway between the arc's end (0.75714284) and the right edge, which
            // mirrors the left curve's control point.
            mSunGrayControlPointRight.set(
                mViewWidth!!.toFloat() * 0.87857145f,
                mViewHeight!!.toFloat()
            )
            mSunGrayEndPointRight.set(
                mViewWidth!!.toFloat(),
                mViewHeight!!.toFloat() - DensityUtil.dpToPx(context, 2f)
            )
            mSunPathGrayRight.quadTo(
                mSunGrayControlPointRight.x,
                mSunGrayControlPointRight.y,
                mSunGrayEndPointRight.x,
                mSunGrayEndPointRight.y
            )
        }
        mPaintSunGrayCurve.shader = createLineGradient(
            mSunGrayGradientColor, mSunYellowEndPoint, mSunGrayEndPointRight
        )
        canvas.drawPath(mSunPathGrayRight, mPaintSunGrayCurve)
        // The paths now exist, so the position deferred from an earlier call can be measured.
        if (mIsSunPositionPending && !mSunYellowPath.isEmpty) {
            setSunPicPosition(mSunrise, mSunset)
        }

        var bitmap: Bitmap?
        when (mSunPathType) {
            SunPathType.SUNRISE -> {
                bitmap = mSunBitmapYellow
            }
            SunPathType.SUNRISE_BEFORE, SunPathType.SUNRISE_AFTER -> {
                bitmap = mSunBitmapGray
            }
        }

        // The bitmap's left edge is at x 0 and its bottom is flush with the view's bottom.
        if (mIsSunInStart) {
            mViewHeight?.let {
                val sunBottom = (it - bitmap!!.height).toFloat()
                canvas.drawBitmap(bitmap!!, 0f, sunBottom, mPaintBitmap)
            }
        } else {
            // This centers the bitmap on the measured point; width / 2 and height / 2 are integer
            // divisions.
            val sunBottomX = mSunPicPoint.x - bitmap!!.width / 2
            val sunBottomY = mSunPicPoint.y - bitmap.height / 2
            canvas.drawBitmap(bitmap, sunBottomX, sunBottomY, mPaintBitmap)
        }
    }


    private fun createLineGradient(
        gradientColor: IntArray,
        startPoint: PointF,
        endPoint: PointF
    ): LinearGradient {
        return LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            gradientColor,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Only one of the three branches runs. With sunrise 06:00, sunset 18:00 and now 12:00, the
     * daylight rate is 6h/12h = 0.5, the middle of the yellow arc. At 03:00 the before-sunrise
     * rate is 3h/6h = 0.5. At 21:00 the after-sunset rate is 3h over the time from 18:00 to
     * 23:59:59.999, about 0.5.
     */
    fun setSunPicPosition(sunRiseTime: Date, sunSetTime: Date) {

        mSunrise = sunRiseTime
        mSunset = sunSetTime
        // The rate methods below still run, but on an empty path PathMeasure has zero length, so
        // the real placement waits for onDraw's replay.
        mIsSunPositionPending = mSunYellowPath.isEmpty

        val sunriseTime = mSunrise.time
        val sunsetTimeTime = mSunset.time
        val currentTimeTime = Date().time

        val calendar = Calendar.getInstance()

        // The last millisecond of today, so the after-sunset rate reaches 1 just before midnight.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val currentEndTime = calendar.time

        // Start of the current day, so the pre-sunrise rate runs from midnight to sunrise
        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        val currentStartTime = startCalendar.time.time

        // The times compared here are epoch milliseconds, so sunrise and sunset must fall on the
        // current day for the rates to land between 0 and 1.
        if (currentTimeTime <= sunriseTime) {
            setSunriseBeforeRate((currentTimeTime - currentStartTime).toFloat() / (sunriseTime - currentStartTime))
        }

        if (sunriseTime + 1 <= currentTimeTime && currentTimeTime <= sunsetTimeTime) {
            setSunriseRate((currentTimeTime - sunriseTime).toFloat() / (sunsetTimeTime - sunriseTime))
        }

        if (currentTimeTime > sunsetTimeTime) {
            setSunriseAfterRate((currentTimeTime - sunsetTimeTime).toFloat() / (currentEndTime.time - sunsetTimeTime))
        }
    }

    /**
     * Rates under 0.1 are the first tenth of the time from midnight to sunrise. They pin the
     * bitmap to the corner and leave mSunPicPoint unchanged; nothing happens if no height is
     * stored yet.
     */
    private fun setSunriseBeforeRate(rate: Float) {
        if (rate < 0.1) {
            if (mViewHeight != null) {
                mIsSunInStart = true
                mSunPathType = SunPathType.SUNRISE_BEFORE
                invalidate()
            }
        } else {
            mIsSunInStart = false
            mSunPathType = SunPathType.SUNRISE_BEFORE
            val pathMeasure = PathMeasure(mSunPathGrayLeft, false)
            val length = pathMeasure.length
            val point = FloatArray(2)
            // The left gray path runs from the arc down to the left edge, so the distance 1 - rate
            // moves the sun from the corner up toward the arc as sunrise nears. At rate 0.5 it
            // sits at the path's midpoint.
            pathMeasure.getPosTan(length * (1 - rate), point, null)
            mSunPicPoint.set(PointF(point[0], point[1]))
            invalidate()
        }
    }

    private fun setSunriseRate(rate: Float) {
        mIsSunInStart = false
        mSunPathType = SunPathType.SUNRISE
        mIsUpdatePoint = true
        val pathMeasure = PathMeasure(mSunYellowPath, false)
        val length = pathMeasure.length
        val point = FloatArray(2)
        // The yellow path runs from left to right, so rate 0 is the left end at sunrise and rate 1
        // is the right end at sunset.
        pathMeasure.getPosTan(length * rate, point, null)
        mSunPicPoint.set(PointF(point[0], point[1]))
        invalidate()

    }

    private fun setSunriseAfterRate(rate: Float) {
        mIsSunInStart = false
        mSunPathType = SunPathType.SUNRISE_AFTER
        // The right gray path starts at the arc's right end, so rate is used directly and the sun
        // moves down to the right edge by midnight.
        val pathMeasure = PathMeasure(mSunPathGrayRight, false)
        val length = pathMeasure.length
        val point = FloatArray(2)
        pathMeasure.getPosTan(length * rate, point, null)
        mSunPicPoint.set(PointF(point[0], point[1]))
        invalidate()
    }

}
