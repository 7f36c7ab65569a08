// Stand-in for MPAndroidChart's line data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f, circleRadius = 4f, circleHoleRadius = 2f, cubicIntensity = 0.2f, highlightLineWidth = 0.5f;
    private List<Integer> circleColors = new ArrayList<>();
    private int circleHoleColor = Color.WHITE, fillColor = Color.rgb(140, 234, 255), fillAlpha = 85, highLightColor = Color.rgb(255, 187, 115);
    private boolean drawCircles = true, drawCircleHole = true, drawFilled, drawHorizontalHighlight = true, drawVerticalHighlight = true;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    @Override public float getCircleRadius() { return circleRadius; }
    /**
     * Stores any radius exactly as given, and this stub's renderer draws it unscaled, unlike
     * MPAndroidChart's LineDataSet, which ignores radii below 1 and converts the rest from dp to
     * pixels here.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setCircleSize(float size) { setCircleRadius(size); }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    /**
     * Stores any hole radius as given and unscaled, where MPAndroidChart ignores values below 0.5
     * and converts the rest from dp to pixels.
     */
    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
    public float getCubicIntensity() { return cubicIntensity; }
    public void setCubicIntensity(float intensity) { cubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
    public int getCircleColor(int index) { return circleColors.get(index % circleColors.size()); }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    public void setCircleColors(List<Integer> colors) { circleColors = colors; }

    public void setCircleColors(int... colors) {
        circleColors = new ArrayList<>();
        for (int c : colors) circleColors.add(c);
    }

    public int getCircleHoleColor() { return circleHoleColor; }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilled() { return drawFilled; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; fillDrawable = null; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }
    public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }
}
