/*
 * Wraps a status, message, update string and result bean behind plain getters and setters that
 * store and return values as given, without checks. The nested result holds a start time, a
 * message, a float series, a rain flag, a wp string and its own update string, which is separate
 * from the outer one.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

public class WeatherShortImminentBean {

    private int status;
    private String message;
    private WeatherShortImminentResultBean result;
    private String update;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WeatherShortImminentResultBean getResult() {
        return result;
    }

    public void setResult(WeatherShortImminentResultBean result) {
        this.result = result;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Only this nested class declares Serializable and the outer wrapper does not, so Java
     * serialization of a whole WeatherShortImminentBean throws NotSerializableException.
     */
    public static class WeatherShortImminentResultBean implements Serializable {

        private String nc_startTime;
        private String nc_message;
        private String update;
        /**
         * The getter hands back this same list object, so changes made through it show in the
         * bean; elements are boxed Float and may be null.
         */
        private List<Float> nc_series;
        /**
         * Reads 0 when never set.
         */
        private int rainFlag;
        private String wp;

        public int getRainFlag() {
            return rainFlag;
        }

        public void setRainFlag(int rainFlag) {
            this.rainFlag = rainFlag;
        }

        public String getWp() {
            return wp;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public String getNc_startTime() {
            return nc_startTime;
        }

        public void setNc_startTime(String nc_startTime) {
            this.nc_startTime = nc_startTime;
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

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }
    }
}
