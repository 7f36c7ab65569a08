/*
 * Watches the window's visible display height on every global layout and reports large changes,
 * the kind a soft keyboard makes, to one listener. That listener is set after construction, so
 * changes seen before setListener are dropped.
 */
package com.zaldenex.kantian.ai;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardHeightWatcher {
    private final View rootView;
    private int lastVisibleHeight;
    private OnKeyboardChangeListener listener;

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(int diff);
    }

    public KeyboardHeightWatcher(Window window) {
        rootView = window.getDecorView();
        // Before the first layout this height is usually 0, which the callback treats as having no
        // baseline yet.
        lastVisibleHeight = rootView.getHeight();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();

                // The first layout only sets the baseline when the view had no height yet.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                // Positive when the visible area shrank, e.g. 2000 to 1200 gives 800; negative
                // when it grew back.
                int heightDiff = lastVisibleHeight - visibleHeight;

                // Changes of 100 pixels or less are not reported, yet they still move the baseline
                // below.
                if (Math.abs(heightDiff) > 100) {
                    if (listener != null) listener.onKeyboardChange(heightDiff);
                }

                lastVisibleHeight = visibleHeight;
            }
        });
    }

    public void setListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }
}
