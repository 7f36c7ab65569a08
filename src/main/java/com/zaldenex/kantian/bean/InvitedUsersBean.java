/*
 * Groups two counters with a list of InvitedUserBean details; the counters are boxed Integers, so
 * unlike int fields they stay null until set.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

/**
 * 邀请人
 */
public class InvitedUsersBean {

    /**
     * 拉新总数
     */
    private Integer pullCount;
    /**
     * 当天总数
     */
    private Integer dayTotal;
    /**
     * Nothing here ties the size of this list to pullCount or dayTotal, so callers should not
     * assume they match.
     */
    private List<InvitedUserBean> details;

    public Integer getPullCount() {
        return pullCount;
    }

    public void setPullCount(Integer pullCount) {
        this.pullCount = pullCount;
    }

    public Integer getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(Integer dayTotal) {
        this.dayTotal = dayTotal;
    }

    public List<InvitedUserBean> getDetails() {
        return details;
    }

    public void setDetails(List<InvitedUserBean> details) {
        this.details = details;
    }
}
