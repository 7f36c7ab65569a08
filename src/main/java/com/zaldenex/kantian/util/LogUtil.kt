/*
 * Wraps android.util.Log so that verbose, debug and error messages are written only when
 * BuildConfig.isDebug is true. The single-argument overloads always use the fixed tag kantian_log.
 * The tag-plus-vararg overloads join their pieces with single spaces and log them under the
 * caller's tag.
 */
package com.zaldenex.kantian.util

import android.util.Log
import com.zaldenex.kantian.BuildConfig

object LogUtil {
    private const val TAG = "kantian_log"
    /**
     * Read once when the object initialises, so in non-debug builds every method here returns
     * without logging.
     */
    private val isDebug: Boolean = BuildConfig.isDebug
    fun v(msg: String) {
        if (isDebug)
            Log.v(TAG, msg)
    }

    fun v(tag: String, vararg msg: String) {
        if (isDebug) {
            var logTemp = ""
            // For example, ("a","b","c") becomes "a b c", and an empty vararg logs an empty
            // message. The d and e overloads below repeat this joining loop.
            for ((index, item) in msg.withIndex()) {
                logTemp += if (index == 0) {
                    item
                } else {
                    " $item"
                }

            }
            Log.v(tag, logTemp)
        }
    }

    fun d(msg: String) {
        if (isDebug)
            Log.d(TAG, msg)
    }

    fun d(tag: String, vararg msg: String) {
        if (isDebug) {
            var logTemp = ""
            for ((index, item) in msg.withIndex()) {
                logTemp += if (index == 0) {
                    item
                } else {
                    " $item"
                }

            }
            Log.d(tag, logTemp)
        }
    }

    fun e(msg: String) {
        if (isDebug)
            Log.e(TAG, msg)
    }

    fun e(tag: String, vararg msg: String) {
        if (isDebug) {
            var logTemp = ""
            for ((index, item) in msg.withIndex()) {
                logTemp += if (index == 0) {
                    item
                } else {
                    " $item"
                }

            }
            Log.e(tag, logTemp)
        }
    }
}
