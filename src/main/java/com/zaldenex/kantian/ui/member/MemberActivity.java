/*
 * Shows the member (VIP) screen, where the user can start a trial, redeem an invite code and share
 * their own code over WeChat. onStart calls configUI, which picks one of four layouts from the
 * cached user: logged out, VIP, expired, or logged in without VIP. configUI also starts
 * fetchInvitedUsers and fetchDisasterSummary, whose Retrofit callbacks later fill the friend list,
 * progress bar and disaster summary, and may change visibility that configUI has just set. When
 * tryVIP or redeemVIP gets a zero status, it shows the success dialog and calls fetchUserInfo,
 * which stores the fresh user in UserCache and runs configUI again.
 */
package com.zaldenex.kantian.ui.member;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.DisasterSummaryAdapter;
import com.zaldenex.kantian.adapter.InvitedUsersAdapter;
import com.zaldenex.kantian.bean.DisasterSummaryBean;
import com.zaldenex.kantian.bean.DisasterSummaryResultBean;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.MemberResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.NoFindActivity;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.GlideUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ThumbSeekBar;
import com.zaldenex.kantian.view.ToastUtil;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberActivity extends AppCompatActivity {

    @BindView(R.id.iv_avatar)
    ImageView mAvatarIV;

    @BindView(R.id.back_image)
    ImageView mBackIV;

    @BindView(R.id.tv_current_city)
    TextView mCurrentCity;

    @BindView(R.id.tv_left_days)
    TextView mLeftDaysTV;

    @BindView(R.id.tv_rewarded_days_count)
    TextView mRewardedDaysCountTV;

    @BindView(R.id.tv_invited_users_count)
    TextView mInvitedUsersCountTV;

    @BindView(R.id.tv_vip_try_name)
    TextView mVipTryNameTV;

    @BindView(R.id.tv_vip_expired_username)
    TextView mVIPExpiredUsernameTV;

    @BindView(R.id.iv_vip_try_avatar)
    ImageView mVipTryAvatarIV;

    @BindView(R.id.iv_vip_expired_avatar)
    ImageView mVIPExpiredIV;

    /**
     * Display-only bar: configUI disables it, and setInvitedUsersResponse sets its progress from
     * the days between today and VIP end, never below 10.
     */
    @BindView(R.id.seekbar1)
    ThumbSeekBar seekbar1;

    @BindView(R.id.v_first_separator)
    View mFirstSeparatorView;

    @BindView(R.id.v_white_separator)
    View mWhiteSeparatorView;

    @BindView(R.id.cl_member)
    ConstraintLayout mMemberCL;

    @BindView(R.id.cl_vip_try)
    ConstraintLayout mVIPTryCL;

    @BindView(R.id.cl_vip_expired)
    ConstraintLayout mVIPExpiredCL;

    @BindView(R.id.cl_not_login)
    ConstraintLayout mNotLoginCL;

    @BindView(R.id.tv_vip_expired_days)
    TextView mVIPExpiredDaysTV;

    @BindView(R.id.tv_member_days)
    TextView mMemberDaysTV;

    @BindView(R.id.tv_member_expire_date)
    TextView mMemberExpireDateTV;

    @BindView(R.id.tv_member_invite_code)
    TextView mMemberInviteCode;

    @BindView(R.id.tv_invite)
    TextView mInviteView;

    @BindView(R.id.ll_invite_btn)
    LinearLayout mInviteBtnLL;

    @BindView(R.id.et_invite_code)
    EditText mInviteCodeET;

    @BindView(R.id.tv_redeem)
    TextView mRedeemTV;

    @BindView(R.id.ll_redeem_code)
    LinearLayout mRedeemCodeLL;

    @BindView(R.id.tv_try)
    TextView mTryView;

    @BindView(R.id.tv_try1)
    TextView mTryView1;


    @BindView(R.id.ll_invite_panel)
    LinearLayout mInvitePanel;

    @BindView(R.id.tv_invite_user)
    TextView mInviteUserTV;


    /**
     * Tapping this text starts the login flow only while logged out; for a logged-in user the
     * click does nothing.
     */
    @BindView(R.id.ll_frends_no_login_text)
    TextView ll_frends_no_login_text;

    @BindView(R.id.ll_frends_no_login)
    LinearLayout mFriendsNoLoginLL;

    @BindView(R.id.ll_friends)
    LinearLayout mFriendsLL;

    @BindView(R.id.tv_no_invited)
    TextView mNoInvitedTV;

    @BindView(R.id.tv_invited_friend_label)
    TextView mInvitedFriendLabel;

    @BindView(R.id.ll_invited_friends)
    LinearLayout mInvitedFriends;

    @BindView(R.id.rv_invited_users)
    RecyclerView mInvitedUsersRV;

    @BindView(R.id.tv_show_more_users)
    TextView mShowMoreUsersTV;

    /**
     * Gets an adapter only when a disaster-summary response carries a non-null result.
     */
    @BindView(R.id.rv_disaster_summary)
    RecyclerView mDisasterSummaryRecyclerView;

    @BindView(R.id.ll_disaster_detail)
    LinearLayout mDisasterDetailLL;

    /**
     * A new adapter is built for every invited-users response instead of updating the existing
     * one.
     */
    private InvitedUsersAdapter invitedUsersAdapter;

    private DisasterSummaryAdapter disasterSummaryAdapter;

    @BindView(R.id.ll_show_more_invited_users)
    LinearLayout mShowMoreInvitedUsersLL;

    /**
     * configUI shows this block for VIP and expired users, but the invited-users callback can hide
     * it again when there are no friends and isPromote is not 1.
     */
    @BindView(R.id.cl_member_left_days_info)
    ConstraintLayout mMemberLeftDaysInfo;

    @BindView(R.id.progress_line)
    View mProgressLine;

    /**
     * Its width is set in pixels by setInvitedUsersResponse, as a fraction of the available screen
     * width.
     */
    @BindView(R.id.progress_view)
    View mProgressView;

    @BindView(R.id.no_friend)
    LinearLayout no_friend;

    @BindView(R.id.iv_nonvip_avatar)
    ImageView mNoVipAvatarIV;

    @BindView(R.id.ll_invite_panel_view)
    View ll_invite_panel_view;

    @BindView(R.id.tv_not_vip_username)
    TextView mNotVipUsername;

    /**
     * Holds the most recent response passed to setInvitedUsersResponse.
     */
    private InvitedUsersResponseBean invitedUsersResponse;

    /**
     * configUI reloads this from UserBean.currentUserInfo on every logged-in pass; the other
     * methods read their own local copy instead.
     */
    private UserBean user;

    /**
     * Assigned before show(), so the close and confirm listeners, which read this field when
     * clicked, dismiss the dialog on screen; each inviteUser call replaces it.
     */
    private AlertDialog inviteUserDialog;

    /**
     * Replaced each time share() opens a dialog; only its close icon dismisses it.
     */
    private AlertDialog shareDialog;

    /**
     * Replaced on every successful trial or redeem; all three of its buttons dismiss it through
     * this field.
     */
    private AlertDialog redeemSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);

        // Both lists scroll sideways, and each RecyclerView gets its own LayoutManager instance,
        // because one manager cannot be attached to two views.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mInvitedUsersRV.setLayoutManager(manager);

        LinearLayoutManager disasterSummaryManager = new LinearLayoutManager(this);
        disasterSummaryManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDisasterSummaryRecyclerView.setLayoutManager(disasterSummaryManager);

        MyApplication.setActivity(this);
        // finish() only marks the activity to close, so the listener setup below still runs after
        // NoFindActivity is started.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Intent intent = new Intent(this, NoFindActivity.class);
            startActivity(intent);
            finish();
        }

        mBackIV.setOnClickListener(v -> {
            finish();
        });

        // Both trial buttons log the same analytics event and call tryVIP, which itself sends
        // logged-out users to the login flow.
        mTryView.setOnClickListener(v ->{
            MobclickAgentUtil.Event(this,"ev_exp_button_click","btn_experience_5days");
            tryVIP();
        });

        mTryView1.setOnClickListener(v ->{
            MobclickAgentUtil.Event(this,"ev_exp_button_click","btn_experience_5days");
            tryVIP();
        });

        // A logged-in user who has never used the trial (getIsVipTry() == 0) gets the dialog
        // offering trial or share; any other logged-in user goes straight to the share dialog. A
        // logged-out user goes to LoginActivity when NetworkMgsUtils.isWifiByType returns true,
        // and to Constants.loginMethod otherwise.
        mInviteView.setOnClickListener(v -> {
            if (UserBean.isLoggedIn(this)) {
                UserBean user = UserBean.currentUserInfo(this);
                if (user.getIsVipTry() == 0) {
                    inviteUser();
                } else {
                    share();
                }

            } else {
                if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Constants.loginMethod(this);
                }

            }
        });

        mRedeemTV.setOnClickListener(v -> {
            redeemVIP();
        });

        // Unlike the main invite button, this one skips the trial check and always opens the share
        // dialog.
        mInviteUserTV.setOnClickListener(v -> share());

        // Both detail screens are started with no extras, so they have to load their own data.
        mShowMoreInvitedUsersLL.setOnClickListener(v -> {
            Intent intent = new Intent(this, InvitedUsersActivity.class);
            startActivity(intent);
        });

        mDisasterDetailLL.setOnClickListener(v -> {
            Intent intent = new Intent(this, DisasterDetailActivity.class);
            startActivity(intent);
        });

        ll_frends_no_login_text.setOnClickListener(v -> {
            if (!UserBean.isLoggedIn(this)) {
                if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Constants.loginMethod(this);
                }

            }
        });

        // The city text is set once at creation from the app-wide city name, and onStart does not
        // refresh it.
        mCurrentCity.setText(WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        configUI();
    }

    /**
     * The four states are checked in order: logged out, VIP, expired, and otherwise logged in
     * without VIP. Each branch sets the visibility of its panels explicitly, because configUI runs
     * again after fetchUserInfo and has to undo the previous state. VIP is tested before expiry,
     * so a user for whom both isVIP() and isVIPExpired() hold is shown the member layout.
     */
    private void configUI() {

        if (isNotLoggedIn()) {
            mNotLoginCL.setVisibility(View.VISIBLE);
            mMemberCL.setVisibility(View.GONE);
            mVIPTryCL.setVisibility(View.GONE);
            mVIPExpiredCL.setVisibility(View.GONE);
            mMemberLeftDaysInfo.setVisibility(View.GONE);
            mFirstSeparatorView.setVisibility(View.GONE);
            mRedeemCodeLL.setVisibility(View.VISIBLE);
            mInvitePanel.setVisibility(View.VISIBLE);
            mInvitedFriends.setVisibility(View.GONE);
            mFriendsLL.setVisibility(View.GONE);
            mFriendsNoLoginLL.setVisibility(View.VISIBLE);
            no_friend.setVisibility(View.GONE);
            mInvitedFriendLabel.setText("我的好友");
        } else {
            mNotLoginCL.setVisibility(View.GONE);
            // Invited users are requested only once the user has a VIP start date; the response
            // arrives later and can override the friend-list and invite-panel visibility set
            // below.
            if (UserBean.currentUserInfo(this).getVipStart() != null) {
                fetchInvitedUsers();
            }
            RequestOptions options = GlideUtils.getHeadImageOption(UserBean.currentUserInfo(this) != null);
            user = UserBean.currentUserInfo(this);
            // The trial buttons stay visible only while the trial has not been taken.
            if (user.getIsVipTry() == 0) {
                mTryView.setVisibility(View.VISIBLE);
                mTryView1.setVisibility(View.VISIBLE);
            } else {
                mTryView.setVisibility(View.GONE);
                mTryView1.setVisibility(View.GONE);
            }

            if (user.isVIP()) {
                mMemberLeftDaysInfo.setVisibility(View.VISIBLE);
                fetchDisasterSummary();
                mVIPTryCL.setVisibility(View.GONE);
                mMemberCL.setVisibility(View.VISIBLE);
                mVIPExpiredCL.setVisibility(View.GONE);
                mFirstSeparatorView.setVisibility(View.VISIBLE);
                mWhiteSeparatorView.setVisibility(View.GONE);
                mInvitePanel.setVisibility(View.GONE);
                // Promoted users (getIsPromote() == 1) are not shown the redeem-code box.
                if (user.getIsPromote() == 1) {
                    mRedeemCodeLL.setVisibility(View.GONE);
                } else {
                    mRedeemCodeLL.setVisibility(View.VISIBLE);
                }
                mFriendsLL.setVisibility(View.VISIBLE);
                mFriendsNoLoginLL.setVisibility(View.GONE);
                mInvitedFriends.setVisibility(View.VISIBLE);
                no_friend.setVisibility(View.GONE);
                Glide.with(MemberActivity.this)
                        .load(user.getHeadImgUrl())
                        .apply(options)
                        .into(mAvatarIV);

                mMemberInviteCode.setText(user.getPtcode());
                // vipDays() is shown as a number followed by the day unit, and the expiry text is
                // the raw getVipEnd() string.
                mMemberDaysTV.setText(user.vipDays() + "天");
                mMemberExpireDateTV.setText(user.getVipEnd());
            } else if (isVIPExpired()) {
                mMemberLeftDaysInfo.setVisibility(View.VISIBLE);
                mFirstSeparatorView.setVisibility(View.GONE);
                ll_invite_panel_view.setVisibility(View.GONE);
                mVIPTryCL.setVisibility(View.GONE);
                mMemberCL.setVisibility(View.GONE);
                mVIPExpiredCL.setVisibility(View.VISIBLE);
                mInvitePanel.setVisibility(View.GONE);
                mRedeemCodeLL.setVisibility(View.GONE);
                mFriendsLL.setVisibility(View.VISIBLE);
                mFriendsNoLoginLL.setVisibility(View.GONE);
                mInvitedFriends.setVisibility(View.VISIBLE);
                no_friend.setVisibility(View.GONE);
                Glide.with(MemberActivity.this)
                        .load(user.getHeadImgUrl())
                        .apply(options)
                        .into(mVIPExpiredIV);

                mVIPExpiredUsernameTV.setText("HI," + user.getName());
                mVIPExpiredDaysTV.setText("" + user.expiredDays());
                mMemberInviteCode.setText(user.getPtcode());
            } else {
                mMemberLeftDaysInfo.setVisibility(View.GONE);
                mNotLoginCL.setVisibility(View.VISIBLE);
                mMemberCL.setVisibility(View.GONE);
                mVIPTryCL.setVisibility(View.GONE);
                mVIPExpiredCL.setVisibility(View.GONE);
                mFirstSeparatorView.setVisibility(View.GONE);
                ll_invite_panel_view.setVisibility(View.GONE);
                mRedeemCodeLL.setVisibility(View.VISIBLE);
                mInvitePanel.setVisibility(View.VISIBLE);
                mFriendsLL.setVisibility(View.GONE);
                mFriendsNoLoginLL.setVisibility(View.GONE);
                mInvitedFriends.setVisibility(View.VISIBLE);
                no_friend.setVisibility(View.VISIBLE);
                Glide.with(MemberActivity.this)
                        .load(user.getHeadImgUrl())
                        .apply(options)
                        .into(mNoVipAvatarIV);
                mNotVipUsername.setText("HI," + user.getName());
            }
        }
        // Runs after every branch, so the seekbar cannot be dragged in any state.
        seekbar1.setEnabled(false);
    }

    /**
     * Sends the trial request with the user id, session id and IMEI. A zero status shows the 5-day
     * success dialog and refetches the user so that configUI redraws the screen. Any other status
     * shows the server's message as a toast, and onFailure does nothing, so the screen stays as it
     * was.
     */
    private void tryVIP() {
        if (UserBean.isLoggedIn(this)) {
            UserBean user = UserBean.currentUserInfo(this);
            Mlog.defaultApi().tryVIP(user.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<MemberResponseBean>() {
                @Override
                public void onResponse(Call<MemberResponseBean> call, Response<MemberResponseBean> response) {
                    if (response.body().getStatus() == 0) {
                        showRedeemSuccess(5);
                        fetchUserInfo();
                    } else {
                        ToastUtil.showCus(MemberActivity.this, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<MemberResponseBean> call, Throwable t) {
                }
            });
        } else {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Constants.loginMethod(this);
            }

        }
    }

    /**
     * Shows a dialog with two choices. The choice lives in an AtomicReference because the lambdas
     * can only capture effectively final locals. It starts as true, so confirming without tapping
     * either option starts the trial.
     */
    private void inviteUser() {
        if (UserBean.isLoggedIn(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_invite_user, null);
            final AtomicReference<Boolean> isTryReference = new AtomicReference<Boolean>(true);
            View trialButton = dialogView.findViewById(R.id.radio_try);
            trialButton.setOnClickListener(v -> {
                isTryReference.set(true);
            });
            View shareBtn = dialogView.findViewById(R.id.radio_share);
            shareBtn.setOnClickListener(v -> {
                isTryReference.set(false);
            });

            View closeIV = dialogView.findViewById(R.id.iv_close);
            closeIV.setOnClickListener(v -> {
                // Closing dismisses the dialog without running either action.
                inviteUserDialog.dismiss();
            });

            View confirmTV = dialogView.findViewById(R.id.tv_confirm);
            confirmTV.setOnClickListener(v -> {
                inviteUserDialog.dismiss();
                if (isTryReference.get()) {
                    tryVIP();
                } else {
                    share();
                }
            });
            builder.setView(dialogView);
            inviteUserDialog = builder.create();
            inviteUserDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog cannot be cancelled by back or an outside touch, so only the close icon
            // or the confirm button dismisses it.
            inviteUserDialog.setCancelable(false);
            inviteUserDialog.setCanceledOnTouchOutside(false);
            inviteUserDialog.show();
        } else {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Constants.loginMethod(this);
            }

        }

    }

    /**
     * Builds the share dialog around the user's invite code and copies the code to the clipboard
     * as soon as the dialog opens, before any share target is chosen.
     */
    private void share() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_member_share, null);
        UserBean user = UserBean.currentUserInfo(this);
        TextView inviteCodeTV = dialogView.findViewById(R.id.tv_invite_code);
        inviteCodeTV.setText("["+ user.getPtcode() + "]");
        // This one text, with the invite code in brackets, is sent to both share targets.
        String textContent = "填我邀请码[" + user.getPtcode() + "]终于发现个靠谱的天气App，好用没广告，能解锁别家看不到的诸多气象功能，名字大气，看天！来帮我一把，进去填邀请码，咱俩都是会员，打开[看天]：https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenex.kantian";

        setClipboard(this,user.getPtcode());

        View weChatShare = dialogView.findViewById(R.id.ll_wechat);
        weChatShare.setOnClickListener(v -> {
            // Chat sharing goes through Constants.shareWechatFriend, while timeline sharing goes
            // through the static shareText with type 1.
            Constants.shareWechatFriend(this,textContent);
        });

        View weChatTimeLineShare = dialogView.findViewById(R.id.ll_moment);
        weChatTimeLineShare.setOnClickListener(v -> {
            shareText(1,textContent);
        });

        View closeIV = dialogView.findViewById(R.id.iv_close);
        closeIV.setOnClickListener(v -> {
            shareDialog.dismiss();
        });

        builder.setView(dialogView);
        shareDialog =  builder.create();
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.show();
    }

    /**
     * Static, so it needs no activity: it wraps the plain text in a WeChat text message, tags the
     * request with a transaction built from "textshare" and sends it through the shared API
     * instance.
     */
    public static void shareText(int type,String shareText){
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareText;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = Constants.buildTransaction("textshare");
        req.message = msg;
        // 0: chat session, 1: timeline, 2: favorites
        switch (type){
            case 0:
                req.scene =  SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene =  SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene =  SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        // wx_api comes from com.zaldenex.kantian.util.Constants, not the imported
        // com.zaldenex.kantian.view.Constants.
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    /**
     * Only an empty field is rejected locally, and the text is sent exactly as typed, without
     * trimming. On a zero status it shows the 30-day success dialog, refetches the user and clears
     * the field; any other status shows the server message.
     */
    private void redeemVIP() {
        if (UserBean.isLoggedIn(this)) {
            UserBean user = UserBean.currentUserInfo(this);
            String inviteCode = mInviteCodeET.getText().toString();
            // An empty code shows the prompt toast and returns before any request is made.
            if (inviteCode.isEmpty()) {
                ToastUtil.showCus(this, "请输入邀请码");
                return;
            } else {
                Mlog.defaultApi().redeemInviteCode(user.getUserId(), inviteCode, UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<MemberResponseBean>() {
                    @Override
                    public void onResponse(Call<MemberResponseBean> call, Response<MemberResponseBean> response) {
                        if (response.body().getStatus() == 0) {
                            showRedeemSuccess(30);
                            fetchUserInfo();
                            mInviteCodeET.clearFocus();
                            mInviteCodeET.setText("");
                        } else {
                            ToastUtil.showCus(MemberActivity.this, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<MemberResponseBean> call, Throwable t) {
                    }
                });
            }

        } else {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                Constants.loginMethod(this);
            }

        }
    }

    /**
     * days is used only for the description text: tryVIP passes 5 and redeemVIP passes 30. The
     * invite button reads the user again, so it makes the same trial-or-share choice as the main
     * invite button.
     */
    private void showRedeemSuccess(int days) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_redeem_success, null);
        View showMemberBtn = dialogView.findViewById(R.id.tv_show_member);
        showMemberBtn.setOnClickListener(v -> {
            redeemSuccessDialog.dismiss();
        });
        View inviteUserBtn = dialogView.findViewById(R.id.tv_invite_user);
        inviteUserBtn.setOnClickListener(v -> {
            redeemSuccessDialog.dismiss();
            UserBean user = UserBean.currentUserInfo(this);
            if (user.getIsVipTry() == 0) {
                inviteUser();
            } else {
                share();
            }
        });
        TextView detailTV = dialogView.findViewById(R.id.tv_member_desc);
        detailTV.setText(days + "天VIP会员");
        View closeIV = dialogView.findViewById(R.id.iv_close);
        closeIV.setOnClickListener(v -> {
            redeemSuccessDialog.dismiss();
        });
        builder.setView(dialogView);
        redeemSuccessDialog =  builder.create();
        redeemSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        redeemSuccessDialog.setCancelable(false);
        redeemSuccessDialog.setCanceledOnTouchOutside(false);
        redeemSuccessDialog.show();
    }

    /**
     * Skips the request when logged out. On a zero status it first hands the response to
     * setInvitedUsersResponse and then adjusts the panels. With at least one invited friend, the
     * friend list shows and the invite panel hides. With none, the no-friend panel shows and the
     * captured user's isPromote value decides whether the left-days info or the invite panel is
     * visible.
     */
    private void fetchInvitedUsers() {
        if (UserBean.isLoggedIn(this)) {

            UserBean user = UserBean.currentUserInfo(this);
            Mlog.defaultApi().fetchInvitedUsers(user.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<InvitedUsersResponseBean>() {
                @Override
                public void onResponse(Call<InvitedUsersResponseBean> call, Response<InvitedUsersResponseBean> response) {
                    if (response.body().getStatus() == 0) {
                        InvitedUsersResponseBean responseBean = response.body();
                        setInvitedUsersResponse(responseBean);
                        if (response.body().getMsg().getDetails().size() > 0) {

                            mFriendsLL.setVisibility(View.VISIBLE);
                            mInvitePanel.setVisibility(View.GONE);
                            // Expired users never see the first separator, which matches
                            // configUI's expired branch.
                            if (isVIPExpired()) {
                                mFirstSeparatorView.setVisibility(View.GONE);
                            } else {
                                mFirstSeparatorView.setVisibility(View.VISIBLE);
                            }


                        } else {
                            mFirstSeparatorView.setVisibility(View.GONE);
                            if (user.getIsPromote() == 1) {
                                no_friend.setVisibility(View.VISIBLE);
                                mFriendsLL.setVisibility(View.GONE);
                                mMemberLeftDaysInfo.setVisibility(View.VISIBLE);
                                mInvitePanel.setVisibility(View.GONE);
                            } else {
                                no_friend.setVisibility(View.VISIBLE);
                                mFriendsLL.setVisibility(View.GONE);
                                mMemberLeftDaysInfo.setVisibility(View.GONE);
                                mInvitePanel.setVisibility(View.VISIBLE);
                            }
                        }
                        // The count in the label is the size of the details list, so three entries
                        // put 3 in the label; a failed request leaves the previous label in place.
                        mInvitedFriendLabel.setText("我邀请的" + responseBean.getMsg().getDetails().size() + "位好友");
                    }
                }

                @Override
                public void onFailure(Call<InvitedUsersResponseBean> call, Throwable t) {

                }
            });

        }

    }

    /**
     * Sends a request only for a VIP user. The VIP start date is reformatted from yyyy-MM-dd to
     * yyyyMMdd, which drops the dashes, and sent with the current location text; if parsing fails,
     * an empty date string is sent instead.
     */
    private void fetchDisasterSummary() {
        UserBean user = UserBean.currentUserInfo(this);
        if (user.isVIP()) {
            String locationText = MyApplication.getNow_lon_lat();
            SimpleDateFormat originSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date vipStartDate = null;
            try {
                vipStartDate = originSimpleDateFormat.parse(user.getVipStart());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String dateString = "";
            if (vipStartDate != null) {
                dateString = newSimpleDateFormat.format(vipStartDate);
            }
            Mlog.defaultApi().fetchDisasterSummary(locationText, dateString).enqueue(new Callback<DisasterSummaryBean>() {
                @Override
                public void onResponse(Call<DisasterSummaryBean> call, Response<DisasterSummaryBean> response) {

                    // A null result keeps whatever adapter was set before; otherwise a new adapter
                    // replaces it.
                    DisasterSummaryResultBean resultBean = response.body().getResult();
                    if (resultBean != null) {
                        disasterSummaryAdapter = new DisasterSummaryAdapter(MemberActivity.this, resultBean);
                        mDisasterSummaryRecyclerView.setAdapter(disasterSummaryAdapter);
                    }

                }

                @Override
                public void onFailure(Call<DisasterSummaryBean> call, Throwable t) {

                }
            });
        }


    }

    /**
     * Public, and the only place invitedUsersResponse is written. It rebuilds the list adapter,
     * shows either the list or the empty text depending on the details size, and writes the
     * counts. It then sizes the progress bar and sets the seekbar from the cached user's VIP
     * dates.
     */
    public void setInvitedUsersResponse(InvitedUsersResponseBean invitedUsersResponse) {
        this.invitedUsersResponse = invitedUsersResponse;
        invitedUsersAdapter = new InvitedUsersAdapter(this, invitedUsersResponse.getMsg());
        mInvitedUsersRV.setAdapter(invitedUsersAdapter);

        if (invitedUsersResponse.getMsg().getDetails().size() > 0) {
            mShowMoreUsersTV.setVisibility(View.VISIBLE);
            mInvitedUsersRV.setVisibility(View.VISIBLE);
            mNoInvitedTV.setVisibility(View.GONE);
        } else {
            mShowMoreUsersTV.setVisibility(View.GONE);
            mInvitedUsersRV.setVisibility(View.GONE);
            mNoInvitedTV.setVisibility(View.VISIBLE);
        }

        mInvitedUsersCountTV.setText("" + invitedUsersResponse.getMsg().getPullCount());
        mRewardedDaysCountTV.setText("" + invitedUsersResponse.getMsg().getDayTotal());
        // The rewarded-days text set here is overwritten further down by the day difference
        // between VIP start and VIP end, and that later value is what stays on screen.
        mRewardedDaysCountTV.setText("" + invitedUsersResponse.getMsg().getDayTotal());
        UserBean currentUser = UserBean.currentUserInfo(this);
        // ratio is vipDays() divided by vipTotalDays() in floating point, so 15 of 30 gives 0.5.
        float ratio =  (float)currentUser.vipDays() / (float)currentUser.vipTotalDays();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = getResources().getDisplayMetrics().density;
        // The width is converted to dp, 117 dp is subtracted, and the result is scaled back to
        // pixels. A 1080 px screen at density 3 is 360 dp, which leaves 243 dp; a ratio of 0.5
        // then gives 243 × 0.5 × 3 ≈ 364 px.
        float screenWidth  = (float) (outMetrics.widthPixels / density);
        int width = (int) (screenWidth - 117);
        ViewGroup.LayoutParams layoutParams  = mProgressView.getLayoutParams();
        layoutParams.width = (int) (width * ratio * density);
        mProgressView.setLayoutParams(layoutParams);
        String strTimeFormat = "yyyy-MM-dd";
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. The parts are joined without zero
        // padding, so month 3 and day 5 produce "-3-5" in the string that is passed to dateDiff
        // with the yyyy-MM-dd pattern.
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        String curDate = curYear + "-" +  curMonth  + "-" + curDay;
        mRewardedDaysCountTV.setText("" + (int) DateUtils.dateDiff(currentUser.getVipStart(), currentUser.getVipEnd(),strTimeFormat));
        int dateDiff = (int) DateUtils.dateDiff(curDate, currentUser.getVipEnd(), strTimeFormat);
        // Progress never goes below 10: 4 days from today to VIP end sets 10, while 25 days sets
        // 25.
        if (dateDiff >= 10) {
            seekbar1.setProgress(dateDiff);
        } else {
            seekbar1.setProgress(10);
        }

        // Shows the value dateDiff returns, without the int cast used above.
        mLeftDaysTV.setText("剩余" + DateUtils.dateDiff(curDate, currentUser.getVipEnd(), strTimeFormat) + "天");


    }

    /**
     * Does nothing when no user is cached. On a response it stores the returned user in UserCache
     * and reruns configUI so the new VIP state appears; onFailure leaves the old state on screen.
     */
    private void fetchUserInfo() {
        UserBean user = UserBean.currentUserInfo(this);
        if (user == null) {
            return;
        }
        Mlog.defaultApi().fetchUserInfo(user.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                UserBean user = response.body().getMsg();
                UserCache.INSTANCE.setUserInfo(user);
                configUI();
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {

            }
        });
    }

    private Boolean isNotLoggedIn() {
        return !UserBean.isLoggedIn(this);
    }

    private Boolean isVIPTry() {
        // Trial VIP and full VIP both require isVIP(); the two checks differ only in isVIPTry().
        return UserBean.isLoggedIn(this) && UserBean.currentUserInfo(this).isVIPTry() && UserBean.currentUserInfo(this).isVIP();
    }

    /**
     * configUI checks this only after the VIP branch, so it decides the layout only for non-VIP
     * users; the invited-users callback also reads it for the separator.
     */
    private Boolean isVIPExpired() {
        return UserBean.isLoggedIn(this) && UserBean.currentUserInfo(this).isExpired();
    }

    private Boolean isVIP() {
        return UserBean.isLoggedIn(this) && !UserBean.currentUserInfo(this).isVIPTry() && UserBean.currentUserInfo(this).isVIP();
    }

    /**
     * Replaces the primary clip with the given text under the label "Copied Text", so whatever was
     * on the clipboard before is lost.
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
