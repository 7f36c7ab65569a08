/*
 * Holds one order's number, an orderStr string and an int orderStatus, each set independently;
 * unset strings stay null and orderStatus stays 0.
 */
package com.zaldenex.kantian.bean;

public class AliOrderInfoBean {

    private String orderNo;
    private String orderStr;
    private int orderStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

}
