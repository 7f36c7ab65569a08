// Stand-in for MPAndroidChart's chart part base: on/off, text colour and size, offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;
    protected float mXOffset = 5f, mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getTextSize() { return mTextSize; }
    /**
     * The clamped size is kept as given here, while the library converts it from dp to pixels.
     */
    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float x) { mXOffset = x; }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float y) { mYOffset = y; }
}
