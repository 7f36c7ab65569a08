/*
 * Acts on the view given at construction; the invoke argument is ignored, and a null block is
 * skipped.
 */
package com.zaldenex.kantian.ext

import android.view.View

/**
 * 隐藏视图，然后以该视图回调 block
 */
internal class SetVisibleAction(
    private val view: View,
    private val block: ((View) -> Unit)? = null
) : (View) -> Unit {
    override fun invoke(it: View) {
        view.setVisible(false)
        block?.invoke(view)
    }
}
