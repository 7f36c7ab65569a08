// Stand-in for Aliyun number-auth one-key login (needs the carrier's network and a SIM): the environment check follows
// the phone's network (on mobile data one-key login is available), asking for a token always fails, so the app offers
// its other ways to log in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final String ENV_OK = "{\"code\":\"600024\",\"msg\":\"终端支持认证\"}";
    private static final String NO_MOBILE_DATA = "{\"code\":\"600008\",\"msg\":\"蜂窝网络未开启\"}";
    private static final String TOKEN_FAILED = "{\"code\":\"600011\",\"msg\":\"获取token失败\"}";
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context, listener);
        else instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    /**
     * Ignores the key here; the Aliyun SDK needs it before the check and the login can work.
     */
    public void setAuthSDKInfo(String info) { }

    public void checkEnvAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean mobileData = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
        answer(mobileData, mobileData ? ENV_OK : NO_MOBILE_DATA);
    }

    /**
     * Always reports the token failure here, without showing an auth page; the Aliyun SDK opens
     * its one-key login page and reports the real result to the listener.
     */
    public void getLoginToken(Context context, int timeout) { answer(false, TOKEN_FAILED); }

    private void answer(boolean success, String ret) {
        TokenResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (success) l.onTokenSuccess(ret);
            else l.onTokenFailed(ret);
        });
    }

    public void userControlAuthPageCancel() { }

    public void keepAuthPageLandscapeFullSreen(boolean keep) { }

    public void expandAuthPageCheckedScope(boolean expand) { }

    public void closeAuthPageReturnBack(boolean close) { }

    public void hideLoginLoading() { }

    public void quitLoginPage() { }

    /**
     * The UI settings, click listener and custom layouts are dropped here, since no auth page is
     * ever shown.
     */
    public void setAuthUIConfig(AuthUIConfig config) { }

    public void setUIClickListener(AuthUIControlClickListener listener) { }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { }

    public void removeAuthRegisterXmlConfig() { }

    public void removeAuthRegisterViewConfig() { }

    public void removePrivacyAuthRegisterViewConfig() { }

    public void removePrivacyRegisterXmlConfig() { }
}
