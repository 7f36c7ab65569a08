/*
 * Exposes one access_token string through a getter, with no setter or constructor that assigns it.
 */
package com.zaldenex.kantian.bean;

public class HuaweiUserActionServiceTokenCallbackBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
