/*
 * Holds a multi-day and hourly forecast response: an int status and update string at the top, then
 * a ResultBean with one DailyBean, one HourlyBean and a tips string. Each bean stores its series
 * as separate lists, so entries in different lists relate only by their index position. Nothing
 * here checks that the lists have equal length, so loops reading several lists at once must stop
 * at the shortest. All fields stay null or 0 until their setters run, and getters return the
 * stored references, not copies.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 首页十五日及逐小时的预报数据
 */
public class HomePageDaysForecastBean {

    private ResultBean result;
    /**
     * No status value is interpreted here; the getter returns exactly what was set.
     */
    private int status;
    /**
     * Kept as the raw string, with no parsing or format check.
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
     * Reached through getResult, which returns null until setResult runs, so check it before
     * reading daily or hourly.
     */
    public static class ResultBean {

        private DailyBean daily;
        private HourlyBean hourly;
        private String fcstTips;

        public DailyBean getDaily() {
            return daily;
        }

        public void setDaily(DailyBean daily) {
            this.daily = daily;
        }

        public HourlyBean getHourly() {
            return hourly;
        }

        public void setHourly(HourlyBean hourly) {
            this.hourly = hourly;
        }

        public String getFcstTips() {
            return fcstTips;
        }

        public void setFcstTips(String fcstTips) {
            this.fcstTips = fcstTips;
        }

        /**
         * Holds startDate plus nine independent lists; entries in different lists are linked only
         * by their position.
         */
        public static class DailyBean {

            /**
             * Raw string; its format is not checked here.
             */
            private String startDate;
            private List<String> weaDaySeries;//天气
            private List<String> weaNightSeries;//夜间天气
            /**
             * Temperatures are boxed Integer objects, so a list may hold null entries, and
             * unboxing such an entry into an int throws NullPointerException.
             */
            private List<Integer> highSeries;//高温
            private List<Integer> lowSeries;//低温
            private List<String> wdDaySeries;//风向
            private List<String> wcDaySeries;//风速
            private List<String> wdNightSeries;//夜间风向
            private List<String> wcNightSeries;//夜间风速
            /**
             * The same boxing caveat as the temperature lists applies to these values.
             */
            private List<Integer> aqiDaySeries;//空气质量

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Returns the stored list itself, so changes a caller makes are visible to every other
             * holder of this bean.
             */
            public List<String> getWeaDaySeries() {
                return weaDaySeries;
            }

            public void setWeaDaySeries(List<String> weaDaySeries) {
                this.weaDaySeries = weaDaySeries;
            }

            public List<String> getWeaNightSeries() {
                return weaNightSeries;
            }

            public void setWeaNightSeries(List<String> weaNightSeries) {
                this.weaNightSeries = weaNightSeries;
            }

            public List<Integer> getHighSeries() {
                return highSeries;
            }

            public void setHighSeries(List<Integer> highSeries) {
                this.highSeries = highSeries;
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

            public List<Integer> getAqiDaySeries() {
                return aqiDaySeries;
            }

            public void setAqiDaySeries(List<Integer> aqiDaySeries) {
                this.aqiDaySeries = aqiDaySeries;
            }
        }

        /**
         * Holds five lists alongside startHour, again paired only by index and with no length
         * check between them.
         */
        public static class HourlyBean {

            /**
             * Raw string; no hour parsing happens here.
             */
            private String startHour;
            private List<Integer> aqiHourSeries;
            private List<String> weaSeries;//天气
            /**
             * Integer elements can be null, so guard before unboxing to int.
             */
            private List<Integer> tempSeries;//温度
            private List<String> wdSeries;//风向
            private List<String> wcSeries;//风速

            public String getStartHour() {
                return startHour;
            }

            public void setStartHour(String startHour) {
                this.startHour = startHour;
            }

            public List<Integer> getAqiHourSeries() {
                return aqiHourSeries;
            }

            public void setAqiHourSeries(List<Integer> aqiHourSeries) {
                this.aqiHourSeries = aqiHourSeries;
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
}
