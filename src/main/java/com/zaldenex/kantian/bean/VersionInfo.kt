/*
 * Carries release details; hasUpdate reads only lastVersionCode and ignores updateFlag and
 * isLastVersion.
 */
package com.zaldenex.kantian.bean

data class VersionInfo(
    val platform: Int,
    var updateFlag: Int,
    var isLastVersion: Int,
    var lastVersionCode: Int,
    var lastVersion: String,
    var note: String,
    var releaseTime: String,
    var apkUrl: String
) {
    /**
     * 新版本版本号如果比目前版本高 则认为有更新
     */
    fun hasUpdate(): Boolean {
        // For example, 46 yields true and 45 yields false.
        return lastVersionCode > 45
    }
}
