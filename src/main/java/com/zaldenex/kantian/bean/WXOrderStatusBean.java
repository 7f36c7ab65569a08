/*
 * Pairs an order number with an int status. orderStatus reads 0 until setOrderStatus is called,
 * and no status values are defined here.
 */
package com.zaldenex.kantian.bean;

public class WXOrderStatusBean {

    private String orderNo;
    private int orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

}
