/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package com.zaldenex.kantian.bean;

/**
 * 首页数据刷新事件
 */
public class HomePageRefreshEvent {

    public HomePageRefreshEvent(){

    }
}
