package com.zaldenex.kantian.bean;

/**
 * Posted when the buy sheet closes without paying.
 */
public class VipBuyFailEvent {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public VipBuyFailEvent(int code) {
        this.code = code;
    }
}
