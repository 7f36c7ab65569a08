/*
 * Holds one forecast comparison for a single meteType. It has time and float value series from two
 * sources named ec and gfs, plus integer abnormality lists for each source and a combined one. The
 * lists pass through by reference, unchanged. Nothing here checks that a time series and its value
 * series have the same length, so code reading them side by side must compare sizes first.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

public class DisasterRespone implements Serializable {
    /**
     * Stays 1 when fields change, so Java serialization still accepts older stored data of this
     * class.
     */
    private static final long serialVersionUID = 1L;
    private String meteType;
    private List<String> ecTimeSeries;
    private List<String> gfsTimeSeries;
    /**
     * These boxed Float and Integer lists may hold null elements, which throw when unboxed.
     */
    private List<Float> ecSeries;
    private List<Float> gfsSeries;
    private List<Integer> ecAbnormality;
    private List<Integer> gfsAbnormality;
    private List<Integer> combineAbnormality;

    /**
     * Leaves every field null, for code that fills it through the setters.
     */
    public DisasterRespone() {
    }

    /**
     * The lists come in pairs of the same type, so swapping ec and gfs arguments still compiles.
     * The order is meteType, ec then gfs times, ec then gfs values, then ec, gfs and combined
     * abnormality.
     */
    public DisasterRespone(String meteType, List<String> ecTimeSeries, List<String> gfsTimeSeries, List<Float> ecSeries, List<Float> gfsSeries, List<Integer> ecAbnormality, List<Integer> gfsAbnormality, List<Integer> combineAbnormality) {
        this.meteType = meteType;
        this.ecTimeSeries = ecTimeSeries;
        this.gfsTimeSeries = gfsTimeSeries;
        this.ecSeries = ecSeries;
        this.gfsSeries = gfsSeries;
        this.ecAbnormality = ecAbnormality;
        this.gfsAbnormality = gfsAbnormality;
        this.combineAbnormality = combineAbnormality;
    }

    public String getMeteType() {
        return meteType;
    }

    public void setMeteType(String meteType) {
        this.meteType = meteType;
    }

    public List<String> getEcTimeSeries() {
        return ecTimeSeries;
    }

    public void setEcTimeSeries(List<String> ecTimeSeries) {
        this.ecTimeSeries = ecTimeSeries;
    }

    public List<String> getGfsTimeSeries() {
        return gfsTimeSeries;
    }

    public void setGfsTimeSeries(List<String> gfsTimeSeries) {
        this.gfsTimeSeries = gfsTimeSeries;
    }

    public List<Float> getEcSeries() {
        return ecSeries;
    }

    public void setEcSeries(List<Float> ecSeries) {
        this.ecSeries = ecSeries;
    }

    public List<Float> getGfsSeries() {
        return gfsSeries;
    }

    public void setGfsSeries(List<Float> gfsSeries) {
        this.gfsSeries = gfsSeries;
    }

    public List<Integer> getEcAbnormality() {
        return ecAbnormality;
    }

    public void setEcAbnormality(List<Integer> ecAbnormality) {
        this.ecAbnormality = ecAbnormality;
    }

    public List<Integer> getGfsAbnormality() {
        return gfsAbnormality;
    }

    public void setGfsAbnormality(List<Integer> gfsAbnormality) {
        this.gfsAbnormality = gfsAbnormality;
    }

    public List<Integer> getCombineAbnormality() {
        return combineAbnormality;
    }

    public void setCombineAbnormality(List<Integer> combineAbnormality) {
        this.combineAbnormality = combineAbnormality;
    }

    @Override
    public String toString() {
        // Prints under the label ForecastResult, not the class name.
        return "ForecastResult{" +
                "meteType='" + meteType + '\'' +
                ", ecTimeSeries=" + ecTimeSeries +
                ", gfsTimeSeries=" + gfsTimeSeries +
                ", ecSeries=" + ecSeries +
                ", gfsSeries=" + gfsSeries +
                ", ecAbnormality=" + ecAbnormality +
                ", gfsAbnormality=" + gfsAbnormality +
                ", combineAbnormality=" + combineAbnormality +
                '}';
    }
}
