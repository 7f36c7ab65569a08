/*
 * Holds the same name, ptName and vip strings as InvitedCarouselBean plus a head image URL. It
 * does not extend that class, so neither type can be assigned to the other, and shared fields must
 * be kept in step by hand.
 */
package com.zaldenex.kantian.bean;

public class InvitedCarouselV002Bean {

    private String name;
    private String ptName;
    private String vip;
    private String headImgUrl;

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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

}
