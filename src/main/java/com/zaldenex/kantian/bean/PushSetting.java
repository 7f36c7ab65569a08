/*
 * Holds a push-setting reply: an int status, a message, and a result object carrying a region id,
 * area, coordinate list, several int values and two time strings. Fields are only stored and
 * returned. The result type is a non-static, package-private inner class, so each instance belongs
 * to an enclosing PushSetting and code outside this package can receive it from getResult but
 * cannot name its type.
 */
package com.zaldenex.kantian.bean;

import java.util.ArrayList;

public class PushSetting {
    /**
     * Stays 0 until set, so an unset status looks the same as a status of 0.
     */
    private int status;
    private String message;
    /**
     * Null until setResult runs.
     */
    private PushSettingResult result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PushSettingResult getResult() {
        return result;
    }

    public void setResult(PushSettingResult result) {
        this.result = result;
    }

    /**
     * Not static, so creating one needs an existing PushSetting instance, written as outer.new
     * PushSettingResult().
     */
    class PushSettingResult {
        private String reginid;
        private String area;
        /**
         * Nothing checks how many values the list holds or their order; readers must check its
         * size before indexing.
         */
        private ArrayList<Double> lonlat;
        /**
         * This and the other int fields below default to 0 when never set.
         */
        private int sddn;
        /**
         * Kept as raw text; no time parsing or format check happens here.
         */
        private String daytime;
        private String ngtime;
        private int alert;
        private int aqi;
        private int rtmsg;
        private int distrub;
        /**
         * Stored as a string, so version comparisons must be done by the caller.
         */
        private String version;

        public String getReginid() {
            return reginid;
        }

        public void setReginid(String reginid) {
            this.reginid = reginid;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public ArrayList<Double> getLonlat() {
            return lonlat;
        }

        public void setLonlat(ArrayList<Double> lonlat) {
            this.lonlat = lonlat;
        }

        public int getSddn() {
            return sddn;
        }

        public void setSddn(int sddn) {
            this.sddn = sddn;
        }

        public String getDaytime() {
            return daytime;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public String getNgtime() {
            return ngtime;
        }

        public void setNgtime(String ngtime) {
            this.ngtime = ngtime;
        }

        public int getAlert() {
            return alert;
        }

        public void setAlert(int alert) {
            this.alert = alert;
        }

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getRtmsg() {
            return rtmsg;
        }

        public void setRtmsg(int rtmsg) {
            this.rtmsg = rtmsg;
        }

        public int getDistrub() {
            return distrub;
        }

        public void setDistrub(int distrub) {
            this.distrub = distrub;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
