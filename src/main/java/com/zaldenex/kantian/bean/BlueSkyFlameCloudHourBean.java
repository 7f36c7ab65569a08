/*
 * Groups three lists of FlameCloudBean entries in one Serializable object: glow data, daily
 * blue-sky data and hourly blue-sky data.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the list elements are also Serializable. No serialVersionUID is
 * declared, so the JVM computes one from the class shape.
 */
public class BlueSkyFlameCloudHourBean implements Serializable {
    private List<FlameCloudBean> glowData;
    private List<FlameCloudBean> blueSkyDayData;
    private List<FlameCloudBean> blueSkyHourData;

    public List<FlameCloudBean> getGlowData() {
        return glowData;
    }

    public void setGlowData(List<FlameCloudBean> glowData) {
        this.glowData = glowData;
    }

    public List<FlameCloudBean> getBlueSkyDayData() {
        return blueSkyDayData;
    }

    public void setBlueSkyDayData(List<FlameCloudBean> blueSkyDayData) {
        this.blueSkyDayData = blueSkyDayData;
    }

    public List<FlameCloudBean> getBlueSkyHourData() {
        return blueSkyHourData;
    }

    public void setBlueSkyHourData(List<FlameCloudBean> blueSkyHourData) {
        this.blueSkyHourData = blueSkyHourData;
    }

}
