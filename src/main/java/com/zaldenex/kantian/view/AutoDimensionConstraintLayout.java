/*
 * A ConstraintLayout that passes its attributes to onCreate at construction and keeps the returned
 * Result. It hands that Result to onMeasureDimension after every normal measure pass.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AutoDimensionConstraintLayout extends ConstraintLayout implements AutoDimensionImpl {
    private final Result result;

    public AutoDimensionConstraintLayout(Context context) {
        this(context, null);
    }

    public AutoDimensionConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoDimensionConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        result = onCreate(this, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure, so the children are measured first. Any size then set
        // through onMeasureResult replaces the measured dimensions just stored.
        onMeasureDimension(widthMeasureSpec, heightMeasureSpec, result);
    }


    @Override
    public void onMeasureResult(int w, int h) {
        setMeasuredDimension(w, h);
    }

}
