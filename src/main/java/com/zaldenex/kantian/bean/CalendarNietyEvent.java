/*
 * Carries a page number and an item position, both set in the constructor.
 */
package com.zaldenex.kantian.bean;

public class CalendarNietyEvent {

    public int page;
    public int pageItem;

    public CalendarNietyEvent(int _page, int pItem){
        page = _page;
        pageItem = pItem;
    }

}
