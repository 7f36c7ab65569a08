/*
 * Implements every download callback as an empty method, so subclasses override only the ones they
 * need.
 */
package com.zaldenex.kantian.update

import android.app.Activity

import java.io.File

open class SimpleDownloadListener:DownloadListener {
    override fun onDownloadInit(activity: Activity) {
    }

    override fun onDownloading(progress: Int) {
    }

    override fun onDownloadSuccess(apkFile: File) {
    }

    override fun onDownloadFailed() {
    }
}
