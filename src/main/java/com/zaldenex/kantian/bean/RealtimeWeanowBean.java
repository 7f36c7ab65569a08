/*
 * Mutable holder for a realtime-weather reply: a status code, an update string and a nested
 * ResultBean carrying the readings. Each value goes in and out only through its getter and setter,
 * with no checks or conversion, so a getter returns exactly what was last set. Callers reach a
 * reading in two steps, getResult() and then a getter on ResultBean. getResult() returns null
 * until setResult has been called, so that first step needs a null check.
 */
package com.zaldenex.kantian.bean;

/**
 * 实况天气详情，时间均为 yyyyMMddHHmmss
 */
public class RealtimeWeanowBean {

    /**
     * Stays 0 until set; nothing here maps its values to success or failure, so that meaning lives
     * with the caller.
     */
    private int status;
    /**
     * Kept as raw text; any parsing into a time happens outside this class.
     */
    private String update;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer RealtimeWeanowBean instance. Its int
     * fields default to 0 and its String fields to null, so an int reading that was never set
     * looks the same as a real 0, while an unset string shows up as null.
     */
    public static class ResultBean {

        private int temp;
        private int bodyTemp;
        private int aqi;
        private int rh;
        private int uv;
        private int pressure;
        private int vis;
        private int dew;
        private int cloud;
        /**
         * Codes are kept as strings, so compare them with equals rather than ==. weaCode and
         * weaCode2 are two separate values, and nothing here ties one to the other.
         */
        private String weaCode;
        private String weaCode2;
        private String windDir;
        private String windClass;
        private String rtSummary;
        /**
         * This and the other rise and set strings are held as text in the 14-character pattern
         * from the class comment; turning them into times, for instance with a SimpleDateFormat
         * built on that same pattern, is left to the caller.
         */
        private String sunrise;
        private String sunset;
        private String moonrise;
        private String moonset;
        private String phase;
        private String phaseCode;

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

        public int getUv() {
            return uv;
        }

        public void setUv(int uv) {
            this.uv = uv;
        }

        public int getPressure() {
            return pressure;
        }

        public void setPressure(int pressure) {
            this.pressure = pressure;
        }

        public int getVis() {
            return vis;
        }

        public void setVis(int vis) {
            this.vis = vis;
        }

        public int getDew() {
            return dew;
        }

        public void setDew(int dew) {
            this.dew = dew;
        }

        public int getCloud() {
            return cloud;
        }

        public void setCloud(int cloud) {
            this.cloud = cloud;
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

        public String getRtSummary() {
            return rtSummary;
        }

        public void setRtSummary(String rtSummary) {
            this.rtSummary = rtSummary;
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

        public String getMoonrise() {
            return moonrise;
        }

        public void setMoonrise(String moonrise) {
            this.moonrise = moonrise;
        }

        public String getMoonset() {
            return moonset;
        }

        public void setMoonset(String moonset) {
            this.moonset = moonset;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }

        public String getPhaseCode() {
            return phaseCode;
        }

        public void setPhaseCode(String phaseCode) {
            this.phaseCode = phaseCode;
        }

    }

}
