/*
 * Plain holder for a remaining quota count, a first-purchase flag and a display-state string, all
 * settable without validation.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * AI 配额信息
 */
public class AiTokensInfo {
    /**
     * 配额总剩余次数
     */
    private int totalRemaining;
    /**
     * 是否首次购买
     */
    private boolean isFirstBuy;
    /**
     * 显示状态
     */
    private String displayState;


    /**
     * totalRemaining is 0 and displayState is null until set, so readers must handle a null state.
     */
    public int getTotalRemaining() {
        return totalRemaining;
    }

    public void setTotalRemaining(int totalRemaining) {
        this.totalRemaining = totalRemaining;
    }

    public boolean isFirstBuy() {
        return isFirstBuy;
    }

    public void setFirstBuy(boolean firstBuy) {
        isFirstBuy = firstBuy;
    }

    public String getDisplayState() {
        return displayState;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }
}
