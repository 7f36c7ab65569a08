/*
 * Draws a sunrise-to-sunset arc and places a sun bitmap on it according to the current time. A
 * yellow quadratic curve joins two points at mid-height, two gray curves drop from its ends to the
 * bottom corners, and a gradient background fills the lower half. onSizeChanged records the size,
 * and onDraw rebuilds all three paths on every frame from that size. setSunPicPosition turns the
 * current time into a fraction of one phase (before sunrise, daytime, after sunset), and the
 * matching helper finds a point on that phase's path with PathMeasure. If the position is set
 * before the first draw, the paths are still empty, so onDraw computes it again once they exist.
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

/**
 * 15天天气日出日落曲线View
 */
class SunCurveViewFifteenDayWeather : View {


    //背景drawable
    private lateinit var mBgDrawable: Drawable

    //黄色及灰色画笔
    private lateinit var mPaintSunYellowCurve: Paint
    /**
     * One paint is shared by both gray curves; onDraw swaps its shader before drawing each side.
     */
    private lateinit var mPaintSunGrayCurve: Paint

    //点画笔
    private lateinit var mPointPaint: Paint

    //图片画笔
    private lateinit var mPaintBitmap: Paint

    //日出日落图片
    private lateinit var mSunBitmapYellow: Bitmap
    private lateinit var mSunBitmapGray: Bitmap

    //日出日落图片显示位置
    private lateinit var mSunPicPoint: PointF

    //日出至日落黄色路径
    private lateinit var mSunYellowPath: Path

    //日出至日落左侧灰色路径
    private lateinit var mSunPathGrayLeft: Path

    //日出至日落右侧灰色路径
    private lateinit var mSunPathGrayRight: Path

    //日出日落黄色渐变颜色
    private lateinit var mSunYellowGradientColor: IntArray

    //日出日落灰色渐变颜色
    private lateinit var mSunGrayGradientColor: IntArray

    //日出点,控制点,日落点
    private lateinit var mSunYellowStartPoint: PointF
    /**
     * The start and end points sit at half height; onDraw places the control point above the top
     * edge (negative y), so the arc rises toward the top of the view.
     */
    private lateinit var mSunYellowControlPoint: PointF
    private lateinit var mSunYellowEndPoint: PointF

    //左灰控制点,右灰控制点
    private lateinit var mSunGrayControlPointLeft: PointF
    private lateinit var mSunGrayControlPointRight: PointF

    //左灰第二个点
    private lateinit var mSunGrayEndPointLeft: PointF

    //右灰第二个点
    private lateinit var mSunGrayEndPointRight: PointF

    //记录View的宽高
    private var mViewWidth: Int? = null
    /**
     * Both stay null until onSizeChanged runs, and every shape-building block in onDraw is skipped
     * while either is null.
     */
    private var mViewHeight: Int? = null

    //日出日落图片是否在最开始位置
    private var mIsSunInStart: Boolean = false

    //区分日出前、日出中、日落后，日出前和日落后使用灰色太阳图片
    private var mSunPathType = SunPathType.SUNRISE

    //记录此刻日出日落时间
    private var mSunrise = Date()
    /**
     * Kept so that onDraw can call setSunPicPosition again with the same inputs when the first
     * call came before the paths existed.
     */
    private var mSunset = Date()

    //是否显示太阳
    private var mIsShowSun = true

    //位置在路径生成前设置，待onDraw生成路径后重新计算
    private var mIsSunPositionPending = false

    //太阳位于黄色路径上时置为true
    private var mIsUpdatePoint = false

    //日出日落阶段定义
    enum class SunPathType {
        /**
         * SUNRISE_BEFORE and SUNRISE_AFTER make onDraw use the gray bitmap; SUNRISE uses the
         * yellow one.
         */
        SUNRISE_BEFORE, SUNRISE, SUNRISE_AFTER,
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        //获取资源ID拿到Bitmap
        mSunBitmapYellow = BitmapFactory.decodeResource(context.resources, R.drawable.sun_yellow)
        mSunBitmapGray = BitmapFactory.decodeResource(context.resources, R.drawable.sun_gray)
        //背景加载Drawable
        mBgDrawable = ContextCompat.getDrawable(context,
                R.drawable.sun_curve_bg_fifteen_day_weather) as GradientDrawable
        //图片画笔
        mPaintBitmap = Paint()
        //黄色画笔
        mPaintSunYellowCurve = Paint()
        mPaintSunYellowCurve.strokeWidth = DensityUtil.dpToPx(context, 3f)
        mPaintSunYellowCurve.style = Paint.Style.STROKE
        // Alpha 153 out of 255 is about 60% opacity, and it is combined with the shader colors set
        // in onDraw.
        mPaintSunYellowCurve.alpha = 153
        //灰色画笔
        mPaintSunGrayCurve = Paint().apply {
            strokeWidth = DensityUtil.dpToPx(context, 3f)
            style = Paint.Style.STROKE
            alpha = 153
        }
        //点画笔
        mPointPaint = Paint().apply {
            color = Color.parseColor("#FF00FF")
            strokeWidth = DensityUtil.dpToPx(context, 5f)
            style = Paint.Style.STROKE
        }
        //实例化路径
        mSunYellowPath = Path()
        mSunPathGrayLeft = Path()
        mSunPathGrayRight = Path()
        //实例化点
        mSunYellowControlPoint = PointF()
        mSunGrayControlPointLeft = PointF()
        mSunGrayControlPointRight = PointF()
        mSunYellowEndPoint = PointF()
        mSunYellowStartPoint = PointF()
        mSunGrayEndPointLeft = PointF()
        mSunGrayEndPointRight = PointF()
        //实例化图标图标位置
        mSunPicPoint = PointF()

        //区域渐变行渐变色 ffa241 a8ffa241
        context?.let {
            // createLineGradient passes null positions, so these six colors are spaced evenly
            // along the gradient line at 0, 0.2, 0.4, 0.6, 0.8 and 1.
            val mSunYellowColorStart = ContextCompat.getColor(it, R.color.color_FFA241)
            val mSunYellowColorMiddle1 = ContextCompat.getColor(it, R.color.color_FFA241)
            val mSunYellowColorMiddle2 = ContextCompat.getColor(it, R.color.color_A8FFA241)
            val mSunYellowColorMiddle3 = ContextCompat.getColor(it, R.color.color_A8FFA241)
            val mSunYellowColorEnd1 = ContextCompat.getColor(it, R.color.color_FFA241)
            val mSunYellowColorEnd2 = ContextCompat.getColor(it, R.color.color_FFA241)
            mSunYellowGradientColor =
                    intArrayOf(mSunYellowColorStart, mSunYellowColorMiddle1, mSunYellowColorMiddle2,
                            mSunYellowColorMiddle3, mSunYellowColorEnd1, mSunYellowColorEnd2)
        }
        //区域渐变色 d4d4d4 d4d4d4  f7f7f7 f7f7f7
        context?.let {
            // With four colors and null positions, the stops fall at 0, 1/3, 2/3 and 1 from the
            // junction with the yellow curve toward the bottom corner.
            val mSunGrayColorStart = ContextCompat.getColor(it, R.color.color_D4D4D4)
            val mSunGrayColorMiddle1 = ContextCompat.getColor(it, R.color.color_D4D4D4)
            val mSunGrayColorMiddle2 = ContextCompat.getColor(it, R.color.color_F7F7F7)
            val mSunGrayColorMiddle3 = ContextCompat.getColor(it, R.color.color_F7F7F7)
            mSunGrayGradientColor =
                    intArrayOf(mSunGrayColorStart, mSunGrayColorMiddle1, mSunGrayColorMiddle2,
                            mSunGrayColorMiddle3)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //记录宽高
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight

    }

    /**
     * Shapes are built only after onSizeChanged has recorded width and height; until then the let
     * blocks skip them. The sun position setters measure the paths built here, so a position set
     * before the first draw is computed again here once the paths exist.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //背景绘制
        mViewWidth?.let { mWidth ->
            mViewHeight?.let { mHeight ->
                mBgDrawable.setBounds(0, (mHeight * 0.5).toInt(), mWidth, mHeight)
                mBgDrawable.draw(canvas)
            }
        }

        //黄色线 日出到日落
        mViewWidth?.let { mWidth ->
            mViewHeight?.let { mHeight ->
                //设置起始点
                mSunYellowStartPoint.set(mWidth * 0.24464832f, mHeight * 0.5f)

                //生成路径 设置起始点
                mSunYellowPath.reset()
                // The path is reset on every frame so that a size change never leaves old segments
                // behind.
                mSunYellowPath.moveTo(mSunYellowStartPoint.x, mSunYellowStartPoint.y)

                //设置控制点和终点
                mSunYellowControlPoint.set(mWidth * 0.5f,
                        (-mHeight / 2.5f))

                mSunYellowEndPoint.set(mWidth * 0.75714284f, mHeight * 0.5f)

                //合成路径
                //Q（x0, y0, x1, y1）---x0,y0为控制点的坐标值，x1,y1为终点的坐标值
                //quadTo x控制点小 曲线向左
                mSunYellowPath.quadTo(mSunYellowControlPoint.x, mSunYellowControlPoint.y,
                        mSunYellowEndPoint.x, mSunYellowEndPoint.y)
            }
        }
        /**
         * 设置画笔LinearGradient渐变器，参数x0,y0,x1,y1：起始坐标，shader在此直线上绘制渐变
         * 依次在直线上的colors，每两个color中间的color由所选TileMode决定，
         * 并将每两个颜色之间的渐变颜色平均分到新的（x1-x0/colors.length-1）长度上
         * 然后超出直线的范围部分由TileMode决定。来达到自己想要的效果
         */
        mPaintSunYellowCurve.shader = createLineGradient(mSunYellowGradientColor,
                mSunYellowStartPoint, mSunYellowEndPoint)

        //绘制路径
        canvas.drawPath(mSunYellowPath, mPaintSunYellowCurve)

        //灰色线左边
        mViewWidth?.let { mWidth ->
            mViewHeight?.let { mHeight ->
                //生成路径 设置起始点
                mSunPathGrayLeft.reset()
                // The left gray curve shares its first point with the yellow curve. With the
                // example numbers it bends through control point (122.3, 200) and ends at the left
                // edge, 2dp above the bottom.
                mSunPathGrayLeft.moveTo(mSunYellowStartPoint.x, mSunYellowStartPoint.y)

                //设置控制点和终点
                // quadTo x控制点小 曲线向左
                mSunGrayControlPointLeft.set(mSunYellowStartPoint.x / 2, mHeight.toFloat())
                mSunGrayEndPointLeft.set(0f, mHeight - DensityUtil.dpToPx(context, 2f))

                // The gradient for this side runs from the yellow start point to the left end
                // point, so the first gray color sits where the two curves join.
                mSunPathGrayLeft.quadTo(mSunGrayControlPointLeft.x, mSunGrayControlPointLeft.y,
                        mSunGrayEndPointLeft.x, mSunGrayEndPointLeft.y)
            }
        }
        //创建渐变
        mPaintSunGrayCurve.shader = createLineGradient(mSunGrayGradientColor, mSunYellowStartPoint,
                mSunGrayEndPointLeft)
        //绘制路径
        canvas.drawPath(mSunPathGrayLeft, mPaintSunGrayCurve)

        //灰色右边
        mViewWidth?.let { mWidth ->
            mViewHeight?.let { mHeight ->
                //生成路径 设置起始点
                mSunPathGrayRight.reset()
                // The right gray curve starts at the yellow end point and mirrors the left side.
                // With width 1000, its control point lies at x 878.6 on the bottom edge.
                mSunPathGrayRight.moveTo(mSunYellowEndPoint.x, mSunYellowEndPoint.y)

                //设置控制点和终点
                // quadTo x控制点小 曲线向左
                mSunGrayControlPointRight.set(mWidth * 0.87857145f,
                        mHeight.toFloat())
                mSunGrayEndPointRight.set(mWidth.toFloat(),
                        mHeight - DensityUtil.dpToPx(context, 2f))

                mSunPathGrayRight.quadTo(mSunGrayControlPointRight.x,
                        mSunGrayControlPointRight.y, mSunGrayEndPointRight.x,
                        mSunGrayEndPointRight.y)
            }
        }
        //创建渐变
        mPaintSunGrayCurve.shader = createLineGradient(mSunGrayGradientColor, mSunYellowEndPoint,
                mSunGrayEndPointRight)
        //绘制路径
        canvas.drawPath(mSunPathGrayRight, mPaintSunGrayCurve)
        // The paths are non-empty at this point, so the repeated call clears the pending flag and
        // places the sun on the newly built curves.
        if (mIsSunPositionPending && !mSunYellowPath.isEmpty) {
            setSunPicPosition(mSunrise, mSunset, mIsShowSun)
        }

        //图片
        var desBp = mSunBitmapYellow

        // The sun is gray before sunrise and after sunset, and yellow during daytime.
        if (mSunPathType == SunPathType.SUNRISE_BEFORE || SunPathType.SUNRISE_AFTER == mSunPathType) {
            desBp = mSunBitmapGray
        }

        if (mIsShowSun) {
            //如果在起始点 直接画在左下角
            if (mIsSunInStart) {
                // In the start state, the bitmap's left edge touches x 0 and its bottom touches
                // the view's bottom, with no path lookup.
                mViewHeight?.let { mHeight ->
                    canvas.drawBitmap(desBp, 0f, (mHeight - desBp.height).toFloat(), mPaintBitmap)
                }

            } else {
                // Otherwise the bitmap is centered on the point found by PathMeasure.
                canvas.drawBitmap(desBp,
                        mSunPicPoint.x - desBp.width / 2,
                        mSunPicPoint.y - desBp.height / 2,
                        mPaintBitmap)
            }
        }
    }

    /**生成渐变*/
    private fun createLineGradient(
            gradientColor: IntArray,
            startPoint: PointF,
            endPoint: PointF,
    ): LinearGradient {
        // CLAMP repeats the end colors beyond the segment, so any part of the curve past endPoint
        // keeps the last color.
        return LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                gradientColor, null, Shader.TileMode.CLAMP)
    }

    /**
     * Stores the inputs, then compares the current time with today's midnight and 23:59:59.999 in
     * the default time zone to choose one phase. Exactly one of the three branches runs, and the
     * rate passed to it is that phase's elapsed fraction. If the dates are not from today, the
     * rate can fall outside 0 to 1; getPosTan pins the distance to the path length.
     */
    fun setSunPicPosition(sunRiseTime: Date, sunSetTime: Date, isShowSun: Boolean) {
        mIsShowSun = isShowSun
        mSunrise = sunRiseTime
        mSunset = sunSetTime
        // If no frame has built the yellow path yet, the lookups below measure an empty path, so
        // onDraw must repeat this call.
        mIsSunPositionPending = mSunYellowPath.isEmpty
        val sunRiseTimeMillis = sunRiseTime.time
        val sunSetTimeMillis = mSunset.time
        val nowTimeMillis = Date().time
        val nowCalendar = Calendar.getInstance() //获取此刻时间
        // Builds the end of today first, then reuses the same Calendar for the start of today.
        nowCalendar[Calendar.HOUR_OF_DAY] = 23 //时
        nowCalendar[Calendar.MINUTE] = 59 //分
        nowCalendar[Calendar.SECOND] = 59 //秒
        nowCalendar[Calendar.MILLISECOND] = 999 //毫秒
        val dayEndTimeMillis = nowCalendar.time.time
        nowCalendar[Calendar.HOUR_OF_DAY] = 0
        nowCalendar[Calendar.MINUTE] = 0
        nowCalendar[Calendar.SECOND] = 0
        nowCalendar[Calendar.MILLISECOND] = 0
        val dayStartTimeMillis = nowCalendar.time.time
        //等于日出时算作日出前
        //日出前
        if (nowTimeMillis <= sunRiseTimeMillis) {
            // Fraction of the time from midnight to sunrise. Example: sunrise at 6:00 and now 3:00
            // gives 3h / 6h = 0.5.
            setSunriseBeforeRate((nowTimeMillis - dayStartTimeMillis) / (sunRiseTimeMillis - dayStartTimeMillis)
                    .toFloat())
        }
        //日出中 日出日落之间
        if (nowTimeMillis >= sunRiseTimeMillis + 1 && nowTimeMillis <= sunSetTimeMillis) {
            // The +1 ms makes the exact sunrise moment count as before sunrise only. Example:
            // sunrise 6:00, sunset 18:00, now 12:00 gives a rate of 0.5, which is half the yellow
            // arc's length.
            setSunriseRate((nowTimeMillis - sunRiseTimeMillis) / (sunSetTimeMillis - sunRiseTimeMillis)
                    .toFloat())
        }
        //日落后
        if (nowTimeMillis > sunSetTimeMillis) {
            // Fraction from sunset to the end of the day. Example: sunset 18:00 and now 21:00
            // gives 3h / (about 6h) = 0.5.
            setSunriseAfterRate((nowTimeMillis - sunSetTimeMillis) / (dayEndTimeMillis - sunSetTimeMillis)
                    .toFloat())
        }
    }

    //调整图片的位置 左边灰色区域
    private fun setSunriseBeforeRate(rate: Float) {
        //如果比例小于0.1 太阳直接放在起始位置,不做PathMeasure运算
        if (rate < 0.1) {
            //改变初始位置
            mViewHeight?.let {
                // Below 0.1 the sun is parked in the bottom-left corner, but only once a height is
                // known; before that, no state changes.
                mIsSunInStart = true
                mSunPathType = SunPathType.SUNRISE_BEFORE
                invalidate()
            }
        } else {
            mIsSunInStart = false
            mSunPathType = SunPathType.SUNRISE_BEFORE
            //测量路径
            val pathMeasure = PathMeasure(mSunPathGrayLeft, false)

            //路径的距离
            val length = pathMeasure.length
            // The left path runs from the yellow start toward the left edge, so (1 - rate) is
            // used. For example, rate 0.25 puts the sun 75% of the way along, near the edge, and
            // it moves toward the arc as sunrise approaches.
            val pos = FloatArray(2)

            //获得此点的坐标绘制点
            //rate应在0至1之间
            pathMeasure.getPosTan((1 - rate) * length, pos, null)

            val pointX = pos[0]
            val pointY = pos[1]
            // The coordinates are copied into the shared mSunPicPoint that onDraw reads.
            mSunPicPoint.set(PointF(pointX, pointY))
            //刷新
            invalidate()
        }

    }

    //调整图片的位置 黄色区域
    private fun setSunriseRate(rate: Float) {
        mIsSunInStart = false
        mSunPathType = SunPathType.SUNRISE
        mIsUpdatePoint = true
        //测量路径
        val pathMeasure = PathMeasure(mSunYellowPath, false)

        //路径的距离
        val length = pathMeasure.length
        // The position is measured from the yellow start point, so rate 0 is at sunrise and rate 1
        // is at sunset.
        val pos = FloatArray(2)

        //获得此点的坐标绘制点
        //rate应在0至1之间
        pathMeasure.getPosTan(rate * length, pos, null)

        val pointX = pos[0]
        val pointY = pos[1]
        mSunPicPoint.set(PointF(pointX, pointY))
        //刷新
        invalidate()
    }

    //调整图片的位置  右边灰色区域
    private fun setSunriseAfterRate(rate: Float) {
        mIsSunInStart = false
        // After sunset, the sun moves outward from the yellow end toward the right edge as the
        // rate grows.
        mSunPathType = SunPathType.SUNRISE_AFTER
        //测量路径
        val pathMeasure = PathMeasure(mSunPathGrayRight, false)
        //路径的距离
        val length = pathMeasure.length
        // The rate is not limited to 0.1 or above here, so the sun is always looked up on the path
        // in this branch.
        val pos = FloatArray(2)

        //获得此点的坐标绘制点
        //rate应在0至1之间
        pathMeasure.getPosTan(rate * length, pos, null)

        val pointX = pos[0]
        val pointY = pos[1]
        mSunPicPoint.set(PointF(pointX, pointY))
        //刷新
        invalidate()
    }
}
