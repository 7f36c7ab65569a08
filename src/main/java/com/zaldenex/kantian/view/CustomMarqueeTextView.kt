/*
 * Scrolls the text by animating the view's translationX from its right edge until the text has
 * passed the left edge, repeating endlessly. startMarquee replaces any running animation.
 * stopMarquee and detaching from the window cancel it and drop the reference.
 */
package com.zaldenex.kantian.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomMarqueeTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private var mIsStopMarquee = false

    private var mAnimator: ValueAnimator? = null

    // 用属性动画让文字从右向左循环滚动
    override fun startMarquee() {
        mAnimator?.cancel()
        mIsStopMarquee = false
        // Example: width 300 and text 120px wide animate from 300 to -120, covering 420px every 3
        // s. The whole view is moved, not the text within it. Width and text are read once, so
        // later changes need another startMarquee call.
        val animator = ValueAnimator.ofFloat(
            width.toFloat(), -paint.measureText(text.toString())
        ).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // stopMarquee suppresses updates and cancels the animator. The text
                // stays at its last offset.
                if (!mIsStopMarquee) {
                    translationX = value
                }
            }
        }
        animator.start()
        mAnimator = animator
    }

    override fun stopMarquee() {
        mIsStopMarquee = true
        mAnimator?.cancel()
        mAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        mAnimator = null
    }
}
