/*
 * Carries three strings, name, ptName and vip, each with a getter and setter. vip is kept as a
 * string, so no numeric or boolean check applies to it.
 */
package com.zaldenex.kantian.bean;

public class InvitedCarouselBean {

    private String name;
    private String ptName;
    private String vip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

}
