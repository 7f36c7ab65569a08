/*
 * Holds an int status, a sessionId string and two message fields of different types: msg is a
 * UserBean object, while plain text goes in msg1. Unset fields read as null, and status reads as
 * 0.
 */
package com.zaldenex.kantian.bean;

public class CodeBean {

    private int status;
    private UserBean msg;
    private String sessionId;
    private String msg1;

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getMsg() {
        return msg;
    }

    public void setMsg(UserBean msg) {
        this.msg = msg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


}
