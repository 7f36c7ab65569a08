/*
 * A ViewGroup that intercepts any touch sequence starting within 500 ms of the last accepted
 * press, so its children do not receive that press.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class PreventFastClicksViewGroup extends ViewGroup {
    private static final long FAST_CLICK_THRESHOLD = 500; // 定义阈值时间，以毫秒为单位
    private long lastClickTime = 0;

    public PreventFastClicksViewGroup(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // The time is updated only for accepted presses, so a rapid series is judged against
            // its first press: presses at 0, 300 and 600 ms are accepted, blocked and accepted.
            if (currentTime - lastClickTime < FAST_CLICK_THRESHOLD) {
                // 快速点击，拦截事件
                return true;
            }
            lastClickTime = currentTime;
        }

        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
