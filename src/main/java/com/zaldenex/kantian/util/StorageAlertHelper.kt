/*
 * Shows an explanatory dialog about storage and photo-album permissions and, through
 * XXPermissions, requests those permissions when the user confirms. The permission-aware show
 * overload checks which permissions are still denied. If any are, it opens the dialog, and the
 * dialog's confirm button starts the request. The caller's callback runs only once every requested
 * permission is granted. The other show overloads build the same dialog from the
 * dialog_storage_alert layout and differ only in how the confirm action and button text are
 * supplied. Each overload that builds a dialog first dismisses the one held in powerDialog, then
 * stores the new one there.
 */
package com.zaldenex.kantian.util

import android.app.Activity
import android.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogStorageAlertBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.openSettingsApplicationDetails
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setDimensionRatio
import com.zaldenex.kantian.ext.setHorizontalFill
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Each instance tracks at most one open dialog at a time through powerDialog.
 */
class StorageAlertHelper(var activity: Activity) {

    private val content0 = "为了实现设置头像、反馈问题、保存视频或图片分享，需要获取您的存储和读取相册图片权限，您如果拒绝开启，将无法使用上述功能。"

    private val content1 = "看天需要获取您的存储和读取相册图片权限，用于分享时保存天气图片、视频，天气雷达、云图及超级计算机所有图层可视化录制分享，您如果拒绝开启，将无法使用上述功能。"

    private var powerDialog: AlertDialog? = null
    /**
     * Selects the explanatory text for the two-argument show: 0 picks content0, any other value
     * picks content1, and the default is 1.
     */
    var type = 1
    fun show(
        permissions: List<String>,
        callback: (() -> Unit)? = null
    ) {
        // Named arguments route this call to the permissions/title/content overload below, so it
        // does the denied-permission check instead of showing the dialog directly.
        show(title = "存储 (相册) 权限申请",
             content = if (type == 0) content0 else content1,
             permissions = permissions,
             callback = callback)
    }

    // Explains and requests the permissions only if some are still denied; otherwise runs the callback directly.
    fun show(
        permissions: List<String>,
        title: String,
        content: String,
        callback: (() -> Unit)? = null
    ) {
        // Wrapped in a lambda so the system request starts only when the user taps confirm in the
        // explanatory dialog, not when show is called.
        val requestTask = {
            XXPermissions.with(this.activity)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // A partial grant (all false) runs nothing, so reaching the callback means
                        // every listed permission was granted.
                        if (all) {
                            callback?.invoke()
                        }
                    }

                    // Acts only on a permanent denial (never is true); the settings page opens 300
                    // ms after the toast.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            // If the denied list is empty, getOrNull gives null and the message
                            // ends with the text "null".
                            ToastUtils.showToast(activity, "权限被永久拒绝，请手动打开：" + permissions.getOrNull(0))
                            activity.postDelayed({ activity.openSettingsApplicationDetails() }, 300L)
                        }
                    }
                })
        }
        // With a lambda as the third argument, this resolves to the title/content/callback
        // overload, so confirming the dialog launches requestTask.
        val dialogTask = { show(title, content, requestTask) }
        // Only the still-denied permissions decide whether to explain, but the request itself
        // still passes the full list.
        val denied = XXPermissions.getDenied(activity, permissions)
        if (denied.isNotEmpty()) {
            dialogTask()
        } else {
            callback?.invoke()
        }
    }

    fun show(
        title: String,
        content: String,
        callback: (() -> Unit)? = null
    ) {
        val binding: DialogStorageAlertBinding =
            activity.binding(R.layout.dialog_storage_alert)
        binding.llBody.setDimensionRatio("H, 297:336")
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Cancel only closes the dialog, and the callback is not run.
        binding.tvCancel.onClick {
            powerDialog?.dismiss()
        }
        binding.tvConfirm.onClick {
            // Confirm runs the callback first and closes the dialog afterwards.
            callback?.invoke()
            powerDialog?.dismiss()
        }
        // Closes any dialog left from an earlier show before the field is overwritten, so no
        // earlier dialog stays open untracked.
        powerDialog?.dismiss()
        powerDialog = AlertDialog.Builder(activity).setView(binding.root).create()
        // Touching outside closes the dialog the same way as cancel, without running the callback.
        powerDialog?.setCanceledOnTouchOutside(true)
        powerDialog?.show()
        powerDialog?.setHorizontalFill()
    }


    fun show(
        title: String,
        content: String,
        confirmText: String? = null,
        callback: (() -> Unit)? = null
    ) {
        val binding: DialogStorageAlertBinding =
            activity.binding(R.layout.dialog_storage_alert)
        binding.llBody.setDimensionRatio("H, 297:336")
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.onClick {
            powerDialog?.dismiss()
        }
        binding.tvConfirm.onClick {
            callback?.invoke()
            powerDialog?.dismiss()
        }
        // A null or empty confirmText keeps the button label from the layout.
        if (!confirmText.isNullOrEmpty()) {
            binding.tvConfirm.text = confirmText
        }
        powerDialog?.dismiss()
        powerDialog = AlertDialog.Builder(activity).setView(binding.root).create()
        powerDialog?.setCanceledOnTouchOutside(true)
        powerDialog?.show()
        powerDialog?.setHorizontalFill()
    }

    fun show(
        title: String,
        content: String,
        clickSure: ClickSure
    ) {
        val binding: DialogStorageAlertBinding =
            activity.binding(R.layout.dialog_storage_alert)
        binding.llBody.setDimensionRatio("H, 297:336")
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.onClick {
            powerDialog?.dismiss()
        }
        binding.tvConfirm.onClick {
            // Same flow as the lambda overload, with the confirm action supplied as a ClickSure
            // object.
            clickSure.clickSure()
            powerDialog?.dismiss()
        }
        powerDialog?.dismiss()
        powerDialog = AlertDialog.Builder(activity).setView(binding.root).create()
        powerDialog?.setCanceledOnTouchOutside(true)
        powerDialog?.show()
        powerDialog?.setHorizontalFill()
    }

    /**
     * Closes the current dialog if one exists, and does nothing before the first show.
     */
    fun dismiss() {
        powerDialog?.dismiss()
    }

    /**
     * Single-method callback used by the ClickSure overload of show.
     */
    interface ClickSure {
        fun clickSure()
    }
}
