/*
 * Plain request holder with getters and setters for an id, a type string, a location and the jiehe
 * int. It does no validation.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 对话卡片请求的数据：type 为数据种类，jiehe 为是否合并展示
 */
public class AiMessageRequestBean {

    private long id;
    private String type;
    private String location;
    private int jiehe;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getJiehe() {
        return jiehe;
    }

    public void setJiehe(int jiehe) {
        this.jiehe = jiehe;
    }

}
