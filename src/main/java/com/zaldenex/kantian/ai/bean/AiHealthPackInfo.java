/*
 * Serializable holder for purchase text and quota counts, with plain getters and setters and no
 * checks.
 */
package com.zaldenex.kantian.ai.bean;

import java.io.Serializable;

/**
 * 健康套餐购买解读、健康风险推送相关信息实体类
 */
public class AiHealthPackInfo implements Serializable {
    /**
     * 是否为首次购买
     */
    private boolean isFirstBuy;
    /**
     * 购买页基础配额文案
     */
    private String tagText;
    /**
     * 备注文案
     */
    private String promoText;
    /**
     * 购入的配额（购买多少次）
     */
    private int buyQuota;
    /**
     * 赠送的配额
     */
    private int bonusQuota;

    public boolean isFirstBuy() {
        return isFirstBuy;
    }

    public void setFirstBuy(boolean firstBuy) {
        isFirstBuy = firstBuy;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    /**
     * buyQuota and bonusQuota are separate ints: nothing here adds them or limits their range, so
     * any total or negative check is left to the caller.
     */
    public int getBuyQuota() {
        return buyQuota;
    }

    public void setBuyQuota(int buyQuota) {
        this.buyQuota = buyQuota;
    }

    public int getBonusQuota() {
        return bonusQuota;
    }

    public void setBonusQuota(int bonusQuota) {
        this.bonusQuota = bonusQuota;
    }
}
