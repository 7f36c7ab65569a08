/*
 * Shows a modal agreement dialog whose message has three tappable, bold, coloured agreement
 * titles, each opening WebActivity with a page address and a title. Back and outside taps are
 * disabled, so the dialog closes only when confirm is pressed with the checkbox ticked. Confirming
 * also records in AppCache that the dialog should not be shown again. The checkbox listener writes
 * isSelected and the button's enabled state, and the confirm listener reads isSelected, so these
 * must stay in step.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.util.mmkv.AppCache

/**
 * {
 *   @description: 更改服务协议弹窗
 * }
 */
class ShowUpgradeServiceDialog {
    /**
     * Belongs to the instance and is written only by the checkbox listener. It starts false and
     * showDialog does not reset it, so a second call on the same instance begins with whatever
     * value the last dialog left.
     */
    private var isSelected = false
    fun showDialog(context: Context){
        // Declared before the listeners so the confirm lambda can capture it. It is assigned by
        // create() below, before show(), so it is set by the time any click can arrive.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_service, null)

        val dialogMessageTv = dialogLayout.findViewById<TextView>(R.id.dialog_message_tv)
        val dialogCheckCb = dialogLayout.findViewById<CheckBox>(R.id.dialog_check_cb)
        val dialogConfirmBtn = dialogLayout.findViewById<Button>(R.id.dialog_confirm_btn)

        // The span offsets below are character indexes into this string. 7..15, 15..23 and 23..31
        // each cover one bracketed title, brackets included. Editing the text means recounting all
        // three ranges.
        val dialogMessage="我已阅读并同意《看天隐私政策》《看天用户协议》《会员服务协议》，确认示例公司为本人提供天气服务。"
        val result = SpannableStringBuilder()
        result.append(dialogMessage)
        result.setSpan(object : ClickableSpan() {
            // Overriding without calling super drops the default link colour and underline, so the
            // span's colour comes only from the ForegroundColorSpan added later.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Clears the tap highlight before leaving for the web page.
                avoidHintColor(widget)
                WebActivity.enter(context, MyApplication.getPrivacy_Policy(), "隐私政策")
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        result.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                avoidHintColor(widget)
                WebActivity.enter(context, MyApplication.getUser_Agreement(), "服务协议")
            }
        }, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        result.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                avoidHintColor(widget)
                WebActivity.enter(
                    context, "https://agreements.example/agreement/vip_member.html",
                    "会员服务协议"
                )
            }
        }, 23, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpans
        // and the titles cannot be tapped.
        dialogMessageTv.movementMethod = LinkMovementMethod.getInstance()
        dialogMessageTv.text = result
        // Each range gets its own span object, because setting the same span object again moves it
        // instead of adding a second copy.
        val b1 = StyleSpan(Typeface.BOLD)
        val b2 = StyleSpan(Typeface.BOLD)
        val b3 = StyleSpan(Typeface.BOLD)
        result.setSpan(b1, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(b2, 15, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(b3, 23, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dialogMessageTv.text = result

        val c1 = ForegroundColorSpan(Color.parseColor("#4577F2"))
        val c2 = ForegroundColorSpan(Color.parseColor("#4577F2"))
        val c3 = ForegroundColorSpan(Color.parseColor("#4577F2"))
        result.setSpan(c1, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(c2, 15, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(c3, 23, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // This last assignment carries all three kinds of span: clickable, bold and colour.
        dialogMessageTv.text = result
        // 添加复选框选中监听，用于设置确认按钮是否可点击
        dialogCheckCb.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelected=isChecked
            //disable 状态：已勾选同意协议可以去开通按钮，未勾选不可点击
            dialogConfirmBtn.isEnabled = isChecked
        }

        // While unchecked, a tap only shows a toast. While checked, it cancels the dialog and sets
        // the flag that stops it from showing again.
        dialogConfirmBtn.setOnClickListener {
            if (isSelected){
                dialog?.cancel()
                //表示更改服务协议弹窗 = true,不再显示
                AppCache.isShowUpgradeServiceDialog = true
            }else{
                Toast.makeText(context,"请勾选协议",Toast.LENGTH_SHORT).show()
            }
        }
        builder.setView(dialogLayout)
        dialog = builder.create()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancelling disabled, the confirm path above is the only way this code closes the
        // dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        val attributes = dialog?.window?.attributes
        // Width is 300 dp converted to pixels. It is set after show(), and the attributes are
        // written back so the change takes effect.
        attributes?.width = DensityUtil.dpToPx(context, 300)
        dialog?.window?.attributes = attributes
    }


    /**
     * Making the highlight colour transparent removes the background that LinkMovementMethod's
     * selection paints over a tapped span.
     */
    private fun avoidHintColor(view: View) {
        if (view is TextView) view.highlightColor = view.resources.getColor(android.R.color.transparent)
    }
}
