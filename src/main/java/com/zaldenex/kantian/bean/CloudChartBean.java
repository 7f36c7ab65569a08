/*
 * Carries a host string, a float centerLon and three string lists, timeSeries, thumbSeries and
 * fullSeries, with getters, setters and a toString that prints every field. Setters keep the
 * passed list itself and getters return it, so changes made through either reference show in the
 * bean.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class CloudChartBean {

    private String host;
    private float centerLon;
    private List<String> timeSeries;
    private List<String> thumbSeries;
    private List<String> fullSeries;


    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public float getCenterLon() {
        return centerLon;
    }

    public void setCenterLon(float centerLon) {
        this.centerLon = centerLon;
    }

    public List<String> getTimeSeries() {
        return timeSeries;
    }

    public void setTimeSeries(List<String> timeSeries) {
        this.timeSeries = timeSeries;
    }

    public List<String> getThumbSeries() {
        return thumbSeries;
    }

    public void setThumbSeries(List<String> thumbSeries) {
        this.thumbSeries = thumbSeries;
    }

    public List<String> getFullSeries() {
        return fullSeries;
    }

    public void setFullSeries(List<String> fullSeries) {
        this.fullSeries = fullSeries;
    }

    @Override
    public String toString() {
        // Unset lists and host print as null and an unset centerLon as 0.0, since nothing here
        // gives them defaults.
        return "CloudChartBean{" +
                "host='" + host + '\'' +
                ", centerLon=" + centerLon +
                ", timeSeries=" + timeSeries +
                ", thumbSeries=" + thumbSeries +
                ", fullSeries=" + fullSeries +
                '}';
    }
}
