package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a coverModule int with activeRange, a list of float lists.
 */
public class WeatherShortImminentConfigBean implements Serializable {
    private int coverModule;
    /**
     * Public and also reachable through its getter and setter, so both routes share one list
     * reference.
     */
    public List<List<Float>> activeRange;

    public int getCoverModule() {
        return coverModule;
    }

    public void setCoverModule(int coverModule) {
        this.coverModule = coverModule;
    }

    public List<List<Float>> getActiveRange() {
        return activeRange;
    }

    public void setActiveRange(List<List<Float>> activeRange) {
        this.activeRange = activeRange;
    }

    /**
     * Uses the lists' own toString: with ArrayLists, coverModule 3 and [[1.0, 2.0]] print
     * "coverModule=3, activeRange=[[1.0, 2.0]]", and a null list prints "null".
     */
    @Override
    public String toString() {
        return "WeatherShortImminentConfigBean{" +
                "coverModule=" + coverModule +
                ", activeRange=" + activeRange +
                '}';
    }
}
