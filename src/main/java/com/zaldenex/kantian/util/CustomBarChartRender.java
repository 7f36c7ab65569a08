package com.zaldenex.kantian.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * 柱子顶部为圆角的柱状图渲染
 */
public class CustomBarChartRender extends BarChartRenderer {
    private final RectF mBarRect = new RectF();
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
    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2;
        float xMin = data.getXMin() - half, xMax = data.getXMax() + half;
        float yMin = mChart.getYChartMin(), yMax = mChart.getYChartMax();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            mRenderPaint.setColor(set.getColor(i));
            float top = py(yMin + (e.getY() - yMin) * mAnimator.getPhaseY(), yMin, yMax);
            float bottom = py(yMin, yMin, yMax);
            mBarRect.set(px(e.getX() - half, xMin, xMax), top, px(e.getX() + half, xMin, xMax), bottom);
            // 圆角只留在顶部：先画整根圆角矩形，再用直角矩形补齐底部
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint);
            if (bottom - top > radius) c.drawRect(mBarRect.left, bottom - radius, mBarRect.right, bottom, mRenderPaint);
        }
    }
}
