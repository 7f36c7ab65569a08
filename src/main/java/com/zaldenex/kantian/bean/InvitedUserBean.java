/*
 * Holds a name, a head image URL, a days count and a ptTime string for one user, each with a
 * getter and setter. days is a boxed Integer, so it stays null until set, and unboxing it without
 * a check throws NullPointerException.
 */
package com.zaldenex.kantian.bean;

/**
 * 被邀请的用户
 */
public class InvitedUserBean {

    private String name;
    private String headImgUrl;
    private Integer days;
    private String ptTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getPtTime() {
        return ptTime;
    }

    public void setPtTime(String ptTime) {
        this.ptTime = ptTime;
    }

}
