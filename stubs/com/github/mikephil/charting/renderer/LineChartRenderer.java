// Stand-in for MPAndroidChart's line renderer: each visible set as a straight, stepped or cubic line, with its fill,
// circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (chart.getLineData() == null) return;
        for (ILineDataSet set : chart.getLineData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        YAxis axis = chart.getAxis(set.getAxisDependency());
        float xMin = chart.getXAxis().getAxisMinimum(), xMax = chart.getXAxis().getAxisMaximum();
        float yMin = axis.getAxisMinimum(), yMax = axis.getAxisMaximum();
        int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
        float[] xs = new float[count], ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = px(e.getX(), xMin, xMax);
            ys[i] = py(yMin + (e.getY() - yMin) * mAnimator.getPhaseY(), yMin, yMax);
        }
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(xs[i], ys[i - 1]);
                path.lineTo(xs[i], ys[i]);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(xs[i], ys[i]);
            } else {
                // HORIZONTAL_BEZIER also lands here and gets the cubic curve, whereas
                // MPAndroidChart puts both control points of a horizontal bezier at the x midpoint
                // between two entries.
                float k = line != null ? line.getCubicIntensity() : 0.2f;
                float prevDx = (xs[i] - xs[Math.max(0, i - 2)]) * k, prevDy = (ys[i] - ys[Math.max(0, i - 2)]) * k;
                int next = Math.min(count - 1, i + 1);
                float curDx = (xs[next] - xs[i - 1]) * k, curDy = (ys[next] - ys[i - 1]) * k;
                path.cubicTo(xs[i - 1] + prevDx, ys[i - 1] + prevDy, xs[i] - curDx, ys[i] - curDy, xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled() && line != null) {
            // With no formatter the fill runs down to the content's bottom edge; MPAndroidChart's
            // LineDataSet carries a default fill formatter, so the library picks the fill line
            // from the data's Y range instead.
            float fillY = line.getFillFormatter() != null
                    ? py(line.getFillFormatter().getFillLinePosition(set, chart), yMin, yMax) : mViewPortHandler.contentBottom();
            Path fill = new Path(path);
            fill.lineTo(xs[count - 1], fillY);
            fill.lineTo(xs[0], fillY);
            fill.close();
            Drawable drawable = line.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(line.getFillColor());
                mRenderPaint.setAlpha(line.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
        c.drawPath(path, mRenderPaint);
        if (set.isDrawCirclesEnabled() && line != null) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                mRenderPaint.setColor(line.getCircleColor(i));
                // The circle radius is drawn in raw units, while the stroke width above is
                // multiplied by density; the library converts the radius to pixels when it is set.
                c.drawCircle(xs[i], ys[i], line.getCircleRadius(), mRenderPaint);
                if (line.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(line.getCircleHoleColor());
                    c.drawCircle(xs[i], ys[i], line.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
        // The limit ignores zoom here; MPAndroidChart draws values while the entry count stays
        // below the max visible count times the view port's X scale.
        if (set.isDrawValuesEnabled() && set.getEntryCount() < chart.getMaxVisibleCount()) {
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e)
                        : String.format(java.util.Locale.US, "%.1f", e.getY());
                // Labels sit a fixed 8 pixels above the point, where MPAndroidChart offsets them
                // by 1.75 times the circle radius, halved when circles are off.
                c.drawText(text, xs[i], ys[i] - 8, mValuePaint);
            }
        }
    }
}
