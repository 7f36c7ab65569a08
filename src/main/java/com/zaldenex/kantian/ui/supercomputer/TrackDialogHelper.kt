/*
 * Builds and shows the tracking-related alert dialogs for one activity: track success, track count
 * limit, not a VIP, expired VIP, and cancel-track confirmation. Each show method inflates a layout
 * binding, fills its texts, images and click handlers, dismisses any dialog already held, then
 * builds and shows a new one. The four status dialogs also start a countdown on one of their
 * buttons. The countdown dismisses the dialog when it runs out, and dismissing the dialog cancels
 * that same countdown. Call onDestroy when the owning activity is destroyed.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.TrackBean
import com.zaldenex.kantian.databinding.DialogTrackCancelBinding
import com.zaldenex.kantian.databinding.DialogTrackStatusBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.setDimensionRatio
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.FontUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.SmartTimer

import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * All dialogs are built with the given activity as their context, and VipActivity.enter is given
 * the same activity.
 */
class TrackDialogHelper(private val activity: BaseMvvmActivity<*, *>) {

    /**
     * The single dialog this helper currently owns. Every show method dismisses it before
     * replacing it, so at most one of these dialogs is on screen.
     */
    private var tempDialog: AlertDialog? = null
    /**
     * The countdown of the most recent status dialog. It stays set after it is cancelled, so it
     * may hold a timer that has already finished.
     */
    private var timer: SmartTimer? = null

    fun showTrackSuccessDialog(cancelCallback: (() -> Unit)? = null) {
        val binding = activity.binding<DialogTrackStatusBinding>(R.layout.dialog_track_status)
        binding.dialogTitle.text = "追踪成功"
        binding.dialogContent.text = "灾害捕手将时刻为您追踪灾害天气"
        binding.dialogBg.setDimensionRatio("H, 307:235")
        binding.dialogIcon.setImageResource(R.drawable.dialog_track_success)
        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogCancel.text = "查看追踪点"
        binding.dialogCancel.textColorResource = R.color.white
        binding.dialogCancel.setBackgroundResource(R.drawable.dialog_btn_bg_blue)
        binding.dialogCancel.onClick {
            tempDialog?.dismiss()
            // The dialog is dismissed first, so its countdown has already been cancelled when the
            // callback runs.
            cancelCallback?.invoke()
        }
        binding.dialogConfirm.text = "好的(5)"
        binding.dialogConfirm.textColorResource = R.color.color_79808A
        binding.dialogConfirm.setBackgroundResource(R.drawable.dialog_btn_bg_white)
        binding.dialogConfirm.onClick {
            tempDialog?.dismiss()
        }

        // Only one dialog is held at a time. The previous one is dismissed before the new one is
        // shown. Its dismiss listener cancels only the countdown started for it, so the new
        // countdown keeps running.
        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    timer?.cancel()
                }
                show()
                setHorizontalFill()
            }
        // This must run after tempDialog is assigned, because startTimer attaches its dismiss
        // listener to whatever tempDialog holds at that moment.
        startTimer(binding.dialogConfirm)
    }

    fun showCountLimitDialog(cancelCallback: (() -> Unit)? = null) {
        val binding = activity.binding<DialogTrackStatusBinding>(R.layout.dialog_track_status)
        binding.dialogTitle.text = "追踪失败"
        binding.dialogContent.text = "追踪点数量已达上限，移除现有追踪点后可继续添加"
        binding.dialogBg.setDimensionRatio("H, 292:252")
        binding.dialogIcon.setImageResource(R.drawable.dialog_track_failed)
        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogCancel.text = "管理追踪点"
        binding.dialogCancel.textColorResource = R.color.white
        binding.dialogCancel.setBackgroundResource(R.drawable.dialog_btn_bg_blue)
        binding.dialogCancel.onClick {
            tempDialog?.dismiss()
            cancelCallback?.invoke()
        }
        binding.dialogConfirm.text = "好的(5)"
        binding.dialogConfirm.textColorResource = R.color.color_79808A
        binding.dialogConfirm.setBackgroundResource(R.drawable.dialog_btn_bg_white)
        binding.dialogConfirm.onClick {
            tempDialog?.dismiss()
        }

        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    timer?.cancel()
                }
                show()
                setHorizontalFill()
            }
        // The countdown runs on the confirm button here because the plain "okay" label sits on
        // that button in this dialog.
        startTimer(binding.dialogConfirm)
    }

    fun showNotVipDialog(confirmCallback: (() -> Unit)? = null) {
        val binding = activity.binding<DialogTrackStatusBinding>(R.layout.dialog_track_status)
        binding.dialogTitle.text = "追踪失败"
        binding.dialogContent.text = "成为会员即刻享有5个追踪点，灾害捕手将为您全天候捕捉灾害天气"
        binding.dialogBg.setDimensionRatio("H, 292:252")
        binding.dialogIcon.setImageResource(R.drawable.dialog_track_failed)
        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        // In the VIP dialogs the buttons swap roles: cancel carries the counting "okay" label and
        // confirm carries the orange VIP action, so the countdown goes to dialogCancel.
        binding.dialogCancel.text = "好的(5)"
        binding.dialogCancel.textColorResource = R.color.color_79808A
        binding.dialogCancel.setBackgroundResource(R.drawable.dialog_btn_bg_white)
        binding.dialogCancel.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogConfirm.text = "成为VIP会员"
        binding.dialogConfirm.textColorResource = R.color.color_54290C
        binding.dialogConfirm.setBackgroundResource(R.drawable.dialog_btn_bg_orange)
        binding.dialogConfirm.onClick {
            VipActivity.enter(activity)
            // Here the callback runs before the dismiss. This is the reverse of the cancel-track
            // and status callbacks, so the callback still sees this dialog as tempDialog.
            confirmCallback?.invoke()
            tempDialog?.dismiss()
        }

        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    timer?.cancel()
                }
                show()
                setHorizontalFill()
            }
        startTimer(binding.dialogCancel)
    }

    fun showOverdueVipDialog(fromType: String, confirmCallback: (() -> Unit)? = null) {
        val binding = activity.binding<DialogTrackStatusBinding>(R.layout.dialog_track_status)
        binding.dialogTitle.text = "追踪失败"
        binding.dialogContent.text = "您的VIP会员已过期，续费后灾害捕手即刻为您捕捉灾害天气"
        binding.dialogBg.setDimensionRatio("H, 292:252")
        binding.dialogIcon.setImageResource(R.drawable.dialog_track_failed)
        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogCancel.text = "好的(5)"
        binding.dialogCancel.textColorResource = R.color.color_79808A
        binding.dialogCancel.setBackgroundResource(R.drawable.dialog_btn_bg_white)
        binding.dialogCancel.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogConfirm.text = "续费VIP会员"
        binding.dialogConfirm.textColorResource = R.color.color_54290C
        binding.dialogConfirm.setBackgroundResource(R.drawable.dialog_btn_bg_orange)
        binding.dialogConfirm.onClick {
            VipActivity.enter(activity)
            // Logs a "vip_page_show" event tagged with the caller's fromType, only on this renewal
            // path.
            MobclickAgentUtil.Event(activity, "vip_page_show", fromType)
            confirmCallback?.invoke()
            tempDialog?.dismiss()
        }

        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener {
                    timer?.cancel()
                }
                show()
                setHorizontalFill()
            }
        startTimer(binding.dialogCancel)
    }

    //取消追踪
    fun showCancelTrackDialog(trackBean: TrackBean, confirmCallback: ((String) -> Unit)? = null) {
        val binding = activity.binding<DialogTrackCancelBinding>(R.layout.dialog_track_cancel)
        binding.dialogContent.text = "确认取消追踪 ${trackBean.address} 的灾害天气？"
        FontUtils.setFontStyle(binding.dialogContent, trackBean.address, -1, 1, Color.parseColor("#4466E1"))
        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogCancel.onClick {
            tempDialog?.dismiss()
        }
        binding.dialogConfirm.onClick {
            tempDialog?.dismiss()
            // Only the trackId of the bean is passed to the callback, after the dialog is already
            // gone.
            confirmCallback?.invoke(trackBean.trackId)
        }

        tempDialog?.dismiss()
        // No countdown and no dismiss listener are set, so dismissing this dialog does not touch
        // timer. Any earlier countdown was already cancelled when its own dialog was dismissed two
        // lines above.
        tempDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                show()
                setHorizontalFill()
            }
    }

    /**
     * Replaces any running countdown with a new one that relabels textView on each callback and
     * closes the dialog when the duration reaches zero or below.
     */
    private fun startTimer(textView: TextView) {
        // This cancels the old timer before it is overwritten, so it cannot keep writing into a
        // button of a dismissed dialog.
        timer?.cancel()
        // The timer is constructed with 6 * 1000 and 1000. Each callback writes the duration it
        // receives into the label in place of the static "(5)" text set by the show method.
        timer = SmartTimer(6 * 1000, 1000) { duration ->
            textView.text = "好的(${duration}s)"
            if (duration <= 0L) {
                tempDialog?.dismiss()
            }
        }.apply {
            start()
        }
        // Ties the current dialog's dismissal to this particular countdown.
        val started = timer
        // This replaces the listener set when the dialog was built, because a dialog keeps a
        // single dismiss listener. It captures this exact timer instead of reading the field
        // later. Example: if dialog A is dismissed because dialog B is being shown, A's listener
        // cancels only A's timer, and B's countdown still starts normally.
        tempDialog?.setOnDismissListener { started?.cancel() }
    }

    fun onDestroy() {
        // Dismissing fires the dialog's listener, which cancels its countdown. The explicit cancel
        // after it also stops the timer when the current dialog has no listener tied to it, such
        // as the cancel-track dialog.
        tempDialog?.dismiss()
        timer?.cancel()
    }

}
