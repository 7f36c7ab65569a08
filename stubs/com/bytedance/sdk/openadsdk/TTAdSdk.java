// Stand-in for Pangle's SDK entry: starting reports failure (no ad network here); the manager never fills an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static boolean init(Context context, TTAdConfig config) {
        return true;
    }

    public static void start(Callback callback) {
        if (callback != null) callback.fail(TTAdNative.NO_AD, "ad network unavailable");
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
