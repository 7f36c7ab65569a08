/*
 * Holds one travel restriction response: a status, an update value and a result naming the area,
 * the current rule, a start date and two per-day series. Getters and setters store and return
 * values without checks or copies. In the sample both series have seven entries, though nothing
 * here ties their lengths together.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class TravelRestrictionsBean {

    /**
     * result : {"limitArea":"台北","limitRule":"北部、桃园机场及周边/120中；","starDate":"2019-04-05","daySeries":[2,3,1,1,2,2,4],"limitSeries":["北部、桃园机场及周边/120中；","白天重型车辆限行/005、103、120号高速公路(高架段),南二高(湾里系统交流道—麻豆系统交流道)、福尔摩沙高速公路(桃园—楠梓)","中南部、屏东、恒春地区北上/003、005、010、105号高速公路","台北","重型车辆暂不限行","高屏溪以北、宜兰地区","北上/062、864、五甲幹道、大寮西渔塘路、凤山交流道—凤林路口"]}
     * status : 0
     * update : 1554441671
     */

    private int status;
    private ResultBean result;
    /**
     * A String even though the sample holds a bare number, so numeric use needs parsing by the
     * caller.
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

    public static class ResultBean {
        /**
         * limitArea : 台北
         * limitRule : 北部、桃园机场及周边/120中；
         * starDate : 2019-04-05
         * daySeries : [2,3,1,1,2,2,4]
         * limitSeries : ["北部、桃园机场及周边/120中；","白天重型车辆限行/005、103、120号高速公路(高架段),南二高(湾里系统交流道—麻豆系统交流道)、福尔摩沙高速公路(桃园—楠梓)","中南部、屏东、恒春地区北上/003、005、010、105号高速公路","台北","重型车辆暂不限行","高屏溪以北、宜兰地区","北上/062、864、五甲幹道、大寮西渔塘路、凤山交流道—凤林路口"]
         */

        private String limitArea;
        private String limitRule;
        /**
         * Spelled starDate to match the key in the sample payload; a rename would stop name-based
         * mapping from filling it.
         */
        private String starDate;
        /**
         * Integer elements may be null, and unboxing one into an int throws NullPointerException.
         */
        private List<Integer> daySeries;
        private List<String> limitSeries;

        public String getLimitArea() {
            return limitArea;
        }

        public void setLimitArea(String limitArea) {
            this.limitArea = limitArea;
        }

        public String getLimitRule() {
            return limitRule;
        }

        public void setLimitRule(String limitRule) {
            this.limitRule = limitRule;
        }

        public String getStarDate() {
            return starDate;
        }

        public void setStarDate(String starDate) {
            this.starDate = starDate;
        }

        public List<Integer> getDaySeries() {
            return daySeries;
        }

        public void setDaySeries(List<Integer> daySeries) {
            this.daySeries = daySeries;
        }

        /**
         * Returns the stored list itself, so edits made by the caller change this bean.
         */
        public List<String> getLimitSeries() {
            return limitSeries;
        }

        public void setLimitSeries(List<String> limitSeries) {
            this.limitSeries = limitSeries;
        }
    }
}
