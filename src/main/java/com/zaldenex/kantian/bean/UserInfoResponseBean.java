/*
 * Holds status, a UserBean msg, message and sessionId, each as a plain get/set pair. Only msg
 * carries user data; it stays null until set, and status stays 0 until set.
 */
package com.zaldenex.kantian.bean;

public class UserInfoResponseBean {

    private int status;
    private UserBean msg;
    private String message;
    private String sessionId;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
