/*
 * Shows a modal dialog built from a layout holding an animated image and a message text. The
 * image's frame animation starts on show and stops on hide, dismiss, cancel and detach, so every
 * way of closing leaves it stopped.
 */
package com.zaldenex.kantian.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setVisible

class LoadingDialog(context: Context, layoutRes: Int? = R.layout.dialog_loading) : Dialog(context) {

    private var ivImage: ImageView? = null
    private var tvMsg: TextView? = null
    private var msg: String? = null
    private var animation: AnimationDrawable? = null
    private var mView: View? = null

    init {
        // A null layoutRes falls back to the default loading layout.
        mView = View.inflate(context, layoutRes ?: R.layout.dialog_loading, null)
        mView?.run {
            ivImage = findViewById(R.id.iv_image)
            tvMsg = findViewById(R.id.tv_message)
            // The layout's iv_image must hold an AnimationDrawable, or this cast throws while the
            // dialog is being constructed.
            this@LoadingDialog.animation = ivImage?.drawable as AnimationDrawable
            setContentView(this)
            // Outside touches do not close the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    //开启
    private fun startAnim() {
        // The animation starts only if it is not already running, and nothing happens when it is
        // null.
        if (animation?.isRunning == false) animation?.start()
    }

    //停止
    private fun stopAnim() {
        if (animation?.isRunning == true) {
            animation?.stop()
            mView?.clearAnimation()
        }
    }

    fun setMsg(msg: String?) {
        this.msg = msg
        tvMsg?.text = msg
    }

    fun setMsgVisible() {
        tvMsg?.setVisible(true)
    }

    /**
     * Exceptions thrown while showing are printed and swallowed, so show never fails the caller.
     */
    override fun show() {
        try {
            startAnim()
            super.show()
            setHorizontalFill(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible) show() else dismiss()
    }

    /**
     * Sets the opacity of the whole dialog window.
     */
    fun setAlpha(alpha: Float) {
        window?.apply {
            attributes?.apply {
                this.alpha = alpha
            }
            window?.attributes = attributes
        }
    }

    override fun hide() {
        stopAnim()
        super.hide()
    }

    override fun dismiss() {
        stopAnim()
        super.dismiss()
    }

    override fun cancel() {
        stopAnim()
        super.cancel()
    }

    /**
     * Detaching dismisses the dialog, which also stops the animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismiss()
    }
}
