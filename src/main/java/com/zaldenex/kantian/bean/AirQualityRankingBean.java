/*
 * Holds a city air-quality ranking: parallel lists of area codes, aqi values, pollutant names and
 * order numbers, plus cityRank, citySum and a beatRate double.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 城市空气质量排行
 */
public class AirQualityRankingBean {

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
         * Entry i of areacodeList, aqiList, pollutantList and orderList belong together; nothing
         * here keeps the four lists the same length, so bound any index by the shortest one.
         */
        private List<String> areacodeList;
        private List<Integer> aqiList;
        private List<String> pollutantList;
        private List<Integer> orderList;
        /**
         * cityRank and citySum are plain ints, so an unset rank reads as 0.
         */
        private int cityRank;
        private int citySum;
        /**
         * Stored as given with no range check; nothing here ties it to cityRank or citySum.
         */
        private double beatRate;

        public List<String> getAreacodeList() {
            return areacodeList;
        }

        public void setAreacodeList(List<String> areacodeList) {
            this.areacodeList = areacodeList;
        }

        public List<Integer> getAqiList() {
            return aqiList;
        }

        public void setAqiList(List<Integer> aqiList) {
            this.aqiList = aqiList;
        }

        public List<String> getPollutantList() {
            return pollutantList;
        }

        public void setPollutantList(List<String> pollutantList) {
            this.pollutantList = pollutantList;
        }

        public List<Integer> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<Integer> orderList) {
            this.orderList = orderList;
        }

        public int getCityRank() {
            return cityRank;
        }

        public void setCityRank(int cityRank) {
            this.cityRank = cityRank;
        }

        public int getCitySum() {
            return citySum;
        }

        public void setCitySum(int citySum) {
            this.citySum = citySum;
        }

        public double getBeatRate() {
            return beatRate;
        }

        public void setBeatRate(double beatRate) {
            this.beatRate = beatRate;
        }

    }

}
