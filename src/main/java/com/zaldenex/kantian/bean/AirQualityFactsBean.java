/*
 * Holds one live air-quality sample in ResultBean: aqi, six pollutant readings, plHours, the
 * pollutant name and a dateTime string, wrapped with status and msg. Every reading except co is a
 * primitive int.
 */
package com.zaldenex.kantian.bean;

/**
 * 空气质量实况
 */
public class AirQualityFactsBean {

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

    public static class ResultBean {

        /**
         * Primitive ints default to 0, so a reading that was never set cannot be told apart from a
         * measured 0.
         */
        private int aqi;
        private int pm25;
        private int pm10;
        private int no2;
        private int so2;
        /**
         * Only co is a boxed Double: it stays null when never set, and assigning getCo() to a
         * double then unboxes it and throws NullPointerException, so check for null first.
         */
        private Double co;
        private int o3;
        private int plHours;
        /**
         * pollutant is a name string, not a reading like the int fields above.
         */
        private String pollutant;
        /**
         * dateTime is plain text; callers format or parse it themselves.
         */
        private String dateTime;

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getPm25() {
            return pm25;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public int getPm10() {
            return pm10;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public int getNo2() {
            return no2;
        }

        public void setNo2(int no2) {
            this.no2 = no2;
        }

        public int getSo2() {
            return so2;
        }

        public void setSo2(int so2) {
            this.so2 = so2;
        }

        public Double getCo() {
            return co;
        }

        public void setCo(Double co) {
            this.co = co;
        }

        public int getO3() {
            return o3;
        }

        public void setO3(int o3) {
            this.o3 = o3;
        }

        public int getPlHours() {
            return plHours;
        }

        public void setPlHours(int plHours) {
            this.plHours = plHours;
        }

        public String getPollutant() {
            return pollutant;
        }

        public void setPollutant(String pollutant) {
            this.pollutant = pollutant;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

    }

}
