/*
 * Holds a forecast reply made of an int status, an update string and a result object, where the
 * result pairs a start date with two groups of per-entry lists, one under ninety and one under
 * fifteen. Every member is a plain field with a getter and a setter; nothing is computed, parsed
 * or checked. Setters store the list reference they are given, so later changes a caller makes to
 * that list show up through the getters. The nested types are static, so each can be built on its
 * own without an enclosing instance.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class NintyForecastBeanV2 {

    /**
     * Stays 0 until setStatus runs, so an unset status and a status of 0 read the same.
     */
    private int status;

    /**
     * Null until setResult runs; callers must check it before reading startDate, ninety or
     * fifteen.
     */
    private ResultBean result;
    /**
     * Kept as the raw string given; nothing here parses or formats it.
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
     * Static nested type, so it can be created directly and needs no NintyForecastBeanV2 instance.
     */
    public static class ResultBean {
        /**
         * Stored as text only; whatever date format arrives is kept unchanged and never validated.
         */
        private String startDate;

        /**
         * Null until set; getNinety hands back this field as is, so readers must guard against
         * null.
         */
        private NinetyBean ninety;

        /**
         * Null until set, independent of ninety; either group can be present without the other.
         */
        private FifteenBean fifteen;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public NinetyBean getNinety() {
            return ninety;
        }

        public void setNinety(NinetyBean ninety) {
            this.ninety = ninety;
        }

        public FifteenBean getFifteen() {
            return fifteen;
        }

        public void setFifteen(FifteenBean fifteen) {
            this.fifteen = fifteen;
        }

        /**
         * Thirteen independent lists. Nothing ties their lengths together, so code reading the
         * same index across several series must bound-check each list on its own.
         */
        public static class NinetyBean {
            /**
             * A separate field from FifteenBean's aqiSeries; setting one never changes the other
             * even though they share a name.
             */
            private List<Integer> aqiSeries;
            /**
             * Elements are boxed Integers, so an entry may be null and unboxing it to int would
             * throw NullPointerException.
             */
            private List<Integer> riseDownDays;
            /**
             * String series are kept exactly as received; no lookup or conversion happens in this
             * class.
             */
            private List<String> weaDaySeries;
            private List<String> weaNightSeries;
            private List<Integer> highSeries;
            private List<Integer> lowSeries;
            private List<String> wdDaySeries;
            private List<String> wcDaySeries;
            private List<String> wdNightSeries;
            private List<String> wcNightSeries;
            /**
             * Like the other Integer series, null until its setter runs and may hold null
             * elements.
             */
            private List<Integer> heatSeries;
            private List<Integer> chillySeries;
            private List<Integer> rainSeries;

            public List<Integer> getAqiSeries() {
                return aqiSeries;
            }

            /**
             * Stores the given reference without copying, so the caller and this bean share one
             * list.
             */
            public void setAqiSeries(List<Integer> aqiSeries) {
                this.aqiSeries = aqiSeries;
            }

            public List<Integer> getRiseDownDays() {
                return riseDownDays;
            }

            public void setRiseDownDays(List<Integer> riseDownDays) {
                this.riseDownDays = riseDownDays;
            }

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
        }

        /**
         * Five Integer lists, stored and returned by reference with no length or range checks.
         */
        public static class FifteenBean {
            private List<Integer> maxRhSeries;
            private List<Integer> minRhSeries;
            private List<Integer> pressureSeries;
            /**
             * Independent of NinetyBean's aqiSeries; the two may differ in length and content.
             */
            private List<Integer> aqiSeries;
            private List<Integer> uvSeries;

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

            /**
             * Last setter of the group; like the others it accepts null and leaves the previous
             * list unreferenced.
             */
            public void setUvSeries(List<Integer> uvSeries) {
                this.uvSeries = uvSeries;
            }
        }
    }
}
