/*
 * Wraps an int status and a msg string around a result holding a start time string, a list of
 * Integers and a list of strings. Every field starts as 0 or null, and each setter stores the
 * reference it is given rather than a copy.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 逐小时空气质量预报
 */
public class HourlyAirAualityForecastBean {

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

        private String startTime;
        /**
         * Elements are boxed Integers, so any of them can be null, unlike the primitive status
         * above; unboxing a null element throws NullPointerException.
         */
        private List<Integer> aqiSeries;
        private List<String> pollutantSeries;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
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

    }

}
