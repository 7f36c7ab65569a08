/*
 * Plain holder that pairs a Date with a text for that day. Both fields are null until set, and the
 * Date is kept by reference.
 */
package com.zaldenex.kantian.view;

import java.util.Date;

/**
 * 日历格子：日期与当天事项
 */
public class ClendarInfo {
    private Date date;
    private String doThing;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDoThing() {
        return doThing;
    }

    public void setDoThing(String doThing) {
        this.doThing = doThing;
    }
}
