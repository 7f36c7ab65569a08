/*
 * Holder for a single pushed warning: status, then a ResultBean with an area name and one
 * AlertBean carrying alertId, typeCode, level and detail strings. WeatherWarningBean holds a list
 * of alerts, but this shape holds at most one, so getAlert() returns either that alert or null.
 */
package com.zaldenex.kantian.bean;

public class WeatherPushWarningBean {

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
        private AlertBean alert;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public AlertBean getAlert() {
            return alert;
        }

        public void setAlert(AlertBean alert) {
            this.alert = alert;
        }

        /**
         * Reached through getResult().getAlert(), and either step can return null.
         */
        public static class AlertBean {

            private String alertId;
            private String typeCode;
            /**
             * level is a string, not a number, so ordering warnings by level needs a mapping of
             * the caller's own; compare levels with equals.
             */
            private String level;
            private String detail;

            public String getAlertId() {
                return alertId;
            }

            public void setAlertId(String alertId) {
                this.alertId = alertId;
            }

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
