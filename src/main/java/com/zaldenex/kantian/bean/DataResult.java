/*
 * Generic reply wrapper with an int status, two text fields (message and msg) and a payload of
 * type T.
 */
package com.zaldenex.kantian.bean;

/**
 * 支付与商品接口的返回：status 为 0 时 data 有值
 */
public class DataResult<T> {

    private int status;
    private String message;
    private String msg;
    /**
     * T is fixed by the caller's declaration; data stays null until setData runs, so check status
     * before reading it.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
