/*
 * Wraps a disaster summary: an int status, a msg string and a DisasterSummaryResultBean result,
 * which stays null until set, so callers of getResult() check for null.
 */
package com.zaldenex.kantian.bean;

public class DisasterSummaryBean {

    private int status;
    private String msg;
    private DisasterSummaryResultBean result;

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

    public DisasterSummaryResultBean getResult() {
        return result;
    }

    public void setResult(DisasterSummaryResultBean result) {
        this.result = result;
    }

}
