/*
 * A HorizontalScrollView that passes each scroll position change to every registered listener, in
 * the order they were added, after its own handling runs.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ListenerHorizontalScrollView extends HorizontalScrollView {
    /**
     * Listeners are compared with equals when added, so one instance is notified once per change.
     * Nothing in this class removes entries from the list.
     */
    private final ArrayList<OnScrollChangeListener> listeners = new ArrayList<>();

    public ListenerHorizontalScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListenerHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ListenerHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!listeners.isEmpty()) {
            for (final OnScrollChangeListener listener : listeners) {
                // l and t are the new scroll offsets, and oldl and oldt the previous ones. For
                // example, scrolling right by 30 px from the start gives l 30 and oldl 0.
                listener.onScrollChange(l, t, oldl, oldt);

            }

        }
    }

    public void addOnScrollListener(OnScrollChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChange(int l, int t, int oldl, int oldt);
    }


}
