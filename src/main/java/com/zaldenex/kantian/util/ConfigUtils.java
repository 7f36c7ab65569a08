package com.zaldenex.kantian.util;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 一键登录授权页的界面配置
 */
public class ConfigUtils {

    public static ShanYanUIConfig getAConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
