/*
 * Stores an int maximum and minimum, and the constructor takes the maximum first. For example, new
 * MapColorValueBean(100, 0) gives a maxValue of 100 and a minValue of 0. Nothing checks that the
 * maximum is not below the minimum.
 */
package com.zaldenex.kantian.bean;

/**
 * The value range of one map layer's colour scale.
 */
public class MapColorValueBean {

    private int maxValue;
    private int minValue;

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public MapColorValueBean(int maxValue, int minValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }
}
