/*
 * Holds a disaster detail result: a Boolean flag, a list of DisasterPopBean.Disaster items and a
 * detail string, with a toString labelled Result.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.List;

public class DisasterDetailResponse implements Serializable {

    /**
     * Fixed at 1. Java serialization of a non-empty disasters list also needs its elements to be
     * Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null until set, and unboxing it then throws.
     */
    private Boolean hasDisaster;
    private List<DisasterPopBean.Disaster> disasters;
    private String detailContent;

    public Boolean getHasDisaster() {
        return hasDisaster;
    }

    public void setHasDisaster(Boolean hasDisaster) {
        this.hasDisaster = hasDisaster;
    }

    public List<DisasterPopBean.Disaster> getDisasters() {
        return disasters;
    }

    public void setDisasters(List<DisasterPopBean.Disaster> disasters) {
        this.disasters = disasters;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    @Override
    public String toString() {
        return "Result{" +
                "hasDisaster=" + hasDisaster +
                ", disasters=" + disasters +
                ", detailContent='" + detailContent + '\'' +
                '}';
    }


}
