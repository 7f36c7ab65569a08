/*
 * Phone-binding screen that is opened after a WeChat sign-in and reads the openid, wxCode, token,
 * user id, avatar URL and nickname from the Intent extras. The user types a phone number, which is
 * shown in 3-4-4 groups, and requests an SMS code, which starts a countdown on the button. The
 * phone, code, device IMEI and wxCode are then posted to a bind endpoint. On success the returned
 * user, token and session are cached and announced through DataObserver, and the screen closes.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.BindMobilePhoneNewBean;
import com.zaldenex.kantian.bean.CodeBean;
import com.zaldenex.kantian.bean.SSOLoginSendSmsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.login.UserLoginServerRequestKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.PhoneUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindingMobilePhoneActivity extends AppCompatActivity {

   @BindView(R.id.back_image)
    ImageView back_image;

    @BindView(R.id.phone_number_editText)
    EditText phone_number_editText;

    @BindView(R.id.pass_world_editText)
    EditText pass_world_editText;

    @BindView(R.id.get_verification_code)
    TextView get_verification_code;

    @BindView(R.id.login_butten_code)
    TextView login_butten_code;

    @BindView(R.id.delete_telephone)
    ImageView delete_telephone;
    private CodeBean codeBean;
    private SSOLoginSendSmsBean userLoginSendSMSNum;
    private BindMobilePhoneNewBean userLoginBindPhoneNum;
    private String openid;
    private String wxCode;
    /**
     * Sent as the consumerType field of the bind request.
     */
    private String consumerType="2";
    private String accessToken;
    private String userId;
    private String headImageUrl;
    private String nickName;
    /**
     * Filled only after a successful bind; getLoginUserInfo sends it as the phone field.
     */
    private String mBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobile_phone1);
        ButterKnife.bind(this);
        // Every extra may be absent, in which case the field stays null.
        openid=getIntent().getStringExtra("openid");
        wxCode=getIntent().getStringExtra("wxCode");
        accessToken=getIntent().getStringExtra("accessToken");
        userId=getIntent().getStringExtra("userId");
        headImageUrl=getIntent().getStringExtra("headImageUrl");
        nickName=getIntent().getStringExtra("nickName");


        intview();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its tick callbacks no longer update the button after the screen
        // is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void intview() {



        phone_number_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Length counts the inserted spaces, so the group breaks fall at lengths 4 and 9:
                // "138" plus a fourth digit becomes "138 1", and after "138 1234" a ninth
                // character gives "138 1234 5".
                int length = s.toString().length();

                //如果是删除
                if (count == 0) {
                    //第一个空格处
                    if (length == 4) {
                        //拆分字符串
                        CharSequence c = s.subSequence(0, 3);
                        // setText replaces the whole text and fires this watcher again; the new
                        // change has a count equal to the new length, so none of these branches
                        // match again except for a one-character text.
                        phone_number_editText.setText(c);

                    }

                    if (length == 9) {
                        CharSequence c = s.subSequence(0, 8);
                        phone_number_editText.setText(c);

                    }

                }
                // Only single-character inserts are formatted. A pasted block has a larger count
                // and is left without spaces.
                if (count == 1) {
                    if (length == 4) {
                        String beforeSpace = s.subSequence(0, 3).toString();
                        String after = s.subSequence(3, length).toString();
                        phone_number_editText.setText(beforeSpace + " " + after);
                    }


                    if (length == 9) {
                        String beforeSpace = s.subSequence(0, 8).toString();
                        String after = s.subSequence(8, length).toString();
                        phone_number_editText.setText(beforeSpace + " " + after);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = phone_number_editText.getText().toString();
                int index = string.length();
                // Each change moves the cursor to the end, because setText above would otherwise
                // reset it.
                phone_number_editText.setSelection(index);
            }
        });
    }
    /**
     * Runs 59 seconds with a one-second tick; the label shows whole seconds left, so 58500 ms
     * reads "58秒". The button is disabled during the count and enabled again by onFinish with a
     * retry label.
     */
    private  CountDownTimer timer = new CountDownTimer(59000, 1000) {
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
    @OnClick({R.id.back_image, R.id.get_verification_code, R.id.login_butten_code,R.id.delete_telephone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:

                finish();

                break;
            case R.id.delete_telephone:

                phone_number_editText.setText("");

                break;
            case R.id.get_verification_code:
                // Spaces from the 3-4-4 display are stripped before validation and sending.
                String userTel = phone_number_editText.getText().toString().replace(" ", "");

                if (!PhoneUtils.isPhoneNumber(userTel)) {
                    ToastUtil.showCus(BindingMobilePhoneActivity.this,"请输入正确的手机号");
                    return;
                }
                getCodeBean(phone_number_editText.getText().toString().replace(" ", ""));
                // The countdown starts right after the request is queued, whatever the server
                // later replies.
                timer.start();
                break;
            case R.id.login_butten_code:
                String userTel1 = phone_number_editText.getText().toString().replace(" ", "");
                String userCode1 = pass_world_editText.getText().toString().replace(" ", "");


                if (!PhoneUtils.isPhoneNumber(userTel1)) {
                    ToastUtil.showCus(BindingMobilePhoneActivity.this,"请输入正确的手机号");
                    return;
                }
                // The code must be exactly 6 characters once spaces are removed.
                if (userCode1.length() != 6) {
                    ToastUtil.showCus(BindingMobilePhoneActivity.this,"请输入正确的验证码");
                    return;
                }
                getLogin(userTel1,userCode1);
                break;

        }
    }
    public void getCodeBean(String phoneNum){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phoneNum);
            // Type 3 is the value this screen sends with the SMS request.
            jsonObject.put("type",3);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so a failure here ends in a crash instead of
            // a request.
            throw new RuntimeException(e);
        }
        Mlog.defaultApi().ssoSendSmsCode(UserLoginServerRequestKt.getRequestBodyJson(jsonObject)).enqueue(new Callback<SSOLoginSendSmsBean>() {
            @Override
            public void onResponse(Call<SSOLoginSendSmsBean> call, Response<SSOLoginSendSmsBean> response) {
                // The reply body is stored and nothing is shown to the user; a network failure
                // leaves the field as it was.
                userLoginSendSMSNum = response.body();//接口返回值
            }

            @Override
            public void onFailure(Call<SSOLoginSendSmsBean> call, Throwable t) {
            }
        });
    }
    public void getLogin(String phoneNum,String code){
        String imei=UserBean.getIMEI(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",phoneNum);
            jsonObject.put("code",code);
            jsonObject.put("imei",imei);
            jsonObject.put("wxCode",wxCode);
            jsonObject.put("consumerType",consumerType);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Mlog.defaultApiV2().userLoginBindPhoneNumNew(UserLoginServerRequestKt.getRequestBodyJson(jsonObject)).enqueue(new Callback<BindMobilePhoneNewBean>() {
            @Override
            public void onResponse(Call<BindMobilePhoneNewBean> call, Response<BindMobilePhoneNewBean> response) {
                userLoginBindPhoneNum = response.body();//接口返回值
                // Status 0 is success. A non-null body with another status shows the server's
                // message, and a null body, such as from an HTTP error, shows a generic error.
                if (userLoginBindPhoneNum != null&&userLoginBindPhoneNum.getStatus()==0) {
                    //登录成功，保存用户信息
                    mBindPhone = phoneNum;

                    // The user id, SSO token and user info are written to the cache before
                    // DataObserver.login is called, and the screen closes afterwards.
                    UserCache.INSTANCE.setUser(userLoginBindPhoneNum.getMsg().getUserId());
                    UserCache.INSTANCE.setAccessToken(userLoginBindPhoneNum.getSsoToken());
                    UserBean msg = userLoginBindPhoneNum.getMsg();
                    UserCache.INSTANCE.setUserInfo(msg);
                    DataObserver.login(msg, userLoginBindPhoneNum.getSessionId(), userLoginBindPhoneNum.getSsoToken());
                    finish();
                } else if (userLoginBindPhoneNum != null) {
                    ToastUtils.showToast(BindingMobilePhoneActivity.this, userLoginBindPhoneNum.getMessage());
                } else {
                    ToastUtils.showToast(BindingMobilePhoneActivity.this, "服务数据异常");
                }

            }

            @Override
            public void onFailure(Call<BindMobilePhoneNewBean> call, Throwable t) {
                ToastUtils.showToast(BindingMobilePhoneActivity.this, "绑定失败，请检查网络");
            }
        });
    }


    private void getLoginUserInfo() {
        String imei1 = UserBean.getIMEI(this);
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is sent with a "Bearer " prefix inside the JSON body, not as a header.
            jsonObject.put("ssoToken","Bearer "+ accessToken);
            jsonObject.put("ssoUserId",userId);
            jsonObject.put("phone",mBindPhone);
            jsonObject.put("imei",imei1);
            jsonObject.put("consumerType",2);
            jsonObject.put("headImageUrl",headImageUrl);
            jsonObject.put("nickName",nickName);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        Mlog.defaultApi().getUserLoginInfo(UserLoginServerRequestKt.getRequestBodyJson(jsonObject)).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {

                // A non-zero status shows the server message and opens the login screen without
                // closing this one.
                if (response.body() != null && response.body().getStatus() != 0) {

                    ToastUtils.showToast(MyApplication.getContext(), response.body().getMessage());
                    startLoginActivity();
                    return;
                }
                if (response.body() != null) {
                    UserBean msg = response.body().getMsg();

                    UserCache.INSTANCE.setUserInfo(msg);

                    // Unlike the bind path, this passes the accessToken from the Intent as the
                    // token, with the session id taken from this reply.
                    DataObserver.login(msg, response.body().getSessionId(), accessToken);

                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
                ToastUtils.showToast(MyApplication.getContext(), "返回用户信息失败");
                startLoginActivity();
            }
        });
    }

    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }


}
