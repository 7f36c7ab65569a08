/*
 * Holder for a cloud-layer image reply: a status code and a nested ResultBean with host, cloudImg
 * and startHour strings.
 */
package com.zaldenex.kantian.bean;

public class VislayerCloudBean {

    private int status;
    private ResultBean result;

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

    public static class ResultBean {

        /**
         * Kept as three separate strings; nothing here joins host and cloudImg or parses
         * startHour, so combining them is up to the caller.
         */
        private String host;
        private String cloudImg;
        private String startHour;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getCloudImg() {
            return cloudImg;
        }

        public void setCloudImg(String cloudImg) {
            this.cloudImg = cloudImg;
        }

        public String getStartHour() {
            return startHour;
        }

        public void setStartHour(String startHour) {
            this.startHour = startHour;
        }

    }

}
