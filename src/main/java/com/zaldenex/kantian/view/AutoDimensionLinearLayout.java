/*
 * A LinearLayout sized by the shared ratio logic. It parses the ratio once at construction and, on
 * each measure, overrides the size that LinearLayout computed from its children.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoDimensionLinearLayout extends LinearLayout implements AutoDimensionImpl {

    private final Result result;

    public AutoDimensionLinearLayout(Context context) {
        this(context, null);
    }

    public AutoDimensionLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoDimensionLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        result = onCreate(this, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs after the children are measured, so with no ratio the helper keeps the size
        // that pass produced.
        onMeasureDimension(widthMeasureSpec, heightMeasureSpec, result);
    }

    @Override
    public void onMeasureResult(int width, int height) {
        setMeasuredDimension(width, height);
    }
}
