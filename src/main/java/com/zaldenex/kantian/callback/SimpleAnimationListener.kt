/*
 * Supplies empty defaults for the three Animation.AnimationListener callbacks, so a listener can
 * override just the one event it needs.
 */
package com.zaldenex.kantian.callback

import android.view.animation.Animation

interface SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        //动画的开始
    }

    override fun onAnimationEnd(animation: Animation?) {
        //动画的结束
    }

    override fun onAnimationRepeat(animation: Animation?) {
        //动画的重复
    }

}
