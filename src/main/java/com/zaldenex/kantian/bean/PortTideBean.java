/*
 * Wraps an int status around one date's tide data: a tidalDatum int, a tideSeries of Integers, and
 * hlSeries, a list whose entries are each a list of strings. Every value in hlSeries stays a
 * string, so numbers in it must be parsed by the reader.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 港口潮汐：hlSeries 每项为 [时间, 潮高, H/L]
 */
public class PortTideBean {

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

    public static class ResultBean {

        private String date;
        private int tidalDatum;
        private List<Integer> tideSeries;
        /**
         * The inner lists are not checked for length, so reading index 2 of an entry with fewer
         * items throws IndexOutOfBoundsException.
         */
        private List<List<String>> hlSeries;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getTidalDatum() {
            return tidalDatum;
        }

        public void setTidalDatum(int tidalDatum) {
            this.tidalDatum = tidalDatum;
        }

        public List<Integer> getTideSeries() {
            return tideSeries;
        }

        public void setTideSeries(List<Integer> tideSeries) {
            this.tideSeries = tideSeries;
        }

        public List<List<String>> getHlSeries() {
            return hlSeries;
        }

        public void setHlSeries(List<List<String>> hlSeries) {
            this.hlSeries = hlSeries;
        }

    }

}
