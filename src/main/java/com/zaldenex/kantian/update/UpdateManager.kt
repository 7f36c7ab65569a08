/*
 * Runs the app's self-update flow: it fetches version info from the server, reports the check to
 * an UpdateListener, and drives a DownloadDialog through downloading and installing the APK. One
 * Handler carries both delayed checks and a 50 ms progress poll, so clearing its queue stops both.
 * Progress flows from DownloadUtils through updateDownloadStatus to both download listeners and
 * the dialog, and reaching 100 percent starts installation. destroy releases the listener,
 * dialogs, download and pending messages.
 */
package com.zaldenex.kantian.update

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.webkit.URLUtil

import com.blankj.utilcode.util.NetworkUtils
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.VersionInfo
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.CommonDialog

import java.io.File

/**
 * Implements UpdateListener itself so each check result first passes through its own overrides,
 * which forward to updateListener and then store the version or retry.
 */
class UpdateManager(val activity: Activity) : UpdateListener {
    companion object {
        private const val TAG = "UpdateManager"
        private const val DOWNLOAD_PROGRESS = 100
    }

    private val appUpdateUtils by lazy { DownloadUtils(activity) }
    private var downloadId: Long = 0
    private val innerDownloadListener by lazy { SimpleDownloadListener() }
    var updateListener: UpdateListener? = null
    var downloadListener: DownloadListener? = null
    private var permissionDialog: CommonDialog? = null
    private var downloadDialog: DownloadDialog? = null
    private var versionInfo: VersionInfo? = null
    /**
     * Guards against overlapping requests; both network callbacks clear it.
     */
    private var checking = false
    /**
     * Set on the first failure and never cleared, so a failed check is retried at most once per
     * instance.
     */
    private var retryCheckUpdate = false

    // polls the download progress until the download completes
    private val handler = Handler {
        if (it.what == DOWNLOAD_PROGRESS) updateDownloadStatus()
        false
    }

    @JvmOverloads
    fun checkUpdate(isManual: Boolean?, delayed: Long? = 0L) {
        val delay = delayed ?: 0L
        if (delay > 0L) {
            // Posted on the shared handler, so a later showUpdateDialog or destroy drops a pending
            // check.
            handler.postDelayed({ getVersionInfo(isManual == true) }, delay)
        } else {
            getVersionInfo(isManual == true)
        }
    }

    private fun getVersionInfo(isManual: Boolean) {
        // Returns silently, with no callback, while a check is in flight or the device is offline.
        if (checking) return
        if (!NetworkUtils.isConnected()) return
        onCheckStart(isManual)
        checking = true
        Mlog.defaultApi().getVersionData(45)
            .enqueue(object : BaseCallback<UncheckedResult<VersionInfo>>() {
                override fun onResponse(body: UncheckedResult<VersionInfo>) {
                    checking = false
                    // A null result clears the flag but reports neither success nor failure.
                    val versionInfo = body.result ?: return
                    onCheckSuccess(isManual, versionInfo)
                }

                override fun onFailure(msg: String) {
                    checking = false
                    onCheckFailed(isManual, msg)
                }
            })
    }

    fun setOnUpdateListener(updateListener: UpdateListener?) {
        this.updateListener = updateListener
    }

    override fun onCheckStart(isManual: Boolean, delayed: Long?) {
        updateListener?.onCheckStart(isManual, delayed)
    }

    override fun onCheckSuccess(isManual: Boolean, versionInfo: VersionInfo) {
        updateListener?.onCheckSuccess(isManual, versionInfo)
        // Keeps the info only when it offers an update, so getVersionInfo() otherwise returns
        // null.
        this.versionInfo = if (versionInfo.hasUpdate()) versionInfo else null
    }

    override fun onCheckFailed(isManual: Boolean, msg: String) {
        updateListener?.onCheckFailed(isManual, msg)
        if (!retryCheckUpdate){
            retryCheckUpdate = true
            // The retry runs without delay and, if it fails too, only reports the failure.
            checkUpdate(isManual)
        }
    }

    fun showUpdateDialog(versionInfo: VersionInfo, download: Boolean? = null) {
        if (downloadDialog?.isShowing == true) return
        // Stops any progress poll or delayed check, then deletes a leftover APK so install cannot
        // pick up an old file.
        handler.removeCallbacksAndMessages(null)
        val apkFile = getApkFile()
        if (apkFile.exists()) apkFile.delete()
        val dialog = DownloadDialog(activity)
        downloadDialog = dialog
        dialog.apply {
            onUpdate { this@UpdateManager.downloadApk(versionInfo.apkUrl) }
            onInstall { this@UpdateManager.installApk() }
            onCancel { this@UpdateManager.cancelDownload(versionInfo) }
            onClose {
                AppCache.updateApkUrl = versionInfo.apkUrl
                this@UpdateManager.destroy()
            }
            // With download set to true, the download starts before the dialog is shown.
            if (download == true) this@UpdateManager.downloadApk(versionInfo.apkUrl)
            setData(versionInfo)
            show()
        }
    }

    private fun cancelDownload(versionInfo: VersionInfo) {
        AppCache.updateApkUrl = versionInfo.apkUrl
        appUpdateUtils.cancel()
    }

    private fun downloadApk(url: String) {
        if (!URLUtil.isNetworkUrl(url)) {
            showToast("下载地址无效")
            return
        }
        innerDownloadListener.onDownloadInit(activity)
        downloadListener?.onDownloadInit(activity)
        appUpdateUtils.download(url)
        handler.sendEmptyMessageDelayed(DOWNLOAD_PROGRESS, 0)
    }

    private fun updateDownloadStatus() {
        val progress = appUpdateUtils.getProgress()
        val progressInt = progress.toInt()
        innerDownloadListener.onDownloading(progressInt)
        downloadListener?.onDownloading(progressInt)
        downloadDialog?.setProgress(progressInt)
        // Callbacks get truncated progress, so 99.7 reports 99, but completion needs the float to
        // reach 100.
        if (progress < 100f) {
            handler.sendEmptyMessageDelayed(DOWNLOAD_PROGRESS, 50L)
            return
        }
        innerDownloadListener.onDownloadSuccess(getApkFile())
        downloadListener?.onDownloadSuccess(getApkFile())
        handler.removeCallbacksAndMessages(null)
        installApk()
    }

    private fun getApkFile(): File {
        return appUpdateUtils.getApkFile()
    }

    private fun installApk() {
        val apkFile = getApkFile()
        if (apkFile.exists()) {
            // Size in MB cut to one decimal: 5,505,024 bytes times 10 is 55,050,240, divided twice
            // by 1024 gives 52, and over 10.0 gives 5.2.
            log("apk size: ${apkFile.length() * 10 / 1024 / 1024 / 10.0f}MB")
            DownloadUtils.installApk(apkFile)
        } else {
            showToast("APK文件不存在")
        }
    }


    fun canInstall(): Boolean {
        return downloadDialog?.isShowing == true && downloadDialog?.downloadStatus == 2
    }

    fun getVersionInfo(): VersionInfo? {
        // Returns stored info only when its lastVersionCode exceeds 45; with nothing stored the
        // code counts as 0.
        return if ((versionInfo?.lastVersionCode ?: 0) > 45) versionInfo else null
    }

    fun resume(){
        // Retries installation only while the dialog is open and reports status 2.
        if (canInstall()){
            installApk()
        }
    }

    fun destroy() {
        updateListener = null
        permissionDialog?.dismiss()
        downloadDialog?.dismiss()
        appUpdateUtils.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    private fun showToast(msg: String) {
        ToastUtils.showToast(activity, msg)
    }

    private fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
