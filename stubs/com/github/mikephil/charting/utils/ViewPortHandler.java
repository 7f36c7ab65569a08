// Stand-in for MPAndroidChart's view port: the content area inside the offsets, and the zoom limits.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    private float maxScaleX = Float.MAX_VALUE, maxScaleY = Float.MAX_VALUE;

    public void setContent(float left, float top, float right, float bottom) { mContentRect.set(left, top, right, bottom); }
    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public void setMaximumScaleX(float scale) { maxScaleX = scale <= 0 ? Float.MAX_VALUE : Math.max(1f, scale); }
    public float getMaxScaleX() { return maxScaleX; }
    public void setMaximumScaleY(float scale) { maxScaleY = scale <= 0 ? Float.MAX_VALUE : Math.max(1f, scale); }
}
