/*
 * Logs a test user in through the app's own server calls and leaves the app in the logged-in state
 * the screens read. It asks the server to send an SMS code, reads that code back from the server's
 * log, and signs in with it. It then stores the user id and token in UserCache, fetches the user's
 * profile, caches it and publishes it through DataObserver.login. Any failure, a missing code
 * included, surfaces as an AssertionError, so the calling test fails at this step.
 */
package com.zaldenex.kantian.ui.vip;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.UserLoginPhoneNum;
import com.zaldenex.kantian.login.UserLoginServerRequestKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.json.JSONObject;

/** A new, non-VIP user logged in with the app's own SMS login calls (as LoginActivity makes them); the code is read from the server's log. */
public final class VipLogin {
    private VipLogin() {
    }

    public static void as(String phone) {
        try {
            // The log length is taken before the SMS request, so smsCode searches only entries
            // written after this point and cannot pick up a code from an earlier login of the same
            // phone.
            int from = AppRun.logLength();
            Mlog.defaultApi().ssoSendSmsCode(UserLoginServerRequestKt.getRequestBodyJson(new JSONObject().put("phone", phone).put("type", 3))).execute();
            String code = AppRun.smsCode(phone, from);
            if (code == null) throw new AssertionError("no SMS code for " + phone);
            UserLoginPhoneNum login = Mlog.getOneKeyLoginApi().phoneNumLogin(UserLoginServerRequestKt.getRequestBodyJson(new JSONObject()
                    .put("appKey", "YOUR_APP_KEY").put("phone", phone).put("code", code).put("autoRegister", true))).execute().body();
            String userId = login.getData().getUserInfo().getId(), token = login.getData().getAccessToken();
            UserCache.INSTANCE.setUser(userId);
            UserCache.INSTANCE.setAccessToken(token);
            // The profile request carries the token with a "Bearer " prefix and the user id in its
            // body, next to the phone.
            UserInfoResponseBean info = Mlog.defaultApi().getUserLoginInfo(UserLoginServerRequestKt.getRequestBodyJson(new JSONObject()
                    .put("ssoToken", "Bearer " + token).put("ssoUserId", userId).put("phone", phone).put("consumerType", 1))).execute().body();
            UserBean user = info.getMsg();
            UserCache.INSTANCE.setUserInfo(user);
            DataObserver.login(user, info.getSessionId(), token);
        } catch (Exception e) {
            // Checked and runtime exceptions are both wrapped, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
