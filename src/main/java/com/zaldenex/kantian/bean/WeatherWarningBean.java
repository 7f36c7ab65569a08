/*
 * Holder for a list of weather warnings: status, then a ResultBean whose alerts list holds
 * AlertsBean entries with alertId, typeCode, level, title and detail strings. The list is stored
 * and returned as the same object that was set, and it can be null or empty, so a caller should
 * handle both cases before indexing.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 天气预警
 */
public class WeatherWarningBean {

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

        private List<AlertsBean> alerts;

        public List<AlertsBean> getAlerts() {
            return alerts;
        }

        public void setAlerts(List<AlertsBean> alerts) {
            this.alerts = alerts;
        }

        public static class AlertsBean {

            /**
             * alertId is a plain string with no uniqueness rule here; if the same alert appears
             * twice in the list, both entries are kept.
             */
            private String alertId;
            private String typeCode;
            private String level;
            /**
             * title is the field this alert type has over the single AlertBean in
             * WeatherPushWarningBean.
             */
            private String title;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
