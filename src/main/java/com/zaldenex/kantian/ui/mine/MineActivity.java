/*
 * Drives the user's "mine" page: it wires each row of the layout to another screen or to a login
 * route, and renders name, avatar and membership state from a UserBean. When the view is set up,
 * config draws the locally cached user at once. fetchUserInfo then asks the server for fresh data
 * in onStart, and again one second after each onResume through mHandler. onPause cancels that
 * pending message. Each server reply is saved through UserBean.saveUserInfo before config redraws
 * the page, so the stored user and the screen stay in step.
 */
package com.zaldenex.kantian.ui.mine;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.BaseActivity;
import com.zaldenex.kantian.ui.ContactUsActivity;
import com.zaldenex.kantian.ui.InviteActivity;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.FontUtils;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineActivity extends BaseActivity {
    /**
     * Message codes for mHandler; handleMessage acts on MSG_SHOW_FRAGMENT only, and any other what
     * value falls to the empty default branch.
     */
    private static final int MSG_SHOW_FRAGMENT = 1, MSG_UPDATE_USER_INFO = 2;

    /**
     * These view fields are filled by MineActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.ll_profile)
    LinearLayout mProfileLL;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarIV;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.tv_vip_button)
    TextView tvVipButton;
    @BindView(R.id.tv_nickname)
    TextView mNicknameTV;
    @BindView(R.id.tv_phone)
    TextView mPhoneTV;
    @BindView(R.id.ll_push_settings)
    LinearLayout mPushSettingsLL;
    @BindView(R.id.ll_feedback)
    LinearLayout mFeedbackLL;
    @BindView(R.id.ll_preview)
    LinearLayout mPreviewLL;
    @BindView(R.id.ll_about)
    LinearLayout mAboutLL;
    @BindView(R.id.ll_data_instrument)
    LinearLayout mDataInstrumentLL;
    @BindView(R.id.ll_contact_us)
    LinearLayout mContactUsLL;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so fetchUserInfo and its view updates run there. The message is posted in onResume
     * and removed in onPause, so it only fires if the page stays resumed for a full second.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_FRAGMENT:
                    fetchUserInfo();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        setTitleLayout(R.id.titleLayout);
        // Tapping the settings icon opens SettingsActivity, but the launch is skipped whenever
        // ClickUtils.isFastClick reports a fast click.
        titleLayout.setMenuIcon(R.mipmap.mine_settings_icon, v -> {
            // 设置按钮
            if (!ClickUtils.isFastClick()) {
                startActivity(new Intent(MineActivity.this, SettingsActivity.class));
            }
        });
        setImmersionStatusBar();
        // A logged-in user opens ProfileActivity. Otherwise the login route depends on the
        // network: Wi-Fi goes to LoginActivity, enabled mobile data goes to Constants.loginMethod,
        // and neither also goes to LoginActivity. Wi-Fi is checked first, so a device with both
        // takes LoginActivity.
        mProfileLL.setOnClickListener(view -> {
            if (UserBean.isLoggedIn(MineActivity.this)) {
                startActivity(new Intent(MineActivity.this, ProfileActivity.class));
            } else {
                if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                    startActivity(new Intent(MineActivity.this, LoginActivity.class));
                } else if (NetworkMgsUtils.getMobileDataEnabled(getApplicationContext())) {
                    Constants.loginMethod(MineActivity.this);
                } else {
                    startActivity(new Intent(MineActivity.this, LoginActivity.class));
                }
            }
        });
        findViewById(R.id.ll_invite).setOnClickListener(view -> {
            setEvent("ev_ine_button_click", " btn_invitation_entry");
            openActivity(InviteActivity.class);
        });

        findViewById(R.id.card_member).setOnClickListener(view -> {
            VipActivity.enter(MineActivity.this);
        });

        mPushSettingsLL.setOnClickListener(view -> {
            // 推送与消息设置
            MobclickAgentUtil.Event(this, "ev_pms_button_click", "btn_push_message_settings");
            startActivity(new Intent(MineActivity.this, PushSettingsActivity.class));
        });
        // The event is logged before the login check, so it is recorded even when the tap ends on
        // a login screen; the routing matches the profile row.
        mFeedbackLL.setOnClickListener(view -> {
            MobclickAgentUtil.Event(this, "ev_fee1_button_click", "btn_feedback1");
            if (UserBean.isLoggedIn(MineActivity.this)) {
                startActivity(new Intent(MineActivity.this, FeedbackActivity.class));
            } else {
                if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                    startActivity(new Intent(MineActivity.this, LoginActivity.class));
                } else if (NetworkMgsUtils.getMobileDataEnabled(getApplicationContext())) {
                    Constants.loginMethod(MineActivity.this);
                } else {
                    startActivity(new Intent(MineActivity.this, LoginActivity.class));
                }
            }
        });
        mPreviewLL.setOnClickListener(view -> {
            try {
                MobclickAgentUtil.Event(this, "ev_pra_button_click", "btn_praise");
                // The market: URI asks a store app for this package's detail page. If no app can
                // handle it, startActivity throws, and the catch below shows a toast instead of
                // crashing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(goToMarket);
            } catch (Exception e) {
                ToastUtil.showCus(MineActivity.this, "您的手机没有安装Android应用市场");
                e.printStackTrace();
            }
        });
        mAboutLL.setOnClickListener(view -> {
            MobclickAgentUtil.Event(this, "ev_abu_button_click", "btn_about_us");
            Intent intent = new Intent(MineActivity.this, WebActivity.class);
            // The about-page address from MyApplication and a fixed title are passed under the
            // extra keys "url" and "title".
            intent.putExtra("url", MyApplication.getAbout_Us());
            intent.putExtra("title", "关于看天");
            startActivity(intent);
        });
        mDataInstrumentLL.setOnClickListener(view -> {
            // 数据说明
            MobclickAgentUtil.Event(this, "ev_dad_button_click", "btn_data_description");
            startActivity(new Intent(MineActivity.this, InstructionActivity.class));
        });
        mContactUsLL.setOnClickListener(view -> startActivity(new Intent(MineActivity.this, ContactUsActivity.class)));

        //根据用户状态初始化页面
        UserBean userBean = UserBean.currentUserInfo(this);
        // With no cached user, config is not called here, so the layout's own default state stays
        // until a later call.
        if (userBean != null) {
            config(userBean);
        }
    }

    private AlertDialog contactUsDialog;

    /**
     * Below API 11 the old android.text.ClipboardManager only takes plain text. From API 11 on,
     * the text is wrapped in a ClipData labelled "Copied Text" and set as the primary clip.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clip = (android.text.ClipboardManager) context
                    .getSystemService(context.CLIPBOARD_SERVICE);
            clip.setText(text);
        } else {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) context
                    .getSystemService(context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("Copied Text", text));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStart has already called fetchUserInfo, so coming back from a stopped state leads to a
        // second request about one second later.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 1000);
        MobclickAgentUtil.PageStart(this, "page_mine");
    }

    @Override
    protected void onStart() {
        super.onStart();
        fetchUserInfo();
    }

    //使用个人信息加载UI
    private void config(UserBean info) {
        // The avatar is loaded before the binding check below, so it is attempted even when the
        // text views are not bound.
        GlideUtils.loadHeadImage(mAvatarIV, info);
        // A null mPhoneTV means the views are not bound (or already unbound), so nothing else here
        // may touch them.
        if (mPhoneTV == null) {
            Log.e(TAG, "config 未初始化UI，不能操作界面");
            return;
        }
        // The button is made visible on every call because an earlier lifetime-VIP render hides
        // it; only that branch hides it again.
        tvVipButton.setVisibility(View.VISIBLE);
        // The order of the checks matters: lifetime VIP first, then active VIP, then expired VIP,
        // then non-member. A user who is both lifetime and VIP therefore gets the lifetime text
        // with no renewal button.
        if (info != null && info.isLifeVIP()) {
            // 终生vip，不显示手机号
            mPhoneTV.setVisibility(View.GONE);
            ivVipIcon.setVisibility(View.VISIBLE);
            ivVipIcon.setImageResource(R.drawable.vip_icon_avail);

            mNicknameTV.setText(info.getName());
            tvVipDesc.setText("长期有效，终身尊享独家气象服务");
            tvVipButton.setText("");
            tvVipButton.setVisibility(View.GONE);

        } else if (info != null && info.isVIP()) {
            // vip会员，不显示手机号

            mPhoneTV.setVisibility(View.GONE);
            ivVipIcon.setVisibility(View.VISIBLE);
            ivVipIcon.setImageResource(R.drawable.vip_icon_avail);

            mNicknameTV.setText(info.getName());
            // getVipEnd is placed in front of the renewal text exactly as returned, with no date
            // formatting here.
            tvVipDesc.setText(info.getVipEnd() + "到期，续费延续气象服务");
            tvVipButton.setText("立即续费");
        } else {
            // 普通用户
            // 如果vip过期了
            if (info != null && !TextUtils.isEmpty(info.getVipEnd()) && info.expiredDays() > 0) {
                // vip过期，显示过期图标和天数
                mPhoneTV.setVisibility(View.GONE);
                ivVipIcon.setVisibility(View.VISIBLE);
                ivVipIcon.setImageResource(R.drawable.vip_icon_invalid);

                mNicknameTV.setText(info.getName());
                // For example, with expiredDays() = 3 the text reads with "3" as the day count.
                // The same "3" is then passed with colour 0xFFDACBBE to FontUtils.setFontColor.
                tvVipDesc.setText(String.format("已过期%s天，续费尊享独家气象服务", info.expiredDays()));
                FontUtils.setFontColor(tvVipDesc, "" + info.expiredDays(), 0xFFDACBBE);
                tvVipButton.setText("立即续费");
            } else {
                ivVipIcon.setVisibility(View.GONE);

                tvVipDesc.setText("最低0.1元/天，尊享独家气象服务");
                tvVipButton.setText("立即开通");

                // A null info is the only case that shows the login prompt and the phone row; a
                // logged-in non-member sees the name with the phone row hidden.
                if (info != null) {
                    // 已经登录显示登录信息
                    mNicknameTV.setText(info.getName());
                    mPhoneTV.setVisibility(View.GONE);
                } else {
                    // 没有登录，昵称处提示登录，显示手机号栏
                    mPhoneTV.setVisibility(View.VISIBLE);
                    mNicknameTV.setText("请先登录");
                }
            }
        }
    }

    /**
     * 更新个人信息
     */
    private void fetchUserInfo() {
        UserBean userBean = UserBean.currentUserInfo(this);
        // Without a cached user no request is sent, so a logged-out page is never refreshed from
        // the server.
        if (userBean == null) {
            return;
        }
        String userId = userBean.getUserId();

        // The request sends the cached user id, session id and IMEI. Retrofit's enqueue delivers
        // callbacks on the Android main thread, which lets onResponse call config directly.
        Mlog.defaultApi()
                .fetchUserInfo(userId, UserBean.getSessionId(MineActivity.this), UserBean.getIMEI(MineActivity.this))
                .enqueue(new Callback<UserInfoResponseBean>() {
                    @Override
                    public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                        // A null body, for example on a non-2xx response, leaves the cached user
                        // and the current screen unchanged; onFailure likewise does nothing.
                        if (response.body() == null) {
                            return;
                        }
                        UserBean info = response.body().getMsg();
                        // The reply is stored before rendering, so the next currentUserInfo call,
                        // for instance in initView, sees the same data. A null getMsg reaches
                        // config, which then shows the login prompt.
                        UserBean.saveUserInfo(info, MineActivity.this);
                        config(info);
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending message stops a refresh from running while the page is not in
        // front.
        mHandler.removeMessages(MSG_SHOW_FRAGMENT);
        MobclickAgentUtil.PageEnd(this, "page_mine");
    }
}
