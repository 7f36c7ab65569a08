// Stand-in for Aliyun number-auth one-key login (needs the carrier's network and a SIM): asking for a token always
// fails, so the app offers its other ways to log in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final String NO_SIM = "{\"code\":\"600007\",\"msg\":\"无SIM卡\"}";
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(listener);
        else instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void setAuthSDKInfo(String info) { }

    public void checkEnvAvailable() { fail(); }

    public void getLoginToken(Context context, int timeout) { fail(); }

    private void fail() {
        TokenResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onTokenFailed(NO_SIM);
        });
    }

    public void userControlAuthPageCancel() { }

    public void keepAuthPageLandscapeFullSreen(boolean keep) { }

    public void expandAuthPageCheckedScope(boolean expand) { }

    public void closeAuthPageReturnBack(boolean close) { }

    public void hideLoginLoading() { }

    public void quitLoginPage() { }

    public void setAuthUIConfig(AuthUIConfig config) { }

    public void setUIClickListener(AuthUIControlClickListener listener) { }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { }

    public void removeAuthRegisterXmlConfig() { }

    public void removeAuthRegisterViewConfig() { }

    public void removePrivacyAuthRegisterViewConfig() { }

    public void removePrivacyRegisterXmlConfig() { }
}
