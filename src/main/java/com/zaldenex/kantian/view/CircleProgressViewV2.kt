/*
 * Draws a circular progress gauge: a filled inner disc, a background ring, and two gradient arcs
 * that start at 12 o'clock, with the second arc drawn beneath the first. XML attributes are read
 * once in init into fields and into the size-independent paint settings. onSizeChanged then
 * derives the radii and builds both gradient shaders from the current size, so the progress paints
 * get their shaders only after the first layout. Each progress is a percentage held twice: a
 * committed integer target and an animated float that onDraw turns into an angle. The setters
 * either jump straight to a value or run a ValueAnimator that rewrites the float each frame and
 * commits the target when it ends or is cancelled.
 */
package com.zaldenex.kantian.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.DensityUtil

class CircleProgressViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 控件尺寸
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Radius of the ring's centre line, set in onSizeChanged. Half the stroke is subtracted so the
     * outer edge of the stroke touches the view's shorter side.
     */
    private var radius = 0f
    /**
     * Radius of the filled inner disc, which reaches exactly to the ring's inner edge.
     */
    private var innerRadius = 0f
    /**
     * Committed first progress in percent. Animations start from this value, not from what is
     * currently on screen.
     */
    private var progress = 0
    /**
     * Value that onDraw actually uses for the first arc. It equals progress except while an
     * animator is running.
     */
    private var animatedProgress = 0f
    private var animatedSecondProgress = 0f
    private var secondProgress = 0

    // ========== 可配置属性 ==========
    private var abnormalityDay = "0"
    // 背景环颜色（环形轨道）
    private var circleBgColor = Color.parseColor("#FFDEE6F3")

    // 内圆颜色
    private var innerCircleColor = Color.WHITE

    // 圆环宽度
    private var circleWidth = 10f

    // 第一进度渐变色（可选线性渐变/扫描渐变）
    private var progressStartColor = Color.BLUE
    private var progressEndColor = Color.CYAN
    private var progressColor = Color.BLUE
    // 第二进度渐变色
    private var secondProgressStartColor = Color.GREEN
    private var secondProgressEndColor = Color.YELLOW
    private var secondProgressColor = Color.GREEN
    // 中心文字
    private var centerTextSize = DensityUtil.dpToPx(context,14f)
    private var centerTextColor = Color.BLACK

    // 渐变模式：0=线性渐变，其他=扫描渐变
    private var gradientType = 0
    // ======================================

    // 画笔
    private val bgCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 第一进度
    private val secondProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 第二进度
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 渐变Shader
    private var progressShader: Shader? = null
    private var secondProgressShader: Shader? = null

    /**
     * The running animators are kept so that a later setter call or detaching from the window can
     * cancel them.
     */
    private var progressAnimator: ValueAnimator? = null
    private var secondProgressAnimator: ValueAnimator? = null

    // 初始化XML属性
    init {
        parseAttrs(attrs)
        initPaint()
    }


    /**
     * With no attrs, every field keeps its declaration default. The XML fallbacks used here (grey
     * track, 30px text) differ from those field defaults, so a view inflated from XML without
     * these attributes looks different from one built in code.
     */
    private fun parseAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        // 背景环颜色
        circleBgColor = ta.getColor(R.styleable.CircleProgressView_circleBgColor, Color.GRAY)
        innerCircleColor = ta.getColor(R.styleable.CircleProgressView_innerCircleColor, Color.WHITE)
        // 圆环宽度
        circleWidth = ta.getDimension(R.styleable.CircleProgressView_circleWidth, 10f)

        // 第一进度配置
        progressColor = ta.getColor(R.styleable.CircleProgressView_progressColor, Color.BLUE)
        progressStartColor = ta.getColor(R.styleable.CircleProgressView_progressStartColor, Color.BLUE)
        progressEndColor = ta.getColor(R.styleable.CircleProgressView_progressEndColor, Color.CYAN)
        // Seeding both the committed and the animated value makes the first draw show the XML
        // progress without animating. Values are not clamped here; onDraw caps the arc at 360°.
        progress = ta.getInt(R.styleable.CircleProgressView_progress, 0).also { animatedProgress = it.toFloat() }

        // 第二进度配置
        secondProgressColor = ta.getColor(R.styleable.CircleProgressView_secondProgressColor, Color.GREEN)
        secondProgressStartColor = ta.getColor(R.styleable.CircleProgressView_secondProgressStartColor, Color.GREEN)
        secondProgressEndColor = ta.getColor(R.styleable.CircleProgressView_secondProgressEndColor, Color.YELLOW)
        secondProgress = ta.getInt(R.styleable.CircleProgressView_secondProgress, 0).also { animatedSecondProgress = it.toFloat() }
        // 渐变类型
        gradientType = ta.getInt(R.styleable.CircleProgressView_gradientType, 0)

        // 中心文字
        centerTextSize = ta.getDimension(R.styleable.CircleProgressView_centerTextSize, 30f)
        centerTextColor = ta.getColor(R.styleable.CircleProgressView_centerTextColor, Color.BLACK)

        // Must come after the last read, since the TypedArray goes back to a shared pool.
        ta.recycle()
    }

    // 初始化画笔（仅静态属性，渐变Shader延迟创建）
    private fun initPaint() {
        // 背景环画笔
        bgCirclePaint.apply {
            style = Paint.Style.STROKE
            // A stroke straddles its path, so the ring extends circleWidth/2 on each side of
            // radius; the radius maths in onSizeChanged relies on this.
            strokeWidth = circleWidth
            color = circleBgColor
            strokeCap = Paint.Cap.ROUND
        }

        innerCirclePaint.apply {
            style = Paint.Style.FILL
            color = innerCircleColor
            isAntiAlias = true
        }

        // 第一进度画笔（先初始化样式，Shader后续动态设置）
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        // 第二进度画笔
        secondProgressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        textPaint.apply {
            textSize = centerTextSize
            color = centerTextColor
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    // 控件尺寸变化时重新计算+初始化Shader
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Example: a 200×150 view with circleWidth 10 gives min 150, half 75, radius 70 and
        // innerRadius 65. A side of 151 also gives 75, because the halving is integer division
        // done before the float conversion.
        radius = (Math.min(w, h) / 2).toFloat() - circleWidth / 2
        innerRadius = radius - circleWidth / 2 // 内圆半径（到圆环内边缘）

        // 初始化第一进度渐变Shader
        progressShader = createGradientShader(progressStartColor, progressEndColor)
        progressPaint.shader = progressShader

        // 初始化第二进度渐变Shader
        secondProgressShader = createGradientShader(secondProgressStartColor, secondProgressEndColor)
        secondProgressPaint.shader = secondProgressShader
    }

    // 创建渐变Shader（线性/扫描）
    private fun createGradientShader(startColor: Int, endColor: Int): Shader {
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f
        return when (gradientType) {
            0 -> { // 线性渐变（从左到右）
                // Spans the ring's horizontal extent through its centre, and CLAMP holds the end
                // colours beyond it. The left side of the ring is therefore startColor and the
                // right side endColor, wherever the arc begins.
                LinearGradient(
                    centerX - radius, centerY,
                    centerX + radius, centerY,
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }
            else -> { // 扫描渐变（环形闭环）
                // Blends startColor to endColor clockwise from the 3 o'clock direction, so the
                // colour seam sits at 3 o'clock while the arcs start at 12.
                SweepGradient(
                    centerX, centerY,
                    startColor, endColor
                )
            }
        }
    }

    // 修复wrap_content尺寸
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any mode other than EXACTLY (AT_MOST from wrap_content, or UNSPECIFIED) yields a fixed
        // 64dp, even when the parent allows more or less. The size set by the super call is
        // overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val defaultSize = dp2px(64f).toInt()
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else defaultSize
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else defaultSize
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f

        // Each call paints over the previous one, so the order sets the layering: disc, then
        // track, then second arc, with the first arc on top.
        canvas.drawCircle(centerX, centerY, innerRadius, innerCirclePaint)
        // 1. 绘制背景环（环形轨道）
        canvas.drawCircle(centerX, centerY, radius, bgCirclePaint)

        // 3.6 converts percent to degrees, so 75 becomes 270°. XML values above 100 would exceed a
        // full turn, which is why the sweep is capped below.
        val secondAngle = 3.6f * animatedSecondProgress // 百分比转角度
        val rectF = RectF(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius
        )
        // -90° is 12 o'clock, and useCenter false draws only the stroked arc without wedges to the
        // centre.
        canvas.drawArc(
            rectF,
            -90f,
            if (secondAngle > 360f) 360f else secondAngle,
            false,
            secondProgressPaint
        )

        // 4. 绘制第一进度（渐变，最上层）
        val sweepAngle = 3.6f * animatedProgress
        canvas.drawArc(
            rectF,
            -90f,  // 从顶部12点开始
            if (sweepAngle > 360f) 360f else sweepAngle, // 最大360度
            false, // 开口圆弧，非闭合
            progressPaint
        )

        val textPaint = Paint(textPaint)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = Color.parseColor("#FF3F486A")
        textPaint.textSize = DensityUtil.dpToPx(context,16f)
    }

    /**
     * Cancelling fires each animator's cancel listener, which commits that animation's target, so
     * a reattached view shows the final values.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        secondProgressAnimator?.cancel()
    }

    /**
     * 设置第一进度（带动画）
     * @param newProgress 目标进度（0~100）
     * @param animate 是否开启动画（默认true）
     */
    @JvmOverloads
    fun setProgress(newProgress: Int, animate: Boolean = true) {
        // 1. 校验输入范围（0~100）
        val targetProgress = newProgress.coerceIn(0, 100)
        // The new animator runs from the committed progress, not from animatedProgress. Cancelling
        // the previous animator runs its cancel listener first, which sets progress to the old
        // target before it is read. For example, going 0→80 and then calling with 20 midway starts
        // the new animation at 80.
        if (animate) {
            progressAnimator?.cancel()
            // 3. 创建属性动画（ValueAnimator）
            progressAnimator = ValueAnimator.ofFloat(progress.toFloat(), targetProgress.toFloat()).apply {
                duration = 500L // 动画时长
                interpolator = AccelerateDecelerateInterpolator()

                // 动画过程中更新进度值（每帧触发）
                addUpdateListener { animation ->
                    animatedProgress = animation.animatedValue as Float
                    // 请求重绘（同步动画进度到界面）
                    invalidate()
                }

                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {
                    }

                    // Commits the target without invalidating, because the final update frame has
                    // already drawn the end value.
                    override fun onAnimationEnd(animation: android.animation.Animator) {

                        progress = targetProgress
                        animatedProgress = progress.toFloat()
                    }

                    // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, so
                    // the commit runs twice with the same value.
                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        // 动画取消时更新成员变量，保证状态一致
                        progress = targetProgress
                        animatedProgress = progress.toFloat()
                    }

                    override fun onAnimationRepeat(animation: android.animation.Animator) {
                    }
                })
            }
            progressAnimator?.start()
        } else {
            // Cancelling first matters: otherwise a running animator would keep overwriting
            // animatedProgress, and its listener would later replace progress with its own target.
            progressAnimator?.cancel()
            progress = targetProgress
            animatedProgress = progress.toFloat()
            invalidate()
        }
    }

    /**
     * 设置第二进度（带动画）
     * @param newSecondProgress 目标进度（0~100）
     * @param animate 是否开启动画（默认true）
     */
    @JvmOverloads
    fun setSecondProgress(newSecondProgress: Int, animate: Boolean = true) {
        // Works like the first-progress setter, including committing the old target on cancel, but
        // over 700 ms.
        val targetProgress = newSecondProgress.coerceIn(0, 100)

        if (animate) {
            secondProgressAnimator?.cancel()

            secondProgressAnimator = ValueAnimator.ofFloat(secondProgress.toFloat(), targetProgress.toFloat()).apply {
                duration = 700L // 第二进度动画时长稍长
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener { animation ->
                    animatedSecondProgress = animation.animatedValue as Float
                    invalidate()
                }

                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {
                    }

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        secondProgress = targetProgress
                        animatedSecondProgress = secondProgress.toFloat()
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        secondProgress = targetProgress
                        animatedSecondProgress = secondProgress.toFloat()
                    }

                    override fun onAnimationRepeat(animation: android.animation.Animator) {
                    }
                })
            }
            secondProgressAnimator?.start()
        } else {
            secondProgressAnimator?.cancel()
            secondProgress = targetProgress
            animatedSecondProgress = secondProgress.toFloat()
            invalidate()
        }
    }

    /**
     * 设置两个进度（第一进度+第二进度）
     * @param main 第一进度（0~100）
     * @param second 第二进度（0~100）
     * @param animate 是否开启动画（默认true）
     */
    @JvmOverloads
    fun setProgress(main: Int, second: Int,abDay:String, animate: Boolean = true) {
        abnormalityDay = abDay
        // Resetting both values without animation means an animated call always grows from 0
        // rather than from the previous value. The reset also cancels any running animators.
        setProgress(0, false)
        setSecondProgress(0, false)
        if (animate) {
            setProgress(main, animate)
            setSecondProgress(second, animate)
        } else {
            // 无动画直接设置进度
            progress = main.coerceIn(0, 100)
            secondProgress = second.coerceIn(0, 100)
            animatedProgress = progress.toFloat()
            animatedSecondProgress = secondProgress.toFloat()
            // 请求重绘（同步进度到界面）
            invalidate()
        }
    }

    // 对外设置方法：快捷设置自定义渐变色
    fun setProgressGradient(startColor: Int, endColor: Int) {
        progressStartColor = startColor
        progressEndColor = endColor
        progressShader = createGradientShader(startColor, endColor)
        progressPaint.shader = progressShader
        invalidate()
    }

    fun setSecondProgressGradient(startColor: Int, endColor: Int) {
        secondProgressStartColor = startColor
        secondProgressEndColor = endColor
        secondProgressShader = createGradientShader(startColor, endColor)
        secondProgressPaint.shader = secondProgressShader
        invalidate()
    }

    // 对外设置方法：修改内圆颜色
    fun setInnerCircleColor(color: Int) {
        innerCircleColor = color
        innerCirclePaint.color = color
        invalidate()
    }



    // dp转px工具
    private fun dp2px(dp: Float): Float {
        return dp * context.resources.displayMetrics.density + 0.5f
    }
}
