/*
 * Keeps speech-service credentials in static fields filled by the setters, and copies them into a
 * JSON object used as init parameters.
 */
package com.zaldenex.kantian.ai;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/**
 * 语音服务鉴权信息：保存 appkey/token/AccessKey，并写入初始化参数。
 */
public class Auth {
    private static String appKey, token, stsToken, accessKey, accessKeySecret;

    public static void setAppKey(String v) { appKey = v; }
    public static void setToken(String v) { token = v; }
    public static void setStsToken(String v) { stsToken = v; }
    public static void setAccessKey(String v) { accessKey = v; }
    public static void setAccessKeySecret(String v) { accessKeySecret = v; }

    // distance 为 token 剩余秒数阈值；token 由服务端下发，这里只写入已保存的鉴权信息
    public static JSONObject refreshTokenIfNeed(JSONObject object, long distance) {
        put(object, "app_key", appKey);
        put(object, "token", token);
        put(object, "sts_token", stsToken);
        put(object, "ak_id", accessKey);
        put(object, "ak_secret", accessKeySecret);
        return object;
    }

    private static void put(JSONObject object, String key, String value) {
        // An empty or null value is skipped, so any value already under that key in the object
        // stays as it was.
        if (!TextUtils.isEmpty(value)) object.put(key, value);
    }
}
