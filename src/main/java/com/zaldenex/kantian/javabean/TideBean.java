/*
 * Holds one tide record: a port id, an integer datum, a date string, an integer series, a nested
 * series of string lists and an update string. Each field has a plain getter and setter with no
 * checks or conversion.
 */
package com.zaldenex.kantian.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole instance, both lists included, can go through Java
 * serialization. The list objects stored here must themselves be serializable at runtime.
 */
public class TideBean implements Serializable {

    private String portid;
    private int tidalDatum;
    private String date;
    private List<Integer> tideSeries;
    private List<List<String>> hlSeries;
    private String update;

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

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getTideSeries.
     */
    public void setTideSeries(List<Integer> tideSeries) {
        this.tideSeries = tideSeries;
    }

    public List<List<String>> getHlSeries() {
        return hlSeries;
    }

    /**
     * Each inner list is kept as raw strings; nothing here parses or validates them.
     */
    public void setHlSeries(List<List<String>> hlSeries) {
        this.hlSeries = hlSeries;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
