/*
 * Holds health-weather data: a hasHealth flag, a list of daily HealthWeather entries and a list of
 * HealthWarning entries. Each HealthWeather keeps an fc_time string, an int level, high and low,
 * rhMin and rhMax, aqi, prs and three day strings; each HealthWarning keeps only a level string.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 健康气象：weathers 为今明后三天，alerts 为健康预警
 */
public class HealthScienceBean {

    /**
     * The boolean getter is isHasHealth, named from the field; the flag is false until set.
     */
    private boolean hasHealth;
    /**
     * List order is whatever the sender used; nothing here sorts by fc_time.
     */
    private List<HealthWeather> weathers;
    private List<HealthWarning> alerts;

    public boolean isHasHealth() {
        return hasHealth;
    }

    public void setHasHealth(boolean hasHealth) {
        this.hasHealth = hasHealth;
    }

    public List<HealthWeather> getWeathers() {
        return weathers;
    }

    public void setWeathers(List<HealthWeather> weathers) {
        this.weathers = weathers;
    }

    public List<HealthWarning> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<HealthWarning> alerts) {
        this.alerts = alerts;
    }

    public static class HealthWeather {

        private String fc_time;
        /**
         * Primitive ints default to 0, so an unset high, low or aqi reads the same as a real 0.
         */
        private int level;
        private int high;
        private int low;
        /**
         * rhMin and rhMax are stored separately, with no check that rhMin is not above rhMax.
         */
        private int rhMin;
        private int rhMax;
        private int aqi;
        private int prs;
        /**
         * wdDay, wsDay and wpDay are kept as raw Strings, not numbers.
         */
        private String wdDay;
        private String wsDay;
        private String wpDay;

        public String getFc_time() {
            return fc_time;
        }

        public void setFc_time(String fc_time) {
            this.fc_time = fc_time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public int getRhMin() {
            return rhMin;
        }

        public void setRhMin(int rhMin) {
            this.rhMin = rhMin;
        }

        public int getRhMax() {
            return rhMax;
        }

        public void setRhMax(int rhMax) {
            this.rhMax = rhMax;
        }

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getPrs() {
            return prs;
        }

        public void setPrs(int prs) {
            this.prs = prs;
        }

        public String getWdDay() {
            return wdDay;
        }

        public void setWdDay(String wdDay) {
            this.wdDay = wdDay;
        }

        public String getWsDay() {
            return wsDay;
        }

        public void setWsDay(String wsDay) {
            this.wsDay = wsDay;
        }

        public String getWpDay() {
            return wpDay;
        }

        public void setWpDay(String wpDay) {
            this.wpDay = wpDay;
        }

    }

    public static class HealthWarning {

        /**
         * This level is a String, while HealthWeather.level is an int, so the two are not compared
         * directly.
         */
        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

    }

}
