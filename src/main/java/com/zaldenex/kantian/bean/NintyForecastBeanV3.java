/*
 * Wraps an int status around a result of five series: high, low, history high and history low as
 * Double lists, and rain as an Integer list. Only the nested ResultBean implements Serializable,
 * so it can be written with Java serialization on its own while the outer class cannot. Its lists
 * serialize only if the list objects assigned are themselves serializable, as ArrayList is.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 90天预报与历史同期
 */
public class NintyForecastBeanV3 {

    private int status;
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

    public static class ResultBean implements Serializable {

        private List<Double> highSeries;
        private List<Double> lowSeries;
        private List<Double> historyHighList;
        private List<Double> historyLowList;
        /**
         * Integer rather than Double, so this series cannot hold a fractional value; an element
         * can also be null, and unboxing a null element throws NullPointerException.
         */
        private List<Integer> rainSeries;

        public List<Double> getHighSeries() {
            return highSeries;
        }

        public void setHighSeries(List<Double> highSeries) {
            this.highSeries = highSeries;
        }

        public List<Double> getLowSeries() {
            return lowSeries;
        }

        public void setLowSeries(List<Double> lowSeries) {
            this.lowSeries = lowSeries;
        }

        public List<Double> getHistoryHighList() {
            return historyHighList;
        }

        public void setHistoryHighList(List<Double> historyHighList) {
            this.historyHighList = historyHighList;
        }

        public List<Double> getHistoryLowList() {
            return historyLowList;
        }

        public void setHistoryLowList(List<Double> historyLowList) {
            this.historyLowList = historyLowList;
        }

        public List<Integer> getRainSeries() {
            return rainSeries;
        }

        public void setRainSeries(List<Integer> rainSeries) {
            this.rainSeries = rainSeries;
        }

    }

}
