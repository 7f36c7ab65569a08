/*
 * Scroll view that lets touches in the empty area above a TouchPenetrateLayout's peeked content
 * reach the views behind it. A DOWN inside that area returns false, so the gesture is not
 * consumed. isRange then keeps later moves unconsumed while isTouching holds. UP or CANCEL clears
 * the flag. The listener gets true when a pass-through gesture starts and false at every UP or
 * CANCEL.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class TouchPenetrateScrollView : StatusNestedScrollView {
    /**
     * Off by default; while false every event goes to the normal scroll handling.
     */
    var canPenetrate = false
    private var isRange = false
    private var callback: ((Boolean) -> Unit) = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (canPenetrate && isPenetrateRange(ev)) {
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isRange = false
                // Fires false at the end of every gesture, including ones that never passed
                // through.
                callback.invoke(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Skipping super here stops a pass-through gesture from scrolling the content.
                if (canPenetrate && isTouching && isRange) {
                    return false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    // True when the touch lies in the empty area above the visible part of the content
    private fun isPenetrateRange(ev: MotionEvent): Boolean {
        (getChildAt(0) as? TouchPenetrateLayout)?.let { container ->
            val border = (container.height - container.peekHeight) - scrollY
            // Example: container height 2000, peek 400 and scrollY 300 give border 1300, so a
            // touch at y 1000 passes through.
            if (ev.y < border) {
                isRange = true
                callback.invoke(true)
                return true
            }
        }
        return false
    }

    fun setPenetrateListener(callback: (Boolean) -> Unit) {
        this.callback = callback
    }
}
