/*
 * A text view that always reports itself as focused, so TextView features that depend on focus,
 * such as a marquee scroll, run without real focus.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class MarqueTextView extends AppCompatTextView {
    public MarqueTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    /**
     * Returns true whatever the view's actual focus state is.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
