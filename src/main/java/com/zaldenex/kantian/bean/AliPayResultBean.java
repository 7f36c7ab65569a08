/*
 * Public-field holder for an Alipay app pay response that carries the merchant order number and
 * the trade number.
 */
package com.zaldenex.kantian.bean;

public class AliPayResultBean {
    public AliPayResultData alipay_trade_app_pay_response;

    public static class AliPayResultData {
        public String out_trade_no;//商户订单号
        public String trade_no;//支付宝交易号
    }
}
