/*
 * Holds daily historical air quality as four parallel series inside ResultBean (dates, aqi values,
 * pollutant names and pm25 values), plus a top-level status and msg.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 历史每日空气质量
 */
public class AirHistoricalDataBean {

    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The series are separate lists matched only by index: day i uses dateSeries.get(i),
         * aqiSeries.get(i) and so on, and nothing here checks that the four lengths agree.
         */
        private List<String> dateSeries;
        private List<Integer> aqiSeries;
        private List<String> pollutantSeries;
        /**
         * Elements are Integer, not int, so a null entry unboxed into an int throws
         * NullPointerException.
         */
        private List<Integer> pm25Series;

        public List<String> getDateSeries() {
            return dateSeries;
        }

        public void setDateSeries(List<String> dateSeries) {
            this.dateSeries = dateSeries;
        }

        public List<Integer> getAqiSeries() {
            return aqiSeries;
        }

        public void setAqiSeries(List<Integer> aqiSeries) {
            this.aqiSeries = aqiSeries;
        }

        public List<String> getPollutantSeries() {
            return pollutantSeries;
        }

        public void setPollutantSeries(List<String> pollutantSeries) {
            this.pollutantSeries = pollutantSeries;
        }

        public List<Integer> getPm25Series() {
            return pm25Series;
        }

        public void setPm25Series(List<Integer> pm25Series) {
            this.pm25Series = pm25Series;
        }

    }

}
