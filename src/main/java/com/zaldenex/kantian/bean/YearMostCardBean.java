package com.zaldenex.kantian.bean;

import java.io.Serializable;

/**
 * Holds one card entry of month, temperature, unit, icon and description. All five are set by the
 * constructor, and each can be changed afterwards through a setter that returns this.
 */
public class YearMostCardBean implements Serializable {
    private int month;
    private double temp;
    private String unit;
    private int icon;
    private String desc;

    /**
     * The only constructor, so every field is supplied at creation; there is no no-argument form.
     */
    public YearMostCardBean(int month, double temp, String unit, int icon, String desc) {
        this.month = month;
        this.temp = temp;
        this.unit = unit;
        this.icon = icon;
        this.desc = desc;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Returning this lets calls chain on the same object. For example, setMonth(2).setTemp(3.5)
     * changes this instance rather than making a copy.
     */
    public YearMostCardBean setMonth(final int month) {
        this.month = month;
        return this;
    }

    public double getTemp() {
        return temp;
    }

    public YearMostCardBean setTemp(final double temp) {
        this.temp = temp;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public YearMostCardBean setIcon(final int icon) {
        this.icon = icon;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public YearMostCardBean setUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public YearMostCardBean setDesc(final String desc) {
        this.desc = desc;
        return this;
    }
}
