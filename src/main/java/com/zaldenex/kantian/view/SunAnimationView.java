/*
 * Draws a dashed upper half-circle along the bottom of the view, with a dot on it marking where
 * the current time falls between startMinute and endMinute. The clock is read only in onDraw, so
 * the dot moves only when the view is redrawn. The paints and minute fields are protected so a
 * subclass can change the colors and the time span.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * 日出日落弧线，太阳按当前时刻在 6 点到 18 点之间的位置画在弧上
 */
public class SunAnimationView extends View {
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Minutes since midnight. endMinute may exceed 1440 so the span can run past midnight, and
     * onDraw handles that case.
     */
    protected int startMinute = 6 * 60;
    protected int endMinute = 18 * 60;

    public SunAnimationView(Context context) {
        this(context, null);
    }

    public SunAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3);
        arcPaint.setColor(Color.parseColor("#FFB74D"));
        arcPaint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
        sunPaint.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius fits both half the width and the full height, minus a 20px margin; e.g. a
        // 400x150 view gives min(200, 150) - 20 = 130.
        float r = Math.min(getWidth() / 2f, getHeight()) - 20;
        if (r <= 0) return;
        // The center sits 10px above the bottom edge, so the flat side of the arc lies along the
        // bottom.
        float cx = getWidth() / 2f, cy = getHeight() - 10;
        // Starting at 180° and sweeping 180° draws the upper half, from the left end over the top
        // to the right end.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180, false, arcPaint);
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        // For spans past midnight, an early-morning time is moved to the next day; e.g. with a
        // span of 1080..1800, 02:00 (120) becomes 1560.
        if (now < startMinute && endMinute > 24 * 60) now += 24 * 60;
        // Fraction of the span already elapsed, clamped to 0..1 so that times outside the span pin
        // the dot to an arc end; e.g. 12:00 in 360..1080 gives 360/720 = 0.5.
        float rate = Math.max(0f, Math.min(1f, (now - startMinute) / (float) (endMinute - startMinute)));
        // The angle runs from π at rate 0 (left end) to 0 at rate 1 (right end), and at 0.5 it is
        // π/2, the top of the arc. y is subtracted because screen y grows downward.
        double angle = Math.PI * (1 - rate);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), 12, sunPaint);
    }
}
