/*
 * Holder for a realtime-weather reply: status, msg, and a nested ResultBean with current readings,
 * a minute-by-minute precipitation series and two message lists. Only ResultBean implements
 * Serializable, so it can be serialized on its own, while WeatherFactsBean itself does not
 * implement that interface.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 实况天气；temp 为 999999 时无数据，nc_series 为未来两小时逐分钟降水
 */
public class WeatherFactsBean {

    private int status;
    private String msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
     * removing or retyping a field changes that id, and instances serialized earlier will no
     * longer read back. The List fields serialize only if the list objects set into them are
     * themselves serializable.
     */
    public static class ResultBean implements Serializable {

        /**
         * Check for the no-data value named in the class comment before showing temp. Because the
         * field is an int, a temp that was never set reads 0, not 999999.
         */
        private int temp;
        private int bodyTemp;
        private int aqi;
        private int rh;
        private String weaCode;
        private String weaCode2;
        private String windDir;
        private String windClass;
        private String sunrise;
        private String sunset;
        private String fcstTips;
        private String nc_message;
        /**
         * Holds one value per minute per the class comment, so a full two-hour series has 2 × 60 =
         * 120 entries. It is null if never set and is returned as the same list object.
         */
        private List<Float> nc_series;
        /**
         * rtMsgTypes and rtMsgs are separate lists, and nothing here keeps them the same length.
         * Check both sizes before reading entry i of one alongside entry i of the other.
         */
        private List<Integer> rtMsgTypes;
        private List<String> rtMsgs;

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getBodyTemp() {
            return bodyTemp;
        }

        public void setBodyTemp(int bodyTemp) {
            this.bodyTemp = bodyTemp;
        }

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getRh() {
            return rh;
        }

        public void setRh(int rh) {
            this.rh = rh;
        }

        public String getWeaCode() {
            return weaCode;
        }

        public void setWeaCode(String weaCode) {
            this.weaCode = weaCode;
        }

        public String getWeaCode2() {
            return weaCode2;
        }

        public void setWeaCode2(String weaCode2) {
            this.weaCode2 = weaCode2;
        }

        public String getWindDir() {
            return windDir;
        }

        public void setWindDir(String windDir) {
            this.windDir = windDir;
        }

        public String getWindClass() {
            return windClass;
        }

        public void setWindClass(String windClass) {
            this.windClass = windClass;
        }

        public String getSunrise() {
            return sunrise;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public String getFcstTips() {
            return fcstTips;
        }

        public void setFcstTips(String fcstTips) {
            this.fcstTips = fcstTips;
        }

        public String getNc_message() {
            return nc_message;
        }

        public void setNc_message(String nc_message) {
            this.nc_message = nc_message;
        }

        public List<Float> getNc_series() {
            return nc_series;
        }

        public void setNc_series(List<Float> nc_series) {
            this.nc_series = nc_series;
        }

        public List<Integer> getRtMsgTypes() {
            return rtMsgTypes;
        }

        public void setRtMsgTypes(List<Integer> rtMsgTypes) {
            this.rtMsgTypes = rtMsgTypes;
        }

        public List<String> getRtMsgs() {
            return rtMsgs;
        }

        public void setRtMsgs(List<String> rtMsgs) {
            this.rtMsgs = rtMsgs;
        }

    }

}
