/*
 * Converts between dp, sp and pixels using the display metrics of the given context, and reports
 * the screen size in pixels.
 */
package com.zaldenex.kantian.util

import android.content.Context

/**
 * 尺寸换算
 */
object DensityUtil {

    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /**
     * The Int overloads add 0.5 before truncating, so they round to nearest: at density 2.75, 10
     * dp gives 27.5 + 0.5 = 28 px, while the Float overload returns 27.5.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun pxToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, sp: Float): Float =
        sp * context.resources.displayMetrics.scaledDensity

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
