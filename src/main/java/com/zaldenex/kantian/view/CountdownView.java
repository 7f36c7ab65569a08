/*
 * Round skip button that counts down five seconds. startCountDown runs a CountDownTimer that ticks
 * every 50 ms. Each tick stores the remaining fraction in rate and redraws, and onDraw sweeps the
 * ring clockwise from the top by that fraction. Listener callbacks report start, pause and end.
 * Pausing or detaching cancels the timer.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开屏广告的圆形倒计时“跳过”按钮，外圈随时间减少
 */
public class CountdownView extends View {

    public interface CountdownListener {
        void onStart();

        void onPause();

        void onEnd();
    }

    /**
     * Total length in milliseconds; rate is the remaining time divided by this.
     */
    private static final long DURATION = 5000;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts full, so the ring is complete before the first tick.
     */
    private float rate = 1f;
    private CountDownTimer timer;
    private CountdownListener listener;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        bgPaint.setColor(Color.parseColor("#66000000"));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * d);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        // Restarting cancels any running timer, so only one timer updates rate. Each start begins
        // again from the full five seconds.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(DURATION, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 2000 ms left gives rate 0.4, a 144-degree arc. Ticks need not land on
                // 0, so onFinish sets rate explicitly.
                rate = millisUntilFinished / (float) DURATION;
                invalidate();
            }

            @Override
            public void onFinish() {
                rate = 0f;
                invalidate();
                if (listener != null) listener.onEnd();
            }
        }.start();
        // onStart fires after the timer starts, and again on every restart.
        if (listener != null) listener.onStart();
    }

    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            // onPause fires only when a timer was running, so calling this twice reports once. The
            // ring keeps its last rate, and a later start begins from full.
            if (listener != null) listener.onPause();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        // 40 dp unless the parent decides otherwise: resolveSize uses an EXACTLY size and caps at
        // an AT_MOST size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels without notifying, so onEnd does not fire for a detached view.
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, bgPaint);
        // Inset by the stroke width so the ring's stroke stays inside the background circle.
        float inset = ringPaint.getStrokeWidth();
        rect.set(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset);
        canvas.drawArc(rect, -90, 360 * rate, false, ringPaint);
        // Shifting by half of descent plus ascent centers the text vertically on cy.
        canvas.drawText("跳过", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
