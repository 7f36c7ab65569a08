// Stand-in for MPAndroidChart's bar data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int highLightAlpha = 120;
    private int[] gradientColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getHighLightAlpha() { return highLightAlpha; }
    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
    public void setGradientColor(int startColor, int endColor) { gradientColor = new int[]{startColor, endColor}; }
    /**
     * Gives an int pair here, while the library returns a GradientColor object.
     */
    @Override public int[] getGradientColor() { return gradientColor; }
}
