/*
 * Holds a summary response with an int status, an update string and a ResultBean of counts and two
 * text fields. Nothing here computes the numbers; the result fields are plain ints and Strings
 * filled through setters, so each reads 0 or null until assigned. Unlike the series in
 * NintyForecastBean, these are single values rather than lists.
 */
package com.zaldenex.kantian.bean;

public class NinetyDayForecastStatisticsBean {

    /**
     * status, result and update form the same top-level trio as in HourlyForecast72Bean and
     * NintyForecastBean.
     */
    private int status;
    private ResultBean result;
    private String update;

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

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Static nested class, so a ResultBean can be created on its own without an outer instance.
     */
    public static class ResultBean {

        private String msg;
        private String note;
        /**
         * The day counters are int, so a value that was never set cannot be told apart from a real
         * zero.
         */
        private int heatDays;
        private int chillyDays;
        private int precDays;
        private int nextHighDays;
        /**
         * firstHigh and firstLow sit among the day counts but are separate values; nothing here
         * links them to nextHighDays or nextLowDays.
         */
        private int firstHigh;
        private int nextLowDays;
        private int firstLow;
        private int riseDays;
        private int downDays;
        private int nextRiseDays;
        private int nextDownDays;
        /**
         * riseMax and downMin are ints like the counters; no sign or range is enforced, so
         * negative values are kept as given.
         */
        private int riseMax;
        private int downMin;

        public int getHeatDays() {
            return heatDays;
        }

        public void setHeatDays(int heatDays) {
            this.heatDays = heatDays;
        }

        public int getChillyDays() {
            return chillyDays;
        }

        public void setChillyDays(int chillyDays) {
            this.chillyDays = chillyDays;
        }

        public int getPrecDays() {
            return precDays;
        }

        public void setPrecDays(int precDays) {
            this.precDays = precDays;
        }

        public int getNextHighDays() {
            return nextHighDays;
        }

        public void setNextHighDays(int nextHighDays) {
            this.nextHighDays = nextHighDays;
        }

        public int getFirstHigh() {
            return firstHigh;
        }

        public void setFirstHigh(int firstHigh) {
            this.firstHigh = firstHigh;
        }

        public int getNextLowDays() {
            return nextLowDays;
        }

        public void setNextLowDays(int nextLowDays) {
            this.nextLowDays = nextLowDays;
        }

        public int getFirstLow() {
            return firstLow;
        }

        public void setFirstLow(int firstLow) {
            this.firstLow = firstLow;
        }

        public int getRiseDays() {
            return riseDays;
        }

        public void setRiseDays(int riseDays) {
            this.riseDays = riseDays;
        }

        public int getDownDays() {
            return downDays;
        }

        public void setDownDays(int downDays) {
            this.downDays = downDays;
        }

        public int getNextRiseDays() {
            return nextRiseDays;
        }

        public void setNextRiseDays(int nextRiseDays) {
            this.nextRiseDays = nextRiseDays;
        }

        public int getNextDownDays() {
            return nextDownDays;
        }

        public void setNextDownDays(int nextDownDays) {
            this.nextDownDays = nextDownDays;
        }

        public int getRiseMax() {
            return riseMax;
        }

        public void setRiseMax(int riseMax) {
            this.riseMax = riseMax;
        }

        public int getDownMin() {
            return downMin;
        }

        public void setDownMin(int downMin) {
            this.downMin = downMin;
        }

        /**
         * The msg and note accessors come after the numeric ones although those fields are
         * declared first; the order has no effect on behaviour.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
