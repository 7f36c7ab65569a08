/*
 * Asks the user to confirm account deletion. Tapping `disagree_text` records an analytics event
 * and sends the logoff request; `consent_text` and the back image just close the screen. On
 * success the app logs out, shows a toast and, one second later through `mHandler`, finishes the
 * two screens returned by `MyApplication` and then this one.
 */
package com.zaldenex.kantian.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.MineLogoffBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteAccountActivity extends AppCompatActivity {
    @BindView(R.id.back_image)
    ImageView mBackImage;

    @BindView(R.id.disagree_text)
    TextView disagree_text;

    @BindView(R.id.consent_text)
    TextView consent_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        mBackImage.setOnClickListener(view -> {
            finish();
        });

        // This button is the one that sends the logoff request, not `consent_text`.
        disagree_text.setOnClickListener(view ->{
            MobclickAgentUtil.Event(this, "ev_caa_button_click", "btn_cancel_account");
            getMineLogoffBean();
        });
        // Closes the screen without sending any request.
        consent_text.setOnClickListener(view ->{
            finish();
        });

    }


    /**
     * Does nothing when no user is logged in or no user info is stored. Arguments go in the order
     * user id, IMEI, session id.
     */
    private void getMineLogoffBean(){
        if(UserBean.isLoggedIn(this)){
            UserBean bean = UserBean.currentUserInfo(this);
            if(bean == null) {
                return;
            }
            Mlog.defaultApi().MineLogoff(bean.getUserId(),
                    UserBean.getIMEI(this),UserBean.getSessionId(this)).enqueue(new Callback<MineLogoffBean>() {
                @Override
                public void onResponse(Call<MineLogoffBean> call, Response<MineLogoffBean> response) {
                    // Only a body with status 0 counts as success. A null body, a non-zero status
                    // and a network failure show a failure message.
                    if(response.body() != null && response.body().getStatus() == 0){
                        DataObserver.logout();
                        ToastUtil.showCus(DeleteAccountActivity.this, "注销成功");
                        // The 1000 ms delay lets the success toast show before the screens close.
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 1000);
                    } else {
                        // Shown for a null body and for a non-zero status alike.
                        ToastUtil.showCus(DeleteAccountActivity.this, "注销失败");
                    }
                }

                @Override
                public void onFailure(Call<MineLogoffBean> call, Throwable t) {
                    ToastUtil.showCus(DeleteAccountActivity.this, "注销失败");
                }
            });
        }
    }
    /**
     * The only message `what` value that `mHandler` acts on; other values are ignored.
     */
    private static final int MSG_SHOW_RIVERS = 1;
    /**
     * The no-argument `Handler` attaches to the looper of the thread that creates it. This field
     * is initialised while the activity is built, so it runs on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_RIVERS:
                    // Closes the account-and-security and settings screens kept by
                    // `MyApplication`, then this one.
                    MyApplication.getAccountAndSecurityActivity().finish();
                    MyApplication.getSettingsActivity().finish();
                    finish();
                    break;
            }
        }
    };
 }
