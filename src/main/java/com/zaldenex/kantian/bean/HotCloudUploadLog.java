/*
 * Holds one record of a HotCloud initialisation on a phone: start time, device identifiers and
 * model, Android and app versions, and three integer status and error fields. It has no logic;
 * each setter stores its value and the matching getter hands it back unchanged.
 */
package com.zaldenex.kantian.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field is a String, int or Date, each of which Java can
 * serialize, so the whole object can go through standard Java serialization.
 */
public class HotCloudUploadLog implements Serializable{

    /**
     * setStartDate keeps the caller's Date object itself, so changing that Date later also changes
     * this record.
     */
    private Date startDate;  //hot cloud 初始化时间
    private String imei; //手机唯一标识
    private String device; //手机信息
    private String androidSystem; //安卓系统版本
    private String appVersion;  //前端版本
    /**
     * The int fields start at 0, so a record whose status or codes were never set reads back 0
     * rather than a missing value.
     */
    private int hotCloudInitStatus; //HotCloud 初始化状态码
    private int hotCloundErrCode; //HotCloud初始化错误码（错误状态码）
    private int hotCloundErrMsg;//HotCloud初始化错误信息 （错误码对应的错误信息）
    private String deviceName;//手机名称
    private String deviceModle;//手机机型

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModle() {
        return deviceModle;
    }

    public void setDeviceModle(String deviceModle) {
        this.deviceModle = deviceModle;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAndroidSystem() {
        return androidSystem;
    }

    public void setAndroidSystem(String androidSystem) {
        this.androidSystem = androidSystem;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getHotCloudInitStatus() {
        return hotCloudInitStatus;
    }

    public void setHotCloudInitStatus(int hotCloudInitStatus) {
        this.hotCloudInitStatus = hotCloudInitStatus;
    }

    public int getHotCloundErrCode() {
        return hotCloundErrCode;
    }

    public void setHotCloundErrCode(int hotCloundErrCode) {
        this.hotCloundErrCode = hotCloundErrCode;
    }

    public int getHotCloundErrMsg() {
        return hotCloundErrMsg;
    }

    public void setHotCloundErrMsg(int hotCloundErrMsg) {
        this.hotCloundErrMsg = hotCloundErrMsg;
    }


}
