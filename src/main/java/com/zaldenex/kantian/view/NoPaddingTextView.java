/*
 * Subclass that adds nothing: each of its three constructors forwards unchanged to
 * MyNoPaddingTextView, so all its behavior comes from that class.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 去掉字体上下留白的 TextView，同 MyNoPaddingTextView
 */
public class NoPaddingTextView extends MyNoPaddingTextView {
    public NoPaddingTextView(Context context) {
        super(context);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
