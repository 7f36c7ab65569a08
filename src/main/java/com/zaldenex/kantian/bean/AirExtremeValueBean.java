/*
 * Holds a status code and one result describing a city's air-quality extremes over a date range.
 * The result gives the best and worst month and the best and worst day, each paired with an AQI
 * value. Plain getters and setters fill and read the fields; nothing here validates or derives a
 * value.
 */
package com.zaldenex.kantian.bean;

public class AirExtremeValueBean {

    /**
     * Primitive int, so it reads 0 until set; its meaning is not interpreted here.
     */
    private int status;
    /**
     * Null until set, so callers must check it before reading any nested value.
     */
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

    /**
     * Each month or day string pairs with the int declared just after it: bestMonth with bmAqi,
     * worstMonth with wmAqi, bestDay with bdAqi and worstDay with wdAqi.
     */
    public static class ResultBean {

        private String cityName;
        private String areacode;
        /**
         * Dates stay raw strings; no format is parsed or checked, so startDate can come after
         * endDate without any error here.
         */
        private String startDate;
        private String endDate;
        private String bestMonth;
        /**
         * AQI values are primitive ints, so a missing value reads as 0 rather than null and cannot
         * be told apart from a real 0.
         */
        private int bmAqi;
        private String worstMonth;
        private int wmAqi;
        private String bestDay;
        private int bdAqi;
        private String worstDay;
        private int wdAqi;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getBestMonth() {
            return bestMonth;
        }

        public void setBestMonth(String bestMonth) {
            this.bestMonth = bestMonth;
        }

        public int getBmAqi() {
            return bmAqi;
        }

        public void setBmAqi(int bmAqi) {
            this.bmAqi = bmAqi;
        }

        public String getWorstMonth() {
            return worstMonth;
        }

        public void setWorstMonth(String worstMonth) {
            this.worstMonth = worstMonth;
        }

        public int getWmAqi() {
            return wmAqi;
        }

        public void setWmAqi(int wmAqi) {
            this.wmAqi = wmAqi;
        }

        public String getBestDay() {
            return bestDay;
        }

        public void setBestDay(String bestDay) {
            this.bestDay = bestDay;
        }

        public int getBdAqi() {
            return bdAqi;
        }

        public void setBdAqi(int bdAqi) {
            this.bdAqi = bdAqi;
        }

        public String getWorstDay() {
            return worstDay;
        }

        public void setWorstDay(String worstDay) {
            this.worstDay = worstDay;
        }

        public int getWdAqi() {
            return wdAqi;
        }

        public void setWdAqi(int wdAqi) {
            this.wdAqi = wdAqi;
        }
    }
}
