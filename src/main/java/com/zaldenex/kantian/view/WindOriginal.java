/*
 * Holds one wind entry's strength value, direction, icon resource id and wind description, with a
 * getter and setter for each. getWindDesc reports a null description as an empty string.
 */
package com.zaldenex.kantian.view;

public class WindOriginal {
    /**
     * @param ws 风力等级值
     * @param wd 风向值
     * @param resId 天气图标资源ID
     * @param windDesc 风力等级描述
     */
    private String ws;
    private String wd;
private int resId;
    private String windDesc;
    public String getWindDesc() {
        if(windDesc == null)
        {
            return "";
        }
        return windDesc;
    }

    public void setWindDesc(String windDesc) {
        this.windDesc = windDesc;
    }
    /**
     * There is no bitmap here, and the caller always supplies resId.
     */
    public WindOriginal(String ws, String wd, int resId, String windDesc)
    {
        this.ws = ws;
        this.wd = wd;
       this.resId = resId;
        this.windDesc = windDesc;
    }
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getWs() {
        return ws;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
