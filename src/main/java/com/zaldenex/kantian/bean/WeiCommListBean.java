/*
 * Holder for the WeChat access_token reply named in the class comment, with the fields
 * access_token, expires_in, refresh_token, openid, scope and unionid.
 */
package com.zaldenex.kantian.bean;

/**
 * 微信 access_token 接口的返回
 */
public class WeiCommListBean {

    private String access_token;
    /**
     * An int that reads 0 until set. The class does not record when the value was set, so working
     * out an expiry moment needs the caller to note the time it stored the value.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

}
