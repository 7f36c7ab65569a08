/*
 * Shows an invitation screen with the user's own invite code and totals, a carousel, and a
 * two-page pager of invited friends and a ranking; it also lets the user redeem someone else's
 * code or share their own. initView wires the title bar, the marquee adapter and the pager, then
 * draws the empty, logged-out state through updateInviteInfo(null). loadData, which onRestart also
 * calls, fires three network requests whose callbacks feed updateInviteInfo,
 * updateInvitedRankingAdapter and updateInvitedCarouselAdapter. Each adapter owns a final backing
 * list that is cleared and refilled on each response. A successful redemption shows a dialog and
 * re-requests user info, records and ranking.
 */
package com.zaldenex.kantian.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.BaseViewAdapter;
import com.zaldenex.kantian.adapter.InviteRankingAdapter;
import com.zaldenex.kantian.adapter.InviteRecordsAdapter;
import com.zaldenex.kantian.adapter.InvitedCarouseViewAdapter;
import com.zaldenex.kantian.bean.InvitedCarouselV002Bean;
import com.zaldenex.kantian.bean.InvitedCarouselV002ListBean;
import com.zaldenex.kantian.bean.InvitedRankingBean;
import com.zaldenex.kantian.bean.InvitedRankingListBean;
import com.zaldenex.kantian.bean.InvitedUserBean;
import com.zaldenex.kantian.bean.InvitedUsersBean;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.MemberResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.service.BaseCallback;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.ShareUtils;
import com.zaldenex.kantian.util.Utils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.NoScrollGridLayoutManager;
import com.zaldenex.kantian.view.NoScrollLinearLayoutManager;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.cl_invite_code)
    View clInviteCode;
    @BindView(R.id.cl_invite_total)
    View clInviteTotal;
    @BindView(R.id.tv_invite_count)
    TextView clPeopleCount;
    @BindView(R.id.tv_invite_award)
    TextView clPeopleAward;
    @BindView(R.id.btn_invite_commit)
    View btnInviteCommit;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.marqueeView)
    XMarqueeView marqueeView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    RadioGroup radioGroup;

    @BindView(R.id.tv_share_invite_code)
    TextView tvShareInviteCode;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The footer and empty views are assigned only when the pager pages are built, which happens
     * after the first updateInviteInfo call, so the update methods null-check them.
     */
    private View inviteRecordsFooterView;

    private View inviteRecordEmptyView;
    private View inviteRankingEmptyView;
    private View inviteRankingFooterView;

    /**
     * Starts the screen with no extras; everything shown is fetched or read from the cached user
     * afterwards.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        TitleLayout titleLayout = setTitleLayout(R.id.titleLayout);
        // Early return from ClickUtils.isFastClick drops repeated taps, so one tap logs the two
        // events and opens at most one share dialog.
        titleLayout.setMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;
                setEvent("ev_sia_button_click", "btn_share_invitation_activities");
                setEvent("share_button_click", "invite");
                showShareDialog();
            }
        });

        // Any downward offset gives the title bar a solid colour so it stays readable over
        // content; only scrollY 0 restores transparency over the full-screen header.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    titleLayout.setBackgroundColor(Color.parseColor("#ff2A3374"));
                } else {
                    titleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });

        Constants.fullScreen(this);

        // The adapter is attached before any data arrives; it is bound to invitedCarouselList,
        // which the carousel response later refills.
        marqueeView.setAdapter(invitedCarouseViewAdapter);

        // Null renders the baseline: both counters read "0", the code-entry panel is visible and
        // the totals panel is hidden, until the invited-users response replaces it.
        updateInviteInfo(null);

        initInviteViewPager();
    }

    /**
     * The rules icon and its label share one handler and open the same rules screen.
     */
    @OnClick({R.id.iv_ruler, R.id.tv_ruler})
    public void onClick(View v) {

        if (ClickUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.iv_ruler:
            case R.id.tv_ruler:
                openActivity(InviteRulerActivity.class);
                break;
        }
    }

    /**
     * Reloading on restart refreshes counts after returning from the record, ranking, VIP or login
     * screens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    /**
     * The three requests are independent and may complete in any order; each callback checks
     * isFinishing/isDestroyed before touching views.
     */
    @Override
    public void loadData() {
        getInviteRanking();
        getInvitedRecord();
        getInvitedCarousel();
    }


    private void initInviteViewPager() {

        // Page order matters: index 0 is records and index 1 is ranking, matching the radio
        // group's child order used by the page listener below.
        List<View> views = Arrays.asList(createInviteRecordsView(), createInviteRankingView());

        BaseViewAdapter viewAdapter = new BaseViewAdapter(views, null);

        viewPager.setAdapter(viewAdapter);

        // Swiping checks the RadioButton at the same child index; that fires the checked-change
        // listener, which sets the already-current page, so the two listeners do not loop.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });

        // Any checked id other than the record tab selects page 1, so the group is expected to
        // hold exactly these two tabs.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_invite_record){
                viewPager.setCurrentItem(0, false);
            }
            else {
                viewPager.setCurrentItem(1, false);
            }
        });
    }

    /**
     * The list is final and handed to the adapter by reference, so it is refilled in place rather
     * than replaced.
     */
    private final List<InvitedCarouselV002Bean> invitedCarouselList = new ArrayList<>();
    private final InvitedCarouseViewAdapter invitedCarouseViewAdapter = new InvitedCarouseViewAdapter(invitedCarouselList);

    /**
     * A null response leaves the previous carousel untouched, while an empty list clears it.
     */
    private void updateInvitedCarouselAdapter(List<InvitedCarouselV002Bean> data) {
        if (data == null)
            return;

        invitedCarouselList.clear();
        invitedCarouselList.addAll(data);

        invitedCarouseViewAdapter.setData(invitedCarouselList);

    }

    private final List<InvitedUserBean> inviteRecordList = new ArrayList<>();
    private final InviteRecordsAdapter inviteRecordsAdapter = new InviteRecordsAdapter(null, 1);

    /**
     * Builds the records page and stores its footer, empty view and empty-text TextView in fields
     * that later update calls read.
     */
    private View createInviteRecordsView() {

        View inviteRecordsView = View.inflate(getContext(), R.layout.invite_list, null);

        inviteRecordsFooterView = inviteRecordsView.findViewById(R.id.tv_more);
        inviteRecordsFooterView.setVisibility(View.GONE);

        inviteRecordsFooterView.setOnClickListener(view -> {
            openActivity(InviteRecordActivity.class);
            setEvent("ev_Sem_button_click", " btn_See_more");
        });

        inviteRecordEmptyView = getLayoutInflater().inflate(R.layout.invite_record_empty, null);
        tvInviteRecords = (TextView) inviteRecordEmptyView.findViewById(R.id.tv_empty);
        // This initial text depends on login state; updateInviteInfo overwrites it on each
        // invited-users response using the cached user instead.
        tvInviteRecords.setText(isLogin() ? "您还没有邀请过好友！" : "您还没有好友、登录/注册即可邀请");
        // The empty view is sized explicitly because it is inflated without a parent; see
        // getWEmptyViewWidth.
        inviteRecordEmptyView.setLayoutParams(new ViewGroup.LayoutParams(getWEmptyViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        inviteRecordsAdapter.setEmptyView(inviteRecordEmptyView);
        RecyclerView recyclerView = (RecyclerView) inviteRecordsView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(inviteRecordsAdapter);
        // Four columns match the four-item cap in updateInviteRecordsAdapter, so at most one row
        // is shown and the footer links to the full list.
        recyclerView.setLayoutManager(new NoScrollGridLayoutManager(this,4, RecyclerView.VERTICAL, false));
        return inviteRecordsView;
    }

    /**
     * Screen width minus dp2px(30): if dp2px(30) returns 90 on a 1080-pixel-wide screen, the empty
     * view is 990 pixels wide.
     */
    private int getWEmptyViewWidth() {
        return getResources().getDisplayMetrics().widthPixels - dp2px(30);
    }

    private TextView tvInviteRecords;
    private AlertDialog shareDialog;


    /**
     * Renders counters, code panels, share buttons and the record preview from one invited-users
     * payload; null means no data yet or no response.
     */
    private void updateInviteInfo(InvitedUsersBean msg) {

        // Returns early while view binding has not happened, since every view below is used
        // without its own check.
        if (btnInviteCommit == null) {
            return;
        }

        // The code-entry panel shows only while nothing has been pulled in: pullCount 3 hides it,
        // while 0 or a null payload shows it. The totals panel instead shows for any non-null
        // payload, even with a count of 0.
        boolean isEmptyRecord = msg == null || msg.getPullCount().intValue() <= 0;

        if (clInviteCode != null)
            clInviteCode.setVisibility(isEmptyRecord ? View.VISIBLE : View.GONE);
        if (clInviteTotal != null)
            clInviteTotal.setVisibility(msg == null ? View.GONE : View.VISIBLE);

        // Listeners are re-set on every call; each set replaces the previous one, so repeated
        // responses do not stack handlers.
        btnInviteCommit.setOnClickListener((v) -> {
            setEvent("ev_rere_button_click", " btn_receive_rewards");
            inviteFriend();
        });

        List<InvitedUserBean> list = null;

        if (msg != null) {
            clPeopleCount.setText(String.valueOf(msg.getPullCount()));
            clPeopleAward.setText(String.valueOf(msg.getDayTotal()));
            list = msg.getDetails();
        } else {
            clPeopleCount.setText("0");
            clPeopleAward.setText("0");
        }

        // With a cached user, Utils.copy is called with the user's own code on every call,
        // including each invited-users response, and the label shows that code.
        UserBean ub = getUser_2();

        if (ub == null) {
            tvShareInviteCode.setText("快去登录，邀请好友");
            etInviteCode.setHint("登录后填写他人邀请码");
        } else {
            Utils.copy(getContext(), ub.getPtcode());
            tvShareInviteCode.setText(String.format("我的邀请码 %s 已复制，请粘贴", ub.getPtcode()));
            etInviteCode.setHint("填写他人邀请码");
        }

        if (tvInviteRecords != null)
            tvInviteRecords.setText(ub == null ? "您还没有好友、登录/注册即可邀请" : "您还没有邀请过好友");

        findViewById(R.id.tv_share_friend).setOnClickListener(v -> {
            if (ClickUtils.isFastClick())
                return;
            setEvent("ev_shw_button_click", " btn_share_wechat");
            shareToFriend();
        });

        findViewById(R.id.tv_share_circle).setOnClickListener(v -> {
            if (ClickUtils.isFastClick())
                return;
            setEvent("ev_shcf_button_click", "btn_share_circle_friends");
            shareToCircle();
        });

        // list is null when msg is null, which clears the record preview and hides its footer.
        updateInviteRecordsAdapter(list);
    }

    /**
     * Logged out: routes to login, opening LoginActivity when isWifiByType is true and otherwise
     * calling Constants.loginMethod. Logged in: shares a text built from a string resource with
     * the user's code and the download link, using target 0 of ShareUtils.shareText.
     */
    private void shareToFriend() {
        setEvent("share_button_click", "invite");

        UserBean user = getUser_2();
        if (user == null) {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Constants.loginMethod(this);
            }
        } else {
            ShareUtils.shareText(getString(R.string.invite_share_text, user.getPtcode(), "https://server.app-host.example/download-page/"), 0);
        }
    }

    /**
     * Same as shareToFriend, except the text goes to ShareUtils.shareText target 1.
     */
    private void shareToCircle() {
        setEvent("share_button_click", "invite");

        UserBean user = getUser_2();
        if (user == null) {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Constants.loginMethod(this);
            }
        } else {
            ShareUtils.shareText(getString(R.string.invite_share_text, user.getPtcode(), "https://server.app-host.example/download-page/"), 1);
        }
    }

    /**
     * Keeps only the first four entries: seven records become entries 0 to 3. subList is a view,
     * but addAll copies the elements, so inviteRecordList does not depend on the response list.
     */
    private void updateInviteRecordsAdapter(List<InvitedUserBean> msg) {

        if (msg != null && msg.size() > 4) {
            msg = msg.subList(0, 4);
        }

        if (msg == null || msg.isEmpty()) {

        }

        inviteRecordList.clear();

        if (msg != null) {
            inviteRecordList.addAll(msg);
        }

        // The footer "more" link is shown only when there is at least one record; with an empty
        // list the adapter's empty view takes its place.
        inviteRecordsAdapter.setList(inviteRecordList);

        if (inviteRecordsFooterView != null) {
            inviteRecordsFooterView.setVisibility(inviteRecordList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Inflates a fresh empty layout each call and overrides its text only for a non-empty message;
     * otherwise the layout's own text stays.
     */
    private View createEmptyView(String msg) {

        View wEmptyView = getLayoutInflater().inflate(R.layout.invite_record_empty, null);

        if (!TextUtils.isEmpty(msg)) {
            TextView tvEmpty = (TextView) wEmptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText(msg);
        }

        return wEmptyView;
    }


    final List<InvitedRankingBean> inviteRankingList = new ArrayList<>();
    final InviteRankingAdapter inviteRankingAdapter = new InviteRankingAdapter(null);
    private TextView tvInviteRanking;

    /**
     * Builds the ranking page like the records page, but as a vertical list and with a fixed
     * empty-state text.
     */
    private View createInviteRankingView() {

        View inviteRankingView = View.inflate(getContext(), R.layout.invite_list, null);

        inviteRankingFooterView = inviteRankingView.findViewById(R.id.tv_more);
        inviteRankingFooterView.setVisibility(View.GONE);

        inviteRankingFooterView.setOnClickListener(view -> {
            setEvent("ev_leasm_button_click", " btn_leaderboard_see_more");
            openActivity(InviteRankingActivity.class);
        });

        inviteRankingEmptyView = View.inflate(getContext(), R.layout.invite_record_empty, null);
        tvInviteRanking = (TextView) inviteRankingEmptyView.findViewById(R.id.tv_empty);
        tvInviteRanking.setText("赶紧邀好友抢榜单席位！");

        inviteRankingEmptyView.setLayoutParams(new ViewGroup.LayoutParams(getWEmptyViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        inviteRankingAdapter.setEmptyView(inviteRankingEmptyView);
        RecyclerView recyclerView = (RecyclerView) inviteRankingView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new NoScrollLinearLayoutManager(this));
        recyclerView.setAdapter(inviteRankingAdapter);

        return inviteRankingView;
    }

    /**
     * Unlike the records preview, a null ranking leaves the current list in place; an empty one
     * clears it and hides the footer.
     */
    private void updateInvitedRankingAdapter(List<InvitedRankingBean> data) {

        if (data == null)
            return;

        // Capped to the top four entries, the same as the records preview.
        List<InvitedRankingBean> ranges = data.size() > 4 ? data.subList(0, 4) : data;

        inviteRankingList.clear();
        inviteRankingList.addAll(ranges);

        inviteRankingAdapter.setList(inviteRankingList);

        if (inviteRankingFooterView != null) {
            inviteRankingFooterView.setVisibility(inviteRankingList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing without a current user. Status 0 stores the returned user in UserCache so later
     * getUser_2-style reads see fresh data; any other status or a failure only shows a toast.
     */
    private void getUserInfo() {
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean == null) {
            return;
        }
        Mlog.defaultApi().fetchUserInfo(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new BaseCallback<UserInfoResponseBean>() {
            @Override
            public void onResponse(UserInfoResponseBean msg) {
                if (msg.getStatus() == 0) {
                    UserBean user_3 = msg.getMsg();
                    UserCache.INSTANCE.setUserInfo(user_3);
                } else {
                    showToast(msg.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Logged-out users send no request and keep the state drawn by updateInviteInfo(null).
     */
    private void getInvitedRecord() {
        UserBean userBean = UserBean.currentUserInfo(this);

        if (userBean != null) {
            Mlog.defaultApi().fetchInvitedUsers(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new BaseCallback<InvitedUsersResponseBean>() {
                @Override
                public void onResponse(InvitedUsersResponseBean msg) {
                    // Skipping finished activities avoids writing to views of a screen that is
                    // closing.
                    if (isFinishing() || isDestroyed())
                        return;
                    updateInviteInfo(msg.getMsg());
                }
            });
        }
    }

    /**
     * Unlike the records request, the ranking request needs no user or session.
     */
    private void getInviteRanking() {
        Mlog.defaultApi().getInviteRanking().enqueue(new BaseCallback<InvitedRankingListBean>() {
            @Override
            public void onResponse(InvitedRankingListBean msg) {
                if (isFinishing() || isDestroyed())
                    return;
                updateInvitedRankingAdapter(msg.getRanking());
            }
        });
    }

    private void getInvitedCarousel() {
        Mlog.defaultApi().getInvitedCarouselV002().enqueue(new BaseCallback<InvitedCarouselV002ListBean>() {
            @Override
            public void onResponse(InvitedCarouselV002ListBean msg) {
                if (isFinishing() || isDestroyed())
                    return;
                updateInvitedCarouselAdapter(msg.getData());
            }
        });
    }


    /**
     * Redeems the entered code for the current user. Logged-out users are routed to login the same
     * way as in shareToFriend, and nothing is sent.
     */
    private void inviteFriend() {

        UserBean userBean = UserBean.currentUserInfo(this);

        if (userBean == null) {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Constants.loginMethod(this);
            }
            return;
        }

        String userId = userBean.getUserId();

        // The text is checked only for emptiness; it is not trimmed before sending.
        String inviteCode = etInviteCode.getText().toString();

        if (inviteCode.isEmpty()) {
            showToast("请输入他人邀请码后再领取");
            return;
        }

        Mlog.defaultApi()
                .redeemInviteCode(userId, inviteCode, UserBean.getSessionId(this), UserBean.getIMEI(this))
                .enqueue(new BaseCallback<MemberResponseBean>() {
                    @Override
                    public void onResponse(MemberResponseBean msg) {

                        // Status 0 shows the success dialog with a fixed 30 days, but only while
                        // the activity is alive, because a dialog needs a live window. Info,
                        // records and ranking are re-requested so the counters and panels update.
                        if (msg.getStatus() == 0) {
                            if (!isFinishing() && !isDestroyed())
                                showRedeemSuccess(30);

                            getUserInfo();

                            getInvitedRecord();

                            getInviteRanking();

                            etInviteCode.setText("");

                            etInviteCode.clearFocus();
                        } else {
                            showToast(msg.getMsg());
                        }
                    }
                });
    }

    private AlertDialog redeemSuccessDialog;

    /**
     * Builds a non-cancelable success dialog, so only its three buttons close it. The click
     * handlers read the redeemSuccessDialog field, which is assigned before show(), so it is set
     * by the time any click happens.
     */
    private void showRedeemSuccess(int days) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_invite_success, null);

        content.findViewById(R.id.tv_show_member).setOnClickListener((v) -> {
            redeemSuccessDialog.dismiss();
            VipActivity.enter(this);
        });

        content.findViewById(R.id.tv_invite_user).setOnClickListener((v) -> {
            redeemSuccessDialog.dismiss();
            MobclickAgentUtil.Event(getContext(), "ev_inv_button_click", "btn_invitation");
            shareToFriend();
        });

        TextView mExpireAt = (TextView) content.findViewById(R.id.tv_member_desc);
        // days is formatted into the label, so 30 becomes "30天VIP会员".
        mExpireAt.setText(String.format("%s天VIP会员", days));

        content.findViewById(R.id.iv_close).setOnClickListener(v ->
                redeemSuccessDialog.dismiss()
        );
        builder.setView(content);

        redeemSuccessDialog = builder.create();

        redeemSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        redeemSuccessDialog.setCancelable(false);
        redeemSuccessDialog.setCanceledOnTouchOutside(false);
        redeemSuccessDialog.show();
    }

    /**
     * Builds a text-share request for the SDK and sends it through the static API held in
     * util.Constants, which differs from the view.Constants class imported above.
     */
    public static void shareText(int idx, String text) {

        // init a text Obj
        WXTextObject textObj = new WXTextObject();

        textObj.text = text;

        // config a wx Message
        WXMediaMessage msg = new WXMediaMessage();

        msg.mediaObject = textObj;

        // config a request obj
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Gives each request a transaction tag of "textshare" followed by the current millisecond
        // count.
        req.transaction = buildTransaction("textshare");

        req.message = msg;
        // Only idx 0, 1 and 2 are copied into scene; any other value leaves scene at the request's
        // default.
        switch (idx) {

            case 0:
                req.scene = 0;
                break;
            case 1:
                req.scene = 1;
                break;
            case 2:
                req.scene = 2;
                break;
        }



        // do request
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }


    /**
     * Shares a fixed link with a fixed title, description and image: the first option uses target
     * 0 of ShareUtils.shareUrl and the second uses target 1.
     */
    private void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_share_bottom_layout, null);
        content.findViewById(R.id.tv_wechat).setOnClickListener(v -> {
            shareDialog.dismiss();
            String url = "https://server.app-host.example/share/";
            ShareUtils.shareUrl(url, "终于发现个靠谱的天气App，好用没广告，气象功能强大", "快来一起参加“邀请好友赢VIP会员奖励”活动", R.drawable.invite_share_image192, 0);
        });
        content.findViewById(R.id.tv_circle).setOnClickListener(v -> {
            shareDialog.dismiss();
            String url = "https://server.app-host.example/share/";
            ShareUtils.shareUrl(url, "终于发现个靠谱的天气App，好用没广告，气象功能强大", "快来一起参加“邀请好友赢VIP会员奖励”活动", R.drawable.invite_share_image192, 1);
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            shareDialog.dismiss();
        });
        builder.setView(content);
        shareDialog = builder.create();
        shareDialog.show();
        // Window changes come after show(), and the decor padding is removed, so the dialog spans
        // the full width and sits at the bottom.
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        Window window = shareDialog.getWindow();
        // full width, anchored to the bottom of the screen
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialogs' windows from outliving the activity.
        if (shareDialog != null)
            shareDialog.dismiss();
        if (redeemSuccessDialog != null)
            redeemSuccessDialog.dismiss();
    }

    /**
     * A null type yields only the millisecond count; otherwise the type is prefixed, so
     * "textshare" becomes "textshare" plus the count.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
