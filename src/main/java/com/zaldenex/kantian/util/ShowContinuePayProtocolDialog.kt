/*
 * Shows a centered, fixed-width, non-cancelable dialog saying an auto-renewing monthly or yearly
 * plan (product ids 6 and 7) is already active. showDialog stores the caller's callback, inflates
 * and fills the layout, shows the dialog, then resizes its window and wires the two buttons. The
 * cancel button only dismisses, while the continue button dismisses and then runs the stored
 * callback. hideDialog acts on whichever dialog was created last.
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

/**
 * description: 自动续费的提示对话框
 */
object ShowContinuePayProtocolDialog {
    /**
     * Holds only the most recently created dialog; each showDialog call overwrites it, so
     * hideDialog cannot reach an earlier instance still on screen.
     */
    private lateinit var mAlertDialog: AlertDialog
    /**
     * Read at click time rather than captured, so if showDialog runs again before an older
     * dialog's continue button is pressed, that button invokes the newer callback.
     */
    private lateinit var mContinueCall: () -> Unit

    /**
     *  显示对话框
     */
    fun showDialog(context: Context, productId: Int, continueCall: () -> Unit) {
        mContinueCall = continueCall
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_pay_protocol_continue, null)

        val cancelBt = alertLayout.findViewById<TextView>(R.id.pay_cancel_button)
        val continueBt = alertLayout.findViewById<TextView>(R.id.pay_continue_button)
        val dialogTitle = alertLayout.findViewById<TextView>(R.id.dialog_title)
        val dialogMessage = alertLayout.findViewById<TextView>(R.id.dialog_message)
        // Only ids 6 and 7 set text; any other id, e.g. 8, leaves the title and message as the
        // inflated layout provides them.
        when (productId) {
            6 -> {
                dialogTitle.text = "连续包月"
                dialogMessage.text = "您已经订阅连续包月套餐， 正在生效中～"
            }
            7 -> {
                dialogTitle.text = "连续包年"
                dialogMessage.text = "您已经订阅连续包年套餐， 正在生效中～"
            }
        }

        builder.setView(alertLayout)
        mAlertDialog = builder.create()
        // With both flags false, neither the back key nor a tap outside closes the dialog, so the
        // two buttons or hideDialog are the only ways out.
        mAlertDialog.setCancelable(false)
        mAlertDialog.setCanceledOnTouchOutside(false)
        mAlertDialog.show()

        // 调整AlertDialog的位置和宽度
        val window = mAlertDialog.window
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_pay_continue))
        // The attributes object is edited and then assigned back to the window, which is what
        // applies gravity and size to the already shown window; every step is skipped if the
        // window is null.
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER_VERTICAL // 垂直居中
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Width is a fixed dimension resource, not a share of the screen, and height wraps the
        // content.
        layoutParams?.width = context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        setDialogListener(cancelBt, continueBt, mAlertDialog)

    }

    /**
     *  隐藏对话框
     */
    fun hideDialog() {
        // Requires a prior showDialog call, because reading the unset lateinit field throws
        // UninitializedPropertyAccessException.
        if (mAlertDialog.isShowing) {
            mAlertDialog.dismiss()
        }
    }

    private fun setDialogListener(
        cancelTv: TextView,
        continueTv: TextView,
        alertDialog: AlertDialog
    ) {
        cancelTv.setOnClickListener {
            alertDialog.dismiss()
        }
        continueTv.setOnClickListener {
            alertDialog.dismiss()
            // Dismissal happens before the callback, so the callback runs with this dialog already
            // closing.
            mContinueCall()
        }
    }
}
