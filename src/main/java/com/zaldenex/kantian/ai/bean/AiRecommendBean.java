/*
 * Recommended question holding the advice text to show plus jumpType and jumpUrl, all three as
 * strings.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * 推荐问题；jumpType 0 为直接提问
 */
public class AiRecommendBean {

    private String advice;
    /**
     * jumpType is a String, so it must be compared as text, e.g. "0", and not as a number.
     */
    private String jumpType;
    private String jumpUrl;

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
