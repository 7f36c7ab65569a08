/*
 * Frame layout that stops a linked ScrollView from taking over touches on its children. On each
 * event passing through intercept, it asks the ScrollView to hold off until the finger lifts or
 * the gesture is cancelled. Without setScrollView, it behaves as a plain FrameLayout.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * 放在 ScrollView 里的地图容器：触摸地图时外层 ScrollView 不拦截
 */
public class MapContainer extends FrameLayout {
    private ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Still defers to FrameLayout, so the children keep receiving the events.
        return super.onInterceptTouchEvent(ev);
    }
}
