// Stand-in for MPAndroidChart's base of line and bar charts: the x axis and two y axes, their grid lines and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private float[] customOffsets;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, pinchZoom, drawGridBackground, drawBorders;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency dependency) { return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    public float getYChartMin() { return mAxisLeft.getAxisMinimum(); }
    public float getYChartMax() { return mAxisLeft.getAxisMaximum(); }

    public boolean isDragEnabled() { return dragEnabled; }
    /**
     * The drag, scale and pinch zoom flags are private and never read, so these setters change
     * nothing here, unlike MPAndroidChart, where they turn the matching touch gestures on or off.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = scaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { gridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    /**
     * Only redraws here; MPAndroidChart's fitScreen also resets zoom and pan to show all data.
     */
    public void fitScreen() { invalidate(); }

    /** Fixed offsets in pixels around the content area, instead of ones worked out from the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void resetViewPortOffsets() { customOffsets = null; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) { extraLeft = offset; }
    public void setExtraTopOffset(float offset) { extraTop = offset; }
    public void setExtraRightOffset(float offset) { extraRight = offset; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float[] left = range(YAxis.AxisDependency.LEFT), right = range(YAxis.AxisDependency.RIGHT);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    private float[] range(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != dependency || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        return min > max ? new float[]{mData.getYMin(), mData.getYMax()} : new float[]{min, max};
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float labelWidth(YAxis axis) {
        axisPaint.setTextSize(axis.getTextSize() * density);
        return Math.max(axisPaint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())),
                axisPaint.measureText(axis.getFormattedLabel(axis.getAxisMaximum()))) + axis.getXOffset() * 2 * density;
    }

    @Override
    protected void calculateOffsets() {
        float l, t, r, b;
        if (customOffsets != null) {
            l = customOffsets[0];
            t = customOffsets[1];
            r = customOffsets[2];
            b = customOffsets[3];
        } else {
            // Each side gets 5 dp plus its extra offset, where MPAndroidChart adds a minimum
            // offset of 15 dp, so content sits nearer the edges.
            l = (labelsOutside(mAxisLeft) ? labelWidth(mAxisLeft) : 0) + (extraLeft + 5) * density;
            r = (labelsOutside(mAxisRight) ? labelWidth(mAxisRight) : 0) + (extraRight + 5) * density;
            float xText = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? (mXAxis.getTextSize() + mXAxis.getYOffset()) * density : 0;
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
            t = (top ? xText : 0) + (extraTop + 5) * density;
            b = (bottom ? xText : 0) + (extraBottom + 5) * density;
        }
        mViewPortHandler.setContent(l, t, getWidth() - r, getHeight() - b);
    }

    @Override
    protected float[] pixelFor(Entry e, IDataSet<? extends Entry> set) {
        YAxis axis = getAxis(set.getAxisDependency());
        float w = mViewPortHandler.contentWidth(), h = mViewPortHandler.contentHeight();
        float xr = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(), yr = axis.getAxisMaximum() - axis.getAxisMinimum();
        return new float[]{mViewPortHandler.contentLeft() + (xr == 0 ? w / 2 : (e.getX() - mXAxis.getAxisMinimum()) / xr * w),
                mViewPortHandler.contentBottom() - (yr == 0 ? h / 2 : (e.getY() - axis.getAxisMinimum()) / yr * h)};
    }

    @Override
    protected void drawAxes(Canvas c) {
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        if (drawGridBackground) c.drawRect(left, top, right, bottom, gridBackgroundPaint);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            int n = axis.getLabelCount();
            axisPaint.setTextSize(axis.getTextSize() * density);
            for (int i = 0; i < n; i++) {
                // Labels and grid lines are spaced evenly from the axis minimum to maximum, not at
                // the rounded intervals MPAndroidChart works out for the label count.
                float value = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (n - 1);
                float y = bottom - (bottom - top) * i / (n - 1);
                if (axis.isDrawGridLinesEnabled()) line(c, left, y, right, y, axis.getGridColor(), axis.getGridLineWidth());
                if (axis.isDrawLabelsEnabled()) {
                    boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
                    boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
                    axisPaint.setTextAlign(isLeft != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    axisPaint.setColor(axis.getTextColor());
                    float x = (isLeft ? left : right) + (isLeft != inside ? -1 : 1) * axis.getXOffset() * density;
                    c.drawText(axis.getFormattedLabel(value), x, y - (inside ? 4 : -axisPaint.getTextSize() / 3), axisPaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
                float y = bottom - (bottom - top) * (-axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
                // Drawn 1 dp wide whatever zero line width the axis holds, unlike MPAndroidChart,
                // which uses that width.
                line(c, left, y, right, y, axis.getZeroLineColor(), 1f);
            }
            if (axis.isDrawAxisLineEnabled()) {
                float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
                line(c, x, top, x, bottom, axis.getAxisLineColor(), axis.getAxisLineWidth());
            }
        }
        if (mXAxis.isEnabled()) {
            int n = Math.max(2, Math.min(mXAxis.getLabelCount(), (int) (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) + 1));
            axisPaint.setTextSize(mXAxis.getTextSize() * density);
            axisPaint.setTextAlign(Paint.Align.CENTER);
            axisPaint.setColor(mXAxis.getTextColor());
            // BOTH_SIDED labels and axis line are drawn only at the bottom here, though the
            // offsets reserve room at the top; MPAndroidChart draws them on both edges.
            boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            for (int i = 0; i < n; i++) {
                float value = mXAxis.getAxisMinimum() + (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * i / (n - 1);
                float x = left + (right - left) * i / (n - 1);
                if (mXAxis.isDrawGridLinesEnabled()) line(c, x, top, x, bottom, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
                if (mXAxis.isDrawLabelsEnabled()) {
                    float y = atTop ? top - mXAxis.getYOffset() * density : bottom + axisPaint.getTextSize() + mXAxis.getYOffset() * density / 2;
                    c.drawText(mXAxis.getFormattedLabel(value), x, y, axisPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                float y = atTop ? top : bottom;
                line(c, left, y, right, y, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            }
        }
        if (drawBorders) {
            // The border takes whatever color and width the paint last held; MPAndroidChart draws
            // it with its own border paint, black and 1 dp by default.
            axisPaint.setStyle(Paint.Style.STROKE);
            c.drawRect(left, top, right, bottom, axisPaint);
            axisPaint.setStyle(Paint.Style.FILL);
        }
    }

    private void line(Canvas c, float x0, float y0, float x1, float y1, int color, float widthDp) {
        axisPaint.setColor(color);
        axisPaint.setStrokeWidth(widthDp * density);
        c.drawLine(x0, y0, x1, y1, axisPaint);
    }
}
