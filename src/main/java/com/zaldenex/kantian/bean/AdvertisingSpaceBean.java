/*
 * Holds one advertising-slot response: status and systemType ints plus the ad content, which may
 * arrive in msg or in result as the same ResultBean type. Each ResultBean gives a name, a url, a
 * showTime string and a list of image entries, each wrapping one url.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 广告位：msg 与 result 同为广告内容
 */
public class AdvertisingSpaceBean {

    private int status;
    private int systemType;
    /**
     * Because msg and result share the ResultBean type, the same code can read either, but either
     * may be null, so check before use.
     */
    private ResultBean msg;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public ResultBean getMsg() {
        return msg;
    }

    public void setMsg(ResultBean msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        private String url;
        /**
         * showTime is kept as raw text; any parsing into a time is left to the caller.
         */
        private String showTime;
        private List<UrlBean> images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public List<UrlBean> getImages() {
            return images;
        }

        public void setImages(List<UrlBean> images) {
            this.images = images;
        }

        /**
         * Each image entry carries its own url, separate from the url field of ResultBean.
         */
        public static class UrlBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

    }

}
