/*
 * Pairs a high and a low bound, set by the constructor but left publicly mutable.
 */
package com.zaldenex.kantian.bean;

public class ValueRangeBean {
    public double highValue;
    public double lowValue;

    public ValueRangeBean(double highValue, double lowValue) {
        this.highValue = highValue;
        this.lowValue = lowValue;
    }
}
