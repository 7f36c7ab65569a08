/*
 * Holder for the payment parameters a WeChat order returns: the order number, the price, and the
 * appid, partnerid, prepay_id, nonceStr, timestamp and sign strings. Each field is a plain get/set
 * pair with no checks.
 */
package com.zaldenex.kantian.bean;

import java.math.BigDecimal;

/**
 * 微信下单返回的支付参数
 */
public class WXOrderInfoBean {

    private String orderNo;
    /**
     * The only non-string field. BigDecimal keeps the price exact, but equals also compares scale,
     * so 1.0 and 1.00 are not equal; compare prices with compareTo instead.
     */
    private BigDecimal price;
    private String appid;
    private String partnerid;
    private String prepay_id;
    private String nonceStr;
    /**
     * Stored as text rather than a number, so it comes back exactly as it was set.
     */
    private String timestamp;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
