/*
 * Keeps a user's push preferences: a location code with a city name, manual and deleted flags,
 * Boolean switches that all start at true, and two daily time strings. It implements Serializable,
 * and every field is a String, boolean or Boolean, all of which serialize. No serialVersionUID is
 * declared, so Java derives one from the class shape; adding or removing fields changes it and
 * copies written earlier no longer read back. isPushCity and pushCity compare a CityBean with the
 * stored location and city name.
 */
package com.zaldenex.kantian.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 推送设置
 */
public class PushSettingsBean implements Serializable {
    // 地区
    private String location = "101010100";
    /**
     * Paired with the default location; the city checks need both to match, so changing one
     * default without the other means the defaults never match any CityBean.
     */
    private String cityName = "北京市";
    // 正在显示的地区是否是设置的推送地区
    private boolean isManualSetting = false;
    /**
     * Primitive boolean, so it can never be null, unlike the Boolean switches below.
     */
    private boolean deleted = false;
    // 日升日落
    private Boolean sdnnEnabled = true;
    // 预警
    private Boolean alertEnabled = true;
    // 空气质量
    private Boolean aqiEnabled = true;
    // 防打扰模式
    private Boolean noDisturbEnabled = true;
    // 每日推送天气预报时间
    private String morningTime = "06:30";
    /**
     * Any string is accepted; nothing checks that it follows the HH:mm shape of the defaults.
     */
    private String eveningTime = "17:30";
    // 实时信息
    private Boolean realtimeMsgEnabled = true;

    // 过敏
    private Boolean allergy = true;
    //蓝天
    private Boolean bluesky = true;
    // 晨曦
    private Boolean morningGlow = true;
    // 彩霞
    private Boolean sunGlow = true;
    // 台风
    private Boolean typhoon = true;
    //自然灾害推送
    private Boolean disaster = true;

    public Boolean getDisaster() {
        return disaster;
    }

    public void setDisaster(Boolean disaster) {
        this.disaster = disaster;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getSdnnEnabled() {
        return sdnnEnabled;
    }

    public void setSdnnEnabled(Boolean sdnnEnabled) {
        this.sdnnEnabled = sdnnEnabled;
    }

    public Boolean getAlertEnabled() {
        return alertEnabled;
    }

    public void setAlertEnabled(Boolean alertEnabled) {
        this.alertEnabled = alertEnabled;
    }

    public Boolean getAqiEnabled() {
        return aqiEnabled;
    }

    public void setAqiEnabled(Boolean aqiEnabled) {
        this.aqiEnabled = aqiEnabled;
    }

    public Boolean getNoDisturbEnabled() {
        return noDisturbEnabled;
    }

    public void setNoDisturbEnabled(Boolean noDisturbEnabled) {
        this.noDisturbEnabled = noDisturbEnabled;
    }

    public String getMorningTime() {
        return morningTime;
    }

    public void setMorningTime(String morningTime) {
        this.morningTime = morningTime;
    }

    public String getEveningTime() {
        return eveningTime;
    }

    public void setEveningTime(String eveningTime) {
        this.eveningTime = eveningTime;
    }

    public void setRealtimeMsgEnabled(Boolean realtimeMsgEnabled) {
        this.realtimeMsgEnabled = realtimeMsgEnabled;
    }

    public Boolean getRealtimeMsgEnabled() {
        return realtimeMsgEnabled;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The is-prefixed field name is paired with isManualSetting and setManualSetting, so bean
     * tools see the property as manualSetting.
     */
    public boolean isManualSetting() {
        return isManualSetting;
    }

    public void setManualSetting(boolean manualSetting) {
        isManualSetting = manualSetting;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getAllergy() {
        return allergy;
    }

    public void setAllergy(Boolean allergy) {
        this.allergy = allergy;
    }

    public Boolean getBluesky() {
        return bluesky;
    }

    public void setBluesky(Boolean bluesky) {
        this.bluesky = bluesky;
    }

    public Boolean getMorningGlow() {
        return morningGlow;
    }

    public void setMorningGlow(Boolean morningGlow) {
        this.morningGlow = morningGlow;
    }

    public Boolean getSunGlow() {
        return sunGlow;
    }

    public void setSunGlow(Boolean sunGlow) {
        this.sunGlow = sunGlow;
    }

    public Boolean getTyphoon() {
        return typhoon;
    }

    public void setTyphoon(Boolean typhoon) {
        this.typhoon = typhoon;
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null location matches a null location. Both
     * pairs must match; with the defaults, a CityBean with location 101010100 but a different city
     * name gives false. A null cityBean throws NullPointerException.
     */
    public boolean isPushCity(CityBean cityBean) {
        return TextUtils.equals(location, cityBean.getLocation()) && TextUtils.equals(cityName, cityBean.getCityName());
    }

    /**
     * Uses the same test as isPushCity and returns the argument itself on a match, else null, so
     * the result is non-null exactly when isPushCity would be true.
     */
    public CityBean pushCity(CityBean cityBean) {
        if (TextUtils.equals(location, cityBean.getLocation()) && TextUtils.equals(cityName, cityBean.getCityName())) {
            return cityBean;
        }
        return null;
    }
}
