/*
 * Fills the view from the bottom up to a level set by progress, with a sine-shaped top edge;
 * startAnim drives a phase value that slides the wave sideways. progress and phase are the only
 * state onDraw reads, and both the setter and the animator invalidate, so each change redraws.
 */
package com.zaldenex.kantian.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 水位波浪：progress 为 0..1 的水位高度，startAnim 后波浪横向流动
 */
public class ProgressWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress = 0f;
    /**
     * Fraction of one wavelength by which the wave is shifted, 0..1, supplied by the animator.
     */
    private float phase = 0f;
    private ValueAnimator animator;

    public ProgressWaveView(Context context) {
        this(context, null);
    }

    public ProgressWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#664A90E2"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void startAnim() {
        // Cancels any running animator first, so repeated calls never leave two of them updating
        // phase.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        // Phase loops from 0 to 1 every 1.5 s at constant speed; the view is one wavelength wide,
        // so each loop slides the wave exactly one wavelength and the repeat is seamless.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is stopped here to end its updates once the view
        // leaves the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0 || progress <= 0f) return;
        // level is measured from the top, e.g. a height of 200 with progress 0.25 puts the water
        // line at 150, and an amplitude of 8 makes the surface range from 142 to 158.
        float level = h * (1 - progress);
        float amplitude = h * 0.04f;
        path.reset();
        path.moveTo(0, h);
        // Samples every 4 pixels; when the width is not a multiple of 4, the last sample falls
        // short and the line to the bottom-right corner finishes the shape.
        for (int x = 0; x <= w; x += 4) {
            double a = 2 * Math.PI * (x / (float) w + phase);
            path.lineTo(x, level + (float) (amplitude * Math.sin(a)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
