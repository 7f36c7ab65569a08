/*
 * A NestedScrollView that passes each scroll change to its registered listeners, in registration
 * order. It also turns off the vertical fading edge and the overscroll effect.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class ListenerScrollView extends NestedScrollView {
    private ArrayList<OnScrollChangeListener> listenerList = new ArrayList<>();

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain to this one, so these settings hold however the view is
        // created.
        setVerticalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public ListenerScrollView(Context context) {
        this(context, null);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!listenerList.isEmpty()) {
            for (OnScrollChangeListener listener : listenerList) {
                listener.onScrollChange(l, t, oldl, oldt);
            }
        }
    }

    public void addOnScrollListener(OnScrollChangeListener listener) {
        // A listener already in the list, compared by equals, is not added again, so it gets
        // exactly one call per scroll change.
        if (!listenerList.contains(listener))
            listenerList.add(listener);
    }

    public interface OnScrollChangeListener{
        void onScrollChange(int l, int t, int oldl, int oldt);
    }
}
