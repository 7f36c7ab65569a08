/*
 * Runs a two-step change of the logged-in user's phone number. While `step` is 1, the user asks
 * for an SMS code on the current number and submits it; when the server accepts it, the response's
 * `getMsg()` value is kept as `jobId`, `step` becomes 2 and the old-phone panel is swapped for the
 * new-phone panel. In step 2 the user types a new number, asks for a code on it (the request
 * carries `jobId`), and submits the number and code. When that succeeds, the session is logged out
 * through `DataObserver`, `MainActivity` is started and this screen closes. Two `CountDownTimer`s
 * throttle the two "get code" buttons, and `onDestroy` cancels both.
 */
package com.zaldenex.kantian.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.ChangePhoneResponseBean;
import com.zaldenex.kantian.bean.EmptyResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePhoneActivity extends AppCompatActivity {

    @BindView(R.id.back_image)
    ImageView mBackIV;

    @BindView(R.id.tv_old_phone)
    TextView mOldPhoneTV;

    @BindView(R.id.delete_telephone)
    View mDeleteTelephone;

    @BindView(R.id.ll_old_phone)
    LinearLayout mOldPhoneLL;
    @BindView(R.id.ll_new_phone)
    LinearLayout mNewPhoneLL;

    @BindView(R.id.et_old_sms)
    EditText mOldSMSET;
    @BindView(R.id.tv_old_sms)
    TextView mOldSMSTV;

    @BindView(R.id.phone_number_editText)
    EditText mPhoneET;

    @BindView(R.id.et_new_sms)
    EditText mNewSMSET;
    @BindView(R.id.tv_new_sms)
    TextView mNewSMSTV;

    @BindView(R.id.tv_submit)
    TextView mSubmitButton;

    /**
     * Picks which branch the submit button runs. It is set to 2 only after the server accepts the
     * old-phone code, and no path sets it back to 1.
     */
    private int step = 1;

    /**
     * Stays null until the old-phone code check succeeds; it then holds that response's `getMsg()`
     * value and is passed to the new-phone SMS request.
     */
    private String jobId;
    private String oldCode;
    private String oldPhone;

    /**
     * Runs 59000 ms with a tick every 1000 ms. The label shows whole seconds left by integer
     * division, so 58400 ms left shows 58. The button stays disabled while counting, which blocks
     * another code request. It is started only after a successful code request.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 59, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            mOldSMSTV.setText(millisUntilFinished / 1000 + "秒");
            mOldSMSTV.setEnabled(false);
            mOldSMSTV.setTextColor(getResources().getColor(R.color.color_code_lan));
            mOldSMSTV.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_lan));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores the retry style. It also re-enables the clear
            // button, which the click handler had re-enabled earlier.
            mOldSMSTV.setEnabled(true);
            mOldSMSTV.setText("重新获取");
            mOldSMSTV.setTextColor(getResources().getColor(R.color.color_code_huang));
            mOldSMSTV.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_huang));
            mDeleteTelephone.setEnabled(true);
        }
    };
    /**
     * Uses the same 59-second, 1-second timing as `timer`, but drives the new-phone code button.
     * Each tick also keeps the clear button disabled. When it finishes, it unlocks the phone input
     * so another number can be entered.
     */
    private CountDownTimer newPhoneTimer = new CountDownTimer(1000 * 59, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            mNewSMSTV.setText(millisUntilFinished / 1000 + "秒");
            mNewSMSTV.setEnabled(false);
            mNewSMSTV.setTextColor(getResources().getColor(R.color.color_code_lan));
            mNewSMSTV.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_lan));
            mDeleteTelephone.setEnabled(false);
        }

        @Override
        public void onFinish() {
            mNewSMSTV.setEnabled(true);
            mNewSMSTV.setText("重新获取");
            mNewSMSTV.setTextColor(getResources().getColor(R.color.color_code_huang));
            mNewSMSTV.setBackground(getResources().getDrawable(R.drawable.solid_weath_back_huang));
            mDeleteTelephone.setEnabled(true);
            mPhoneET.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_mobile_phone);
        ButterKnife.bind(this);

        // When no user is stored, `userBean` is null: the old-number label stays unset and every
        // click handler below except back and clear returns early.
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean != null) {
            oldPhone = userBean.getPhone();
            mOldPhoneTV.setText("您的手机号:" + userBean.getPhone());
        }

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        mBackIV.setOnClickListener(view -> {
            finish();
        });

        mPhoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows the clear button only when the input has text. INVISIBLE rather than GONE
            // keeps its space in the layout.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    mDeleteTelephone.setVisibility(View.VISIBLE);
                } else {
                    mDeleteTelephone.setVisibility(View.INVISIBLE);
                }
            }
        });

        mDeleteTelephone.setOnClickListener(view -> {
            mPhoneET.setText("");
        });

        // Sends the code request for the current number. The clear button is disabled while the
        // request is in flight and re-enabled in both `onResponse` and `onFailure`.
        mOldSMSTV.setOnClickListener(view -> {
            if (userBean == null) {
                return;
            }
            if (!NetWorkUtils.isNetworkConnected(this)) {
                ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                return;
            }
            mDeleteTelephone.setEnabled(false);
            Mlog.defaultApi().getOriginalPhoneSmsCode(userBean.getPhone(), userBean.getUserId()
                    , UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<EmptyResponseBean>() {
                @Override
                public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                    mDeleteTelephone.setEnabled(true);
                    // Retrofit gives a null body for non-2xx responses or a missing payload; both
                    // end here without starting the countdown.
                    if (response.body() == null) {
                        ToastUtil.showCus(ChangePhoneActivity.this, "获取验证码失败");
                        return;
                    }

                    // A non-zero status means the server refused; its message is shown and the
                    // button stays clickable because the timer is not started.
                    if (response.body().getStatus() != 0) {
                        ToastUtil.showCus(ChangePhoneActivity.this, response.body().getMessage());
                        return;
                    }

                    timer.start();
                }

                @Override
                public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                    mDeleteTelephone.setEnabled(true);
                    ToastUtil.showCus(ChangePhoneActivity.this, t.getMessage());
                    return;
                }
            });
        });

        // Requests a code for the typed new number. Only emptiness is checked here; the exact
        // 11-character length is checked at submit. The clear button and the phone input are
        // locked during the request.
        mNewSMSTV.setOnClickListener(view -> {
            if (userBean == null) {
                return;
            }
            String phone = mPhoneET.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showCus(this, "请输入正确的手机号码");
                return;
            }

            mDeleteTelephone.setEnabled(false);
            mPhoneET.setEnabled(false);
            Mlog.defaultApi().getNewPhoneSmsCode(phone, jobId, userBean.getUserId()
                    , UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<EmptyResponseBean>() {
                @Override
                public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                    // These are unlocked on every response, so a failed request lets the user edit
                    // the number again.
                    mDeleteTelephone.setEnabled(true);
                    mPhoneET.setEnabled(true);
                    if (response.body() == null) {
                        ToastUtil.showCus(ChangePhoneActivity.this, "获取验证码失败");
                        return;
                    }

                    if (response.body().getStatus() != 0) {
                        ToastUtil.showCus(ChangePhoneActivity.this, response.body().getMessage());
                        return;
                    }

                    // After a successful request, both are locked again so the number that
                    // received the code can't be changed during the countdown.
                    // `newPhoneTimer.onFinish` unlocks them.
                    mDeleteTelephone.setEnabled(false);
                    mPhoneET.setEnabled(false);

                    newPhoneTimer.start();
                }

                @Override
                public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                    mDeleteTelephone.setEnabled(true);
                    mPhoneET.setEnabled(true);
                    ToastUtil.showCus(ChangePhoneActivity.this, t.getMessage());
                    return;
                }
            });
        });

        mSubmitButton.setOnClickListener(view -> {
            // The analytics event fires before the `userBean` check, so a click is recorded even
            // when nothing is sent.
            MobclickAgentUtil.Event(this, "ev_phr_button_click", "btn_phonenumber_replacement");
            if (userBean == null) {
                return;
            }
            if (step == 1) {
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                    return;
                }

                String smsCode = mOldSMSET.getText().toString();
                // Only the length is checked, so any 6 characters pass and reach the server. For
                // example, "12345" shows the prompt, while "123456" is sent.
                if (smsCode.length() != 6) {
                    ToastUtil.showCus(this, "请输入6位验证码");
                    return;
                }

                Mlog.defaultApi().checkOldPhoneSmsCode(userBean.getPhone(), userBean.getUserId(), smsCode
                        , UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<ChangePhoneResponseBean>() {
                    @Override
                    public void onResponse(Call<ChangePhoneResponseBean> call, Response<ChangePhoneResponseBean> response) {
                        if (response.body() == null) {
                            ToastUtil.showCus(ChangePhoneActivity.this, "请求失败");
                            return;
                        }

                        if (response.body().getStatus() != 0) {
                            ToastUtil.showCus(ChangePhoneActivity.this, response.body().getMessage());
                            return;
                        }

                        // `jobId` is stored before the panels switch, so the new-phone code
                        // request made afterwards carries it. A failed check leaves `step` at 1,
                        // and the user can retry.
                        step = 2;
                        jobId = response.body().getMsg();

                        mOldPhoneLL.setVisibility(View.GONE);
                        mNewPhoneLL.setVisibility(View.VISIBLE);

                        // From here the same button submits the step-2 branch.
                        mSubmitButton.setText("绑定手机号");
                    }

                    @Override
                    public void onFailure(Call<ChangePhoneResponseBean> call, Throwable t) {
                        ToastUtil.showCus(ChangePhoneActivity.this, t.getMessage());
                    }
                });

            } else {
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                    return;
                }

                String phone = mPhoneET.getText().toString();
                String smsCode = mNewSMSET.getText().toString();

                // The length must be exactly 11; a 10- or 12-character entry stops here before any
                // request.
                if (phone.length() != 11) {
                    ToastUtil.showCus(this, "请输入11位手机号码");
                    return;
                }

                if (smsCode.length() != 6) {
                    ToastUtil.showCus(this, "请输入6位验证码");
                    return;
                }

                // Sends the current number and user id together with the new number and its code.
                Mlog.defaultApi().checkNewPhoneSmsCode(userBean.getPhone(), userBean.getUserId(), phone, smsCode
                        , UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<EmptyResponseBean>() {
                    @Override
                    public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                        if (response.body() == null) {
                            ToastUtil.showCus(ChangePhoneActivity.this, "手机号修改失败");
                            return;
                        }

                        if (response.body().getStatus() != 0) {
                            ToastUtil.showCus(ChangePhoneActivity.this, response.body().getMessage());
                            return;
                        }

                        ToastUtil.showCus(ChangePhoneActivity.this, "手机号修改成功");
                        // On success the login state is cleared, then `MainActivity` is opened and
                        // this screen finishes.
                        DataObserver.logout();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                        ToastUtil.showCus(ChangePhoneActivity.this, t.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Cancelling both timers stops ticks from updating views after the activity is destroyed;
     * cancelling a timer that never started does nothing.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        newPhoneTimer.cancel();
        super.onDestroy();
    }
}
