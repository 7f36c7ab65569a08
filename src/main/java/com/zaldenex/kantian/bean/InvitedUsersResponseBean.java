/*
 * Wraps an int status, a message string and msg, which here is an InvitedUsersBean rather than
 * text. msg is null until set, so reading through it without a check throws NullPointerException.
 */
package com.zaldenex.kantian.bean;

public class InvitedUsersResponseBean {

    private int status;
    private InvitedUsersBean msg;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public InvitedUsersBean getMsg() {
        return msg;
    }

    public void setMsg(InvitedUsersBean msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
