/*
 * Rounds a float to four decimal places by formatting it as text and parsing that text back as a
 * double.
 */
package com.zaldenex.kantian.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 *@Title: 数值转换相关辅助类
 */
object NumberUtil {
    /**
     *@Description 将数值格式化为保留四位小数
     *
     */
    fun transformDecimalsNumber(number: Float): Double {
        val df = DecimalFormat("#.0000", DecimalFormatSymbols(Locale.US))
        val str = df.format(number)
        return str.toDouble()
    }
}
