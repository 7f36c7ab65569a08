/*
 * Callbacks for an APK download: setup, integer progress, the finished file, failure.
 */
package com.zaldenex.kantian.update

import android.app.Activity

import java.io.File

interface DownloadListener {
    fun onDownloadInit(activity: Activity)
    fun onDownloading(progress: Int)
    fun onDownloadSuccess(apkFile: File)
    fun onDownloadFailed()
}
