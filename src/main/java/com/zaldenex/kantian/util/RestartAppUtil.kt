/*
 * Asks AppStatusManager for a status code, logs it together with the current activity's short
 * class name, and opens StartPageActivity only when the code is -1; every other code just logs.
 */
package com.zaldenex.kantian.util

import android.app.Activity
import android.content.Intent
import com.zaldenex.kantian.ui.StartPageActivity

object RestartAppUtil {
    fun checkAppStatus(activity: Activity) {
        val appStatus = AppStatusManager.getAppStatus()
        LogUtil.e(
            "add_tag",
            "app当前状态=======${if (appStatus == -1) "APP进程被回收" else "APP未发生进程回收"}==当前页面======="+activity.componentName.shortClassName
        )
        if (appStatus==-1){
            toStartPage(activity)
        }
    }



    /**
     * A plain intent with no flags, so the calling activity stays on the back stack; System.gc
     * only requests a collection.
     */
    private fun toStartPage(activity: Activity) {
        val intent = Intent(activity, StartPageActivity::class.java)
        activity.startActivity(intent)
        System.gc()
    }

}
