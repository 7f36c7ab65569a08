/*
 * Wraps a single integer map type that is set at construction and can be changed later by the
 * setter.
 */
package com.zaldenex.kantian.bean;

public class HealthEventMapClick {
    private int mapType;

    public HealthEventMapClick(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
