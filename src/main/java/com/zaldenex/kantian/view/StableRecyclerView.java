/*
 * RecyclerView that swallows an IndexOutOfBoundsException thrown during layout and stops its
 * parent from taking over touch gestures.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class StableRecyclerView extends RecyclerView {

    public StableRecyclerView(Context context) {
        super(context);
    }

    public StableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            // layout errors from inconsistent adapter data are ignored
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sent on every event, including the first down, so an enclosing scrolling parent never
        // intercepts a gesture that starts here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
