package com.zaldenex.kantian.util;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * 柱子顶部为圆角的柱状图渲染
 */
public class CustomBarChartRender extends BarChartRenderer {
    private float radius = 0f;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas c, float left, float top, float right, float bottom) {
        // 圆角只留在顶部：先画整根圆角矩形，再用直角矩形补齐底部
        c.drawRoundRect(left, top, right, bottom, radius, radius, mRenderPaint);
        if (bottom - top > radius) c.drawRect(left, bottom - radius, right, bottom, mRenderPaint);
    }
}
