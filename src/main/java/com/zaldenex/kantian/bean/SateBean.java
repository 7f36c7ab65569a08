/*
 * Holder for satellite cloud-image time steps: a status code plus a nested ResultBean whose only
 * field is a list of time strings. The setter keeps the list object it is given without copying
 * it, so changes made through the list from getTimeSeries() show up in the bean.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 卫星云图时次
 */
public class SateBean {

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

        private List<String> timeSeries;

        public List<String> getTimeSeries() {
            return timeSeries;
        }

        public void setTimeSeries(List<String> timeSeries) {
            this.timeSeries = timeSeries;
        }

    }

}
