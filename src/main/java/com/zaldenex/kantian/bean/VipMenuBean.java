/*
 * Describes one VIP purchase option: two prices, two display texts and a flag for a badge. Prices
 * are BigDecimal, so amounts such as 298.00 keep their exact decimal digits. Only getters and
 * setters are present, and no price arithmetic happens here.
 */
package com.zaldenex.kantian.bean;

import java.math.BigDecimal;

public class VipMenuBean {

    /**
     * vipPrice : 298.00 //vip原价
     * originalPrice : 198.00  //vip 划线价
     * priceDesc : 每天不到1角钱 //每天价格
     * vipDesc : 年度VIP //vip 描述
     * flag : 0  //0--标志为无    1--标志为  超值礼包 2--标志为 热门
     */

    private BigDecimal vipPrice;
    private BigDecimal originalPrice;
    private String priceDesc;
    private String vipDesc;
    /**
     * Expected as 0, 1 or 2 per the field notes, but nothing rejects other values.
     */
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public void setVipDesc(String vipDesc) {
        this.vipDesc = vipDesc;
    }

    public BigDecimal getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(BigDecimal vipPrice) {
        this.vipPrice = vipPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }
}
