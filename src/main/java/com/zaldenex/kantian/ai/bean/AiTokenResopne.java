/*
 * Response envelope with a status code and message, plus the remaining-count details in result.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 剩余问答次数
 */
public class AiTokenResopne {

    private int status;
    private String msg;
    /**
     * result stays null until it is set.
     */
    private AiTokensInfo result;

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

    public AiTokensInfo getResult() {
        return result;
    }

    public void setResult(AiTokensInfo result) {
        this.result = result;
    }

}
