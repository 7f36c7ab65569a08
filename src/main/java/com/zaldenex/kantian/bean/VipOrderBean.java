/*
 * Holder for one order record: order number, title, payment time and price, all as strings.
 * Because price is text, no arithmetic or rounding happens here, and any number parsing is the
 * caller's job.
 */
package com.zaldenex.kantian.bean;

public class VipOrderBean {

    private String orderNo;
    private String title;
    private String payTime;
    private String price;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
