/*
 * Holds a live air-quality reading for monitoring stations: the nearest station with its distance
 * and aqi, a list of station names and a nested list of aqi values. The overloaded
 * getStaAqiList(int) is the only method that is more than a plain accessor, and it returns one
 * inner list by position.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 监测站实况：nearSta 为最近的站，staAqiList 每行是各站的 aqi
 */
public class AirAualityStationLiveBean {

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

        private String nearSta;
        private double distance;
        private int aqi;
        private List<String> stationList;
        private List<List<Integer>> staAqiList;

        public String getNearSta() {
            return nearSta;
        }

        public void setNearSta(String nearSta) {
            this.nearSta = nearSta;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public List<String> getStationList() {
            return stationList;
        }

        public void setStationList(List<String> stationList) {
            this.stationList = stationList;
        }

        public List<List<Integer>> getStaAqiList() {
            return staAqiList;
        }

        public void setStaAqiList(List<List<Integer>> staAqiList) {
            this.staAqiList = staAqiList;
        }

        /**
         * Shortcut for getStaAqiList().get(index): with three rows, indexes 0 to 2 return a row
         * and 3 throws IndexOutOfBoundsException, while a null list throws NullPointerException.
         * The row itself is returned, so changes to it reach this bean.
         */
        public List<Integer> getStaAqiList(int index) {
            return staAqiList.get(index);
        }
    }

}
