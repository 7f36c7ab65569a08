/*
 * Event object without setters. The two-argument constructor leaves lonlat null, so readers must
 * allow for that, and the three-argument one stores the given array as is.
 */
package com.zaldenex.kantian.ui;

// 健康天气页面与分页之间的事件：0 切换位置，1 分享
public class HealthEventBean {
    private int type;
    private String location;
    private Double[] lonlat;

    public HealthEventBean(int type, String location) {
        this.type = type;
        this.location = location;
    }

    public HealthEventBean(int type, String location, Double[] lonlat) {
        this(type, location);
        this.lonlat = lonlat;
    }

    public int getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public Double[] getLonlat() {
        return lonlat;
    }
}
