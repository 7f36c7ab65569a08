// Stand-in for MPAndroidChart's highlight: which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex) {
        this(x, Float.NaN, dataSetIndex);
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }

    @Override
    public String toString() { return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex; }
}
