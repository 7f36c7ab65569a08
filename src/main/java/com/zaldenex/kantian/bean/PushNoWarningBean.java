/*
 * Carries an int status and a msg string, each with a getter and setter. Unlike PushBean, it has
 * no nested result object.
 */
package com.zaldenex.kantian.bean;

public class PushNoWarningBean {

    private int status;
    private String msg;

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

}
