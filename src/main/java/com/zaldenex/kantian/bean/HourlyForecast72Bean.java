/*
 * Holds an hourly forecast response as an int status, an update string and a nested ResultBean.
 * The ResultBean holds a start hour string and five series lists, three of strings and two of
 * integers, all filled through the setters.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class HourlyForecast72Bean {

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
     * Static nested, so a ResultBean can be created without an outer HourlyForecast72Bean, unlike
     * the inner ResultBean of NintyForecastBean.
     */
    public static class ResultBean {

        /**
         * Kept as a String; nothing here parses it, so its format is whatever the setter received.
         */
        private String startHour;
        /**
         * Integer elements are boxed and may be null; unboxing such an element into an int throws
         * NullPointerException.
         */
        private List<Integer> aqiSeries;
        private List<String> weaSeries;
        private List<Integer> tempSeries;
        private List<String> wdSeries;
        private List<String> wcSeries;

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
