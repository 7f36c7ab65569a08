/*
 * Holds an int named global and three string lists for times, images and JSON. Nothing here checks
 * that the three lists have equal length.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

public class BlueSkyFlameCloudImgBean implements Serializable {

    /**
     * Primitive int, so it reads 0 when it was never set.
     */
    private int global;

    public int getGlobal() {
        return global;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<String> timeSeries;

    public List<String> getTimeSeries() {
        return timeSeries;
    }

    public void setTimeSeries(List<String> timeSeries) {
        this.timeSeries = timeSeries;
    }

    private List<String> imgSeries;

    public List<String> getImgSeries() {
        return imgSeries;
    }

    public void setImgSeries(List<String> imgSeries) {
        this.imgSeries = imgSeries;
    }

    private List<String> jsonSeries;

    public List<String> getJsonSeries() {
        return jsonSeries;
    }

    public void setJsonSeries(List<String> jsonSeries) {
        this.jsonSeries = jsonSeries;
    }
}
