/*
 * Drives the main tab bar while an animator runs. On start it shows the animation layer and the
 * middle tab bar at zero alpha, hides the middle tab, and springs the first tab up from 220 px
 * below its place. On end it hides the animation layer and makes the middle tab bar fully opaque.
 * Repeat and cancel do nothing.
 */
package com.zaldenex.kantian.ui

import android.animation.Animator
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class TabAnimationListener(private val activity: MainActivity) : Animator.AnimatorListener {


    override fun onAnimationStart(p0: Animator) {

        activity.mDatabind.normalTabAnimLa.visibility = View.VISIBLE
        activity.mDatabind.tabbarMiddle.visibility = View.VISIBLE
        activity.mDatabind.tabbarMiddle.alpha = 0f
        activity.mDatabind.mainTabMiddle.visibility = View.INVISIBLE
        activity.mDatabind.mainTab1.visibility = View.VISIBLE
        val springAnimation = SpringAnimation(
            activity.mDatabind.mainTab1,
            DynamicAnimation.TRANSLATION_Y,
            0f
        )
        // High bounce with low stiffness makes the tab overshoot and settle slowly at
        // TRANSLATION_Y 0, its laid-out place.
        springAnimation.setStartValue(220f)
        springAnimation.spring.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
        springAnimation.spring.stiffness = SpringForce.STIFFNESS_LOW
        springAnimation.start()

    }

    override fun onAnimationEnd(p0: Animator) {

        activity.mDatabind.normalTabAnimLa.visibility = View.GONE
        activity.mDatabind.tabbarMiddle.visibility = View.VISIBLE
        activity.mDatabind.tabbarMiddle.alpha = 1f

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }
}
