/*
 * After a three-second countdown, shows a location alert on whichever activity is currently in
 * front. The alert offers three outcomes, wired to the private callbacks below: success does
 * nothing, one opens the add-city screen, and one opens a dialog pointing to the system location
 * settings. The timer and the dialog are held in fields on the singleton, so they are shared by
 * every caller.
 */
package com.zaldenex.kantian.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import com.zaldenex.kantian.ext.timerN
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.view.CommonDialog

object LocationPermissionUtil {
    /**
     * Each call to startLocationTimer overwrites this reference with the newly started timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only one settings dialog is kept, so repeated prompts replace the previous dialog instead of
     * stacking on top of it.
     */
    private var tempDialog: CommonDialog? = null

    fun startLocationTimer(activity: Activity) {
        countDownTimer = activity.timerN(3000, 1000, {
            return@timerN tickBlock()
        }, {
            timerFinishCallback()
        }).start()
    }

    private fun tickBlock(): Boolean {
        // 不提前停止定时器
        return false
    }

    private fun locationSuccessCallback() {
    }

    /**
     * 定时结束后弹出定位的alert
     */
    private fun timerFinishCallback() {
        // The activity is looked up when the timer finishes, not when startLocationTimer runs, so
        // the alert appears on the screen the user is on by then.
        val mCurrentActivity: Activity = CurrentActivityManager.getInstance().currentActivity
        val locationAlertHelper = LocationAlertHelper(mCurrentActivity)
        // Both fine and coarse permissions are passed. The three lambdas follow in order: success,
        // go to the add-city screen, and open the settings prompt.
        locationAlertHelper.show(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), {
            locationSuccessCallback()
        }, {
            // 前往添加界面
            openCityManagerCallback()
        }, {
            openLocationSettingCallback()
        })
    }

    /**
     * 前往添加界面
     */
    private fun openCityManagerCallback() {
        val mCurrentActivity: Activity = CurrentActivityManager.getInstance().currentActivity
        AddCityActivity.enter(mCurrentActivity, false)
    }

    /**
     * 弹窗选项弹窗打开定位服务
     */
    private fun openLocationSettingCallback() {
        // The previous dialog is dismissed before a new one is built, so a second prompt cannot
        // leave an earlier one orphaned on screen.
        tempDialog?.dismiss()
        val mCurrentActivity: Activity = CurrentActivityManager.getInstance().currentActivity
        tempDialog = CommonDialog.with(mCurrentActivity)
            .setContent("未开启位置信息，是否前往开启？")
            .setConfirmText("去开启")
            .dismissOnClick()
            .onCancel {
                // The activity is read again at click time because the foreground activity may
                // have changed since the dialog was built.
                val context = CurrentActivityManager.getInstance().currentActivity
                ToastUtils.showToast(context, "未开启位置信息，无法使用本服务")
            }
            .onConfirm {
                val mCurrentActivity: Activity =
                    CurrentActivityManager.getInstance().currentActivity
                mCurrentActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        tempDialog?.show()
    }
}
