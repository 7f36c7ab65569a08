/*
 * Extends NestedScrollView to track whether a finger is down and dragging, to block downward drags
 * while vertical scrolling is switched off, and to report drag activity to an OnScrollCallback.
 * onTouchEvent updates the flags and timestamps. While a callback is set, it also starts a
 * main-thread Handler loop that rechecks every 200 ms and calls onScrollPause once no MOVE has
 * arrived for 1000 ms. UP and CANCEL end the gesture at once: they report a pause and drop any
 * pending check. setCanScrollVertical drives both the touch filter and canScrollVertically.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 可监听滚动状态的滚动视图
 */
open class StatusNestedScrollView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    NestedScrollView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        // Message code for the pause-check timer; the handler acts on no other code.
        private const val RUNNING = 1
    }

    /**
     * 正在拖动
     */
    var isScrolling = false
        private set

    /**
     * 正在接触屏幕
     */
    var isTouching = false
        private set

    /**
     * 是否允许垂直方向滚动
     */
    private var canScrollVertical = true

    private var lastScrollY = 0f
    private var lastScrollTime = 0L
    private var onScrollCallback: OnScrollCallback? = null

    var downY: Float = 0f

    /**
     * Each RUNNING message compares now with lastScrollTime. Under 1000 ms it reposts itself 200
     * ms later; otherwise it reports a pause, and the loop stops until a later DOWN or MOVE posts
     * again. E.g. a last MOVE at t=0 gives checks near 200 to 800 ms and the pause at about 1000
     * ms, even if the finger is still resting on the screen.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RUNNING -> {
                    val now = System.currentTimeMillis()
                    if (now - lastScrollTime >= 1000L) {
                        onScrollCallback?.onScrollPause()
                    } else {
                        sendEmptyMessageDelayed(RUNNING, 200L)
                    }
                }
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                isScrolling = false
                isTouching = true
                // The timer runs only when a callback is set; DOWN stamps lastScrollTime so that
                // the immediate first check does not report a pause.
                onScrollCallback?.let {
                    lastScrollTime = System.currentTimeMillis()
                    handler.sendEmptyMessage(RUNNING)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                isScrolling = true
                // 禁止滚动时，只放行向上拖动的事件
                if (ev.y >= downY && !canScrollVertical) return false

                // The hasMessages check keeps a single polling loop alive, and each MOVE pushes
                // lastScrollTime forward so the pending check keeps rescheduling. Blocked downward
                // moves returned above never reach this point or onScrolling.
                onScrollCallback?.let {
                    if (!handler.hasMessages(RUNNING)) {
                        handler.sendEmptyMessage(RUNNING)
                    }
                    lastScrollY = ev.y
                    lastScrollTime = System.currentTimeMillis()
                    it.onScrolling()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isTouching = false
                isScrolling = false
                // The pause is reported right away and pending checks are removed, so the timer
                // cannot report again after the finger lifts. The timer may already have reported
                // a pause earlier in the same gesture.
                onScrollCallback?.let {
                    lastScrollY = 0f
                    lastScrollTime = 0L
                    it.onScrollPause()
                    handler.removeMessages(RUNNING)
                }
            }
        }
        // Only the downward MOVE events rejected above are withheld from NestedScrollView; every
        // other event is passed on.
        return super.onTouchEvent(ev)
    }

    fun setOnScrollCallback(onScrollCallback: OnScrollCallback?) {
        this.onScrollCallback = onScrollCallback
    }

    /**
     * While disabled, this returns false for both directions to any caller that asks, including
     * nested-scroll parents.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return canScrollVertical && super.canScrollVertically(direction)
    }

    /**
     * Logs the new value, then stores it; it takes effect on the next MOVE event and the next
     * canScrollVertically query.
     */
    fun setCanScrollVertical(canScroll: Boolean) {
        Log.e("StatusNestedScrollView", "canScroll = $canScroll")
        this.canScrollVertical = canScroll
    }

    interface OnScrollCallback {
        /**
         * 滚动过程中开始计时，计时过程中如果再次有滚动事件发生，则重置计时器，如果计时器超过指定时间，则调用此方法<br/>
         * 屏幕结束滚动时，也会调用此方法
         */
        fun onScrollPause()

        /**
         * 正在滚动
         */
        fun onScrolling()
    }

}
