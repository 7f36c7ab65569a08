/*
 * Holds six integer day counts, named prec, heat, gale, frost, hail and fog, plus a start string,
 * through plain accessors. Counts default to 0 and start to null, so a 0 here cannot tell an unset
 * count from a real zero. The class is not Serializable, unlike the two disaster response types in
 * this package.
 */
package com.zaldenex.kantian.bean;

public class DisasterSummaryResultBean {
    private int precDays;
    private int heatDays;
    private int galeDays;
    private int frostDays;
    private int hailDays;
    private int fogDays;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    private String start;

    public int getPrecDays() {
        return precDays;
    }

    public void setPrecDays(int precDays) {
        this.precDays = precDays;
    }

    public int getHeatDays() {
        return heatDays;
    }

    public void setHeatDays(int heatDays) {
        this.heatDays = heatDays;
    }

    public int getGaleDays() {
        return galeDays;
    }

    public void setGaleDays(int galeDays) {
        this.galeDays = galeDays;
    }

    public int getFrostDays() {
        return frostDays;
    }

    public void setFrostDays(int frostDays) {
        this.frostDays = frostDays;
    }

    public int getHailDays() {
        return hailDays;
    }

    public void setHailDays(int hailDays) {
        this.hailDays = hailDays;
    }

    public int getFogDays() {
        return fogDays;
    }

    public void setFogDays(int fogDays) {
        this.fogDays = fogDays;
    }



}
