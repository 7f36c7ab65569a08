// Stand-in for MPAndroidChart's bar renderer: each entry of each visible set as a bar from the axis minimum.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2;
        float xMin = data.getXMin() - half, xMax = data.getXMax() + half;
        float yMin = mChart.getYChartMin(), yMax = mChart.getYChartMax();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            mRenderPaint.setColor(set.getColor(i));
            // Each bar runs up from the chart's Y minimum, not from zero as in MPAndroidChart, and
            // the Y animation phase scales its height from that minimum.
            float top = py(yMin + (e.getY() - yMin) * mAnimator.getPhaseY(), yMin, yMax), bottom = py(yMin, yMin, yMax);
            float left = px(e.getX() - half, xMin, xMax);
            int[] g = set.getGradientColor();
            mRenderPaint.setShader(g == null ? null : new LinearGradient(left, top, left, bottom, g[0], g[1], Shader.TileMode.CLAMP));
            drawBar(c, left, top, px(e.getX() + half, xMin, xMax), bottom);
        }
        mRenderPaint.setShader(null);
    }

    /** One bar in the set's paint; a subclass may shape it. */
    protected void drawBar(Canvas c, float left, float top, float right, float bottom) {
        c.drawRect(left, top, right, bottom, mRenderPaint);
    }
}
