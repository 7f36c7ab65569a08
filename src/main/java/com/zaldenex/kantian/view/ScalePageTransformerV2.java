/*
 * Shrinks ViewPager2 pages as they move off centre, from full size at position 0 to MIN_SCALE one
 * page away.
 */
package com.zaldenex.kantian.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformerV2 implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.8f;
    public static final float MAX_SCALE = 1.0f;

    private final boolean isFill;

    public ScalePageTransformerV2(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1f) position = -1f;
        else if (position > 1f) position = 1f;
        // Clamping keeps v, 1 minus the absolute position, in 0..1; position -0.5 gives 0.8 + 0.2
        // * 0.5 = 0.9.
        float v = position < 0f ?
                position + 1f :
                1f - position;
        float scaleValue = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * v;
        // Width scales only when isFill is set; height always scales.
        if (isFill) view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }
}
