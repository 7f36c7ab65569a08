/*
 * Holds the analytics key and reads the channel name from manifest meta-data.
 */
package com.zaldenex.kantian.util

const val UM_APP_KEY = "YOUR_UMENG_APP_KEY" //友盟

object UmUtil {
    /** 渠道名，取自清单的 UMENG_CHANNEL */
    fun getChannelName(context: android.content.Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        // Returns "" when there is no meta-data or no UMENG_CHANNEL entry.
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    }
}
