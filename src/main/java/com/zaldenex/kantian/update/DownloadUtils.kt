/*
 * Wraps the system DownloadManager to fetch one APK to a fixed path in the app's external files
 * directory, and to install it. download enqueues the request and remembers its id. cancel and
 * getProgress then act on that last id, so they must follow a download call to target anything.
 * getApkFile rebuilds the same path the download writes to.
 */
package com.zaldenex.kantian.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.AppUtils

import java.io.File

class DownloadUtils(private val context: Context) {
    companion object {
        private const val DOWNLOAD_DIR = "downloadApk"
        private const val FILE_NAME = "kantian.apk"

        @JvmStatic
        fun installApk(path: String){
            AppUtils.installApp(path)
        }

        @JvmStatic
        fun installApk(file: File){
            AppUtils.installApp(file)
        }
    }


    private val downloadManager: DownloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    private lateinit var request: DownloadManager.Request
    private var downloadId: Long = 0

    /**
     * Each call replaces the stored id, so an earlier download can no longer be cancelled or
     * polled through this object.
     */
    fun download(apkUrl: String): Long {
        request = DownloadManager.Request(Uri.parse(apkUrl))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.allowScanningByMediaScanner()
        request.setDestinationInExternalFilesDir(context, DOWNLOAD_DIR, FILE_NAME)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/vnd.android.package-archive")
        request.setVisibleInDownloadsUi(true)
        downloadId = downloadManager.enqueue(request)
        return downloadId
    }

    fun cancel(){
        downloadManager.remove(downloadId)
    }

    fun getProgress(): Float {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        var progress = 0f
        if (cursor != null && cursor.moveToFirst()) {
            val totalBytesIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val bytesDownloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val totalBytes = cursor.getInt(totalBytesIndex)
            val bytesDownloaded = cursor.getInt(bytesDownloadedIndex)
            // Percent of bytes received: for example, 512 of 2048 bytes gives 25.0. With no
            // matching row the result stays 0.
            progress = bytesDownloaded / (totalBytes * 1.0f) * 100
        }
        cursor?.close()
        return progress
    }

    fun getApkFile(): File {
        // Uses the same directory and name passed to setDestinationInExternalFilesDir in download.
        return File(context.getExternalFilesDir(DOWNLOAD_DIR), FILE_NAME)
    }
}
