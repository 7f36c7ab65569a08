/*
 * Holds two int flags about a fifteen-day forecast, each 0 or 1 per the field comments. Nothing
 * here enforces that range, and both flags read as 0 when never set.
 */
package com.zaldenex.kantian.bean;

public class HomeFifteenDayExceptionBean {

    private int isHaveTempDiffLarge;//是否存在日夜温差较大情况"0"无；"1"有
    private int isHaveHighTemp;//是否有高温“0”无;“1”有

    public int getIsHaveTempDiffLarge() {
        return isHaveTempDiffLarge;
    }

    public void setIsHaveTempDiffLarge(int isHaveTempDiffLarge) {
        this.isHaveTempDiffLarge = isHaveTempDiffLarge;
    }

    public int getIsHaveHighTemp() {
        return isHaveHighTemp;
    }

    public void setIsHaveHighTemp(int isHaveHighTemp) {
        this.isHaveHighTemp = isHaveHighTemp;
    }
}
