/*
 * Shows a modal confirmation dialog with cancel and continue buttons and runs the caller's
 * callback only on continue. showDialog stores the dialog and the callback in shared lateinit
 * fields, shows the layout, sizes the window and wires the buttons. Each call overwrites the
 * fields, so continue runs the most recently passed callback.
 */
package com.zaldenex.kantian.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R

object ShowAlreadyNewUserBuyDialog {

    private lateinit var mAlertDialog: AlertDialog
    private lateinit var mContinueCall: () -> Unit

    fun showDialog(
        context: Context,
        continueCall: () -> Unit
    ) {
        mContinueCall = continueCall
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val customView = inflater.inflate(R.layout.dialog_already_new_user_buy, null)
        val cancelTv = customView.findViewById<TextView>(R.id.pay_cancel_button)
        val continueTv = customView.findViewById<TextView>(R.id.pay_continue_button)

        builder.setView(customView)

        mAlertDialog = builder.create()
        // With both flags off, back presses and outside taps leave the dialog open, so only the
        // two buttons close it.
        mAlertDialog.setCancelable(false)
        mAlertDialog.setCanceledOnTouchOutside(false)


        mAlertDialog.show()

        val window = mAlertDialog.window
        window?.apply {
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_white_color_corner_16))
        }
        // The window is adjusted after show(): centred vertically, given a fixed-dimension width
        // and wrapped height, then the attributes are reassigned so the window applies them.
        val layoutParams = window?.attributes?.apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        layoutParams?.width =
            context.resources.getDimensionPixelSize(R.dimen.dimen_300dp)
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        setDialogListener(cancelTv, continueTv, mAlertDialog)

    }

    private fun setDialogListener(
        cancelTv: TextView,
        continueTv: TextView,
        eAlertDialog: AlertDialog,
    ) {
        cancelTv.setOnClickListener {
            eAlertDialog.dismiss()
        }
        continueTv.setOnClickListener {
            eAlertDialog.dismiss()
            // The dialog is dismissed first, so the callback runs with the dialog already closing.
            mContinueCall.invoke()
        }
    }

}
