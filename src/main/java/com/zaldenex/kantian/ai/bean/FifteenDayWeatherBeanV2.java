/*
 * Groups a list of daily and a list of hourly weather records. The outer object only holds the two
 * lists. Each nested static class is a mutable record with a no-argument constructor for
 * field-by-field filling and an all-fields constructor. Hourly records default aqi to -10000 and
 * sunType to -1, whereas daily records default aqi to 0, so code testing for an unset value must
 * use the right default for each class.
 */
package com.zaldenex.kantian.ai.bean;

import java.util.List;

public class FifteenDayWeatherBeanV2 {

    /**
     * Both lists are null after the no-argument constructor.
     */
    private List<FifteenDayWeatherDay> dayList;
    private List<FifteenDayWeatherHour> hourList;

    public FifteenDayWeatherBeanV2() {
    }

    /**
     * Stores the given references directly, so later changes to the caller's lists show through
     * here.
     */
    public FifteenDayWeatherBeanV2(List<FifteenDayWeatherDay> dayList, List<FifteenDayWeatherHour> hourList) {
        this.dayList = dayList;
        this.hourList = hourList;
    }

    public List<FifteenDayWeatherDay> getDayList() {
        return dayList;
    }

    public void setDayList(List<FifteenDayWeatherDay> dayList) {
        this.dayList = dayList;
    }

    public List<FifteenDayWeatherHour> getHourList() {
        return hourList;
    }

    public void setHourList(List<FifteenDayWeatherHour> hourList) {
        this.hourList = hourList;
    }

    /**
     * One hourly forecast point; numeric fields are double except rh, aqi and sunType, which are
     * int.
     */
    public static class FifteenDayWeatherHour {
        private double dpTem;
        /**
         * Kept as a string and not parsed or validated here.
         */
        private String fc_time;
        private double feelTem;
        private String feelTemDesc;
        private double prs;
        private int rh;
        private double tem;
        private String wd;
        private double wind;
        private double wind_dir;
        private String wp;
        private String ws;
        /**
         * Starts at -10000 rather than 0, and keeps that value after the no-argument constructor
         * until setAqi is called.
         */
        private int aqi = -10000;
        private String desc;
        private int sunType = -1;
        private String sunRiseSetShow;

        /**
         * Leaves aqi at -10000, sunType at -1 and every other field at its Java default (0 or
         * null) for the setters to fill.
         */
        public FifteenDayWeatherHour() {
        }

        /**
         * Takes all sixteen fields in declaration order, so the aqi and sunType defaults apply
         * only to the no-argument path; passing 0 for aqi here gives 0, not -10000.
         */
        public FifteenDayWeatherHour(double dpTem, String fc_time, double feelTem, String feelTemDesc, double prs, int rh, double tem, String wd, double wind, double wind_dir, String wp, String ws, int aqi, String desc, int sunType, String sunRiseSetShow) {
            this.dpTem = dpTem;
            this.fc_time = fc_time;
            this.feelTem = feelTem;
            this.feelTemDesc = feelTemDesc;
            this.prs = prs;
            this.rh = rh;
            this.tem = tem;
            this.wd = wd;
            this.wind = wind;
            this.wind_dir = wind_dir;
            this.wp = wp;
            this.ws = ws;
            this.aqi = aqi;
            this.desc = desc;
            this.sunType = sunType;
            this.sunRiseSetShow = sunRiseSetShow;
        }

        public double getDpTem() {
            return dpTem;
        }

        public void setDpTem(double dpTem) {
            this.dpTem = dpTem;
        }

        public String getFc_time() {
            return fc_time;
        }

        public void setFc_time(String fc_time) {
            this.fc_time = fc_time;
        }

        public double getFeelTem() {
            return feelTem;
        }

        public void setFeelTem(double feelTem) {
            this.feelTem = feelTem;
        }

        public String getFeelTemDesc() {
            return feelTemDesc;
        }

        public void setFeelTemDesc(String feelTemDesc) {
            this.feelTemDesc = feelTemDesc;
        }

        public double getPrs() {
            return prs;
        }

        public void setPrs(double prs) {
            this.prs = prs;
        }

        public int getRh() {
            return rh;
        }

        public void setRh(int rh) {
            this.rh = rh;
        }

        public double getTem() {
            return tem;
        }

        public void setTem(double tem) {
            this.tem = tem;
        }

        public String getWd() {
            return wd;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }

        public double getWind() {
            return wind;
        }

        public void setWind(double wind) {
            this.wind = wind;
        }

        public double getWind_dir() {
            return wind_dir;
        }

        public void setWind_dir(double wind_dir) {
            this.wind_dir = wind_dir;
        }

        public String getWp() {
            return wp;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public String getWs() {
            return ws;
        }

        public void setWs(String ws) {
            this.ws = ws;
        }

        /**
         * Returns -10000 if neither the full constructor nor setAqi supplied a value.
         */
        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns -1 if no value came through the full constructor or setSunType.
         */
        public int getSunType() {
            return sunType;
        }

        public void setSunType(int sunType) {
            this.sunType = sunType;
        }

        public String getSunRiseSetShow() {
            return sunRiseSetShow;
        }

        public void setSunRiseSetShow(String sunRiseSetShow) {
            this.sunRiseSetShow = sunRiseSetShow;
        }
    }

    /**
     * One daily forecast entry: temperatures, pressure and humidity are int here while the hourly
     * class uses double, and isSelected is a flag held alongside the forecast values.
     */
    public static class FifteenDayWeatherDay {
        /**
         * A list of string lists; nothing in this class checks the inner lists' meaning or length.
         */
        private List<List<String>> categories;
        private String fc_time;
        private int feelTemMax;
        private int feelTemMin;
        private int high;
        /**
         * A free-form string with no format enforced here.
         */
        private String limit;
        private int low;
        private String msg;
        private int prs;
        private int rhMax;
        private int rhMin;
        private String wdDay;
        private String week;
        private String wpDay;
        private String wpNight;
        private String wsDay;
        /**
         * Defaults to false; it is changed with setSelected and read with isSelected.
         */
        private boolean isSelected;
        /**
         * Explicitly 0 by default, unlike the hourly class's -10000.
         */
        private int aqi = 0;

        public FifteenDayWeatherDay() {
        }

        /**
         * Takes all eighteen fields in declaration order, with isSelected and aqi last.
         */
        public FifteenDayWeatherDay(List<List<String>> categories, String fc_time, int feelTemMax, int feelTemMin, int high, String limit, int low, String msg, int prs, int rhMax, int rhMin, String wdDay, String week, String wpDay, String wpNight, String wsDay,boolean isSelected,int aqi) {
            this.categories = categories;
            this.fc_time = fc_time;
            this.feelTemMax = feelTemMax;
            this.feelTemMin = feelTemMin;
            this.high = high;
            this.limit = limit;
            this.low = low;
            this.msg = msg;
            this.prs = prs;
            this.rhMax = rhMax;
            this.rhMin = rhMin;
            this.wdDay = wdDay;
            this.week = week;
            this.wpDay = wpDay;
            this.wpNight = wpNight;
            this.wsDay = wsDay;
            this.isSelected = isSelected;
            this.aqi = aqi;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this record.
         */
        public List<List<String>> getCategories() {
            return categories;
        }

        public void setCategories(List<List<String>> categories) {
            this.categories = categories;
        }

        public String getFc_time() {
            return fc_time;
        }

        public void setFc_time(String fc_time) {
            this.fc_time = fc_time;
        }

        public int getFeelTemMax() {
            return feelTemMax;
        }

        public void setFeelTemMax(int feelTemMax) {
            this.feelTemMax = feelTemMax;
        }

        public int getFeelTemMin() {
            return feelTemMin;
        }

        public void setFeelTemMin(int feelTemMin) {
            this.feelTemMin = feelTemMin;
        }

        /**
         * high and low are separate ints; nothing here checks that high is at least low.
         */
        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getPrs() {
            return prs;
        }

        public void setPrs(int prs) {
            this.prs = prs;
        }

        public int getRhMax() {
            return rhMax;
        }

        public void setRhMax(int rhMax) {
            this.rhMax = rhMax;
        }

        public int getRhMin() {
            return rhMin;
        }

        public void setRhMin(int rhMin) {
            this.rhMin = rhMin;
        }

        public String getWdDay() {
            return wdDay;
        }

        public void setWdDay(String wdDay) {
            this.wdDay = wdDay;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWpDay() {
            return wpDay;
        }

        public void setWpDay(String wpDay) {
            this.wpDay = wpDay;
        }

        public String getWpNight() {
            return wpNight;
        }

        public void setWpNight(String wpNight) {
            this.wpNight = wpNight;
        }

        public String getWsDay() {
            return wsDay;
        }

        public void setWsDay(String wsDay) {
            this.wsDay = wsDay;
        }

        /**
         * The boolean accessors follow the isSelected/setSelected pattern rather than get and set.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected but writes the isSelected field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Returns 0 when no value was supplied.
         */
        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }
    }
}
