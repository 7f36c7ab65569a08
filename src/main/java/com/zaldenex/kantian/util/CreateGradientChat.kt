/*
 * Builds the linear gradients used to paint a chart's curve line and the shadow beneath it.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import kotlin.math.min

object CreateGradientChat {

    /**
     * 创建曲线渐变
     */
    fun createCurveLineGradient(
        gradientColor: IntArray,
        startPoint: PointF,
        endPoint: PointF,
        width: Int,
        context: Context
    ): LinearGradient {
        // Runs diagonally from the left edge at the higher endpoint (smaller y) to the right edge
        // 16dp below the end point; the colours are spread evenly because positions is null, and
        // the edges are clamped.
        return LinearGradient(
            0f,
            min(startPoint.y, endPoint.y),
            width.toFloat(),
            endPoint.y + DensityUtil.dpToPx(context = context, dp = 16f),
            gradientColor,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * 创建绘制阴影渐变
     */
    fun createShadowLineGradient(gradientColor: IntArray, height: Int): LinearGradient {
        // Runs vertically from top to height; the two positions require exactly two colours, with
        // the first held solid up to 30% and the second from 80%.
        return LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            gradientColor, floatArrayOf(0.3f, 0.8f), Shader.TileMode.CLAMP
        )
    }
}
