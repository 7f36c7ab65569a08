/*
 * Draws a sun path and a moon path across the view, each as up to three curve segments, with an
 * icon at each body's current position. When the view gets a size, it reads the current city's
 * coordinates and passes them, along with the view size and icon heights, to
 * SunMoonElevationManagerUtil, which builds the point lists. It then places both icons at the
 * points for the current time without forcing a redraw. onDraw paints the moon segments and moon
 * icon first, then the sun segments and sun icon, so the sun lies on top. Dashed segments get a
 * linear gradient spanning their end points, and the public setters move icons or swap curve
 * colours and gradient stops before calling invalidate.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.R
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.DrawCurveUtil
import com.zaldenex.kantian.util.SunMoonElevationManagerUtil
import com.zaldenex.kantian.util.SunMoonElevationManagerUtil.ElevationType

/**
 * Both constructors run init, so every paint, bitmap, path and the elevation manager exist before
 * onSizeChanged or onDraw reads them.
 */
class SunMoonCurveView : View {


    private lateinit var mPaintSunCurve: Paint // 画太阳曲线
    private lateinit var mPaintMoonCurve: Paint // 画月亮曲线

    private lateinit var mPaintBitmap: Paint // 画图片

    /**
     * Dashed paints used for segments drawn with a gradient shader; onDraw replaces their shader
     * before each segment it draws.
     */
    private lateinit var mPaintSunCurveDotted: Paint
    private lateinit var mPaintMoonCurveDoted: Paint

    /**
     * Each segment keeps its own Path, which is passed to DrawCurveUtil.drawCurve on every draw
     * rather than being created per frame.
     */
    private lateinit var mSunPathLeft: Path // 左边
    private lateinit var mSunPathMiddle: Path
    private lateinit var mSunPathRight: Path


    private lateinit var mMoonPathLeft: Path // 左边
    private lateinit var mMoonPathMiddle: Path
    private lateinit var mMoonPathRight: Path

    /**
     * Three colour stops per body. The colour setters rebuild them, and they are read only when
     * onDraw creates a dashed segment's gradient.
     */
    private lateinit var mLinearGradientColorSun: IntArray // 渐变颜色
    private lateinit var mLinearGradientColorMoon: IntArray // 渐变颜色

    // 视图宽高
    private var mViewWidth: Int = 0
    /**
     * Filled from the measured size in onSizeChanged. The width and height bound the manager's
     * point lists, and the height is passed to every drawCurve call.
     */
    private var mViewHeight: Int = 0

    // 太阳 月亮 图片
    private lateinit var mSunBitmap: Bitmap
    /**
     * Decoded once in init. Their heights go to the manager, and half their width and height
     * centre each drawn icon on its point, using integer division, so a 45 px wide icon is shifted
     * left by 22 px.
     */
    private lateinit var mMoonBitmap: Bitmap

    private lateinit var mPointPaintTestSun: Paint
    private lateinit var mPointPaintTestMoon: Paint

    // 太阳月亮的位置
    private var mSunPicPoint = PointF(0f, 0f)
    /**
     * Centre points of the moon icon and the sun icon above, in view pixels. Both stay at the
     * origin until onSizeChanged or a setter replaces them.
     */
    private var mMoonPicPoint = PointF(0f, 0f)

    /**
     * Assigned in init, so it is set after construction. It owns the point lists and segment types
     * that onDraw reads.
     */
    lateinit var mSunMoonElevationManagerUtil : SunMoonElevationManagerUtil


    private var mLatLng: LatLng? = null
    /**
     * Rebuilt from the current city on each size change. Reading it before the first onSizeChanged
     * would throw.
     */
    private lateinit var latLng: LatLng


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    /**
     * Builds the curve, dashed and bitmap paints, decodes both icons, sets the default sun and
     * moon gradient stops, and creates the six paths and the elevation manager.
     */
    private fun init() {
        mPointPaintTestSun = Paint().apply {
            color = Color.parseColor("#FF00FF")
            strokeWidth = 4f
            style = Paint.Style.STROKE
        }

        mPointPaintTestMoon = Paint().apply {
            color = Color.parseColor("#00FF00")
            strokeWidth = 4f
            style = Paint.Style.STROKE
        }


        /**
         * 太阳与月亮的Icon
         */
        mSunBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.sun_icon)
        mMoonBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.moon_icon)
        mPaintBitmap = Paint()

        /**
         * 画曲线
         */
        mPaintSunCurve = Paint().apply {
            color = Color.parseColor("#CCE6FF")
            strokeWidth = DensityUtil.dpToPx(context, 2f)
            style = Paint.Style.STROKE
        }
        mPaintSunCurveDotted = Paint().apply {
            color = Color.parseColor("#CCE6FF")
            strokeWidth = DensityUtil.dpToPx(context, 2f)
            style = Paint.Style.STROKE
            // The dash pattern is 16 px drawn and 8 px skipped, so it repeats every 24 px,
            // starting 1 px into the pattern.
            val dash = DashPathEffect(floatArrayOf(16f, 8f), 1f)
            pathEffect = dash
        }

        mPaintMoonCurve = Paint().apply {
            color = Color.parseColor("#1A000000")
            strokeWidth = DensityUtil.dpToPx(context, 2f)
            style = Paint.Style.STROKE
        }

        mPaintMoonCurveDoted = Paint().apply {
            color = Color.parseColor("#CCE6FF")
            strokeWidth = DensityUtil.dpToPx(context, 2f)
            style = Paint.Style.STROKE

            val dash = DashPathEffect(floatArrayOf(16f, 8f), 1f)
            pathEffect = dash
        }

        // Stops are passed to LinearGradient with null positions, so they sit at 0, 0.5 and 1.
        // Because the first two stops are equal, the colour holds for the first half of a segment
        // and fades to the third stop over the second half.
        context?.let {
            // 渐变色
            mLinearGradientColorMoon = intArrayOf(
                ContextCompat.getColor(it, R.color.color_806CF0FF),
                ContextCompat.getColor(it, R.color.color_806CF0FF),
                ContextCompat.getColor(it, R.color.color_1A6CF0FF)
            )

            mLinearGradientColorSun = intArrayOf(
                ContextCompat.getColor(it, R.color.color_80FFBC1A),
                ContextCompat.getColor(it, R.color.color_80FFBC1A),
                ContextCompat.getColor(it, R.color.color_00FFBC1A)
            )
        }

        // Created once and reused for the view's lifetime.
        mSunPathLeft = Path()
        mSunPathMiddle = Path()
        mSunPathRight = Path()

        mMoonPathLeft = Path()
        mMoonPathMiddle = Path()
        mMoonPathRight = Path()

        // 初始化数据
        mSunMoonElevationManagerUtil = SunMoonElevationManagerUtil()
    }

    /**
     * Runs whenever the view is resized, recomputing every point list from the current city and
     * the new bounds before the next draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The measured size is used as the drawing bounds handed to the manager below.
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight

        var lonlat = DataObserver.currentCity.lonlat.split(",").toTypedArray()
        latLng = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())

        // 初始化 数据
        mSunMoonElevationManagerUtil.initSunMoonElevationDataList(
            latLng,
            context,
            mViewWidth.toFloat(),
            mViewHeight.toFloat(),
            mMoonBitmap.height,
            mSunBitmap.height
        )


        // 默认为初始化状态
        val sunPositionPoint: PointF = mSunMoonElevationManagerUtil.getSunPositionPointPerTime(System.currentTimeMillis())
        // Uses the non-redrawing variant, because a draw follows the layout pass that triggered
        // this call.
        initSunPositionPoint(sunPositionPoint)

        // 默认为初始化状态
        val moonPositionPoint = mSunMoonElevationManagerUtil.getMoonPositionPointPerTime(System.currentTimeMillis())
        // The clock is read again here, so the moon's time can trail the sun's by a few
        // milliseconds.
        initMoonPositionPoint(moonPositionPoint)
    }


    /**
     * Draws nothing until both full elevation lists are non-empty. The moon is drawn before the
     * sun so the sun's curves and icon cover it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 空集合
        if (mSunMoonElevationManagerUtil.sunElevationListAll.size <= 0 || mSunMoonElevationManagerUtil.moonElevationListAll.size <= 0) return

        // ---------------------------左边开始----------------------------------
        // 月球
        val moonPointAllType = mSunMoonElevationManagerUtil.moonCurvePointListOneType
        // ABOVE_ZERO draws the left moon segment solid, BELOW_ZERO draws it dashed with a
        // gradient, and any other type draws nothing for this segment.
        when (moonPointAllType) {
            ElevationType.ABOVE_ZERO -> {
                if (mSunMoonElevationManagerUtil.moonCurvePointListOne.size > 0) DrawCurveUtil.drawCurve(
                    mSunMoonElevationManagerUtil.moonCurvePointListOne,
                    canvas,
                    mMoonPathLeft,
                    mPaintMoonCurve,
                    mViewHeight,
                    false,
                    0f
                )
            }
            ElevationType.BELOW_ZERO -> {
                if (mSunMoonElevationManagerUtil.moonCurvePointListOne.size > 0) {
                    // The gradient runs from the list's last point back to its first, which is the
                    // reverse of the middle and right segments.
                    mPaintMoonCurveDoted.setShader(
                        createLineGradient(
                            mLinearGradientColorMoon,
                            mSunMoonElevationManagerUtil.moonCurvePointListOne[mSunMoonElevationManagerUtil.moonCurvePointListOne.size - 1],
                            mSunMoonElevationManagerUtil.moonCurvePointListOne[0]
                        )
                    )
                    DrawCurveUtil.drawCurve(
                        mSunMoonElevationManagerUtil.moonCurvePointListOne,
                        canvas,
                        mMoonPathLeft,
                        mPaintMoonCurveDoted,
                        mViewHeight,
                        false,
                        0f
                    )
                }

            }
            else -> {}
        }

        // --------------------------左边结束------------------------------------

        // --------------------------中间开始------------------------------------
        // 中间
        val moonPointAllType2 = mSunMoonElevationManagerUtil.moonCurvePointListTwoType
        // The middle segment follows the same solid, dashed or skip choice, based on its own type.
        when (moonPointAllType2) {
            ElevationType.ABOVE_ZERO -> {
                if (mSunMoonElevationManagerUtil.moonCurvePointListTwo.size > 0) DrawCurveUtil.drawCurve(
                    mSunMoonElevationManagerUtil.moonCurvePointListTwo,
                    canvas,
                    mMoonPathMiddle,
                    mPaintMoonCurve,
                    mViewHeight,
                    false,
                    0f
                )
            }
            ElevationType.BELOW_ZERO -> {
                if (mSunMoonElevationManagerUtil.moonCurvePointListTwo.size > 0) {
                    // The gradient runs from first to last point, so the held colour covers the
                    // first half of the list.
                    mPaintMoonCurveDoted.setShader(
                        createLineGradient(
                            mLinearGradientColorMoon,
                            mSunMoonElevationManagerUtil.moonCurvePointListTwo[0],
                            mSunMoonElevationManagerUtil.moonCurvePointListTwo[mSunMoonElevationManagerUtil.moonCurvePointListTwo.size - 1]
                        )
                    )
                    DrawCurveUtil.drawCurve(
                        mSunMoonElevationManagerUtil.moonCurvePointListTwo,
                        canvas,
                        mMoonPathMiddle,
                        mPaintMoonCurveDoted,
                        mViewHeight,
                        false,
                        0f
                    )
                }

            }
            else -> {}
        }
        // --------------------------中间结束------------------------------------

        // --------------------------右边开始------------------------------------
        if (mSunMoonElevationManagerUtil.moonCurvePointListThree.size > 0) {
            // Here one size check guards the whole when, whereas the left and middle segments
            // check size inside each branch.
            val moonPointAllType3 = mSunMoonElevationManagerUtil.moonCurvePointListThreeType
            when (moonPointAllType3) {
                ElevationType.ABOVE_ZERO -> {
                    DrawCurveUtil.drawCurve(
                        mSunMoonElevationManagerUtil.moonCurvePointListThree,
                        canvas,
                        mMoonPathRight,
                        mPaintMoonCurve,
                        mViewHeight,
                        false,
                        0f
                    )
                }
                ElevationType.BELOW_ZERO -> {
                    // The dashed moon paint is shared by all three segments, so each dashed
                    // segment must set its shader immediately before its own drawCurve call, or it
                    // would reuse the previous segment's gradient.
                    mPaintMoonCurveDoted.setShader(
                        createLineGradient(
                            mLinearGradientColorMoon,
                            mSunMoonElevationManagerUtil.moonCurvePointListThree[0],
                            mSunMoonElevationManagerUtil.moonCurvePointListThree[mSunMoonElevationManagerUtil.moonCurvePointListThree.size - 1]
                        )
                    )
                    DrawCurveUtil.drawCurve(
                        mSunMoonElevationManagerUtil.moonCurvePointListThree,
                        canvas,
                        mMoonPathRight,
                        mPaintMoonCurveDoted,
                        mViewHeight,
                        false,
                        0f
                    )
                }
                else -> {}
            }

        }

        // --------------------------右边结束------------------------------------


        // 画点 月亮的位置
        canvas.drawBitmap(
            mMoonBitmap,
            mMoonPicPoint.x - (mMoonBitmap.width / 2),
            mMoonPicPoint.y - (mMoonBitmap.height / 2),
            mPaintBitmap
        )


        // ---------------------------------------左边------------------------------------
        // 画 点 到 左边点
        if (mSunMoonElevationManagerUtil.sunCurvePointListLeft.size > 0) {
            // The left sun segment is always dashed, with its gradient reversed like the left moon
            // segment. The middle sun segment below is always solid.
            mPaintSunCurveDotted.setShader(
                createLineGradient(
                    mLinearGradientColorSun,
                    mSunMoonElevationManagerUtil.sunCurvePointListLeft[mSunMoonElevationManagerUtil.sunCurvePointListLeft.size - 1],
                    mSunMoonElevationManagerUtil.sunCurvePointListLeft[0]
                )
            )
            // 画虚线
            DrawCurveUtil.drawCurve(
                mSunMoonElevationManagerUtil.sunCurvePointListLeft,
                canvas,
                mSunPathLeft,
                mPaintSunCurveDotted,
                mViewHeight,
                false,
                0f
            )
        }

        // 画 点 到 中间点
        if (mSunMoonElevationManagerUtil.sunCurvePointListMiddle.size > 0) {
            // 画中间的曲线
            DrawCurveUtil.drawCurve(
                mSunMoonElevationManagerUtil.sunCurvePointListMiddle,
                canvas,
                mSunPathMiddle,
                mPaintSunCurve,
                mViewHeight,
                false,
                0f
            )
        }

        // 画 点 到 右边的点
        if (mSunMoonElevationManagerUtil.sunCurvePointListRight.size > 0) {
            // The right sun segment is always dashed, with its gradient running from first to last
            // point.
            mPaintSunCurveDotted.setShader(
                createLineGradient(
                    mLinearGradientColorSun,
                    mSunMoonElevationManagerUtil.sunCurvePointListRight[0],
                    mSunMoonElevationManagerUtil.sunCurvePointListRight[mSunMoonElevationManagerUtil.sunCurvePointListRight.size - 1]
                )
            )

            // 画虚线
            DrawCurveUtil.drawCurve(
                mSunMoonElevationManagerUtil.sunCurvePointListRight,
                canvas,
                mSunPathRight,
                mPaintSunCurveDotted,
                mViewHeight,
                false,
                0f
            )
        }
        // --------------------------------------右边------------------------------------

        // 画点 太阳的位置
        canvas.drawBitmap(
            mSunBitmap,
            mSunPicPoint.x - (mSunBitmap.width / 2),
            mSunPicPoint.y - (mSunBitmap.height / 2),
            mPaintBitmap
        )

    }

    /**
     * 设置太阳的位置
     */
    fun setSunPositionPoint(point: PointF) {
        // Keeps the caller's PointF object itself, so later changes to that object appear on the
        // next draw. invalidate schedules that draw.
        this.mSunPicPoint = point
        invalidate()
    }

    /**
     * 设置月亮的位置
     */
    fun setMoonPositionPoint(point: PointF) {
        this.mMoonPicPoint = point
        invalidate()
    }

    /**
     * 初始化太阳的位置，不重绘
     */
    private fun initSunPositionPoint(point: PointF) {
        // Sets the point without invalidate, for use during onSizeChanged.
        this.mSunPicPoint = point
    }

    /**
     * 初始化月亮的位置，不重绘
     */
    private fun initMoonPositionPoint(point: PointF) {
        this.mMoonPicPoint = point
    }


    /**
     * 设置太阳线条颜色
     */
    fun setSunCurveColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only an
        // exact match of the literal below selects the first stop set, and any other string
        // selects the second. New stops take effect on the next draw, when the shader is rebuilt.
        mPaintSunCurve.color = Color.parseColor(color)

        if (color == "#B3FFBC1A") {
            context?.let {
                mLinearGradientColorSun = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_80FFBC1A),
                    ContextCompat.getColor(it, R.color.color_80FFBC1A),
                    ContextCompat.getColor(it, R.color.color_00FFBC1A)
                )
            }
        } else {
            context?.let {
                mLinearGradientColorSun = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_CCE6FF),
                    ContextCompat.getColor(it, R.color.color_80FFFFFF),
                    ContextCompat.getColor(it, R.color.color_80FFFFFF)
                )
            }
        }

        invalidate()
    }

    /**
     * 设置月亮线条颜色
     */
    fun setMoonCurveColor(color: String) {
        // Changes only the solid moon paint and the dashed gradient stops, then redraws. The
        // string comparison works the same way as in setSunCurveColor.
        mPaintMoonCurve.color = Color.parseColor(color)

        if (color == "#B36CF0FF") {
            context?.let {
                mLinearGradientColorMoon = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_806CF0FF),
                    ContextCompat.getColor(it, R.color.color_806CF0FF),
                    ContextCompat.getColor(it, R.color.color_1A6CF0FF)
                )
            }
        } else {
            context?.let {
                mLinearGradientColorMoon = intArrayOf(
                    ContextCompat.getColor(it, R.color.color_1A000000),
                    ContextCompat.getColor(it, R.color.color_1A000000),
                    ContextCompat.getColor(it, R.color.color_0D000000)
                )
            }
        }

        invalidate()
    }

    /**
     * 创建渐变
     */
    private fun createLineGradient(
        gradientColor: IntArray,
        startPoint: PointF,
        endPoint: PointF
    ): LinearGradient {
        // CLAMP extends the end colours beyond the two points, and null positions spread the three
        // stops evenly along the line.
        return LinearGradient(
            startPoint.x, startPoint.y, endPoint.x, endPoint.y,
            gradientColor, null, Shader.TileMode.CLAMP
        )
    }


    /**
     * 设置经纬度
     */
    fun setLatLng(latLng: LatLng) {
        // Only stores the value, with no redraw or recomputation.
        this.mLatLng = latLng
    }



}
