// Stand-in for MPAndroidChart's data renderer base: draws a chart's data sets into its content area.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density = Resources.getSystem().getDisplayMetrics().density;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Pixel x of a value in the range [min, max] across the content area. */
    protected float px(float x, float min, float max) {
        float w = mViewPortHandler.contentWidth();
        return mViewPortHandler.contentLeft() + (max == min ? w / 2 : (x - min) / (max - min) * w);
    }

    /** Pixel y of a value in the range [min, max], larger values higher. */
    protected float py(float y, float min, float max) {
        float h = mViewPortHandler.contentHeight();
        return mViewPortHandler.contentBottom() - (max == min ? h / 2 : (y - min) / (max - min) * h);
    }

    public abstract void drawData(Canvas c);

    public void drawValues(Canvas c) {
    }
}
