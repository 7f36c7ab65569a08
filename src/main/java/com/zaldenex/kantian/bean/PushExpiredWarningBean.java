/*
 * Wraps an int status around a result with an areaName and a list of others, each entry holding
 * typeCode, level and detail strings. level is a string rather than a number, so sorting by it
 * compares text: with String.compareTo, "10" sorts before "9".
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class PushExpiredWarningBean {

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

        private String areaName;
        /**
         * Null until set, so iterating it without a check throws NullPointerException.
         */
        private List<OthersBean> others;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<OthersBean> getOthers() {
            return others;
        }

        public void setOthers(List<OthersBean> others) {
            this.others = others;
        }

        /**
         * A static nested class, so entries can be created without an enclosing ResultBean; all
         * three fields start null.
         */
        public static class OthersBean {

            private String typeCode;
            private String level;
            private String detail;

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

        }

    }

}
