/*
 * Kotlin extension helpers used across the app: list copying and trimming, conversion between
 * "lon,lat" strings and AMap coordinate types, countdown timers tied to an Activity, shortcuts
 * that open system settings or the store page, posting runnables on the window's decor view, and
 * reformatting time strings. Coordinate formatting rounds each half through scale() from
 * NumberExt, which defaults to two decimals. Many helpers take a null receiver and return an empty
 * string, null, an empty list or do nothing. The store shortcut, decor-view posts,
 * string-to-coordinate parsing and time formatting catch and print exceptions rather than throw.
 */
package com.zaldenex.kantian.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.callback.SimpleActivityLifecycleCallbacks
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal

fun <VM> getVmClazz(obj: Any): VM {
    // Reads the first type argument of the object's direct generic superclass, so obj's class must
    // extend a parameterized type, or the cast throws ClassCastException.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * 取出每个元素的字段，忽略为null的结果
 */
fun <T, F> Iterable<T>.filterField(
    field: (T) -> F?
): MutableList<F> {
    // Results are kept in iteration order, and null results are dropped, so the list can be
    // shorter than the source.
    val listT = arrayListOf<F>()
    this.forEach {
        field(it)?.apply {
            listT.add(this)
        }
    }
    return listT
}

fun <T> Collection<T>.copy(): MutableList<T> {
    // Shallow copy: the new list holds the same element references.
    val temp = arrayListOf<T>()
    temp.addAll(this)
    return temp
}

fun String?.toLonLatString(scale: Int? = 2): String {
    return this?.let { str ->
        val ll = str.split(",")
        // The parts are not trimmed and go straight to BigDecimal, e.g. "120.12345,30.5" gives
        // "120.12,30.50". Input with other than two parts gives "", and a part BigDecimal can't
        // parse throws.
        if (ll.size == 2) {
            "${scale(BigDecimal(ll[0]), scale)},${scale(BigDecimal(ll[1]), scale)}"
        } else ""
    } ?: ""
}

fun String?.toLatLng(): LatLng? {
    this?.split(",")?.apply {
        if (this.size == 2) {
            try {
                val lonStr = this[1].trim()
                val latStr = this[0].trim()
                if (lonStr.isNotEmpty() && latStr.isNotEmpty()) {
                    // The second comma part becomes LatLng's first (latitude) argument and the
                    // first part its second, so "120.1,30.2" gives LatLng(30.2, 120.1). Parse
                    // failures are printed and fall through to null.
                    return LatLng(BigDecimal(lonStr).toDouble(), BigDecimal(latStr).toDouble())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

fun String?.toLatLonPoint(): LatLonPoint? {
    this?.split(",")?.apply {
        if (this.size == 2) {
            try {
                val lonStr = this[1].trim()
                val latStr = this[0].trim()
                if (lonStr.isNotEmpty() && latStr.isNotEmpty()) {
                    // Same part order as toLatLng, passed to LatLonPoint's (latitude, longitude)
                    // constructor.
                    return LatLonPoint(BigDecimal(lonStr).toDouble(), BigDecimal(latStr).toDouble())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

fun Location?.toLonLatString(scale: Int? = 2): String = this?.let {
    // Longitude comes first, matching the string parsers. BigDecimal(double) keeps the double's
    // exact binary value before rounding.
    return "${scale(BigDecimal(this.longitude), scale)},${scale(BigDecimal(this.latitude), scale)}"
} ?: ""

fun LatLonPoint?.toLonLatString(scale: Int? = 2): String = this?.let {
    return "${scale(BigDecimal(this.longitude), scale)},${scale(BigDecimal(this.latitude), scale)}"
} ?: ""

fun LatLonPoint?.reverse(): String = this?.let {
    // Unlike toLonLatString, the raw doubles are written without rounding.
    return "${this.longitude},${this.latitude}"
} ?: ""

fun List<Double>?.toLonLatString(scale: Int? = 2): String = this?.let {
    // A missing index falls back to 0.0, so an empty list gives "0.00,0.00".
    return "${scale(BigDecimal(this.get(0, 0.0)), scale)},${
        scale(BigDecimal(this.get(1, 0.0)), scale)
    }"
} ?: ""

/**
 * 获取集合中的元素
 *
 * @param index
 * @param def
 */
fun <T> List<T>?.get(index: Int, def: T): T {
    this?.apply {
        // getOrNull also returns null for a stored null element, so def is returned in that case
        // too.
        this.getOrNull(index)?.let {
            return it
        }
    }
    return def
}

/**
 * 保留尾部
 */
fun <T> MutableList<T>.keepLast(max: Int): MutableList<T> {
    // Drops from the front in place until at most max remain, e.g. size 5 and max 3 keeps the last
    // three. A max of zero or less empties the list.
    while (this.isNotEmpty() && this.size > max) {
        this.removeFirst()
    }
    return this
}

/**
 * 保留头部
 */
fun <T> MutableList<T>.keepFirst(max: Int): MutableList<T> {
    // Drops from the end in place, keeping the first max elements.
    while (this.isNotEmpty() && this.size > max) {
        this.removeLast()
    }
    return this
}

/**
 * Returns a list containing first [size] elements.
 */
fun <T> List<T>?.takeFirst(size: Int): List<T> {
    var i = 0
    return arrayListOf<T>().apply {
        // Walks the whole list but copies only while i < size; a null receiver or size <= 0 gives
        // an empty list.
        this@takeFirst?.forEach {
            if (i < size) {
                this.add(it)
            }
            i++
        }
    }
}

fun Activity.timer(
    total: Long,
    interval: Long,
    tickBlock: () -> Boolean,
    finishBlock: () -> Unit
): CountDownTimer {
    // The timer is returned unstarted, so the caller must call start().
    val timer = object : CountDownTimer(total, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // A true result from tickBlock ends the countdown early through the same onFinish
            // path.
            if (tickBlock()) {
                onFinish()
            }
        }

        override fun onFinish() {
            finishBlock()
            // cancel() after finishBlock stops further ticks when onFinish was reached early from
            // onTick.
            cancel()
        }
    }
    // Cancels the timer and removes this callback when the application reports this activity
    // destroyed.
    application.registerActivityLifecycleCallbacks(object :
        SimpleActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // The callbacks object hears every activity, so only this timer's own activity is
            // acted on.
            if (activity !== this@timer) return
            activity.application.unregisterActivityLifecycleCallbacks(this)
            timer.cancel()
        }
    })
    return timer
}

fun Activity.timerN(
    total: Long,
    interval: Long,
    tickBlock: () -> Boolean,
    finishBlock: () -> Unit
): CountDownTimer {
    val timer = object : CountDownTimer(total, interval) {
        // Ticks do nothing here; only finishBlock runs, when the countdown ends.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            finishBlock()
            cancel()
        }
    }
    return timer
}

fun Context?.openSettingsApplicationDetails() {
    this?.apply {
        val intent = Intent().apply {
            // NEW_TASK lets this start from a non-Activity context such as the application.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package" URI points the details screen at this app's own package.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }
}

fun Context?.openSettingLocationSource() {
    this?.apply {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }
}

fun Context?.openSettingNetwork(): Unit? = this?.run {
    // Returns null when the receiver is null and Unit once the activity has started.
    startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Activity?.openSettingNetwork(): Unit? = this?.baseContext.openSettingNetwork()

/**
 * A detached fragment has a null context, so this does nothing.
 */
fun Fragment?.openSettingNetwork(): Unit? = this?.context.openSettingNetwork()

fun Activity.openAppStoreDetails() {
    this.baseContext.openAppStoreDetails()
}

fun Fragment.openAppStoreDetails() {
    this.context.openAppStoreDetails()
}

fun Context?.openAppStoreDetails() {
    this?.apply {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("market://details?id=${packageName}")
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 在DecorView上延时执行runnable
 */
fun Activity.postDelayed(runnable: Runnable, delay: Long = 0L) {
    try {
        // Posting through the decor view runs the runnable on the main thread after delay
        // milliseconds.
        window.decorView.postDelayed(runnable, delay)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 在所属Activity的DecorView上延时执行runnable
 */
fun Fragment.postDelayed(runnable: Runnable, delay: Long = 0L) {
    try {
        // Does nothing when the fragment has no activity or window.
        activity?.window?.decorView?.postDelayed(runnable, delay)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.removeCallback(runnable: Runnable) {
    try {
        // Removes pending posts of this same runnable instance made through the Activity's
        // postDelayed.
        window.decorView.removeCallbacks(runnable)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 转换时间格式
 */
fun String?.formatTime(
    fromPattern: String,
    toPattern: String
): String {
    var newTime = ""
    try {
        // Null, empty or unparseable input all give "", e.g. a value that doesn't match
        // fromPattern.
        if (!this.isNullOrEmpty()) {
            val oldTime = TimeUtils.string2Date(this, fromPattern)
            newTime = TimeUtils.date2String(oldTime, toPattern)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newTime
}

/**
 * Both null and false select no.
 */
fun <T> Boolean?.isTrue(yes: T, no: T): T = if (this == true) yes else no

public inline fun <T : CharSequence?> T.ifNullOrEmpty(def: () -> T): T =
    if (this == null || this.isEmpty()) def() else this

public inline fun <T : CharSequence?> T.ifNullOrBlank(def: () -> T): T =
    if (this == null || this.isBlank()) def() else this

/**
 * The extension formatTime compiles to the same JVM signature, so this one needs its own JVM name.
 */
@JvmName("formatTimeOf")
fun formatTime(time: String?, fromPattern: String, toPattern: String): String =
    time.formatTime(fromPattern, toPattern)
