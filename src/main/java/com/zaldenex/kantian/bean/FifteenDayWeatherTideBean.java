/*
 * Holds one port's tide data as a mutable bean: an identifier, an integer datum, a date string, a
 * list of integer tide values and a nested list of string rows. Each getter returns the stored
 * reference, and each setter replaces it without copying or checking it.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * @Description 水文
 */
public class FifteenDayWeatherTideBean {
    private String portid;
    private int tidalDatum;
    private String date;
    private List<Integer> tideSeries;
    /**
     * The code sets no length or order on the inner lists, so readers must check each row's size
     * before indexing into it.
     */
    private List<List<String>> hlSeries;

    public String getPortid() {
        return portid;
    }

    public void setPortid(String portid) {
        this.portid = portid;
    }

    public int getTidalDatum() {
        return tidalDatum;
    }

    public void setTidalDatum(int tidalDatum) {
        this.tidalDatum = tidalDatum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Integer> getTideSeries() {
        return tideSeries;
    }

    public void setTideSeries(List<Integer> tideSeries) {
        this.tideSeries = tideSeries;
    }

    public List<List<String>> getHlSeries() {
        return hlSeries;
    }

    public void setHlSeries(List<List<String>> hlSeries) {
        this.hlSeries = hlSeries;
    }
}
