/*
 * Provides a base for update checkers that shows error and permission dialogs, each with a retry
 * button. Subclasses supply the two check methods. Retrying the network dialog calls
 * manualCheckUpdate, while retrying the permission dialog asks for the given permissions again.
 */
package com.zaldenex.kantian.update

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.zaldenex.kantian.view.CommonDialog

abstract class BaseUpdateManager {
    abstract fun autoCheckUpdate(isAlert: Boolean? = false)

    abstract fun manualCheckUpdate(context: Context)

    /**
     * Keeps the last dialog shown so that each new dialog first dismisses the previous one.
     */
    private var mDialog: CommonDialog? = null
    fun showNetErrorDialog(context: Context) {
        mDialog?.dismiss()
        CommonDialog(context).apply {
            this.setCancelable(false)
            this.dismissOnClick()
            this.setContent("网络异常")
            this.setConfirmText("重试").onConfirm { manualCheckUpdate(context) }
            this.show()
        }.also { mDialog = it }
    }

    fun showPermissionDialog(context: Context, vararg permission: String) {
        mDialog?.dismiss()
        CommonDialog(context).apply {
            this.setContent("未获取SD卡存储空间权限，需要该权限存储更新信息，请先授权！")
            this.dismissOnClick()
            this.setConfirmText("重试").onConfirm { requestPermissions(context, *permission) }
            this.show()
        }.also { mDialog = it }
    }

    fun requestPermissions(context: Context, vararg permission: String) {
        // The context must be an Activity, or the cast throws. Request code 1 is returned to that
        // Activity's permission result callback.
        ActivityCompat.requestPermissions(context as Activity, permission, 1)
    }


}
