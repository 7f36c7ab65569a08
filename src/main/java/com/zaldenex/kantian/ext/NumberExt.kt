/*
 * Converts numbers to pixels with the system display metrics, and rounds, compares, divides and
 * clamps BigDecimal and numeric values. scale() is the rounding that CommonExt's coordinate
 * formatting uses. The conversions read Resources.getSystem(), so they use device-wide metrics,
 * not the app's configuration.
 */
package com.zaldenex.kantian.ext

import android.content.res.Resources
import android.util.TypedValue
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.DimenUtils
import java.math.BigDecimal

/**
 * dp转px等函数
 */
val Number.dpInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * With a density of 2.75, 10.dp is 27.5 and 10.dpInt truncates to 27.
 */
val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * The PX unit multiplies by one, so the value only changes type.
 */
val Number.pxInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Number.px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Points are 1/72 inch, scaled by the screen's xdpi.
 */
val Number.ptInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Number.pt: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * A null scale means 2 decimals; HALF_UP turns 2.345 into 2.35.
 */
fun scale(bd: BigDecimal, scale: Int? = 2): BigDecimal = bd.setScale(scale ?: 2, BigDecimal.ROUND_HALF_UP)

/**
 * A null receiver returns bd; on a tie, bd is returned.
 */
fun BigDecimal?.min(bd: BigDecimal) = this?.let { if (this >= bd) bd else this } ?: bd

fun BigDecimal?.max(bd: BigDecimal) = this?.let { if (this <= bd) bd else this } ?: bd

fun BigDecimal?.div(bd: BigDecimal, scale: Int = 2, mode: Int = BigDecimal.ROUND_HALF_DOWN)
        : BigDecimal {
    if (this == null) {
        return BigDecimal.ZERO
    }
    // HALF_DOWN rounds an exact half down, so 1 divided by 8 gives 0.12. A zero divisor throws
    // ArithmeticException.
    return this.divide(bd, scale, mode)
}

fun Int.getDimenRes(dp: Int): Float {
    val app = MyApplication.getInstance()
    // DimenUtils.get(dp) supplies the resource id; the value comes back in pixels from the
    // application's resources.
    return app.resources.getDimension(DimenUtils.get(dp))
}

fun Double?.max(num: Double, vararg debarNumber: Double?): Double {
    if (this == null) {
        return num
    }
    // Values in debarNumber are skipped, e.g. 0.0.max(5.0, 0.0) returns 5.0, and 5.0.max(0.0, 0.0)
    // returns 5.0.
    if (this in debarNumber) {
        return num
    }
    if (num in debarNumber) {
        return this
    }
    return this.coerceAtLeast(num)
}

fun Double?.min(num: Double, vararg debarNumber: Double?): Double {
    if (this == null) {
        return num
    }
    // Same exclusion rules as max, then the smaller value wins.
    if (this in debarNumber) {
        return num
    }
    if (num in debarNumber) {
        return this
    }
    return this.coerceAtMost(num)
}

fun Double.limit(min: Double, max: Double): Double {
    // Clamps into [min, max], e.g. 12.0.limit(0.0, 10.0) gives 10.0.
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

fun Float.limit(min: Float, max: Float): Float {
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

fun Int.limit(min: Int, max: Int): Int {
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

fun Long.limit(min: Long, max: Long): Long {
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

fun Double.range(from: Double, to: Double): Boolean {
    // Both ends are included, so 10.0.range(0.0, 10.0) is true.
    return this in from..to
}

fun Float.range(from: Float, to: Float): Boolean {
    return this in from..to
}

fun Int.range(from: Int, to: Int): Boolean {
    return this in from..to
}

fun Long.range(from: Long, to: Long): Boolean {
    return this in from..to
}
