/*
 * Generic wrapper pairing a status code and two text fields with a payload of type T. msg and
 * message are separate fields with separate accessors, so a reader has to check whichever one was
 * filled; result stays null until setResult is called.
 */
package com.zaldenex.kantian.bean;

/**
 * Mlog 的通用返回：status 为 0 时 result 有值
 */
public class Result<T> {

    private int status;
    private String msg;
    private String message;
    private T result;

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

}
