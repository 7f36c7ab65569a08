/*
 * Returns trend data with a String status and an untyped result map; each value is an Object, so
 * readers cast it, and a missing key makes Map.get return null.
 */
package com.zaldenex.kantian.bean;

import java.util.Map;

/**
 * 空气质量月/年趋势，result 按键取 levelRate、levelDetail、monthSeries、yearSeries
 */
public class AirHistrendResponseBean {

    private String status;
    private String msg;
    private Map<String, Object> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Object> getResult() {
        return result;
    }

    public void setResult(Map<String, Object> result) {
        this.result = result;
    }

}
