/*
 * Static entry point to the ad SDK. init configures the SDK with the app id and mediation turned
 * on, then starts it and reports to the given callback. get returns the SDK's ad manager.
 */
package com.zaldenex.kantian.advertisement;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲（聚合）SDK 初始化与 TTAdManager 获取
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, TTAdSdk.Callback callback) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdvertisementConstants.ADVERTISEMENT_APP_ID)
                .useMediation(true)
                .build());
        // start runs only after init has received the built config, and the callback passed in is
        // the one told the outcome.
        TTAdSdk.start(callback);
    }
}
