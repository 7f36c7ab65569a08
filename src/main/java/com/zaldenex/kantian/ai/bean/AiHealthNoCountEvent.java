/*
 * Event that carries a single int result code for a failed conversation request.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 对话失败事件，code 86 为次数用完
 */
public class AiHealthNoCountEvent {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AiHealthNoCountEvent(int code) {
        this.code = code;
    }
}
