/*
 * Wraps one day value, set at construction, in a public mutable field.
 */
package com.zaldenex.kantian.bean;

public class ChangeDayBean {

    public int changeDay;

    public ChangeDayBean(int ch){
        changeDay = ch;
    }
}
