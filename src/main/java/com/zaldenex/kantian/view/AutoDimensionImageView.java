/*
 * An image view that lets the normal image measure run, then overrides the size using the shared
 * ratio logic. The ratio is parsed from XML once in the constructor and kept in a field. Each
 * measure pass passes the spec sizes to that logic, which replies through the callback below.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoDimensionImageView extends AppCompatImageView implements AutoDimensionImpl {

    private final Result result;

    public AutoDimensionImageView(Context context) {
        this(context, null);
    }

    public AutoDimensionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoDimensionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        result = onCreate(this, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This must follow the superclass call so that the size set here replaces the one
        // ImageView just measured.
        onMeasureDimension(widthMeasureSpec, heightMeasureSpec, result);
    }

    @Override
    public void onMeasureResult(int width, int height) {
        setMeasuredDimension(width, height);
    }
}
