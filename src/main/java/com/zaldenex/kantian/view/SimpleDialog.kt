/*
 * Builds a two-button confirmation dialog from one inflated layout, with chainable setters that
 * each return the dialog so calls can be strung together before show(). The constructor sets the
 * content view, the cancel rules, a transparent window background and a default width, then wires
 * both buttons. Each click first runs the stored listener, if any, and then dismisses unless the
 * matching dismiss flag was turned off. Listeners and flags are read only at click time, so they
 * can be set in any order, before or after the dialog is shown.
 */
package com.zaldenex.kantian.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.setVisible
import kotlin.math.min

class SimpleDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = true, cancelOnTouchOutside: Boolean = true) : Dialog(context) {
    companion object {
        /**
         * Upper bound for the dialog width in dp; setWidthScale converts it to pixels with the
         * screen density and uses whichever is smaller, this or the scaled screen width.
         */
        private const val MAX_WIDTH_DP = 360f
        private const val DEFAULT_WIDTH_SCALE = 0.8f
        /**
         * Shortcut that builds a dialog with both cancel flags left at true.
         */
        fun with(context: Context) = SimpleDialog(context)
    }

    private val view = View.inflate(context, R.layout.dialog_simple, null)
    private val tvContent = view.findViewById<TextView>(R.id.sd_tv_content)
    private val llButton = view.findViewById<LinearLayout>(R.id.sd_ll_button)
    private val tvCancel = view.findViewById<TextView>(R.id.sd_tv_cancel)
    private val tvConfirm = view.findViewById<TextView>(R.id.sd_tv_confirm)

    private var dismissOnConfirm = true
    private var dismissOnCancel = true
    private var dividerEnabled = true

    private var cancelVisible = true
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    init {
        setContentView(view)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelOnTouchOutside)

        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window?.setBackgroundDrawableResource(R.color.transparent)

        applyDefaultWidth()

        // The listener runs before the dismiss check, so it still fires when dismissOnCancel is
        // false and the dialog stays open.
        tvCancel.setOnClickListener {
            cancelListener?.invoke()
            if (dismissOnCancel) dismiss()
        }
        tvConfirm.setOnClickListener {
            confirmListener?.invoke()
            if (dismissOnConfirm) dismiss()
        }
    }

    /**
     * Null is mapped to empty text.
     */
    fun setContent(text: CharSequence?) = apply {
        tvContent.text = text ?: ""
    }

    /**
     * The resource overload resolves the text through the context and reuses the CharSequence
     * setter, so styled resource text keeps its spans.
     */
    fun setContent(resId: Int) = setContent(context.getText(resId))

    fun setContentColor(color: Int) = apply {
        tvContent.setTextColor(color)
    }

    fun setContentSize(sizeSp: Float) = apply {
        // The TextView textSize setter takes the value as sp.
        tvContent.textSize = sizeSp
    }

    fun setContentGravity(gravity: Int) = apply {
        tvContent.gravity = gravity
    }

    fun setCancelText(text: CharSequence?) = apply {
        tvCancel.text = text ?: ""
    }

    fun setCancelText(resId: Int) = setCancelText(context.getText(resId))

    fun setCancelColor(color: Int) = apply {
        tvCancel.setTextColor(color)
    }

    fun setCancelBackground(background: Drawable?) = apply {
        tvCancel.background = background
    }

    fun setCancelBackground(resId: Int) = apply {
        tvCancel.setBackgroundResource(resId)
    }

    fun setConfirmText(text: CharSequence?) = apply {
        tvConfirm.text = text ?: ""
    }

    fun setConfirmText(resId: Int) = setConfirmText(context.getText(resId))

    fun setConfirmColor(color: Int) = apply {
        tvConfirm.setTextColor(color)
    }

    fun setConfirmBackground(background: Drawable?) = apply {
        tvConfirm.background = background
    }

    fun setConfirmBackground(resId: Int) = apply {
        tvConfirm.setBackgroundResource(resId)
    }

    fun setConfirmVisible(visible: Boolean) = apply {
        tvConfirm.setVisible(visible)
    }

    /**
     * Applies to both buttons by delegating to each button's own setter.
     */
    fun setButtonColor(color: Int) = apply {
        setCancelColor(color)
        setConfirmColor(color)
    }

    fun setButtonBackground(resId: Int) = apply {
        setCancelBackground(resId)
        setConfirmBackground(resId)
    }

    /**
     * Shows or hides the whole button row, not the individual buttons.
     */
    fun setButtonVisible(visible: Boolean) = apply {
        llButton.setVisible(visible)
    }

    fun setDismissOnConfirm(dismiss: Boolean) = apply {
        dismissOnConfirm = dismiss
    }

    fun setDismissOnCancel(dismiss: Boolean) = apply {
        dismissOnCancel = dismiss
    }

    fun onConfirm(listener: (() -> Unit)?) = apply {
        this.confirmListener = listener
    }

    fun onCancel(listener: (() -> Unit)?) = apply {
        this.cancelListener = listener
    }

    /**
     * Moves the dialog window, for example to Gravity.BOTTOM; nothing happens if the dialog has no
     * window.
     */
    fun setGravity(gravity: Int) = apply {
        window?.setGravity(gravity)
    }

    /**
     * Width is the smaller of screen width times scale and 360dp in pixels. For example, a screen
     * 1080px wide at density 3 with scale 0.8 gives min(864, 1080) = 864px. Both values are
     * truncated to Int before the comparison, and the window height is left unchanged.
     */
    fun setWidthScale(scale: Float) = apply {
        val displayMetrics = context.resources.displayMetrics
        val maxWidth = displayMetrics.widthPixels * scale
        val maxWidthPx = displayMetrics.density * MAX_WIDTH_DP
        val width = min(maxWidth.toInt(), maxWidthPx.toInt())
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = width
            // The attributes are assigned back so the window applies the changed width.
            it.attributes = layoutParams
        }
    }

    private fun applyDefaultWidth() = setWidthScale(DEFAULT_WIDTH_SCALE)
}
