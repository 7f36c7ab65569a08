/*
 * Shows the account-and-security screen: the cached user's phone number and WeChat binding state,
 * plus entries to change the phone, delete the account and log out. Tapping the WeChat label while
 * it reads unbound sends an authorization request and starts a one-second Handler poll of
 * MyApplication's wx_code. A code found by that poll, or one delivered straight to onResp, goes to
 * getMineBind, which calls the server and then updates UserCache and the label. onCreate stores
 * wx_type "1" and hands its intent to the WeChat API so results can reach onResp here, while
 * onStart refreshes the phone from the server each time the screen becomes visible. A second
 * chain, getWXAccessToken then getWXUserInfo then userBindWx, talks to WeChat's OAuth endpoints
 * over HttpURLConnection and keeps the tokens in fields between calls.
 */
package com.zaldenex.kantian.ui.mine;

import static com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt.serverUrl;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.BindWXBean;
import com.zaldenex.kantian.bean.EmptyResponseBean;
import com.zaldenex.kantian.bean.SSOLoginWxUserInfo;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.UserLoginBindPhoneNum;
import com.zaldenex.kantian.bean.WeiCommListBean;
import com.zaldenex.kantian.login.UserLoginServerRequestKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IWXAPIEventHandler so that WeChat results passed in through handleIntent arrive in
 * onReq and onResp.
 */
public class AccountAndSecurityActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @BindView(R.id.back_image)
    ImageView mBackIV;
    @BindView(R.id.ll_account)
    LinearLayout mAccountLL;
    @BindView(R.id.ll_delete_account)
    LinearLayout mDeleteAccountLL;
    @BindView(R.id.tv_logout)
    TextView mLogoutTV;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_wechat_bind)
    TextView mWechatBindTV;
    /**
     * Visible only while the label reads bound; both places that change the label, onCreate and
     * getMineBind, also toggle this image.
     */
    @BindView(R.id.tv_wechat_bind_image)
    ImageView tv_wechat_bind_image;
    private AlertDialog alertDialog;
    /**
     * The three fields are set together by getWXAccessToken, and only when the token response has
     * a non-empty unionid; userBindWx later sends mUnionid as thirdID, so it relies on that call
     * having run first.
     */
    private String mAccessToken;
    private String mOpenId;
    private String mUnionid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_account_and_security);
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Read once here and captured by the logout listener: if no user is cached, the phone and
        // WeChat labels keep their layout defaults and a logout tap does nothing after the network
        // check.
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean != null) {
            mPhone.setText(userBean.getPhone());
            // A null or empty openid counts as unbound, and the label text set here decides
            // whether later taps start authorization.
            if (TextUtils.isEmpty(userBean.getOpenid())) {
                mWechatBindTV.setText("未绑定");
                tv_wechat_bind_image.setVisibility(View.GONE);
            } else {
                mWechatBindTV.setText("已绑定");
                tv_wechat_bind_image.setVisibility(View.VISIBLE);
            }
        }
        mWechatBindTV.setOnClickListener(v -> {

            MobclickAgentUtil.Event(this, "ev_biw_button_click", "btn_binding_wechat");
            // Only the unbound label starts authorization; once the label reads bound, a tap just
            // logs the event.
            if(mWechatBindTV.getText().equals("未绑定")){
                // Start WeChat authorization, then poll for the code delivered by the WeChat callback
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
                // Each tap while unbound queues another poll message; when any poll finds a code
                // it removes all pending messages, so extra polls stop together.
                mHandler.sendEmptyMessageDelayed(SHOW_RIVERS, 1000);
            }
        });
        mBackIV.setOnClickListener(v -> finish());
        mAccountLL.setOnClickListener(v -> startActivity(new Intent(AccountAndSecurityActivity.this, ChangePhoneActivity.class)));
        mDeleteAccountLL.setOnClickListener(v -> {
            Intent intent = new Intent(AccountAndSecurityActivity.this, DeleteAccountActivity.class);
            startActivity(intent);
            MyApplication.setAccountAndSecurityActivity(AccountAndSecurityActivity.this);
        });
        mLogoutTV.setOnClickListener(v -> {
            // Connectivity is checked first, so with no network neither the analytics event nor
            // the logout request is sent.
            if (!NetWorkUtils.isNetworkConnected(this)) {
                ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                return;
            }
            MobclickAgentUtil.Event(this, "ev_loo_button_click", "btn_log_out");
            if (userBean == null) {
                return;
            }
            Mlog.defaultApi().loginOut(
                    userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(
                    new Callback<EmptyResponseBean>() {
                        @Override
                        public void onResponse(@NotNull Call<EmptyResponseBean> call, @NotNull Response<EmptyResponseBean> response) {
                            // Only a non-null body counts as success; Retrofit gives a null body
                            // for a non-2xx reply, which leaves the user logged in with no
                            // message.
                            if(response.body() != null ){
                                ToastUtil.showCus(AccountAndSecurityActivity.this, "您已退出登录");
                                // Login state is cleared before MainActivity is started and this
                                // screen finishes.
                                DataObserver.logout();
                                Intent it = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(it);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<EmptyResponseBean> call, @NotNull Throwable t) {
                            ToastUtils.showToast(AccountAndSecurityActivity.this, t.getMessage());
                        }
                    });
        });
        // Stores wx_type "1" in MyApplication, then lets the WeChat API dispatch any result
        // carried by the launch intent to onReq or onResp.
        MyApplication.setWx_type("1");
        com.zaldenex.kantian.util.Constants.wx_api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from ChangePhoneActivity refreshes the displayed
        // phone number.
        fetchUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Drops pending SHOW_RIVERS polls so the Handler stops rescheduling itself once the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Fetches the user with the cached id, session id and IMEI; on success it overwrites UserCache
     * and the phone label but leaves the WeChat label alone.
     */
    private void fetchUserInfo() {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
            return;
        }

        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean == null) {
            return;
        }
        Mlog.defaultApi().fetchUserInfo(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this))
                .enqueue(new Callback<UserInfoResponseBean>() {
                    @Override
                    public void onResponse(@NotNull Call<UserInfoResponseBean> call, @NotNull Response<UserInfoResponseBean> response) {
                        UserBean userBean;
                        // Falls back to DataObserver's user when the body or its msg is null, such
                        // as on a non-2xx reply; the error toast appears only when both sources
                        // are null.
                        if (response.body() != null && response.body().getMsg() != null) {
                            userBean = response.body().getMsg();
                        } else {
                            userBean = DataObserver.INSTANCE.getUserInfo();
                        }
                        if (userBean == null) {
                            ToastUtil.showCus(AccountAndSecurityActivity.this, "获取用户信息异常");
                            return;
                        }
                        UserCache.INSTANCE.setUserInfo(userBean);
                        mPhone.setText(userBean.getPhone());
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserInfoResponseBean> call, @NotNull Throwable t) {
                        ToastUtil.showCus(AccountAndSecurityActivity.this, t.getMessage());
                    }
                });
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK carrying a SendAuth.Resp leads to binding; cancel, denial and any other code
        // are just logged.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp22 OK");
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    getMineBind(sendResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
                break;
        }
    }

    /**
     * SHOW_RIVERS is the only message the Handler acts on; any other what value falls to the empty
     * default.
     */
    private static final int SHOW_RIVERS = 0x01;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_RIVERS:

                    // wx_code "0" means nothing is waiting. A real code is used once, reset to "0"
                    // so a later poll cannot reuse it, and every pending poll is cleared; for
                    // example, with a code set at 2.5 s after the tap, the poll at 3 s binds it
                    // and the queue empties.
                    if (!MyApplication.getWx_code().equals("0")) {
                        getMineBind(MyApplication.getWx_code());
                        MyApplication.setWx_code("0");
                        mHandler.removeCallbacksAndMessages(null);
                    } else {
                        // Keeps polling once a second until a code appears or the screen is destroyed.
                        mHandler.sendEmptyMessageDelayed(SHOW_RIVERS, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Does nothing when no user is logged in; otherwise sends the cached user id and the
     * authorization code to MineBind on the V2 API.
     */
    private void getMineBind(String code) {
        if (UserBean.isLoggedIn(this)) {
            UserBean userBean = UserBean.currentUserInfo(this);
            Mlog.defaultApiV2().MineBind(userBean.getUserId(), code).enqueue(new Callback<BindWXBean>() {
                @Override
                public void onResponse(@NotNull Call<BindWXBean> call, @NotNull Response<BindWXBean> response) {
                    BindWXBean resultBean = response.body();
                    if (resultBean == null) {
                        ToastUtil.showCus(AccountAndSecurityActivity.this, "操作失败");
                        return;
                    }
                    // Status 0 replaces the cached user id and info with the server's user, then
                    // flips the label to bound. Status 78 shows the wx_bangding dialog; any other
                    // status shows the server message. Network failures show the error message.
                    if (resultBean.getStatus() == 0) {
                        UserBean userBean = resultBean.getMsg();
                        if (userBean != null) {
                            // The id is taken from the response rather than the cached user, so
                            // the cache follows whichever account the server returns.
                            UserCache.INSTANCE.setUser(userBean.getUserId());
                            UserCache.INSTANCE.setUserInfo(userBean);
                            mWechatBindTV.setText("已绑定");
                            tv_wechat_bind_image.setVisibility(View.VISIBLE);
                        }
                    } else if (resultBean.getStatus() == 78) {
                        deleteDialog();
                    } else {
                        ToastUtil.showCus(AccountAndSecurityActivity.this, resultBean.getMessage());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<BindWXBean> call, @NotNull Throwable t) {
                    ToastUtil.showCus(AccountAndSecurityActivity.this, t.getMessage());
                }
            });
        }
    }

    /**
     * Exchanges an authorization code for a WeChat access token with a blocking GET, so on Android
     * it has to run off the main thread. The URL passes through serverUrl first, only the first
     * line of the body is parsed, and any exception is printed and swallowed.
     */
    public void getWXAccessToken(String code, Activity activity) {
        // 微信登录填写自己的appid和secret
        String wxUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        try {
            URL url = new URL(serverUrl(wxUrl));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set; reading uses the connection's default timeout.
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            // A non-200 status ends the chain silently.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String strResult;
                try {
                    strResult = br.readLine();
                } finally {
                    br.close();
                    connection.disconnect();
                }

                // Gson returns null for a null or empty line, which the null check covers, and a
                // missing unionid also stops the chain here.
                WeiCommListBean weiComListBean = new Gson().fromJson(strResult, WeiCommListBean.class);
                if (weiComListBean != null) {
                    if (!TextUtils.isEmpty(weiComListBean.getUnionid())) {
                        mAccessToken = weiComListBean.getAccess_token();
                        mOpenId = weiComListBean.getOpenid();
                        mUnionid = weiComListBean.getUnionid();
                        getWXUserInfo(mAccessToken, mOpenId);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the WeChat profile for the token and openid saved by getWXAccessToken using the same
     * blocking pattern; binding goes ahead only when both avatar URL and nickname are non-empty.
     */
    public void getWXUserInfo(String accessToken, String openId) {
        String wxUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        try {
            URL url = new URL(serverUrl(wxUrl));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String strResult;
                try {
                    strResult = br.readLine();
                } finally {
                    br.close();
                    connection.disconnect();
                }
                SSOLoginWxUserInfo weiUnitInfo = new Gson().fromJson(strResult, SSOLoginWxUserInfo.class);
                if (weiUnitInfo != null) {
                    if (!TextUtils.isEmpty(weiUnitInfo.getHeadimgurl()) && !TextUtils.isEmpty(weiUnitInfo.getNickname())) {
                        userBindWx(weiUnitInfo.getHeadimgurl(), weiUnitInfo.getNickname());
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a JSON body with thirdID set to mUnionid and platform "1" to userBindWx on the
     * one-key-login API. Code 0 is silent, any other code toasts the server message, and network
     * failures are ignored.
     */
    private void userBindWx(String head, String nickname) {
        if (UserBean.isLoggedIn(this)) {
            UserBean.currentUserInfo(this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("thirdID", mUnionid);
                jsonObject.put("platform", "1");
            } catch (JSONException e) {
                // Android's JSONObject.put throws only for a null key or a non-finite number,
                // neither of which these values can be, so this rethrow is not expected to run.
                throw new RuntimeException(e);
            }
            Mlog.getOneKeyLoginApi().userBindWx(UserLoginServerRequestKt.getRequestBodyJson(jsonObject))
                    .enqueue(new Callback<UserLoginBindPhoneNum>() {
                        @Override
                        public void onResponse(@NotNull Call<UserLoginBindPhoneNum> call, @NotNull Response<UserLoginBindPhoneNum> response) {
                            UserLoginBindPhoneNum resultBean = response.body();
                            if (resultBean == null) {
                                ToastUtil.showCus(AccountAndSecurityActivity.this, "操作失败");
                                return;
                            }
                            if (resultBean.getCode() != 0) {
                                ToastUtil.showCus(AccountAndSecurityActivity.this, resultBean.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<UserLoginBindPhoneNum> call, @NotNull Throwable t) {
                        }
                    });
        }
    }

    /**
     * Builds a dialog from wx_bangding that neither the back key nor an outside touch can close;
     * the cancel view is the only control given a listener here.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AccountAndSecurityActivity.this);
        View dialog_view = LayoutInflater.from(AccountAndSecurityActivity.this).inflate(R.layout.wx_bangding, null);
        TextView cancel = dialog_view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        builder.setView(dialog_view);

        // alertDialog is reassigned on every call, so each cancel listener dismisses the most
        // recently built dialog.
        alertDialog = builder.create();
        //去掉默认白色
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //点击外部不消失
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
