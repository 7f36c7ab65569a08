/*
 * Gives each payment channel a public int type code, 0 or 1.
 */
package com.zaldenex.kantian.bean.enums;

public enum PayChannel {
    // 微信支付
    WECHAT(0),
    // 支付宝支付
    ALIPAY(1);

    public int type;

    PayChannel(int type) {
        this.type = type;
    }
}
