/*
 * Reads connectivity state: whether the active, connected network is Wi-Fi, and the mobile data
 * switch from global settings.
 */
package com.zaldenex.kantian.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetworkMgsUtils {

    /** 当前网络是否为 WiFi */
    public static boolean isWifiByType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Needs both a connected state and the Wi-Fi type; a connected cellular network returns
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** 移动数据开关是否打开 */
    public static boolean getMobileDataEnabled(Context context) {
        // A missing setting falls back to 1, so it counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) == 1;
    }
}
