// Stand-in for MPAndroidChart's animator: phases from 0 to 1 that the renderers scale drawing by.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseX(float phase) { mPhaseX = phase; }
    public void setPhaseY(float phase) { mPhaseY = phase; }

    public void animateX(int durationMillis) { animate(durationMillis, true, false); }
    public void animateY(int durationMillis) { animate(durationMillis, false, true); }
    /**
     * Both phases share the longer duration here; MPAndroidChart runs X and Y over their own
     * durations.
     */
    public void animateXY(int durationX, int durationY) { animate(Math.max(durationX, durationY), true, true); }

    private void animate(int duration, boolean x, boolean y) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(v -> {
            if (x) mPhaseX = (float) v.getAnimatedValue();
            if (y) mPhaseY = (float) v.getAnimatedValue();
            if (listener != null) listener.onAnimationUpdate(v);
        });
        a.start();
    }
}
