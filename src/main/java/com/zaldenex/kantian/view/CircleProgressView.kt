/*
 * Draws a circular progress view with a background ring, two gradient arcs that grow clockwise
 * from twelve o'clock, and a centered day count with its unit and a caption. XML attributes are
 * read once in init, and the stroke widths and colors are copied into reusable paints.
 * onSizeChanged then fixes the radius and builds the shaders that onDraw uses. The public setters
 * clamp progress values to 0..100 and either assign them directly or run a ValueAnimator. Each
 * animator writes an animated field and invalidates the view on every frame, then commits the
 * stored target when it ends or is cancelled.
 */
package com.zaldenex.kantian.view

import android.animation.Animator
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
import kotlin.math.min

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Text shown as the large number in the center. It is replaced only through the combined
     * setProgress overloads.
     */
    private var abnormalityDay = "0"

    // 画笔相关变量
    private val bgCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The two progress paints get their shaders in onSizeChanged and the gradient setters, not in
     * initPaint.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val secondProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 基础属性
    private var circleBgColor = Color.parseColor("#F5F8FF")
    private var circleWidth = 10f

    // 着色器对象，用于绘制复杂图形
    private var progressShader: Shader? = null

    /**
     * Shaders depend on the view size, so they stay null until the first onSizeChanged.
     */
    private var secondProgressShader: Shader? = null

    // 第一圆环属性
    private var progressStartColor = Color.BLUE
    private var progressEndColor = Color.CYAN
    private var progressColor = Color.BLUE
    private var progress = 0
    /**
     * The value onDraw actually renders. It moves frame by frame during an animation, while
     * progress holds the last committed target.
     */
    private var animatedProgress = 0f

    // 第二圆环属性
    private var secondProgressStartColor = Color.GREEN
    private var secondProgressEndColor = Color.YELLOW
    private var secondProgressColor = Color.GREEN
    private var secondProgress = 0
    private var animatedSecondProgress = 0f

    // 渐变类型 (0-线性渐变, 其他-扫描渐变)
    private var gradientType = 0

    // 第二圆环的动画对象
    private var secondProgressAnimator: ValueAnimator? = null

    // 第一圆环的动画对象
    private var progressAnimator: ValueAnimator? = null

    // 中间文字属性
    private var centerTextSize = DensityUtil.dpToPx(context, 14f)
    private var centerTextColor = Color.BLACK

    // 视图尺寸
    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0f

    /**
     * parseAttrs must run before initPaint, because the paints copy circleWidth, circleBgColor and
     * the text settings when they are configured.
     */
    init {
        parseAttrs(attrs)
        initPaint()
    }

    // 解析自定义属性
    private fun parseAttrs(attrs: AttributeSet?) {
        // With no attributes, for example when the view is created from code, the field defaults
        // above are kept.
        attrs?.let {
            // The getX calls below use raw positional indices into the
            // R.styleable.CircleProgressView array. They stay correct only while that declaration
            // keeps its order.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CircleProgressView)

            // 基础属性
            circleBgColor = typedArray.getColor(2, Color.GRAY)
            circleWidth = typedArray.getDimension(3, 10f)

            // 第一圆环属性
            progressColor = typedArray.getColor(7, Color.BLUE)
            progressStartColor = typedArray.getColor(9, Color.BLUE)
            progressEndColor = typedArray.getColor(8, Color.CYAN)
            progress = typedArray.getInt(6, 0)
            // Starts the drawn value at the XML value so the first frame shows it without
            // animating.
            animatedProgress = progress.toFloat()

            // 第二圆环属性
            secondProgressColor = typedArray.getColor(11, Color.GREEN)
            secondProgressStartColor = typedArray.getColor(13, Color.GREEN)
            secondProgressEndColor = typedArray.getColor(12, Color.YELLOW)
            secondProgress = typedArray.getInt(10, 0)
            animatedSecondProgress = secondProgress.toFloat()

            // 渐变类型
            gradientType = typedArray.getInt(4, 0) // 默认为线性渐变

            // 文字属性
            centerTextSize = typedArray.getDimension(1, 30f)
            centerTextColor = typedArray.getColor(0, Color.BLACK)

            typedArray.recycle()
        }
    }

    // 初始化画笔
    private fun initPaint() {
        // 背景圆环画笔
        bgCirclePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            color = circleBgColor
            strokeCap = Paint.Cap.ROUND  // 圆边
        }

        // 第一圆环画笔 - 基础属性配置
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND  // 圆边
            isAntiAlias = true
        }

        // 第二圆环画笔 - 基础属性配置
        secondProgressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = circleWidth
            strokeCap = Paint.Cap.ROUND  // 圆边
            isAntiAlias = true
        }

        // 文字画笔
        textPaint.apply {
            textSize = centerTextSize
            color = centerTextColor
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    /**
     * Radius and shaders are recomputed here because both depend on the final size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        // 计算半径
        radius = min(w, h) / 2 - circleWidth / 2

        // 创建渐变
        progressShader = createGradientShader(progressStartColor, progressEndColor)
        // The colors are stored in fields, so gradients set before layout are rebuilt here with
        // real dimensions.
        progressPaint.shader = progressShader

        secondProgressShader = createGradientShader(secondProgressStartColor, secondProgressEndColor)
        secondProgressPaint.shader = secondProgressShader
    }

    // 创建渐变着色器
    private fun createGradientShader(startColor: Int, endColor: Int): Shader {
        // Reads viewWidth, viewHeight and radius, so the result is only meaningful after
        // onSizeChanged has run.
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f

        // The linear gradient runs left to right across the ring's diameter. The sweep gradient
        // rotates around the center starting at three o'clock.
        return if (gradientType == 0) {
            // 线性渐变
            LinearGradient(
                centerX - radius, centerY, centerX + radius, centerY,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        } else {
            // 扫描渐变
            SweepGradient(centerX, centerY, startColor, endColor)
        }
    }

    /**
     * For any mode other than EXACTLY, including AT_MOST, the size falls back to the default and
     * ignores the parent's limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 默认尺寸为120dp
        val defaultSize = dp2px(120f).toInt()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else defaultSize
        val height = if (heightMode == MeasureSpec.EXACTLY) heightSize else defaultSize

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景圆环
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f
        // The full background ring is drawn first so both arcs paint over it.
        canvas.drawCircle(centerX, centerY, radius, bgCirclePaint)

        // 绘制第二圆环
        val secondSweepAngle = 51.5f * animatedSecondProgress
        val secondRect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        // The second ring is drawn before the first, so the first ring overlaps it where they
        // meet. Both start at -90 degrees, which is twelve o'clock.
        canvas.drawArc(secondRect, -90f, if (secondSweepAngle > 360f) 360f else secondSweepAngle, false, secondProgressPaint)

        // 绘制第一圆环
        val mainSweepAngle = 51.5f * animatedProgress
        // The same bounds are reused, so the two arcs sit on one track.
        canvas.drawArc(secondRect, -90f, if (mainSweepAngle > 360f) 360f else mainSweepAngle, false, progressPaint)

        //左边写标题
        val textPaint4 = Paint(textPaint).apply {
            textAlign = Paint.Align.LEFT
            color = Color.parseColor("#8F9AB3")
            textSize = DensityUtil.dpToPx(context, 12f)
        }
        val textFontMetrics4 = textPaint.fontMetrics
        // Subtracting half of ascent plus descent centers the glyphs vertically on the target
        // line. The metrics come from textPaint, not from the copied paint.
        val textY4 = centerY + 25 - (textFontMetrics4.ascent + textFontMetrics4.descent) / 2
        canvas.drawText("总计", centerX - 30, textY4, textPaint4)


        //左边数字
        val textPaint3 = Paint(textPaint).apply {
            textAlign = Paint.Align.LEFT
            color = Color.parseColor("#111111")
            textSize = DensityUtil.dpToPx(context, 24f)
        }
        val textFontMetrics3 = textPaint.fontMetrics
        // The number and its unit share a baseline 25 px above center, with the number starting 44
        // px left of center and the unit 4 px right of it.
        val textY3 = centerY - 25 - (textFontMetrics3.ascent + textFontMetrics3.descent) / 2
        canvas.drawText(abnormalityDay, centerX - 44 , textY3, textPaint3)

        //右边单位
        val textPaint2 = Paint(textPaint).apply {
            textAlign = Paint.Align.LEFT
            color = Color.parseColor("#111111")
            textSize = DensityUtil.dpToPx(context, 16f)
        }
        val textFontMetrics2 = textPaint.fontMetrics
        val textY2 = centerY - 25 - (textFontMetrics2.ascent + textFontMetrics2.descent) / 2
        canvas.drawText("天", centerX + 4, textY2, textPaint2)


    }

    /**
     * Cancelling fires each animator's cancel listener, which commits the pending target into
     * progress and secondProgress.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消所有可能的动画
        progressAnimator?.cancel()
        secondProgressAnimator?.cancel()
    }

    // 设置第一圆环进度 (默认启用动画)
    fun setProgress(newProgress: Int) {
        setProgress(newProgress, true)
    }

    // 设置第一圆环进度，可控制是否启用动画
    fun setProgress(newProgress: Int, animate: Boolean) {
        // Out-of-range input is clamped. For example, -5 becomes 0 and 150 becomes 100.
        val targetProgress = newProgress.coerceIn(0, 100)

        if (animate) {
            // 取消先前的动画
            progressAnimator?.cancel()

            // 创建新的动画
            progressAnimator = ValueAnimator.ofFloat(progress.toFloat(), targetProgress.toFloat()).apply {
                duration = 500 // 第一圆环动画时长
                interpolator = AccelerateDecelerateInterpolator()

                // Each frame copies the interpolated value into animatedProgress and requests a
                // redraw. onDraw reads that field, not progress.
                addUpdateListener { valueAnimator ->
                    animatedProgress = valueAnimator.animatedValue as Float
                    invalidate()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // Ending the animation commits the target without calling invalidate, since
                    // the last frame already drew this value.
                    override fun onAnimationEnd(animation: Animator) {
                        // 确保最终值定义正确
                        progress = targetProgress
                        animatedProgress = progress.toFloat()
                    }

                    // Committing on cancel keeps progress equal to the last requested value, so
                    // the next animation starts from a settled number.
                    override fun onAnimationCancel(animation: Animator) {
                        // 重要：在动画被取消时也需要更新值
                        progress = targetProgress
                        animatedProgress = progress.toFloat()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })

                start()
            }
        } else {
            // 直接设置，不使用动画
            progressAnimator?.cancel()
            progress = targetProgress
            animatedProgress = targetProgress.toFloat()
            invalidate()
        }
    }

    // 设置第二圆环进度 (默认启用动画)
    fun setSecondProgress(newSecondProgress: Int) {
        setSecondProgress(newSecondProgress, true)
    }

    // 设置第二圆环进度，可控制是否启用动画
    fun setSecondProgress(newSecondProgress: Int, animate: Boolean) {
        val targetProgress = newSecondProgress.coerceIn(0, 100)

        if (animate) {
            // 取消先前的动画
            secondProgressAnimator?.cancel()

            // 创建新的动画
            secondProgressAnimator = ValueAnimator.ofFloat(secondProgress.toFloat(), targetProgress.toFloat()).apply {
                duration = 700 // 第二圆环动画时长
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener { valueAnimator ->
                    animatedSecondProgress = valueAnimator.animatedValue as Float
                    invalidate()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        secondProgress = targetProgress
                        animatedSecondProgress = secondProgress.toFloat()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // 重要：在动画被取消时也需要更新值
                        secondProgress = targetProgress
                        animatedSecondProgress = secondProgress.toFloat()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })

                start()
            }
        } else {
            // 直接设置，不使用动画
            secondProgressAnimator?.cancel()
            secondProgress = targetProgress
            animatedSecondProgress = targetProgress.toFloat()
            invalidate()
        }
    }

    // 同时设置两个进度 (默认启用动画)
    fun setProgress(main: Int, second: Int, abDay: String) {
        setProgress(main, second, abDay, true)
    }

    // 同时设置两个进度，可控制是否启用动画
    fun setProgress(main: Int, second: Int, abDay: String, animate: Boolean) {
        // The text changes immediately. It is only redrawn by the invalidate calls that follow.
        abnormalityDay = abDay

        // Both rings are first reset to 0 without animation, which cancels any running animators.
        // The animated branch therefore always grows from empty.
        setProgress(0, false)
        setSecondProgress(0, false)

        if (animate) {
            // 分别以动画更新两个进度
            setProgress(main, animate)
            setSecondProgress(second, animate)
        } else {
            // 直接更新两个进度
            progress = main.coerceIn(0, 100)
            secondProgress = second.coerceIn(0, 100)
            animatedProgress = progress.toFloat()
            animatedSecondProgress = secondProgress.toFloat()
            invalidate()
        }
    }

    // 设置第一圆环渐变颜色
    fun setProgressGradient(startColor: Int, endColor: Int) {
        // The colors are stored so onSizeChanged can rebuild the shader when the size changes.
        progressStartColor = startColor
        progressEndColor = endColor

        // Called before the first layout, this builds a shader from zero dimensions, which
        // onSizeChanged later replaces.
        progressShader = createGradientShader(startColor, endColor)
        progressPaint.shader = progressShader
        invalidate()
    }

    // 设置第二圆环渐变颜色
    fun setSecondProgressGradient(startColor: Int, endColor: Int) {
        secondProgressStartColor = startColor
        secondProgressEndColor = endColor

        secondProgressShader = createGradientShader(startColor, endColor)
        secondProgressPaint.shader = secondProgressShader
        invalidate()
    }

    /**
     * The added 0.5 rounds to the nearest pixel when the caller truncates with toInt.
     */
    private fun dp2px(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }
}
