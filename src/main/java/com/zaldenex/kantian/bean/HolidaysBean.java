/*
 * Models a response with an int status and a nested result whose details list holds one date
 * string and one type string per entry. Each nested class is static, so each level can be built on
 * its own, and every field reads 0 or null until set.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 节假日：type 为休或班
 */
public class HolidaysBean {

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

        private List<DetailsBean> details;

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public static class DetailsBean {

            /**
             * Kept as a plain string; no parsing or format check happens here.
             */
            private String date;
            private String type;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }

    }

}
