package com.zaldenex.kantian.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomMarqueeTextView : AppCompatTextView {

    /**
     * The !! throws NullPointerException for a null context.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private var mIsStopMarquee = false

    // 用属性动画让文字从右向左循环滚动
    override fun startMarquee() {
        // Runs from the view width to minus the text width, so the text enters at the right edge
        // and leaves fully past the left. Each pass takes 3000 ms whatever the text length.
        val animator = ValueAnimator.ofFloat(
            width.toFloat(), -paint.measureText(text.toString())
        ).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // stopMarquee only suppresses updates. The animator keeps running and the text
                // stays at its last offset.
                if (!mIsStopMarquee) {
                    translationX = value
                }
            }
        }
        animator.start()
    }

    override fun stopMarquee() {
        mIsStopMarquee = true
    }
}
