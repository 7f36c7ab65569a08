/*
 * Holds five strings describing a push, each with a getter and setter, and implements
 * Serializable. Since every field is a String, an instance can be written whole with Java
 * serialization.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;

/**
 * The extras of a push: action is aqi or alert; name, location and lonlat name the city.
 */
public class PushTypeBean implements Serializable {

    private String action;
    private String location;
    private String alertid;
    private String name;
    /**
     * A single string here, unlike the Double lists used for coordinates elsewhere, so a reader
     * needing numbers must split and parse it.
     */
    private String lonlat;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLonlat() {
        return lonlat;
    }

    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

}
