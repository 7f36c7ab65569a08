/*
 * Holds a long-range forecast response: an int status, an update string and a ResultBean of many
 * series lists plus a start date string. Some series hold Integers and some hold Strings, and each
 * one is set and read on its own. Nothing here checks that the lists have the same length or
 * relates them to startDate.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class NintyForecastBean {

    /**
     * status, result and update follow the same top-level layout as the other forecast beans here.
     */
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
     * Non-static inner class, so each ResultBean holds a hidden reference to an enclosing
     * NintyForecastBean and can only be created through one, as in bean.new ResultBean(). This
     * differs from the static ResultBean classes of HourlyForecast72Bean and
     * NinetyDayForecastStatisticsBean.
     */
    public class ResultBean {

        /**
         * Kept as a String; nothing here parses it, so any format the setter receives is kept as
         * is.
         */
        private String startDate;
        /**
         * The String and Integer series are interleaved in declaration order; the accessors below
         * follow a different order, which has no effect on behaviour.
         */
        private List<String> wcDaySeries;
        private List<Integer> chillySeries;
        private List<String> weaNightSeries;
        private List<Integer> pressureSeries;
        /**
         * Integer list elements are boxed and may be null; unboxing such an element into an int
         * throws NullPointerException.
         */
        private List<Integer> highSeries;
        private List<String> wdDaySeries;
        private List<String> wdNightSeries;
        private List<Integer> heatSeries;
        private List<Integer> maxRhSeries;
        /**
         * riseDownDays is an Integer list like the series fields, though it is named differently.
         */
        private List<Integer> riseDownDays;
        private List<Integer> minRhSeries;
        private List<Integer> rainSeries;
        private List<Integer> uvSeries;
        private List<String> weaDaySeries;
        private List<Integer> aqiSeries;
        /**
         * weatherSeries is kept alongside weaDaySeries and weaNightSeries; nothing here derives
         * one from the others.
         */
        private List<String> weatherSeries;
        private List<String> wcNightSeries;
        private List<Integer> lowSeries;

        public List<String> getWeatherSeries() {
            return weatherSeries;
        }

        /**
         * Every setter in this class stores the list reference it receives, so later changes the
         * caller makes to that list show through the matching getter.
         */
        public void setWeatherSeries(List<String> weatherSeries) {
            this.weatherSeries = weatherSeries;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public List<String> getWeaDaySeries() {
            return weaDaySeries;
        }

        public void setWeaDaySeries(List<String> weaDaySeries) {
            this.weaDaySeries = weaDaySeries;
        }

        public List<Integer> getHighSeries() {
            return highSeries;
        }

        public void setHighSeries(List<Integer> highSeries) {
            this.highSeries = highSeries;
        }

        public List<String> getWeaNightSeries() {
            return weaNightSeries;
        }

        public void setWeaNightSeries(List<String> weaNightSeries) {
            this.weaNightSeries = weaNightSeries;
        }

        public List<Integer> getLowSeries() {
            return lowSeries;
        }

        public void setLowSeries(List<Integer> lowSeries) {
            this.lowSeries = lowSeries;
        }

        public List<String> getWdDaySeries() {
            return wdDaySeries;
        }

        public void setWdDaySeries(List<String> wdDaySeries) {
            this.wdDaySeries = wdDaySeries;
        }

        public List<String> getWcDaySeries() {
            return wcDaySeries;
        }

        public void setWcDaySeries(List<String> wcDaySeries) {
            this.wcDaySeries = wcDaySeries;
        }

        public List<String> getWdNightSeries() {
            return wdNightSeries;
        }

        public void setWdNightSeries(List<String> wdNightSeries) {
            this.wdNightSeries = wdNightSeries;
        }

        public List<String> getWcNightSeries() {
            return wcNightSeries;
        }

        public void setWcNightSeries(List<String> wcNightSeries) {
            this.wcNightSeries = wcNightSeries;
        }

        public List<Integer> getHeatSeries() {
            return heatSeries;
        }

        public void setHeatSeries(List<Integer> heatSeries) {
            this.heatSeries = heatSeries;
        }

        public List<Integer> getChillySeries() {
            return chillySeries;
        }

        public void setChillySeries(List<Integer> chillySeries) {
            this.chillySeries = chillySeries;
        }

        public List<Integer> getRainSeries() {
            return rainSeries;
        }

        public void setRainSeries(List<Integer> rainSeries) {
            this.rainSeries = rainSeries;
        }

        public List<Integer> getRiseDownDays() {
            return riseDownDays;
        }

        /**
         * Accepts null like every other setter here, and the getter then returns null, so callers
         * should check before iterating.
         */
        public void setRiseDownDays(List<Integer> riseDownDays) {
            this.riseDownDays = riseDownDays;
        }

        public List<Integer> getMaxRhSeries() {
            return maxRhSeries;
        }

        public void setMaxRhSeries(List<Integer> maxRhSeries) {
            this.maxRhSeries = maxRhSeries;
        }

        public List<Integer> getMinRhSeries() {
            return minRhSeries;
        }

        public void setMinRhSeries(List<Integer> minRhSeries) {
            this.minRhSeries = minRhSeries;
        }

        public List<Integer> getPressureSeries() {
            return pressureSeries;
        }

        public void setPressureSeries(List<Integer> pressureSeries) {
            this.pressureSeries = pressureSeries;
        }

        public List<Integer> getAqiSeries() {
            return aqiSeries;
        }

        public void setAqiSeries(List<Integer> aqiSeries) {
            this.aqiSeries = aqiSeries;
        }

        public List<Integer> getUvSeries() {
            return uvSeries;
        }

        public void setUvSeries(List<Integer> uvSeries) {
            this.uvSeries = uvSeries;
        }
    }
}
