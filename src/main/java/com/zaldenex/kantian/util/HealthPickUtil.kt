/*
 * Reads a text file from the app's assets into one string.
 */
package com.zaldenex.kantian.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object HealthPickUtil {
    /**
     * 指定的 配置数据路径
     */
    @JvmStatic
    fun loadFromAssets(context: Context , path: String): String {
        // Any IOException, such as a missing asset, yields an empty string.
        return try {
            val inputStream = context.assets.open(path)
            val stringBuilder = StringBuilder()
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // readLine drops line breaks, so the lines are joined with no separator.
                    stringBuilder.append(line)
                }
            }
            stringBuilder.toString()
        } catch (e: IOException) {
            ""
        }
    }
}
