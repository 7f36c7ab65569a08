/*
 * A phone-number login screen that signs the user in with an SMS code or, as an alternative,
 * through a WeChat authorization request. Clicks are routed through onClick, which checks the
 * phone format and the agreement checkbox before anything is sent. The code button calls
 * getSmsCode on a worker thread and starts a 59-second countdown. The login button calls login,
 * which stores the returned user id, token and phone in fields and then calls getLoginUserInfo to
 * fetch and cache the profile, report it to DataObserver and finish with RESULT_OK. The WeChat
 * path instead polls through mHandler every 500 ms until a current user appears.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ads.convert.event.ConvertReportHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.SolarEngineEventManager;
import com.zaldenex.kantian.bean.CodeBean;
import com.zaldenex.kantian.bean.LoginAddBean;
import com.zaldenex.kantian.bean.LoginBean;
import com.zaldenex.kantian.bean.SSOLoginSendSmsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.UserLoginPhoneNum;
import com.zaldenex.kantian.login.OneKeyLogin;
import com.zaldenex.kantian.login.UserLoginServerRequestKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.PhoneUtils;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.ToastUtil;

import java.util.Objects;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.back_image_no)
    ImageView back_image_no;
    @BindView(R.id.back_image)
    ImageView back_image;
    @BindView(R.id.checked_image)
    ImageView checked_image;
    /**
     * Agreement checkbox state, flipped by both checked_image and checked_key; the code request,
     * phone login and WeChat login all refuse to proceed while it is false.
     */
    private boolean checked_type = false;

    @BindView(R.id.wx_image)
    ImageView wx_image;

    @BindView(R.id.pass_world_editText)
    EditText pass_world_editText;
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;
    @BindView(R.id.abnormal_network_connection)
    LinearLayout abnormal_network_connection;
    @BindView(R.id.click_retry)
    Button click_retry;
    /**
     * Written by intview and by the retry button; it only decides whether the no-network banner is
     * shown.
     */
    private boolean network = true;

    @BindView(R.id.phone_number_editText)
    EditText phone_number_editText;
    @BindView(R.id.delete_telephone)
    ImageView delete_telephone;
    @BindView(R.id.login_butten_code)
    TextView login_butten_code;
    private UserBean userBean;

    @BindView(R.id.agreement_yhxy)
    TextView agreement_yhxy;
    @BindView(R.id.agreement_yszc)
    TextView agreement_yszc;
    private LoginAddBean loginAddBean;
    private LoginBean loginBean;
    private CodeBean codeBean;
    private static final int MSG_SHOW_FRAGMENT = 1;
    private static final int MSG_SHOW_FRAGMENTM = 2;
    Gson gson = new Gson();
    private String result = "";

    private UserLoginPhoneNum userLoginPhoneNum;
    /**
     * userId, accessToken and mBindPhone are filled by a successful login response and then read
     * by getLoginUserInfo, so that method must only run after login has set them.
     */
    private String userId;

    private String accessToken;
    private String mBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to happen before intview, because intview reads the bound views and they are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        StatusBarUtils.setFullScreen(this);
        intview();
        userBean = UserBean.currentUserInfo(this);
        MyApplication.setWx_type("0");
    }

    private void intview() {
        // Connectivity is checked once at creation; the retry button repeats the same check to
        // hide or show the banner.
        network = NetWorkUtils.isNetworkConnected(this);
        if (network) {
            abnormal_network_connection.setVisibility(View.GONE);
        } else {
            abnormal_network_connection.setVisibility(View.VISIBLE);
        }
        delete_telephone.setVisibility(View.INVISIBLE);
        // The WeChat API object is kept in a static Constants field and registered here, so the
        // WeChat button can send its request later.
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");
        // Formats the phone number as 3-4-4 groups separated by spaces. For example, typing the
        // fourth digit of "1381" (length 4, count 1) becomes "138 1". Deleting back to "138 "
        // (length 4, count 0) drops the trailing space and leaves "138". Each setText re-enters
        // this listener with count equal to the whole new length, so the count 0 and count 1
        // branches do not fire again; a paste of several characters (count > 1) is not formatted
        // at all.
        phone_number_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //监听改变.
                int length = s.toString().length();
                if (length != 0) {
                    delete_telephone.setVisibility(View.VISIBLE);
                } else {
                    delete_telephone.setVisibility(View.INVISIBLE);
                }
                if (count == 0) {//count==0 表示将字符删除了
                    if (length == 4) phone_number_editText.setText(s.subSequence(0, 3));
                    if (length == 9) phone_number_editText.setText(s.subSequence(0, 8));
                }
                if (count == 1) {//count==1 表示加了字符
                    if (length == 4) {
                        String no_ = s.subSequence(0, 3).toString();
                        String no_two = s.subSequence(3, length).toString();
                        phone_number_editText.setText(no_ + " " + no_two);
                    }
                    if (length == 9) {
                        String no_ = s.subSequence(0, 8).toString();
                        String no_two = s.subSequence(8, length).toString();
                        phone_number_editText.setText(no_ + " " + no_two);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable edit) {
                //监听改变后.
                phone_number_editText.setSelection(phone_number_editText.getText().toString().length());
            }
        });

    }

    /**
     * One handler for every clickable view; validation failures show a toast and stop with break
     * or return before any request is made.
     */
    @OnClick({R.id.agreement_yszc, R.id.agreement_yhxy, R.id.checked_image, R.id.checked_key, R.id.delete_telephone, R.id.get_verification_code, R.id.login_butten_code, R.id.wx_image, R.id.back_image, R.id.back_image_no, R.id.click_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_yhxy:
                Intent intent_agreement_yhxy = new Intent(this, WebActivity.class);
                intent_agreement_yhxy.putExtra("url", MyApplication.getUser_Agreement());
                intent_agreement_yhxy.putExtra("title", "用户协议");
                startActivity(intent_agreement_yhxy);
                break;
            case R.id.agreement_yszc:
                Intent intent_agreement_yszc = new Intent(this, WebActivity.class);
                intent_agreement_yszc.putExtra("url", MyApplication.getPrivacy_Policy());
                intent_agreement_yszc.putExtra("title", "隐私政策");
                startActivity(intent_agreement_yszc);
                break;
            case R.id.click_retry:
                network = NetWorkUtils.isNetworkConnected(LoginActivity.this);
                if (network) {
                    abnormal_network_connection.setVisibility(View.GONE);
                } else {
                    abnormal_network_connection.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.back_image:
                LoginActivity.this.finish();
                break;
            case R.id.back_image_no:
                LoginActivity.this.finish();
                break;
            case R.id.checked_image:
                MobclickAgentUtil.Event(this, "login_agreement_button_click", "android");

                if (checked_type) {
                    checked_image.setImageResource(R.mipmap.login_unchecked_image);
                    checked_type = false;
                } else {
                    checked_image.setImageResource(R.mipmap.login_checked_image);
                    checked_type = true;
                }
                break;

            case R.id.get_verification_code:
                // The empty check uses the raw text, while the format check below uses the digits
                // with the spaces stripped.
                if (phone_number_editText.getText().toString().equals("")) {
                    ToastUtil.showCus(this, "请先输入手机号");
                } else {
                    if (!PhoneUtils.isPhoneNumber(phone_number_editText.getText().toString().replace(" ", ""))) {
                        ToastUtil.showCus(this, "请输入正确的手机号");
                        break;
                    } else {
                        if (!checked_type) {
                            ToastUtil.showCus(this, "请勾选用户协议");
                            break;
                        }
                    }
                    // The thread only builds the body and enqueues the Retrofit call; on Android,
                    // Retrofit delivers the callbacks on the main thread, so the toasts in
                    // getSmsCode run there. Exceptions thrown inside the thread are swallowed.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                getSmsCode(phone_number_editText.getText().toString().replace(" ", ""));
                                MobclickAgentUtil.Event(LoginActivity.this, "login_code_button_click", "android");

                            } catch (Exception e) {

                            }
                        }
                    }.start();
                    // The countdown starts as soon as the request is queued, whatever the server
                    // later answers.
                    timer.start();
                }
                // This event runs after the empty-phone toast as well, but not after the format or
                // agreement checks, since those leave the switch with break. The label reads
                // "重新获取" only once a countdown has finished.
                if (get_verification_code.getText().equals("重新获取")) {

                    MobclickAgentUtil.Event(LoginActivity.this, "ev_sup_button_click", "btn_verification");
                } else {
                    MobclickAgentUtil.Event(LoginActivity.this, "ev_rei_button_click", "btn_reissue");
                }

                break;
            case R.id.delete_telephone:
                phone_number_editText.setText("");
                break;
            case R.id.login_butten_code:
                // Spaces are stripped from both fields, so a code typed as "123 456" still counts
                // as six characters and passes.
                String phone = phone_number_editText.getText().toString().replace(" ", "");
                String code = pass_world_editText.getText().toString().replace(" ", "");
                if (!checked_type) {
                    ToastUtil.showCus(this, "请勾选用户协议");
                    return;
                }
                if (phone_number_editText.getText().toString().equals("")) {
                    ToastUtil.showCus(this, "请先输入手机号");
                    return;
                }

                if (!PhoneUtils.isPhoneNumber(phone)) {
                    ToastUtil.showCus(this, "请输入正确的手机号");
                    return;
                }

                if (code.length() != 6) {
                    ToastUtil.showCus(this, "请输入正确的验证码");
                    return;
                }
                login(phone, code);
                break;
            case R.id.wx_image:
                if (!checked_type) {
                    ToastUtil.showCus(this, "请勾选用户协议");
                    return;
                }
                MobclickAgentUtil.Event(LoginActivity.this, "ev_sup_button_click", "btn_verification");

                // This is always true here, because the early return above already handled an
                // unchecked box.
                if (checked_type) {
                    MobclickAgentUtil.Event(LoginActivity.this, "login_wechat_button_click", "android");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    Constants.wx_api.sendReq(req);
                    // The authorization reply is handled outside this class; this starts the poll
                    // in mHandler, which waits for a stored user to appear.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 500);
                }

                break;
            case R.id.checked_key:
                MobclickAgentUtil.Event(this, "login_agreement_button_click", "android");
                if (checked_type) {
                    checked_image.setImageResource(R.mipmap.login_unchecked_image);
                    checked_type = false;
                } else {
                    checked_image.setImageResource(R.mipmap.login_checked_image);
                    checked_type = true;
                }
                break;

        }

    }

    /**
     * Sends the phone with type 3. A status of 0 shows a sent toast, any other status shows the
     * server's message, and a null body (which Retrofit gives for non-2xx responses) shows a
     * generic failure.
     */
    public void getSmsCode(String phone) {
        JSONObject postObj = new JSONObject();
        try {
            postObj.put("phone", phone);
            postObj.put("type", 3);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = UserLoginServerRequestKt.getRequestBodyJson(postObj);
        Mlog.defaultApi().ssoSendSmsCode(requestBody).enqueue(new Callback<SSOLoginSendSmsBean>() {
            @Override
            public void onResponse(@NonNull Call<SSOLoginSendSmsBean> call, @NonNull Response<SSOLoginSendSmsBean> response) {
                Log.e("LoginActivity", response.toString());
                SSOLoginSendSmsBean ssoLoginSendSmsBean = response.body();
                if (ssoLoginSendSmsBean == null) {
                    ToastUtil.showCus(LoginActivity.this, "获取短信验证码失败");
                } else {
                    if (ssoLoginSendSmsBean.getStatus() == 0) {
                        ToastUtil.showCus(LoginActivity.this, "短信验证码已发送");
                    } else {
                        ToastUtil.showCus(LoginActivity.this, ssoLoginSendSmsBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SSOLoginSendSmsBean> call, @NonNull Throwable th) {
                Log.e("LoginActivity", "获取短信验证码失败: " + th.getMessage());
                ToastUtil.showCus(LoginActivity.this, "获取短信验证码失败");
            }
        });
    }

    /**
     * Sends the app key, phone and code with autoRegister set to true. A response code of 0 saves
     * the id, token and phone and then chains into getLoginUserInfo; any other code shows the
     * server's message and nothing is stored.
     */
    public void login(String mobile, String code) {
        MobclickAgentUtil.Event(this, "login_button_click", "android");
        JSONObject postObj = new JSONObject();
        try {
            postObj.put("appKey", "YOUR_APP_KEY");
            postObj.put("phone", mobile);
            postObj.put("code", code);
            postObj.put("autoRegister", true);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = UserLoginServerRequestKt.getRequestBodyJson(postObj);
        Mlog.getOneKeyLoginApi().phoneNumLogin(requestBody).enqueue(new Callback<UserLoginPhoneNum>() {
            @Override
            public void onResponse(@NonNull Call<UserLoginPhoneNum> call, @NonNull Response<UserLoginPhoneNum> response) {
                Log.e("LoginActivity", response.toString());
                UserLoginPhoneNum userLoginPhoneNum = response.body();
                if (userLoginPhoneNum == null) {
                    ToastUtil.showCus(LoginActivity.this, "登录失败");
                } else {
                    if (userLoginPhoneNum.getCode() == 0) {
                        // The local variable shadows the field of the same name, so the qualified
                        // this is needed to store the response on the activity.
                        LoginActivity.this.userLoginPhoneNum = userLoginPhoneNum;
                        if (userLoginPhoneNum.getData() != null && userLoginPhoneNum.getData().getUserInfo() != null) {
                            userId = userLoginPhoneNum.getData().getUserInfo().getId();
                        }
                        if (userLoginPhoneNum.getData() != null) {
                            accessToken = userLoginPhoneNum.getData().getAccessToken();
                        }
                        mBindPhone = mobile;
                        // Registration events are reported only when the returned user info marks
                        // the account as new.
                        if (Objects.requireNonNull(userLoginPhoneNum.getData().getUserInfo()).isNew()) {
                            SolarEngineEventManager.INSTANCE.appRegister("phone");
                            ConvertReportHelper.onEventRegister("active_register", true);
                        }
                        getLoginUserInfo();
                    } else {
                        ToastUtil.showCus(LoginActivity.this, userLoginPhoneNum.getMessage().toString());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserLoginPhoneNum> call, @NonNull Throwable th) {
                Log.e("LoginActivity", "登录失败: " + th.getMessage());
                ToastUtil.showCus(LoginActivity.this, "登录失败");
            }
        });
    }

    /**
     * Counts down 59000 ms in 1000 ms ticks, with the button disabled. The seconds label uses
     * integer division, so 58999 ms left shows "58秒". onFinish re-enables the button with the
     * "重新获取" label that onClick compares against.
     */
    private CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            get_verification_code.setText(millisUntilFinished / 1000 + "秒");
            get_verification_code.setEnabled(false);
            get_verification_code.setTextColor(getResources().getColor(R.color.color_code_lan));
            get_verification_code.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_lan));

        }

        @Override
        public void onFinish() {
            get_verification_code.setEnabled(true);
            get_verification_code.setText("重新获取");
            get_verification_code.setTextColor(getResources().getColor(R.color.color_code_huang));
            get_verification_code.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_huang));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgentUtil.PageStart(this, "page_mobile");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_mobile");

    }

    /**
     * Created during construction with no Looper argument, so it is bound to the main thread's
     * looper and the view work in handleMessage runs on the UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_FRAGMENT:
                    // Each tick re-reads the stored user; a non-null result is treated as a
                    // finished WeChat login, which is then reported to DataObserver before the
                    // screen closes.
                    UserBean userBean = UserBean.currentUserInfo(LoginActivity.this);
                    if (userBean != null) {
                        //登录成功
                        DataObserver.login(userBean, UserBean.getSessionId(LoginActivity.this), UserCache.INSTANCE.getAccessToken());
                        mHandler.removeCallbacksAndMessages(this);
                        LoginActivity.this.setResult(Activity.RESULT_OK);
                        LoginActivity.this.finish();
                    } else {
                        // Re-arms itself every 500 ms until a user appears or onDestroy removes
                        // all pending messages.
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 500);
                    }
                    break;
            }

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing every pending message stops both the countdown and the
        // poll from touching views after destruction.
        timer.cancel();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * On Wi-Fi, or on mobile without mobile data enabled, this screen is opened for a result. With
     * mobile data enabled, the one-key login UI is shown instead, and requestCode is not passed to
     * it.
     */
    public static void enter(FragmentActivity activity, int requestCode) {
        if (NetworkMgsUtils.isWifiByType(activity.getApplicationContext())) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
        } else {
            if (NetworkMgsUtils.getMobileDataEnabled(activity.getApplicationContext())) {
                OneKeyLogin.INSTANCE.startOneKeyLoginUI(activity);
            } else {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
            }
        }
    }

    /**
     * Same choice as the activity overload, except results go to the fragment and the mobile-data
     * path goes through the view-package Constants helper.
     */
    public static void enter(Fragment fragment, int requestCode) {
        if (NetworkMgsUtils.isWifiByType(fragment.getContext().getApplicationContext())) {
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (NetworkMgsUtils.getMobileDataEnabled(fragment.getContext().getApplicationContext())) {
                com.zaldenex.kantian.view.Constants.loginMethod(fragment.getActivity());
            } else {
                fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), requestCode);
            }
        }

    }

    /**
     * Saves the id and token into UserCache before the request, so they stay cached even if this
     * call fails. The token is sent with a "Bearer " prefix together with the user id, phone, IMEI
     * and consumerType 1.
     */
    private void getLoginUserInfo() {
        UserCache.INSTANCE.setUser(userId);
        UserCache.INSTANCE.setAccessToken(accessToken);
        JSONObject postObj = new JSONObject();
        try {
            postObj.put("ssoToken", "Bearer " + accessToken);
            postObj.put("ssoUserId", userId);
            postObj.put("phone", mBindPhone);
            postObj.put("imei", UserBean.getIMEI(LoginActivity.this));
            postObj.put("consumerType", 1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = UserLoginServerRequestKt.getRequestBodyJson(postObj);
        Mlog.defaultApi().getUserLoginInfo(requestBody).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponseBean> call, @NonNull Response<UserInfoResponseBean> response) {
                // A non-zero status shows the server's message and clears the cached user info. A
                // status of 0 caches the user, reports it to DataObserver with the returned
                // session id, and closes with RESULT_OK. A null body does nothing, so the screen
                // stays open.
                if (response.body() != null && response.body().getStatus() != 0) {
                    // Uses the application context for the toast, so it does not depend on this
                    // activity still being alive when the response arrives.
                    ToastUtils.showToast(MyApplication.getContext(), response.body().getMessage());
                    UserCache.INSTANCE.setUserInfo(null);
                } else if (null != response.body()) {
                    UserBean userInfo = response.body().getMsg();
                    UserCache.INSTANCE.setUserInfo(userInfo);
                    DataObserver.login(userInfo, response.body().getSessionId(), accessToken);
                    LoginActivity.this.setResult(Activity.RESULT_OK);
                    LoginActivity.this.finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponseBean> call, @NonNull Throwable th) {
                ToastUtils.showToast(MyApplication.getContext(), "返回用户信息失败");
            }
        });
    }


}
