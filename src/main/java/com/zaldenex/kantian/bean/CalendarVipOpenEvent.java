/*
 * Event with one public int, openVip, which defaults to 0.
 */
package com.zaldenex.kantian.bean;

public class CalendarVipOpenEvent {

    public int openVip;
}
