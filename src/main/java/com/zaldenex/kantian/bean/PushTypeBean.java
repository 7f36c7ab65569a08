package com.zaldenex.kantian.bean;

/**
 * The extras of a push: action is aqi or alert.
 */
public class PushTypeBean {

    private String action;
    private String location;
    private String alertid;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAlertid() {
        return alertid;
    }

    public void setAlertid(String alertid) {
        this.alertid = alertid;
    }

}
