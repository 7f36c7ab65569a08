/*
 * Reacts to an animation ending by running visibleTask, then passing the stored view to block.
 */
package com.zaldenex.kantian.ext

import android.view.View
import android.view.animation.Animation

import com.zaldenex.kantian.callback.SimpleAnimationListener

class DelayVisibilityListener(private val visibleTask: () -> Unit,
                              private val block: ((View) -> Unit)?,
                              private val view: View) : SimpleAnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        visibleTask()
        // When block is null, only visibleTask runs.
        block?.invoke(view)
    }
}
