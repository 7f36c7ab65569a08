// Stand-in for Shanyan one-key login (needs the carrier's network and a SIM): the auth page never opens, so the
// app falls back to its other ways to log in.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int CODE_NO_SIM = 1023;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) { }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        new Handler(Looper.getMainLooper()).post(() ->
                openListener.getOpenLoginAuthStatus(CODE_NO_SIM, "{\"innerCode\":" + CODE_NO_SIM + ",\"innerDesc\":\"无法使用本机号码一键登录\"}"));
    }

    public void finishAuthActivity() { }

    public void removeAllListener() { }
}
