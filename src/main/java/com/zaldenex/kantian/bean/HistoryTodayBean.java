/*
 * Holds one historical-weather response: an int status plus a nested ResultBean of averages,
 * extremes and precipitation figures with their dates. Values go in only through the setters and
 * come out through the getters unchanged, with no validation or conversion. Numbers that are never
 * set read as 0 or 0.0, and strings and the result stay null.
 */
package com.zaldenex.kantian.bean;

public class HistoryTodayBean {

    private int status;
    /**
     * Null until setResult is called, so callers must check it before reading any nested value.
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
     * Each extreme value is paired with a String holding its date or description. For example,
     * extmHigh goes with highDate, extmLow with lowDate, and extmPrec with extmPrecDate and
     * extmPrecDesc. Each pair is set separately, so nothing keeps the number and its text
     * consistent.
     */
    public static class ResultBean {

        /**
         * Kept as raw text, and no date parsing or format check happens here.
         */
        private String date;
        private double avgHigh;
        private double avgLow;
        private double extmHigh;
        private String highDate;
        private double extmLow;
        private String lowDate;
        private double extmPrec;
        private String extmPrecDate;
        private String extmPrecDesc;
        /**
         * precDays is an int count and precDaysDesc a separate string. Both are set independently,
         * so a reader cannot assume the description matches the number.
         */
        private int precDays;
        private String precDaysDesc;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getAvgHigh() {
            return avgHigh;
        }

        public void setAvgHigh(double avgHigh) {
            this.avgHigh = avgHigh;
        }

        public double getAvgLow() {
            return avgLow;
        }

        public void setAvgLow(double avgLow) {
            this.avgLow = avgLow;
        }

        public double getExtmHigh() {
            return extmHigh;
        }

        public void setExtmHigh(double extmHigh) {
            this.extmHigh = extmHigh;
        }

        public String getHighDate() {
            return highDate;
        }

        public void setHighDate(String highDate) {
            this.highDate = highDate;
        }

        public double getExtmLow() {
            return extmLow;
        }

        public void setExtmLow(double extmLow) {
            this.extmLow = extmLow;
        }

        public String getLowDate() {
            return lowDate;
        }

        public void setLowDate(String lowDate) {
            this.lowDate = lowDate;
        }

        public double getExtmPrec() {
            return extmPrec;
        }

        public void setExtmPrec(double extmPrec) {
            this.extmPrec = extmPrec;
        }

        public String getExtmPrecDate() {
            return extmPrecDate;
        }

        public void setExtmPrecDate(String extmPrecDate) {
            this.extmPrecDate = extmPrecDate;
        }

        public String getExtmPrecDesc() {
            return extmPrecDesc;
        }

        public void setExtmPrecDesc(String extmPrecDesc) {
            this.extmPrecDesc = extmPrecDesc;
        }

        public int getPrecDays() {
            return precDays;
        }

        public void setPrecDays(int precDays) {
            this.precDays = precDays;
        }

        public String getPrecDaysDesc() {
            return precDaysDesc;
        }

        public void setPrecDaysDesc(String precDaysDesc) {
            this.precDaysDesc = precDaysDesc;
        }
    }
}
