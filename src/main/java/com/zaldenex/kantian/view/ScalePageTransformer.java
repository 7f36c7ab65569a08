/*
 * Shrinks pages as they move away from the centre, from full size at position 0 down to MIN_SCALE
 * one page away.
 */
package com.zaldenex.kantian.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.6f;
    public static final float MAX_SCALE = 1.0f;

    private final boolean isFill;

    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1f) position = -1f;
        else if (position > 1f) position = 1f;
        // Position is clamped first, so v is 1 minus its absolute value and stays in 0..1;
        // position 0.5 gives 0.6 + 0.4 * 0.5 = 0.8.
        float v = position < 0f ?
                position + 1f :
                1f - position;
        float scaleValue = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * v;
        // isFill decides whether width scales as well; height always scales.
        if (isFill) view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }
}
