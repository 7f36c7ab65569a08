/*
 * Four-string holder for the WeChat user details named in the class comment: openid, unionid,
 * nickname and headimgurl. Each getter returns exactly what its setter stored, or null before any
 * set, and nothing here checks or links the two ids.
 */
package com.zaldenex.kantian.bean;

/**
 * 微信用户信息
 */
public class SSOLoginWxUserInfo {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

}
