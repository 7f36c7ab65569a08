/*
 * Holds dateSeries, six weather arrays and an update text for the VIP weather view. Each setter
 * returns this, so a result can be built in one chained expression. Arrays are stored and returned
 * by reference, so changing a returned array changes this bean.
 */
package com.zaldenex.kantian.bean;

/**
 * {
 * "fogSeries": [大雾],
 * "frostSeries": [强降温],
 * "heatSeries": [持续高温],
 * "update": "实况时间： 2019-11-22 18:00",
 * "precSeries": [38.1], //降雨量
 * "snowSeries": [雨,雪],//降雪
 * "windSeries": [10],   //大风
 * "dateSeries": ["2019-11-23", "2019-11-24", "2019-11-25", "2019-11-26", "2019-11-27"] //日期
 * }
 */
public class VipWeatherResultBean {
    /**
     * The sample shows five date strings; nothing here checks that the other arrays match that
     * length.
     */
    private String[] dateSeries;
    /**
     * A primitive double array, so an element cannot be null, while a null array means the whole
     * series is absent.
     */
    private double[] precSeries;
    /**
     * Held as String[], unlike its numeric neighbours, so its entries are text.
     */
    private String[] snowSeries;
    private double[] windSeries;
    private double[] heatSeries;
    private double[] frostSeries;
    /**
     * int[] where the other measured series are double[], so fractional values cannot be held.
     */
    private int[] fogSeries;
    private String update;

    public String[] getDateSeries() {
        return dateSeries;
    }

    public VipWeatherResultBean setDateSeries(String[] dateSeries) {
        this.dateSeries = dateSeries;
        return this;
    }

    public double[] getPrecSeries() {
        return precSeries;
    }

    public VipWeatherResultBean setPrecSeries(double[] precSeries) {
        this.precSeries = precSeries;
        return this;
    }

    public String[] getSnowSeries() {
        return snowSeries;
    }

    public VipWeatherResultBean setSnowSeries(String[] snowSeries) {
        this.snowSeries = snowSeries;
        return this;
    }

    public double[] getWindSeries() {
        return windSeries;
    }

    public VipWeatherResultBean setWindSeries(double[] windSeries) {
        this.windSeries = windSeries;
        return this;
    }

    public double[] getHeatSeries() {
        return heatSeries;
    }

    public VipWeatherResultBean setHeatSeries(double[] heatSeries) {
        this.heatSeries = heatSeries;
        return this;
    }

    public double[] getFrostSeries() {
        return frostSeries;
    }

    public VipWeatherResultBean setFrostSeries(double[] frostSeries) {
        this.frostSeries = frostSeries;
        return this;
    }

    public int[] getFogSeries() {
        return fogSeries;
    }

    public VipWeatherResultBean setFogSeries(int[] fogSeries) {
        this.fogSeries = fogSeries;
        return this;
    }

    public String getUpdate() {
        return update;
    }

    public VipWeatherResultBean setUpdate(String update) {
        this.update = update;
        return this;
    }
}
