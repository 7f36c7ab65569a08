/*
 * Reports AI question counts as a stored total plus a vipFree part and a purchased part, each a
 * CountInfo with remaining and total.
 */
package com.zaldenex.kantian.ai.bean;

/**
 * AI 问答次数：会员赠送与购买两部分
 */
public class UserVipInfo {

    /**
     * Stored, not computed: with vipFree.remaining 3 and purchased.remaining 5, this reads 8 only
     * if 8 was set.
     */
    private int totalRemaining;
    private CountInfo vipFree;
    private CountInfo purchased;

    public int getTotalRemaining() {
        return totalRemaining;
    }

    public void setTotalRemaining(int totalRemaining) {
        this.totalRemaining = totalRemaining;
    }

    public CountInfo getVipFree() {
        return vipFree;
    }

    public void setVipFree(CountInfo vipFree) {
        this.vipFree = vipFree;
    }

    public CountInfo getPurchased() {
        return purchased;
    }

    public void setPurchased(CountInfo purchased) {
        this.purchased = purchased;
    }

    /**
     * Both sources use this shape; remaining and total are independent ints, and nothing checks
     * that remaining stays within total.
     */
    public static class CountInfo {

        private int remaining;
        private int total;

        public int getRemaining() {
            return remaining;
        }

        public void setRemaining(int remaining) {
            this.remaining = remaining;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }

}
