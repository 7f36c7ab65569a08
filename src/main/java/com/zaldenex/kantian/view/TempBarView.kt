/*
 * Draws a rounded bar, graded from left to right, whose edges mark a low and a high temperature on
 * a scale from the minimum to the maximum. setTemp shifts all four values so the minimum becomes
 * 0, picks a colour for the low and the high from fixed bands, and requests layout and redraw.
 * draw calls drawBar2, which converts the shifted values to x positions with tempToX and widens
 * the bar to at least a tenth of the view width. It then paints a GradientDrawable rendered into a
 * bitmap. drawBar builds the same bar by compositing the imageDst and imageSrc drawables with
 * duffMode.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.zaldenex.kantian.R

/**
 * 当前温度范围条
 */
class TempBarView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    /**
     * 目标图片，直接展示在View上
     */
    private var imageDst = -1

    /**
     * 源图片，以合成模式绘制在目标图片上
     */
    private var imageSrc = -1

    /**
     * Gradient end colours set by setTemp; until then they are -1, which as an ARGB int is opaque
     * white.
     */
    private var leftColor = -1
    private var rightColor = -1

    /**
     * Shared by both bar drawers; drawBar sets a transfer mode on it only for the src bitmap and
     * clears it afterwards.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 图片合成模式，PorterDuff.Mode.SRC_IN 只保留源图片与目标图片重叠的部分
     */
    private var duffMode = PorterDuff.Mode.SRC_IN

    /**
     * 最小温度，设置温度时会偏移至0开始
     */
    private var tempMin = 0f
    /**
     * Held in the shifted scale after setTemp; values read from attributes in init are used as
     * given.
     */
    private var tempMax = 0f
    private var tempLow = 0f
    private var tempHigh = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Reads the initial scale and the two image resources; -1 marks an image that is not set.
     */
    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TempBarView)
        tempMin = arr.getFloat(R.styleable.TempBarView_tempMin, tempMin)
        tempMax = arr.getFloat(R.styleable.TempBarView_tempMax, tempMax)
        tempLow = arr.getFloat(R.styleable.TempBarView_tempLow, tempLow)
        tempHigh = arr.getFloat(R.styleable.TempBarView_tempHigh, tempHigh)
        imageDst = arr.getResourceId(R.styleable.TempBarView_imageDst, imageDst)
        imageSrc = arr.getResourceId(R.styleable.TempBarView_imageSrc, imageSrc)
        arr.recycle()
    }


    /**
     * The bar is drawn after super.draw, so it sits over the view's background.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawBar2(canvas)
    }

    /**
     * 普通绘制
     */
    private fun drawBar2(canvas: Canvas) {
        // Example: setTemp(-5, 35, 10, 20) stores 0, 40, 15 and 25. On a 400 px wide view the bar
        // then runs from x 150 to 250 and is 100 px wide.
        val width = measuredWidth
        val height = measuredHeight
        var lowWith = tempToX(tempLow)
        val highWidth = tempToX(tempHigh)

        val offset = width * 0.1f
        // When low and high map to the same positive x, the bar start moves left by offset. With
        // both at x 150 on a 400 px view, the bar spans 110 to 150.
        if (highWidth > 0 && lowWith == highWidth) {
            lowWith -= offset
        }
        // 色条宽度至少为offset，以保证一定宽度的显示效果
        val w = Math.max(offset, (highWidth - lowWith)).toInt()
        // A corner radius of half the height rounds both ends fully.
        val r = height / 2f
        val colors = intArrayOf(leftColor, rightColor)
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(r, r, r, r, r, r, r, r)
        }
        // A new bitmap, w wide and as tall as the view, is made on each draw and placed at the low
        // position with its top at 0.
        val dst = drawable.toBitmap(w, height, Bitmap.Config.ARGB_8888)
        canvas.drawBitmap(dst, lowWith, 0f, paint)
    }

    /**
     * 以PorterDuffXfermode合成图片的方式绘制（未使用）
     */
    private fun drawBar(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        var lowWith = tempToX(tempLow)
        val highWidth = tempToX(tempHigh)
        val offset = width * 0.1f
        if (highWidth > 0 && lowWith == highWidth) {
            lowWith -= offset
        }
        // 色条宽度至少为offset，以保证一定宽度的显示效果
        val dstWidth = Math.max(offset, (highWidth - lowWith)).toInt()

        // Same geometry as drawBar2: dst is rendered at the bar's width, and src spans the whole
        // view.
        val dst = createBitmap(imageDst, dstWidth, height)
        val src = createBitmap(imageSrc, width, height)

        if (dst == null && src == null) {
            return
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // saveLayer gives an offscreen buffer. dst is drawn first, then src with SRC_IN keeps src
        // only where dst has pixels, and restoreToCount merges the result onto the canvas.
        val layer =
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)

        if (dst != null) {
            canvas.drawBitmap(dst, lowWith, 0f, paint)
        }
        if (src != null) {
            paint.xfermode = PorterDuffXfermode(duffMode)
            canvas.drawBitmap(src, 0f, 0f, paint)
            paint.xfermode = null
        }
        canvas.restoreToCount(layer)

    }

    /**
     * 温度转X坐标
     */
    private fun tempToX(temp: Float): Float {
        // A zero maximum returns 0 before the division. This happens before setTemp or when max
        // equals min, and then draws a bar of offset width at x 0.
        val tempMax = if (this.tempMax == 0f) return 0f else this.tempMax
        // X = temp / tempMax * measuredWidth
        return temp / tempMax * measuredWidth
    }

    private fun createBitmap(id: Int, width: Int, height: Int): Bitmap? {
        // Returns null when imageSrc is -1 or getDrawable gives null; otherwise the drawable is
        // rendered at exactly the requested size.
        if (this.imageSrc == -1) return null
        val d = ContextCompat.getDrawable(context, id)
        if (d == null) return null
        return d.toBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * 设置温度范围
     */
    fun setTemp(min: Int, max: Int, low: Int, high: Int) {
        // offset is the negated minimum (0 when min is 0). So min -5 adds 5 to every value and min
        // 5 subtracts 5, putting the minimum at 0.
        val offset: Float = (if (min == 0) 0 else min * -1).toFloat()
        this.tempMin = min + offset
        this.tempMax = max + offset
        this.tempLow = low + offset
        this.tempHigh = high + offset
        // Colours come from the unshifted low and high, so they follow the real temperature.
        this.leftColor = getColor(low)
        this.rightColor = getColor(high)
        requestLayout()
        invalidate()
    }

    /**
     * 获取单个温度的颜色
     */
    private fun getColor(temp: Int): Int {
        // Each band includes its lower bound and excludes its upper one, e.g. 24 gives #FFAC39 and
        // 23 gives #FFD34E. Below -30 and from 35 up, the two outer colours apply;
        // Color.parseColor turns the hex string into an ARGB int.
        return Color.parseColor(
            when {
                temp < -30 -> "#850180"
                -30 <= temp && temp < -24 -> "#3B01FF"
                -24 <= temp && temp < -18 -> "#1367FE"
                -18 <= temp && temp < -6 -> "#1C8BFF"
                -6 <= temp && temp < 0 -> "#24B0FF"
                0 <= temp && temp < 6 -> "#43D8FF"
                6 <= temp && temp < 12 -> "#80EA1E"
                12 <= temp && temp < 18 -> "#FFE936"
                18 <= temp && temp < 24 -> "#FFD34E"
                24 <= temp && temp < 30 -> "#FFAC39"
                30 <= temp && temp < 35 -> "#F8813B"
                else -> "#E84A18"
            }
        )
    }


}
