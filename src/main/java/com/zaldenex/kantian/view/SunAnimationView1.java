/*
 * Reuses the parent's arc drawing for a span from 18:00 to 30:00, which is 06:00 the next day,
 * with its own arc and dot colors.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 月出月落弧线，月亮按当前时刻在 18 点到次日 6 点之间的位置画在弧上
 */
public class SunAnimationView1 extends SunAnimationView {

    public SunAnimationView1(Context context) {
        this(context, null);
    }

    public SunAnimationView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        startMinute = 18 * 60;
        // 30*60 = 1800 exceeds the 1440 minutes in a day, so the parent shifts any time before
        // 18:00 forward by a day; e.g. 15:00 becomes 2340 and clamps to the right end.
        endMinute = 30 * 60;
        arcPaint.setColor(Color.parseColor("#90A4AE"));
        sunPaint.setColor(Color.parseColor("#CFD8DC"));
    }
}
