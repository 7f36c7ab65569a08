/*
 * Holds one hourly forecast response: a status code, an update value and a nested result with a
 * start hour and per-hour series for air quality index, weather text, temperature, wind direction
 * and wind scale. Getters and setters only store and return values; nothing here parses, validates
 * or converts them. Callers read getResult() and then index the series lists together. The sample
 * payload gives every series 19 entries, but nothing here checks that the lists match in length.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class SevenDayHourlyForecastBean {

    /**
     * result : {"startHour":"2019-04-05 14:00","aqiSeries":[136,135,137,131,131,124,124,129,114,64,33,33,30,30,28,23,20,25,26],"weaSeries":["阴","阴","阵雨","雨","阴","阴","雨","雨","雨","雨","小雪","阴","阴","阴","阴","晴","晴","晴","晴"],"tempSeries":[18,17,16,16,15,10,7,3,4,5,4,5,6,7,9,10,11,12,13],"wdSeries":["东南","南","南","东南","东南","东南","西南","西南","西北","西北","北","东北","西北","西北","西北","西北","西北","西北","西北"],"wcSeries":["3-4级","3级","3级","3级","3级","3-4级","3-4级","3级","1-3级","1-4级","3-4级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级"]}
     * status : 0
     * update : 1554445507
     */

    private int status;
    /**
     * Stays null when the payload has no result object, so check it before reading any series.
     */
    private ResultBean result;
    /**
     * Kept as a String although the sample shows a bare number, so any numeric use needs parsing
     * by the caller.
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

    /**
     * Every getter returns the stored list itself, so a caller that edits a returned list changes
     * this bean.
     */
    public static class ResultBean {
        /**
         * startHour : 2019-04-05 14:00
         * aqiSeries : [136,135,137,131,131,124,124,129,114,64,33,33,30,30,28,23,20,25,26]
         * weaSeries : ["阴","阴","阵雨","雨","阴","阴","雨","雨","雨","雨","小雪","阴","阴","阴","阴","晴","晴","晴","晴"]
         * tempSeries : [18,17,16,16,15,10,7,3,4,5,4,5,6,7,9,10,11,12,13]
         * wdSeries : ["东南","南","南","东南","东南","东南","西南","西南","西北","西北","北","东北","西北","西北","西北","西北","西北","西北","西北"]
         * wcSeries : ["3-4级","3级","3级","3级","3级","3-4级","3-4级","3级","1-3级","1-4级","3-4级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级","1-3级"]
         */

        private String startHour;
        /**
         * Elements are Integer, not int: a null entry throws NullPointerException when unboxed
         * into an int.
         */
        private List<Integer> aqiSeries;
        private List<String> weaSeries;
        private List<Integer> tempSeries;
        private List<String> wdSeries;
        private List<String> wcSeries;

        /**
         * Returned as text shaped like the sample "yyyy-MM-dd HH:mm"; no parsing happens here.
         */
        public String getStartHour() {
            return startHour;
        }

        public void setStartHour(String startHour) {
            this.startHour = startHour;
        }

        public List<Integer> getAqiSeries() {
            return aqiSeries;
        }

        public void setAqiSeries(List<Integer> aqiSeries) {
            this.aqiSeries = aqiSeries;
        }

        public List<String> getWeaSeries() {
            return weaSeries;
        }

        public void setWeaSeries(List<String> weaSeries) {
            this.weaSeries = weaSeries;
        }

        public List<Integer> getTempSeries() {
            return tempSeries;
        }

        public void setTempSeries(List<Integer> tempSeries) {
            this.tempSeries = tempSeries;
        }

        public List<String> getWdSeries() {
            return wdSeries;
        }

        public void setWdSeries(List<String> wdSeries) {
            this.wdSeries = wdSeries;
        }

        public List<String> getWcSeries() {
            return wcSeries;
        }

        public void setWcSeries(List<String> wcSeries) {
            this.wcSeries = wcSeries;
        }
    }
}
