/*
 * Logs a long message as consecutive 3000-character error entries: 7000 characters give pieces
 * 0–3000, 3000–6000 and 6000–7000.
 */
package com.zaldenex.kantian.util

import android.util.Log

/**
 * 完整打印长日志，按 Logcat 单条上限分段
 */
object LogUtilFull {
    private const val MAX = 3000

    fun e(tag: String, msg: String) {
        var i = 0
        while (i < msg.length) {
            Log.e(tag, msg.substring(i, minOf(i + MAX, msg.length)))
            i += MAX
        }
        // An empty message skips the loop, so it is logged once here.
        if (msg.isEmpty()) Log.e(tag, msg)
    }
}
