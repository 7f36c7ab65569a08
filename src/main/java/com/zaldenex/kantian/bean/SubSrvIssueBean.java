/*
 * Status holder whose nested ResultBean declares no fields, so getResult() can only show whether a
 * result object was set, never any content.
 */
package com.zaldenex.kantian.bean;

public class SubSrvIssueBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

    }

}
