/*
 * Asks for location permissions and shows a prompt dialog before asking. show checks which of the
 * given permissions are denied; if any are, it shows a dialog whose buttons close it, hand over to
 * manual entry, or request the permissions, and otherwise it calls confirmCallback at once.
 * showNew requests the denied permissions directly instead of showing the dialog. Both methods and
 * dismiss share the single dialog field, so only the most recently created dialog can be closed
 * through this class.
 */
package com.zaldenex.kantian.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.hjq.permissions.XXPermissions
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogLocationAlertBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.setHorizontalFill
import org.jetbrains.anko.sdk27.coroutines.onClick

class LocationAlertHelper {

    /**
     * Set to the same activity as the public activity property, but only openPermissionSetting
     * reads it, so reassigning activity later does not change this one.
     */
    private var mActivity: Activity

    var activity: Activity
    /**
     * Holds the last dialog created by dialogTask; it stays null until a dialog has been shown.
     */
    private var dialog: AlertDialog? = null

    constructor(activity: Activity){
        this.mActivity = activity
        this.activity = activity
    }

    //打开小米安全中心
    private fun openPermissionSetting() {
        try {
            val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
            localIntent.putExtra("extra_pkgname", mActivity.packageName)
            localIntent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            // If no activity matches this explicit component, startActivityForResult throws and
            // the catch only prints the stack trace, so the caller sees nothing happen; the result
            // arrives with request code 100.
            mActivity.startActivityForResult(localIntent, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * confirmCallback runs only when every permission is granted, either already or after the
     * request; a partial grant calls no callback. openLocationCallback changes what the confirm
     * button does.
     */
    fun show(permissions:List<String>,confirmCallback:(()->Unit)?=null,manualCallback:(()->Unit)?=null,openLocationCallback:(()->Unit)?=null){
        fun requestTask(){
            val brand = Build.BRAND
            XXPermissions.with(activity)
                .permission(permissions)
                .request { _, all ->
                    if(all){
                        confirmCallback?.invoke()
                    }
                }
        }
        fun dialogTask(){
            //定义dialog
            val layoutBinding=activity.binding<DialogLocationAlertBinding>(R.layout.dialog_location_alert)
            layoutBinding.apply {
                tvTitle.text = "开启定位服务"
                tvContent.text="开启定位，获取您附近的精准天气及预警信息，您也可以手动添加城市。"
                tvClose.onClick {
                    dialog?.dismiss()
                }
                tvManual.onClick {
                    dialog?.dismiss()
                    manualCallback?.invoke()
                }
                tvConfirm.onClick {

                    // With openLocationCallback given and GPS off, confirm closes the dialog and
                    // hands over without requesting permissions. Otherwise it requests the
                    // permissions and closes the dialog.
                    if (openLocationCallback != null) {
                        if (!getGpsStatus(MyApplication.getContext())) {
                            dialog?.dismiss()
                            openLocationCallback.invoke()
                        } else {
                            requestTask()
                            dialog?.dismiss()
                        }
                    } else {
                        requestTask()
                        dialog?.dismiss()
                    }
                }
            }
            // Closes any earlier dialog before the field is overwritten, since its reference would
            // otherwise be lost while it stays on screen.
            dialog?.dismiss()

            dialog= AlertDialog.Builder(activity)
                .setView(layoutBinding.root)
                .create()
                .apply {
                    // Cancelling by tapping outside closes the dialog without calling any
                    // callback.
                    setCanceledOnTouchOutside(true)
                    show()
                    setHorizontalFill()
                }
            // The 300 dp width is set after show and after setHorizontalFill, so for width it
            // overrides whatever those steps set.
            var layoutParams=dialog?.window?.attributes
            layoutParams?.width=DensityUtil.dpToPx(activity,300)
            dialog?.window?.setAttributes(layoutParams)
        }
        /*如果没有被授权 显示采集数据提示框*/
        val denieds = XXPermissions.getDenied(activity,permissions)
        // getDenied returns the subset still denied; for example, if two permissions are asked and
        // both are granted, the list is empty and the dialog is skipped.
        if(denieds.isNotEmpty()){
            dialogTask()
        }else{
            confirmCallback?.invoke()
        }
    }


    ///判断gps是否打开
    private fun getGpsStatus(ctx: Context): Boolean {
        val locationManager: android.location.LocationManager =
            ctx.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Checks only the "gps" provider, so this returns false when GPS is off, even if other
        // location providers are on.
        return locationManager.isProviderEnabled("gps")
    }






    /**
     * Like show, but with denied permissions it calls requestTask straight away, and
     * confirmCallback still fires only when all permissions are granted.
     */
    fun showNew(permissions:List<String>,confirmCallback:(()->Unit)?=null,manualCallback:(()->Unit)?=null){
        fun requestTask(){
            XXPermissions.with(activity)
                .permission(permissions)
                .request { _, all ->
                    if(all){
                        confirmCallback?.invoke()
                    }
                }
        }
        fun dialogTask(){
            //定义dialog
            val layoutBinding=activity.binding<DialogLocationAlertBinding>(R.layout.dialog_location_alert)
            layoutBinding.apply {
                tvTitle.text = "开启定位服务"
                tvContent.text="开启定位，获取您附近的精准天气及预警信息，您也可以手动添加城市。"
                tvClose.onClick {
                    dialog?.dismiss()
                }
                tvManual.onClick {
                    dialog?.dismiss()
                    manualCallback?.invoke()
                }
                tvConfirm.onClick {
                    requestTask()
                    dialog?.dismiss()
                }
            }
            dialog?.dismiss()

            dialog= AlertDialog.Builder(activity)
                .setView(layoutBinding.root)
                .create()
                .apply {
                    setCanceledOnTouchOutside(true)
                    show()
                    setHorizontalFill()
                }
        }
        /*如果没有被授权 直接申请权限*/
        val denieds = XXPermissions.getDenied(activity,permissions)
        if(denieds.isNotEmpty()){
            requestTask()
        }else{
            confirmCallback?.invoke()
        }
    }

    /**
     * Closes only the dialog currently stored in the field and does nothing if none has been
     * created.
     */
    fun dismiss(){
        dialog?.dismiss()
    }

}
