/*
 * Shows a centered, fixed-width agreement confirmation before a plan is opened, with wording that
 * depends on the product id. Ids 6, 7 and 8 get text naming two agreements and any other id gets
 * text naming one; in both cases SpannableStringUtil is applied to the message view after its text
 * is set. The cancel button only dismisses, while the continue button dismisses and then runs the
 * callback stored by the latest showDialog call. Neither the back key nor an outside tap closes
 * it.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R

object ShowPayProtocolDialog {
    /**
     * Holds only the dialog from the latest showDialog call, overwritten on each call.
     */
    private lateinit var mAlertDialog: AlertDialog
    /**
     * Looked up when continue is clicked, so a second showDialog before the first dialog's click
     * makes that click run the newer callback.
     */
    private lateinit var mContinueCall: () -> Unit

    /**
     *  显示对话框
     */
    fun showDialog(productId: Int, context: Context, continueCall: () -> Unit) {
        mContinueCall = continueCall
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_pay_protocol, null)

        val cancelBt = alertLayout.findViewById<TextView>(R.id.pay_cancel_button)
        val continueBt = alertLayout.findViewById<TextView>(R.id.pay_continue_button)
        val messageTv = alertLayout.findViewById<TextView>(R.id.message_tv)
        when (productId) {
            // The extra pair of numbers is passed only in this branch, whose message is the longer
            // one; both branches pass the same colour string.
            6, 7, 8 -> {
                messageTv.text = "我已阅读并同意《会员服务协议》《自动续费服务协议》，确认开通该套餐"
                SpannableStringUtil.setPayProtocolSpannable(
                    context,
                    messageTv,
                    "#4C4C4C",
                    7,
                    15,
                    15,
                    25
                )
            }
            else -> {
                messageTv.text = "我已阅读并同意《会员服务协议》，确认开通该套餐"
                SpannableStringUtil.setPayProtocolSpannable(
                    context,
                    messageTv,
                    "#4C4C4C",
                    7,
                    15
                )
            }
        }

        builder.setView(alertLayout)
        mAlertDialog = builder.create()
        // Not cancelable by the back key or an outside tap, so the user must pick one of the two
        // buttons.
        mAlertDialog.setCancelable(false)
        mAlertDialog.setCanceledOnTouchOutside(false)
        mAlertDialog.show()

        // 调整AlertDialog的位置和宽度
        val window = mAlertDialog.window
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_color_corner_16))
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER_VERTICAL // 垂直居中
        // Fixed dimension width and wrapped height; the attributes object is applied only when
        // reassigned to the window two lines down.
        layoutParams?.width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        setDialogListener(cancelBt, continueBt, mAlertDialog)

    }


    private fun setDialogListener(
        textView: TextView,
        continueTv: TextView,
        alertDialog: AlertDialog
    ) {
        textView.setOnClickListener {
            alertDialog.dismiss()
        }
        continueTv.setOnClickListener {
            // The dialog is dismissed before the callback runs, so work in the callback starts
            // with this dialog already closing.
            alertDialog.dismiss()
            mContinueCall()
        }
    }
}
