/*
 * Wires the Bugly upgrade SDK into the app and drives its upgrade dialog. init sets Beta's check
 * timing, dialog layout and listeners, then starts Bugly. When the SDK builds the dialog, the UI
 * lifecycle listener stores the dialog's views in this object's fields and registers the download
 * listener, which switches between the button footer and the progress footer as the download
 * status changes; onDestroy unregisters it. The first "no new version" result starts one retry
 * check, and only a later manual result shows the up-to-date toast. Manual checks log the cached
 * upgrade info, then need a network connection and storage permission before asking Beta to check.
 */
package com.zaldenex.kantian.update

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import com.tencent.bugly.beta.ui.UILifecycleListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.bugly.crashreport.CrashReport
import com.zaldenex.kantian.R
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.view.ToastUtil

/**
 * Bugly版本更新管理类
 */
class BuglyUpdateManager : BaseUpdateManager() {

    /**
     * Starts as 30dp in pixels; the dialog's onCreate replaces it with the value of the dimen_30dp
     * resource.
     */
    var parentViewMinWidth = SizeUtils.dp2px(30f)
    private val pad = SizeUtils.dp2px(20f)

    /**
     * Set by init and used as the toast context when a manual check finds no new version.
     */
    var context: Context? = null

    /**
     * Becomes true when the first no-version result starts a retry; nothing in this class sets it
     * back to false, so each instance retries at most once.
     */
    var retryCheckUpdate = false

    /**
     * These view fields stay null until the dialog's onCreate fills them, so every use goes
     * through a safe call and does nothing before then.
     */
    var tvTitle: TextView? = null
    var tvVersionName: TextView? = null
    var tvVersionDesc: TextView? = null
    var btCancel: TextView? = null
    var btConfirm: TextView? = null

    var ivBackground: ImageView? = null     //背景图
    var llFooter1: View? = null             //下载按钮
    var llFooter2: View? = null             //进度条按钮
    var progressBar: ProgressBar? = null    //下载进度
    var tvProgress: TextView? = null        //进度文字信息

    /**
     * isUpdateDialogOnCreate lives here, so it is shared by all instances: it is true from the
     * dialog's onCreate until its onDestroy.
     */
    companion object {

        private const val TAG = "BuglyUpdateManager"

        /* 更新对话框是否已创建 */
        var isUpdateDialogOnCreate = false

        /** 需要用到的存储权限 */
        val PERMISSION_EXTERNAL_STORAGE = arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE)

        /**
         * 获取缓存更新信息
         */
        fun getLocalUpdateInfo(): UpgradeInfo? {
            // Any exception from the SDK is printed and turned into null, so callers treat a
            // failure the same as having no cached upgrade info.
            return try {
                Beta.getUpgradeInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 生命周期监听
     */
    private val uiLifecycleListener: UILifecycleListener<UpgradeInfo> by lazy {
        // Lazy, so the object is built on first access, which is when init hands it to Beta.
        object : UILifecycleListener<UpgradeInfo> {

            override fun onCreate(context: Context, view: View, upgradeInfo: UpgradeInfo?) {
                //设置对话框标题等资源
                tvTitle = view.findViewWithTag<TextView>("beta_title")
                // Text views are found by tag strings and the remaining views by resource id
                // inside dialog_bugly_update_layout.
                tvVersionName = view.findViewWithTag<TextView>("beta_upgrade_info")
                tvVersionDesc = view.findViewWithTag<TextView>("beta_upgrade_feature")
                btCancel = view.findViewWithTag<TextView>("beta_cancel_button")
                btConfirm = view.findViewWithTag<TextView>("beta_confirm_button")
                ivBackground = view.findViewById(R.id.ivBackground)
                llFooter1 = view.findViewById(R.id.llFooter1)
                llFooter2 = view.findViewById(R.id.llFooter2)
                progressBar = view.findViewById(R.id.progressBar)
                tvProgress = view.findViewById(R.id.tvProgress)

                parentViewMinWidth = context.resources.getDimension(R.dimen.dimen_30dp).toInt()
                // The download listener is registered here and unregistered in onDestroy, so it
                // only runs while the dialog's views exist.
                isUpdateDialogOnCreate = true
                //注册下载监听
                Beta.registerDownloadListener(appDownloadListener)
            }

            override fun onStart(context: Context, view: View, upgradeInfo: UpgradeInfo?) {

            }

            /**
             * The texts are written again on every resume; a missing version name falls back to
             * "V1.0.0" and a missing feature text falls back to an empty string.
             */
            override fun onResume(context: Context, view: View, upgradeInfo: UpgradeInfo?) {
                log("MyUILifecycleListener onResume")
                tvTitle?.text = "版本更新"
                tvVersionName?.text = "V${upgradeInfo?.versionName ?: "1.0.0"}"
                tvVersionDesc?.text = upgradeInfo?.newFeature ?: ""
                btCancel?.text = "取消"
                btConfirm?.text = ""
            }

            override fun onPause(context: Context, view: View, upgradeInfo: UpgradeInfo?) {

            }

            override fun onStop(context: Context, view: View, upgradeInfo: UpgradeInfo?) {

            }

            override fun onDestroy(context: Context, view: View, upgradeInfo: UpgradeInfo?) {
                // Clears the shared flag and drops the download listener together, matching what
                // onCreate set up.
                isUpdateDialogOnCreate = false
                Beta.unregisterDownloadListener()
            }
        }

    }

    /**
     * 下载监听
     */
    private val appDownloadListener = object : DownloadListener {
        // All three callbacks go through updateBtn, so the UI follows the task's status rather
        // than which callback fired.
        override fun onReceive(task: DownloadTask) {
            updateBtn(task)
        }

        override fun onCompleted(task: DownloadTask) {
            updateBtn(task)
        }

        override fun onFailed(task: DownloadTask?, code: Int, extMsg: String?) {
            updateBtn(task)
        }

        fun updateBtn(task: DownloadTask?) {
            // Does nothing until onCreate has found the confirm button. A null task or an unlisted
            // status matches no branch and leaves the UI as it is.
            btConfirm?.let {
                when (task?.status) {
                    DownloadTask.INIT, DownloadTask.DELETED, DownloadTask.FAILED -> {
                        setProgressVisible(false)
                        log("下载初始化")
                    }
                    DownloadTask.PAUSED -> {
                        setProgressVisible(false)
                        log("下载已暂停")
                    }
                    DownloadTask.COMPLETE -> {
                        setProgressVisible(false)
                        log("下载已完成")
                    }
                    DownloadTask.DOWNLOADING -> {
                        setProgressVisible(true)
                        // Example: savedLength 2,500,000 and totalLength 10,000,000 give
                        // 250,000,000 / 10,000,000 = 25. Long integer division drops the fraction,
                        // and a total of zero or less gives 0, so there is no division by zero.
                        val progress = if (task.totalLength > 0) task.savedLength * 100 / task.totalLength else 0L
                        log("下载中... $progress%")
                        progressBar?.progress = progress.toInt()
                        tvProgress?.text = "$progress%"
                    }
                }
            }
        }
    }

    /**
     * 初始化
     */
    fun init(context: Context) {
        // Must run before any check, because it sets the Beta fields that are read when Bugly.init
        // starts.
        log("Bugly版本更新SDK初始化...")
        this.context = context
        CrashReport.setIsDevelopmentDevice(context, false)
        //设置apk存储路径
        Beta.storageDir = context.cacheDir
        // The first check waits 2,000 ms, and checks are spaced at least 60,000 ms apart.
        Beta.initDelay = 2 * 1000L
        Beta.upgradeCheckPeriod = 60 * 1000L
        Beta.autoCheckUpgrade = true     //APP启动自动检查更新
        Beta.autoInit = true    //自动初始化
        Beta.canShowApkInfo = false//弹窗是否展示新版本信息
        Beta.autoDownloadOnWifi = false//在wifi环境下自动下载
        Beta.showInterruptedStrategy = true
        Beta.enableNotification = false
        Beta.enableHotfix = false
        Beta.largeIconId = R.mipmap.ic_launcher1
        Beta.smallIconId = R.mipmap.ic_launcher1
        Beta.upgradeDialogLayoutId = R.layout.dialog_bugly_update_layout
        // Both listeners are assigned before Bugly.init, so the first automatic check already
        // reports through them.
        Beta.upgradeDialogLifecycleListener = uiLifecycleListener
        Beta.upgradeStateListener = upgradeStateListener
        Beta.strUpgradeDialogContinueBtn = "立即更新"
        //配置bugly
        val strategy = BuglyStrategy()
        strategy.setAppChannel("qh360")
        // Passes the application context, so the SDK holds no reference to an Activity.
        Bugly.init(context.applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * Bugly自动更新检查监听
     */
    private val upgradeStateListener: UpgradeStateListener by lazy {
        object : UpgradeStateListener {

            override fun onUpgradeSuccess(isManualUpgrade: Boolean) {
                log("onUpgradeSuccess 更新成功")
            }

            override fun onUpgradeFailed(isManualUpgrade: Boolean) {
                log("onUpgradeFailed 更新失败")
            }

            override fun onUpgrading(isManualUpgrade: Boolean) {
                log("onUpgrading 正在更新")
            }

            override fun onDownloadCompleted(isManualUpgrade: Boolean) {
                log("onDownloadCompleted")
            }

            /**
             * The first no-version result only starts one more automatic check. After that retry,
             * only a manual check tells the user that the app is already up to date.
             */
            override fun onUpgradeNoVersion(isManualUpgrade: Boolean) {
                log("onUpgradeNoVersion 没有更新 isManual=$isManualUpgrade")
                if (!retryCheckUpdate) {
                    log("onUpgradeNoVersion 正在重试..")
                    retryCheckUpdate = true
                    autoCheckUpdate()
                } else {
                    if (isManualUpgrade) {
                        ToastUtils.showToast(context, "已是最新版本")
                    }
                }
            }
        }

    }

    /**
     * 自动检查使用Bugly更新
     */
    override fun autoCheckUpdate(isAlert:Boolean?) {
        //有更新,弹出提示信息
        if (isAlert != false && Beta.getUpgradeInfo() != null) {
            // Reached when isAlert is null or true and Beta already holds upgrade info; a null
            // isAlert counts as true.
            log("autoCheckUpdateNoDialog 有更新")
            Beta.checkUpgrade(true, false)
        } else {
            // Every other case, including isAlert false or no cached info, checks with both flags
            // false.
            Beta.checkUpgrade(false, false)
        }
    }

    /**
     * 成功获取权限之后检查更新
     */
    override fun manualCheckUpdate(context: Context) {
        // Logs the cached info first, so it is written even when the device is offline.
        printUpdateInfo(context,getLocalUpdateInfo())
        // When offline, shows the network error dialog and returns before any permission request.
        if (!NetworkUtils.isConnected()) {
            showNetErrorDialog(context)
            return
        }
        XXPermissions.with(context)
                .permission(*PERMISSION_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            log("手动更新 获取权限成功")
                        } else {
                            log("手动更新 获取部分权限成功，但部分权限未正常授予")
                        }
                        // The check runs even when only some of the storage permissions were
                        // granted.
                        Beta.checkUpgrade()
                    }

                    // A permanent denial only shows a toast pointing to settings; any other denial
                    // shows the permission dialog so the user can be asked again.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            log("手动更新 被永久拒绝授权，请手动授权")
                            // 提示用户前往设置界面去进行权限授权
                            ToastUtil.showCus(context, "存储读写权限已被永久拒绝，请到设置里手动开启")
                        } else {
                            log("手动更新 获取权限失败")
                            showPermissionDialog(context,*PERMISSION_EXTERNAL_STORAGE)
                        }
                    }
                })
    }

    /**
     * 设置下载进度 是否可见
     */
    internal fun setProgressVisible(visible: Boolean) {
        // The two footers always take opposite states: the download button row is shown when the
        // progress row is hidden, and the other way round.
        val footer1Visible = if (visible) View.GONE else View.VISIBLE
        val footer2Visible = if (visible) View.VISIBLE else View.GONE
        llFooter1?.let {
            // Sets the visibility only when it differs, so repeated progress callbacks do not
            // reset it each time.
            if (it.visibility != footer1Visible) {
                it.visibility = footer1Visible
            }
        }
        llFooter2?.let {
            if (it.visibility != footer2Visible) {
                it.visibility = footer2Visible
            }
        }
    }

    /** 输出更新信息 */
    private fun printUpdateInfo(context: Context?,upgradeInfo: UpgradeInfo?) {
        // Builds one multi-line log message; when there is no upgrade info it logs only the header
        // followed by "null".
        val sb = StringBuilder()
        sb.append("本地缓存版本信息: ")
        if (upgradeInfo == null) {
            sb.append("null")
        } else {
            sb.append("\nid: ").append(upgradeInfo.id)
            sb.append("\n标题: ").append(upgradeInfo.title)
            sb.append("\n升级说明: ").append(upgradeInfo.newFeature)
            sb.append("\nversionCode: ").append(upgradeInfo.versionCode)
            sb.append("\nversionName: ").append(upgradeInfo.versionName)
            sb.append("\n发布时间: ").append(upgradeInfo.publishTime)
            sb.append("\n安装包Md5: ").append(upgradeInfo.apkMd5)
            sb.append("\n安装包下载地址: ").append(upgradeInfo.apkUrl)
            sb.append("\n安装包大小: ").append(upgradeInfo.fileSize)
            sb.append("\n弹窗间隔（ms）: ").append(upgradeInfo.popInterval)
            sb.append("\n弹窗次数: ").append(upgradeInfo.popTimes)
            sb.append("\n发布类型（0:测试 1:正式）: ").append(upgradeInfo.publishType)
            sb.append("\n弹窗类型（1:建议 2:强制 3:手工）: ").append(upgradeInfo.upgradeType)
        }
        val msg = sb.toString()
        log(msg)
    }

    /**
     * Every message from this class goes to logcat at info level under TAG.
     */
    internal fun log(msg: String) {
        Log.i(TAG, msg)
    }

}
