/*
 * RecyclerView that keeps drifting sideways while it is attached to a window. A runnable scrolls 2
 * px and reposts itself every 16 ms, roughly once per frame, and skips the scroll while a finger
 * is down or moving. Posting starts on attach and is removed on detach, so the loop does not
 * outlive the view.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 显示后自动缓慢横向滚动的 RecyclerView，手指按下时暂停
 */
public class AutoRollRecyclerView extends RecyclerView {
    private static final long INTERVAL = 16;
    private boolean touching = false;
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // It reposts even while touched, so scrolling resumes on the first tick after release.
            if (!touching) scrollBy(2, 0);
            postDelayed(this, INTERVAL);
        }
    };

    public AutoRollRecyclerView(Context context) {
        super(context);
    }

    public AutoRollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(roll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent e) {
        int action = e.getActionMasked();
        // Any action other than down or move, including up and cancel, clears the flag.
        touching = action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_MOVE;
        return super.onTouchEvent(e);
    }
}
