/*
 * Holds one place picked out of a conversation: a name, a code, a free-text location string and
 * separate lon and lat doubles, each set on its own.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 对话中解析出的地点
 */
public class ResolverLocationBean {

    private String name;
    private String code;
    /**
     * The coordinates are primitive doubles, so an unset pair reads as 0.0, 0.0, which is a real
     * point rather than null.
     */
    private double lon;
    private double lat;
    private String location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

}
