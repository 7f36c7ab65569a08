/*
 * Holds one weather entry's wind strength, wind direction, weather bitmap, wind description and
 * direction resource id, with plain getters and setters. equalsWeatherIcon compares two entries by
 * their description and resource id only.
 */
package com.zaldenex.kantian.view;

import android.graphics.Bitmap;

public class WearthOriginal {
    /**
     * @param ws 风力等级值
     * @param wd 风向值
     * @param icon 天气图标
     * @param windDesc 风力等级描述
     * @param resId 风向资源ID
     */
    private String ws;
    private String wd;
    private Bitmap icon;
    private String windDesc;
    private int resId;
    /**
     * A null description is reported as an empty string, so callers can display or concatenate it
     * without a null check.
     */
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
     * Delegates to the full constructor with resId set to 0.
     */
    public WearthOriginal(String ws, String wd, Bitmap icon, String windDesc)
    {
        this(ws, wd, icon, windDesc, 0);
    }
    public WearthOriginal(String ws, String wd, Bitmap icon, String windDesc, int resId)
    {
        this.ws = ws;
        this.wd = wd;
        this.icon = icon;
        this.windDesc = windDesc;
       this.resId = resId;
    }
    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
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

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Returns false for null. Otherwise it returns true only when both descriptions are null or
     * equal and the resource ids match, so entries that differ in ws, wd or icon still count as
     * equal here.
     */
    public boolean equalsWeatherIcon(WearthOriginal icon) {
        if (icon == null)
            return false;
        return (windDesc == null ? icon.windDesc == null : windDesc.equals(icon.windDesc)) && resId == icon.resId ;
    }
}
