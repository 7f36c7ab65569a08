/*
 * Holds a historical climate reply made of an integer status and a ResultBean with six integer
 * summary values and eleven series lists. The beans only store and return what they are given,
 * with no checks or copying, so the outer result and every list may be null when a caller never
 * sets them.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class HistoricalClimateBean {

    /**
     * Because this is a plain int, an unset status reads 0, and the code attaches no meaning to
     * any particular value.
     */
    private int status;
    /**
     * This is null until setResult runs, so test getResult() before reading any of its series.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nothing ties the lengths of the eleven series together. Code that reads monthSeries.get(i)
     * beside avgHighSeries.get(i) must check both sizes first, or an index past the end of the
     * shorter list throws IndexOutOfBoundsException.
     */
    public static class ResultBean {

        /**
         * The six summary values are primitive ints that default to 0, so an unset value cannot be
         * told apart from a real 0.
         */
        private int hottest;
        private int coldest;
        /**
         * maxPrec and maxRainDay are ints while the precipitation series hold Double values, so
         * these two fields cannot store a fractional amount.
         */
        private int maxPrec;
        private int maxRainDay;
        private int driest;
        private int maxTempDif;
        /**
         * The boxed element types let a list hold null entries, and unboxing one, e.g. double d =
         * avgHighSeries.get(0) when that entry is null, throws NullPointerException.
         */
        private List<Integer> monthSeries;
        private List<Double> avgHighSeries;
        private List<Double> avgLowSeries;
        private List<Double> extmHighSeries;
        private List<Double> extmLowSeries;
        private List<Double> avgPrecSeries;
        private List<Double> precDaySeries;
        private List<Double> avgTempSeries;
        private List<Double> avgWindSeries;
        private List<Double> avgRhSeries;
        /**
         * This is the only series of strings, and like the others its list is returned by
         * reference, so edits a caller makes change this bean.
         */
        private List<String> descSeries;

        public List<Integer> getMonthSeries() {
            return monthSeries;
        }

        public void setMonthSeries(List<Integer> monthSeries) {
            this.monthSeries = monthSeries;
        }

        public List<Double> getAvgHighSeries() {
            return avgHighSeries;
        }

        public void setAvgHighSeries(List<Double> avgHighSeries) {
            this.avgHighSeries = avgHighSeries;
        }

        public List<Double> getAvgLowSeries() {
            return avgLowSeries;
        }

        public void setAvgLowSeries(List<Double> avgLowSeries) {
            this.avgLowSeries = avgLowSeries;
        }

        public List<Double> getExtmHighSeries() {
            return extmHighSeries;
        }

        public void setExtmHighSeries(List<Double> extmHighSeries) {
            this.extmHighSeries = extmHighSeries;
        }

        public List<Double> getExtmLowSeries() {
            return extmLowSeries;
        }

        public void setExtmLowSeries(List<Double> extmLowSeries) {
            this.extmLowSeries = extmLowSeries;
        }

        public List<Double> getAvgPrecSeries() {
            return avgPrecSeries;
        }

        public void setAvgPrecSeries(List<Double> avgPrecSeries) {
            this.avgPrecSeries = avgPrecSeries;
        }

        public List<Double> getPrecDaySeries() {
            return precDaySeries;
        }

        public void setPrecDaySeries(List<Double> precDaySeries) {
            this.precDaySeries = precDaySeries;
        }

        public List<Double> getAvgTempSeries() {
            return avgTempSeries;
        }

        public void setAvgTempSeries(List<Double> avgTempSeries) {
            this.avgTempSeries = avgTempSeries;
        }

        public List<Double> getAvgWindSeries() {
            return avgWindSeries;
        }

        public void setAvgWindSeries(List<Double> avgWindSeries) {
            this.avgWindSeries = avgWindSeries;
        }

        public List<Double> getAvgRhSeries() {
            return avgRhSeries;
        }

        public void setAvgRhSeries(List<Double> avgRhSeries) {
            this.avgRhSeries = avgRhSeries;
        }

        public List<String> getDescSeries() {
            return descSeries;
        }

        public void setDescSeries(List<String> descSeries) {
            this.descSeries = descSeries;
        }

        public int getHottest() {
            return hottest;
        }

        public void setHottest(int hottest) {
            this.hottest = hottest;
        }

        public int getColdest() {
            return coldest;
        }

        public void setColdest(int coldest) {
            this.coldest = coldest;
        }

        public int getMaxPrec() {
            return maxPrec;
        }

        public void setMaxPrec(int maxPrec) {
            this.maxPrec = maxPrec;
        }

        public int getMaxRainDay() {
            return maxRainDay;
        }

        public void setMaxRainDay(int maxRainDay) {
            this.maxRainDay = maxRainDay;
        }

        public int getDriest() {
            return driest;
        }

        public void setDriest(int driest) {
            this.driest = driest;
        }

        public int getMaxTempDif() {
            return maxTempDif;
        }

        public void setMaxTempDif(int maxTempDif) {
            this.maxTempDif = maxTempDif;
        }
    }
}
