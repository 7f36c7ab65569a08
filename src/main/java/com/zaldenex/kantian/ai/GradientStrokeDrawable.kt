/*
 * Draws a rounded-rectangle outline whose stroke fades from transparent at the top edge to white
 * at the bottom edge of the drawable's bounds. The gradient is rebuilt from the current bounds on
 * every draw, so it follows any resize. Alpha and color filter changes go to the same paint that
 * draw uses.
 */
package com.zaldenex.kantian.ai

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 渐变描边 Drawable：从上到下，透明 → 白色
 */
class GradientStrokeDrawable(
    private val strokeWidth: Float = 1f,
    private val cornerRadius: Float = 16f
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The gradient runs vertically from bounds.top to bounds.bottom, and CLAMP holds the end
        // colors past those edges.
        val shader = LinearGradient(
            0f, bounds.top.toFloat(),
            0f, bounds.bottom.toFloat(),
            Color.TRANSPARENT,
            Color.WHITE,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        // Insetting by half the stroke keeps the whole line inside the bounds, because a stroke is
        // centred on the path; with strokeWidth 1 each side moves in by 0.5.
        val halfStroke = strokeWidth / 2
        canvas.drawRoundRect(
            bounds.left + halfStroke, bounds.top + halfStroke,
            bounds.right - halfStroke, bounds.bottom - halfStroke,
            cornerRadius, cornerRadius, paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
