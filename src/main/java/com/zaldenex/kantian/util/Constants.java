package com.zaldenex.kantian.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 全局常量；登录、分享等方法沿用 view.Constants
 */
public class Constants extends com.zaldenex.kantian.view.Constants {
    /** 微信 API，登录页创建 */
    public static IWXAPI wx_api;

    public static final String radar_details = "https://weather-app.example/h5/radar_details.html";
    public static final String cloud_details = "https://weather-app.example/h5/cloud_details.html";
    public static final String cloud_home = "https://weather-app.example/h5/cloud_home.html";
}
