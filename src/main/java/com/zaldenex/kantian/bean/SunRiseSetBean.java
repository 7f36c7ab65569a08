/*
 * Holds one sunrise and sunset response: a status code, an update value and a nested result with a
 * start date and three per-day series. Getters and setters only store and return values, and
 * toString on the result prints every field for logging. The sample gives seven entries in each
 * series, but the lengths are not checked here.
 */
package com.zaldenex.kantian.bean;

import java.util.ArrayList;

public class SunRiseSetBean {

    /**
     * result : {"startDate":"2019-04-05","daySeries":[9,10,13,11,10,9,13],"sunriseSeries":["05-37","05-39","05-42","05-42","05-39","05-36","05-40"],"sunsetSeries":["17-49","17-52","17-55","17-56","17-58","18-01","18-05"]}
     * status : 0
     * update : 1554471025
     */

    private int status;
    private ResultBean result;
    /**
     * A String though the sample value is a bare number; callers parse it if they need a number.
     */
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

    public static class ResultBean {
        /**
         * startDate : 2019-04-05
         * daySeries : [9,10,13,11,10,9,13]
         * sunriseSeries : ["05-37","05-39","05-42","05-42","05-39","05-36","05-40"]
         * sunsetSeries : ["17-49","17-52","17-55","17-56","17-58","18-01","18-05"]
         */

        private String startDate;
        /**
         * Declared as ArrayList rather than List, so any setter argument must be an ArrayList or a
         * subclass of it.
         */
        private ArrayList<Integer> daySeries;
        /**
         * The sample writes times with a hyphen, such as "05-37", so a parser expecting a colon
         * would reject them.
         */
        private ArrayList<String> sunriseSeries;
        private ArrayList<String> sunsetSeries;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public ArrayList<Integer> getDaySeries() {
            return daySeries;
        }

        public void setDaySeries(ArrayList<Integer> daySeries) {
            this.daySeries = daySeries;
        }

        public ArrayList<String> getSunriseSeries() {
            return sunriseSeries;
        }

        public void setSunriseSeries(ArrayList<String> sunriseSeries) {
            this.sunriseSeries = sunriseSeries;
        }

        public ArrayList<String> getSunsetSeries() {
            return sunsetSeries;
        }

        public void setSunsetSeries(ArrayList<String> sunsetSeries) {
            this.sunsetSeries = sunsetSeries;
        }

        /**
         * Concatenates every field, printing null for unset ones and the lists in ArrayList's
         * bracketed form.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "startDate='" + startDate + '\'' +
                    ", daySeries=" + daySeries +
                    ", sunriseSeries=" + sunriseSeries +
                    ", sunsetSeries=" + sunsetSeries +
                    '}';
        }
    }
}
