/*
 * Holder for a status code with two independent text fields, msg and message; both stay null until
 * set, and neither setter touches the other.
 */
package com.zaldenex.kantian.bean;

/**
 * Like CodeBean, but msg is plain text.
 */
public class SmsCodeBean {

    private int status;
    private String msg;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
