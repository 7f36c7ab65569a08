/*
 * Runs a chat screen for health and weather questions. Typed, spoken or suggested questions, with
 * up to three attached images or PDFs, go to ChatViewModel, and streamed replies appear in a
 * RecyclerView whose first item is a header of risk banners and hot questions. Clicks, touches,
 * EventBus events and speech callbacks call into mViewModel, and its LiveData results return
 * through the observers in setObserver, which update the adapters, MMKV caches and scroll
 * position. These paths share userId, memberId, session_id, the messages list held by
 * ChatAIAdapter, and the flags msgLoading, historyIn and isUploading. A start drawer lists past
 * sessions and an end drawer picks the family member whose city and id go with each request.
 */
package com.zaldenex.kantian.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AiFuntionAdapter;
import com.zaldenex.kantian.adapter.AiHotAdapter;
import com.zaldenex.kantian.adapter.AiPeopleSelectAdapter;
import com.zaldenex.kantian.adapter.AiSessionAdapter;
import com.zaldenex.kantian.ai.AiBuyInfoDialog;
import com.zaldenex.kantian.ai.AiEditExpandDialog;
import com.zaldenex.kantian.ai.AiHealthBuyNoticeDialog;
import com.zaldenex.kantian.ai.AiHealthGuidNoticeDialog;
import com.zaldenex.kantian.ai.AiMessageTextSelectDialog;
import com.zaldenex.kantian.ai.AliyunSpeechRecognizerV;
import com.zaldenex.kantian.ai.AllergyItem;
import com.zaldenex.kantian.ai.ChatAIAdapter;
import com.zaldenex.kantian.ai.ChatHeaderAdapter;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.ContentPagerAdapter;
import com.zaldenex.kantian.ai.GradientStrokeDrawable;
import com.zaldenex.kantian.ai.MarkdownToPlainText;
import com.zaldenex.kantian.ai.bean.AiHealthNoCountEvent;
import com.zaldenex.kantian.ai.bean.AiMessageBean;
import com.zaldenex.kantian.ai.bean.AiMessageEventBean;
import com.zaldenex.kantian.ai.bean.AiMessageRequestBean;
import com.zaldenex.kantian.ai.bean.AiRecommendBean;
import com.zaldenex.kantian.ai.bean.AiRecommendListBean;
import com.zaldenex.kantian.ai.bean.AiSessionBean;
import com.zaldenex.kantian.ai.bean.AiSessionListBean;
import com.zaldenex.kantian.ai.bean.DeleteAiHistoryListRespone;
import com.zaldenex.kantian.ai.bean.EnterType;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean;
import com.zaldenex.kantian.ai.bean.FileInfoV2;
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment;
import com.zaldenex.kantian.ai.bean.KeybordEventBean;
import com.zaldenex.kantian.ai.bean.Members;
import com.zaldenex.kantian.ai.bean.ResolverLocationBean;
import com.zaldenex.kantian.ai.bean.UploadBean;
import com.zaldenex.kantian.ai.bean.UploadImageInfo;
import com.zaldenex.kantian.ai.bean.UserVipInfo;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.AllergyForecastResponse;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.FungiResponseV2;
import com.zaldenex.kantian.bean.MiteResponse;
import com.zaldenex.kantian.bean.PollenResponseV2;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.databinding.ActivityWeatherHealthAiBinding;
import com.zaldenex.kantian.databinding.LayoutAiTopContentBinding;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.HeadBuilder;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.Constants;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.FileUtil;
import com.zaldenex.kantian.util.KeyboardUtils;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.SimpleDialog;
import com.youth.banner.listener.OnBannerListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * BaseMvvmActivity supplies mViewModel and mDatabind, used throughout. initView, setObserver,
 * setListener and initData override its hooks, and the fields below are the state those hooks
 * share.
 */
public class WeatherHealthAiActivity extends BaseMvvmActivity<ChatViewModel, ActivityWeatherHealthAiBinding> {
    /**
     * Holds headerAdapter as its first part. chatAdapter is appended only when the first message
     * list arrives, so chat rows in recycleChat sit after the header's items, while indexes into
     * messages match chatAdapter's own positions.
     */
    private ConcatAdapter concatAdapter;
    private ChatAIAdapter chatAdapter;
    private ChatHeaderAdapter headerAdapter;
    private LayoutAiTopContentBinding topBinding;
    /**
     * City whose location, lonlat and place names go with each question and health query.
     * getAiCity chooses it for the current member and falls back to the current city; sendMessage
     * returns without sending while it is null.
     */
    private CityBean cityBeanSelect;
    /**
     * 0 while the hold-to-talk control tvAiYy is shown and 1 while the text box editAi is shown.
     * changeYyInput and changeEditInput switch it, and the keyboard listener reads it to decide
     * whether to refocus editAi.
     */
    private int inputContentType = 0;
    /**
     * Set to 1 while the attachment panel layoutFile is open. dispatchTouchEvent sets it back to 0
     * on the next touch-down anywhere.
     */
    private int inputAddStatus = 0;
    //原始位置
    private final int originalBottomMargin = 15;
    /**
     * Current vertical scroll offset of recycleChat in pixels, refreshed on every scroll and read
     * by changeTitleBg to tint the title bar.
     */
    private int scrollyValue = 0;
    /**
     * Pixels by which constraintLayoutMove is lifted: negative while the keyboard is up and 0
     * otherwise. changeTitleBg subtracts it, so raising the input area also darkens the title bar.
     */
    private int moveValue = 0;
    /**
     * Id from the last AiMessageRequestBean. It prefixes the MMKV keys under which weather,
     * science and allergy results are cached; for example saveId 42 gives the keys "42", "42day"
     * and "42hour".
     */
    private long saveId;
    /**
     * The list instance last delivered by mViewModel.getMessages() and also held by chatAdapter.
     * It is null until that first delivery, and indexes into it are the positions used with
     * chatAdapter.
     */
    List<AiMessageBean> messages = null;
    private AiHotAdapter aiHotAdapter = null;
    /**
     * An empty string means nobody is logged in. Each guarded action then calls
     * openNeedLogin(true) instead of going on.
     */
    private String userId = "";
    /**
     * Id of the selected family member, or empty for no linked member. It is sent with questions,
     * uploads, forecast queries and the mini-program launch.
     */
    private String memberId = "";
    AiPeopleSelectAdapter aiPeopleSelectAdapter = null;
    private AiSessionAdapter sessionAdapter;
    /**
     * Session history paging. sessionPage is the last page received, starting at 1.
     * sessionLoadingMore blocks overlapping requests, sessionHasMore stops paging at the end, and
     * isSessionLoadMore tells the list observer to append instead of replace.
     */
    private static final int SESSION_PAGE_SIZE = 12;
    private int sessionPage = 1;
    private boolean sessionLoadingMore = false;
    private boolean sessionHasMore = true;
    private boolean isSessionLoadMore = false;
    /**
     * True when the member drawer was opened from linSelectUser. onDrawerClosed then puts focus
     * back in the text box and shows the keyboard; realtChangePeople opens the drawer without
     * that.
     */
    private boolean isChangeMemberFlag = false;
    private boolean isMessageChangeMemberFlag = false;
    private String aginMessageV = "";
    private boolean isLoadMore = false;
    /**
     * Cleared when the user drags the chat upward. It is set again once the list reaches its
     * bottom, when a message is sent, or when a history session loads. All automatic scrolling
     * checks it first.
     */
    private boolean autoScrollToBottom = true;
    /**
     * historyLoadingMore blocks a second request for older messages. pendingHistoryLoadMore tells
     * the messages observer that its next delivery is a prepend whose scroll position must be
     * kept. pendingHistoryScrollToBottom asks it to jump to the end once a session's history
     * arrives.
     */
    private boolean historyLoadingMore = false;
    private boolean pendingHistoryLoadMore = false;
    private boolean pendingHistoryScrollToBottom = false;
    /**
     * True from the start of a compression or upload until the result or failure observer runs. A
     * retry also sets it. Only one upload runs at a time, and sendMessage refuses to send while it
     * is set.
     */
    private boolean isUploading = false;
    /**
     * Attachments shown as chips above the input box, at most three. They are passed with the next
     * question and cleared right after it is sent.
     */
    private List<UploadImageInfo> uploadImageInfos = new ArrayList<>();
    /**
     * Spinner animation built once in initView and started on the loading icon of each uploading
     * chip.
     */
    private RotateAnimation rotate = null;
    /**
     * Set when the quota event arrives. It is cleared when the buy dialog is dismissed or a
     * purchase is reported, and onResume shows the dialog again while it stays set.
     */
    private boolean shouldShowBuyNotice = false;
    private String combinedName = "";
    /**
     * Family members from the last getFamilyMembers delivery, or null before that. While it is
     * null or empty, both member buttons fetch the list first and let the observer open the
     * drawer.
     */
    private List<FamilyMember> memberList = null;
    /**
     * Server session id of the open conversation; an empty value makes the next send start a new
     * session. It is set when a stream finishes, from the last message, or when a history item is
     * opened.
     */
    private String session_id = "";
    /**
     * True while a past session from the history drawer is shown. The header stays hidden and
     * changeTitleBg keeps the title bar fully opaque.
     */
    private boolean historyIn = false;
    /**
     * Tells the family-list observer to open the member drawer once the list loads. Only the two
     * member buttons set it, and only when no list is cached.
     */
    private boolean openMemberDraw = false;
    private ConnectivityManager.NetworkCallback netStateCallback;
    private boolean enteredWithNetwork = false;
    /**
     * Posted 500 ms after the default network is lost. It checks isNetConnected again, so a
     * network that came back in the meantime leaves the offline tip hidden.
     */
    private final Runnable showOfflineTipRunnable = () -> {
        if (!isNetConnected()) {
            mDatabind.tvNetOfflineTip.setVisibility(View.VISIBLE);
        }
    };
    /**
     * True from a send until the stream finishes, is cancelled, the conversation is reset or the
     * quota event arrives. While it is set, imgAiJia shows a pause icon and acts as a stop button,
     * sendMessage refuses new questions, and no older history is requested.
     */
    private boolean msgLoading = false;

    /**
     * Builds the screen once: the chat list with its header, both drawers, network handling and
     * the first data load. aiHotAdapter is created before setupRecyclerView because
     * bindHeaderContent binds it into the header.
     */
    @Override
    public void initView() {
        setFullScreen();
        setupKeyboardListener();
        // The token's observer stores it and only then creates the speech recognizer. Voice input
        // and read-aloud stay inert until that happens.
        mViewModel.getNlsToken();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mDatabind.recyclerGallery.setLayoutManager(layoutManager);
        textViewGradient();
        aiHotAdapter = new AiHotAdapter();
        setupRecyclerView();
        // Whether to load data or show the error page depends on the connection at entry. The
        // retry button below repeats the same check.
        enteredWithNetwork = NetWorkUtils.isNetworkConnected(this.getActivity());
        if (enteredWithNetwork) {
            loadInitData();
        } else {
            showNetErrorPage();
        }
        registerNetStateListener();
        // Retry either hides the error page and loads, or keeps the page and shows a toast. It
        // returns null to satisfy the callback's return type.
        mDatabind.errorLayout.onClickRetry(() -> {
            if (NetWorkUtils.isNetworkConnected(this.getActivity())) {
                hideNetErrorPage();
                loadInitData();
            } else {
                showNetErrorPage();
                ToastUtils.showToast(WeatherHealthAiActivity.this,"网络连接异常，请检查网络设置");
            }
            return null;
        });
        LinearLayoutManager peopleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDatabind.layoutDrawer.recyclerPeople.setLayoutManager(peopleLayoutManager);
        aiPeopleSelectAdapter = new AiPeopleSelectAdapter();
        mDatabind.layoutDrawer.recyclerPeople.setAdapter(aiPeopleSelectAdapter);
        // Tapping a member only marks it in the adapter. tvSure applies the choice, and tvNoMember
        // clears it.
        aiPeopleSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FamilyMember familyMember = aiPeopleSelectAdapter.getData().get(position);
                String id = familyMember.getId();
                LogUtil.INSTANCE.d("----------------->id=" + id + " relat=" + familyMember.getRelation());
                aiPeopleSelectAdapter.setSelsectIndex(id);
            }
        });

        // 初始化左侧 Drawer 的 RecyclerView
        mDatabind.layoutLeftDrawer.recyclerSession.setLayoutManager(new LinearLayoutManager(this));
        sessionAdapter = new AiSessionAdapter();
        mDatabind.layoutLeftDrawer.recyclerSession.setAdapter(sessionAdapter);

        // 会话列表滚动监听，滑动到接近底部时加载下一页
        mDatabind.layoutLeftDrawer.recyclerSession.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0) return;
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) return;
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                int lastVisible = llm.findLastVisibleItemPosition();
                int totalCount = sessionAdapter.getItemCount();
                // Loads the next page when the last visible row is within three rows of the end.
                // For example, with 12 rows, row index 9 triggers it. Only downward scrolls (dy >
                // 0) get this far.
                if (lastVisible >= totalCount - 3 && sessionHasMore && !sessionLoadingMore) {
                    loadMoreSessions();
                }
            }
        });

        // 点击会话跳转聊天
        sessionAdapter.setOnSessionClickListener(session -> {
            // Opening a past session hides the header, clears the shown messages and ends any
            // streaming state on the stop button. It switches memberId, the relation label and the
            // city to the session's owner, or to no member when the owner is not in memberList. It
            // then requests the session's messages and asks the observer to scroll to the end when
            // they arrive.
            historyIn = true;
            topBinding.relatTopHead.setVisibility(View.GONE);
            topBinding.imgTop.setVisibility(View.GONE);
            session_id = session.getSession_id();
            mViewModel.clearMessages();
            if (msgLoading) {
                msgLoading = false;
                imgAiJiaChange();
            }
            boolean isMember = memberList != null && memberList.stream().anyMatch(familyMember -> Objects.equals(familyMember.getId(), session.getUid()));
            if (isMember) {
                for (FamilyMember member : memberList) {
                    if (Objects.equals(member.getId(), session.getUid())) {
                        setMemberRelate(member.getRelation());
                        memberId = member.getId();
                        combinedName = member.getName();
                        break;
                    }
                }
            } else {
                memberId = "";
                setMemberRelate("--");
            }
            cityBeanSelect = getAiCity();
            aiPeopleSelectAdapter.setSelsectIndex(memberId);
            mDatabind.drawerLayout.closeDrawer(GravityCompat.START);
            pendingHistoryScrollToBottom = true;
            mViewModel.getAiMessageHistoryList(session_id, null);
        });

        // 设置编辑状态变化监听
        sessionAdapter.setOnSelectionChangeListener(selectedCount -> updateDeleteButtonText(selectedCount));

        // 管理按钮点击 - 进入编辑模式
        mDatabind.layoutLeftDrawer.imgManagerHitory.setOnClickListener(v -> toggleSessionEditMode());
        mDatabind.layoutLeftDrawer.tvLeftTitle.setOnClickListener(v -> toggleSessionEditMode());

        // 删除按钮点击 - 弹窗确认删除
        mDatabind.layoutLeftDrawer.tvDelete.setOnClickListener(v -> {
            // Deletion needs at least one selected session. The list changes only when the delete
            // observer receives the ids the server actually removed.
            List<String> selectedIds = sessionAdapter.getSelectedIdList();
            if (selectedIds.isEmpty()) {
                ToastUtils.showToast(this, "你还没有选择历史对话框");
                return;
            }
            SimpleDialog dialog = new SimpleDialog(this);
            dialog.onCancel(()->{
                dialog.dismiss();
                return null;
            });
            dialog.onConfirm(()->{
                deleteSessions(selectedIds);
                return null;
            });
            dialog.show();
        });

        // 全部清除按钮点击 - 弹窗确认删除全部
        mDatabind.layoutLeftDrawer.tvDeleteAll.setOnClickListener(v -> {
            // With no sessions at all there is nothing to confirm, so edit mode simply closes.
            List<String> allIds = sessionAdapter.getAllSessionIdsList();
            if (allIds.isEmpty()) {
                exitSessionEditMode();
                return;
            }

            SimpleDialog dialog = new SimpleDialog(this);
            dialog.setConfirmBackground(R.drawable.bg_solid_0080ff_corner_180);
            dialog.setConfirmText("确认");
            dialog.setContent("是否清除全部历史对话?");
            dialog.onCancel(()->{
                dialog.dismiss();
                return null;
            });
            dialog.onConfirm(()->{
                deleteSessions(allIds);
                return null;
            });
            dialog.show();
        });
        // Starts with the no-member labels until the family list picks a member.
        setMemberRelate("--");
        // One full turn every 2000 ms around the view's centre, at constant speed and repeating
        // forever (-1 is Animation.INFINITE).
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(-1); // 无限次数
        rotate.setInterpolator(new LinearInterpolator());
        // The guide dialog shows while the MMKV boolean "ai_guid" is false, which is also the
        // value read when the key is unset.
        Boolean isGuid = MMKV.defaultMMKV().getBoolean("ai_guid",false);
        if(!isGuid){
            new AiHealthGuidNoticeDialog(getActivity(), new AiHealthGuidNoticeDialog.SureListener() {
                @Override
                public void goMemberInfo() {
                    Intent intent = new Intent(WeatherHealthAiActivity.this, HealthManagerRecordAiActivity.class);
                    startActivity(intent);
                }
            }).show();
        }

    }

    /**
     * Type 1 refreshes the hot questions in the header. Any other value loads the horizontal
     * function gallery handled by the V2 observer.
     */
    private void recommendList(int type) {
        if(type ==1){
            mViewModel.getRecommendList();
        }else{
            mViewModel.getRecommendListV2();
        }


    }

    /**
     * Switches the error layout to its network variant, with ll_service shown and iv_init_error
     * hidden. It also hides the title bar so the error page covers the screen.
     */
    private void showNetErrorPage() {
        View ivInitError = mDatabind.errorLayout.findViewById(R.id.iv_init_error);
        View llService = mDatabind.errorLayout.findViewById(R.id.ll_service);
        if (ivInitError != null) {
            ivInitError.setVisibility(View.GONE);
        }
        if (llService != null) {
            llService.setVisibility(View.VISIBLE);
        }
        mDatabind.errorLayout.setVisibility(View.VISIBLE);
        mDatabind.linTitle.setVisibility(View.GONE);
    }

    /**
     * A logged-in user gets the family list first; its observer picks the member and city and then
     * requests the health risks. A guest gets the risks for the current city with an empty member
     * id. Both branches also request the hot list and the gallery.
     */
    private void loadInitData() {
        showLoading("");
        recommendList(1);
        recommendList(0);
        UserBean user = UserCache.INSTANCE.getUserInfo();
        if (user != null) {
            userId = user.getUserId();
            combinedName = user.getName();
            openMemberDraw = false;
            mViewModel.getFamilyList(userId);
        } else {
            cityBeanSelect = DataObserver.getCurrentCity();
            mViewModel.getAiHealthList(cityBeanSelect.getLocation(), "", true);
        }
    }

    /**
     * Reverses showNetErrorPage: hides ll_service and the error layout and shows the title bar
     * again.
     */
    private void hideNetErrorPage() {
        View llService = mDatabind.errorLayout.findViewById(R.id.ll_service);
        if (llService != null) {
            llService.setVisibility(View.GONE);
        }
        mDatabind.errorLayout.setVisibility(View.GONE);
        mDatabind.linTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Watches the default network only to show or hide tvNetOfflineTip. The callbacks run off the
     * main thread, so each one posts to the UI thread. onDestroy unregisters the callback.
     */
    private void registerNetStateListener() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        netStateCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                runOnUiThread(() -> {
                    // Cancels an offline tip still pending from a just-lost network before hiding
                    // the tip.
                    mDatabind.tvNetOfflineTip.removeCallbacks(showOfflineTipRunnable);
                    mDatabind.tvNetOfflineTip.setVisibility(View.GONE);
                });
            }

            @Override
            public void onLost(@NonNull Network network) {
                // Waits 500 ms so a quick hand-over between networks does not flash the tip.
                runOnUiThread(() -> mDatabind.tvNetOfflineTip.postDelayed(showOfflineTipRunnable, 500));
            }
        };
        cm.registerDefaultNetworkCallback(netStateCallback);
    }

    /**
     * True only when the active network both offers internet and has been validated by the system,
     * which is stricter than merely having a network.
     */
    private boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Turning off change animations keeps the frequent notifyItemChanged calls during streaming
     * from cross-fading the last bubble. The header is inflated against recycleChat without
     * attaching it, then wrapped by ChatHeaderAdapter as the first part of the ConcatAdapter.
     */
    private void setupRecyclerView() {
        mDatabind.recycleChat.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemAnimator itemAnimator = mDatabind.recycleChat.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        topBinding = LayoutAiTopContentBinding.inflate(LayoutInflater.from(this), mDatabind.recycleChat, false);
        bindHeaderContent();
        // Isolated view types keep header and chat view types apart, even where both adapters use
        // the same numbers.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build();
        headerAdapter = new ChatHeaderAdapter(topBinding.getRoot());
        concatAdapter = new ConcatAdapter(config, headerAdapter);
        mDatabind.recycleChat.setAdapter(concatAdapter);
    }

    /**
     * Gives the middle block a gradient border with a 1 dp stroke and 16 dp corners, and binds the
     * hot-question list to aiHotAdapter.
     */
    private void bindHeaderContent() {
        if (topBinding == null) return;
        float radius = DensityUtil.INSTANCE.dpToPx(this, 1);
        float radius1 = DensityUtil.INSTANCE.dpToPx(this, 16);
        GradientStrokeDrawable drawable = new GradientStrokeDrawable(radius, radius1);
        topBinding.linMid.setBackground(drawable);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        topBinding.recyclerHot.setLayoutManager(manager);
        topBinding.recyclerHot.setAdapter(aiHotAdapter);
        // Each tap reloads the hot questions and spins the refresh icon one turn. The rotation is
        // reset to 0 instantly first, because animating an icon already at 360 degrees to 360
        // would not move it.
        topBinding.linChangeHot.setOnClickListener(v -> {
            recommendList(1);
            topBinding.imgChangeHot.animate()
                    .rotation(0f)
                    .setDuration(0)
                    .start();
            topBinding.imgChangeHot.animate()
                    .rotation(360f)
                    .setDuration(1000)
                    .start();
        });
    }

    /**
     * Jumps to the last adapter item. It does nothing when auto-scroll is off, the list is empty,
     * or the question above the last answer already touches the top edge, so a long answer stays
     * readable from its start.
     */
    private void scrollChatToBottom() {
        if (mDatabind.recycleChat == null) return;
        if (!autoScrollToBottom) return;
        RecyclerView.Adapter adapter = mDatabind.recycleChat.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int targetPosition = adapter.getItemCount() - 1;
        RecyclerView.LayoutManager lm = mDatabind.recycleChat.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            if (isQuestionPinnedAtTop(llm, targetPosition)) {
                return;
            }
            // An offset of -100000 puts the item's top far above the list. LinearLayoutManager
            // then closes the gap at the end, which leaves the last item's bottom at the list's
            // bottom edge.
            llm.scrollToPositionWithOffset(targetPosition, -100000);
        }
    }

    private void showHistoryLoadMore() {
        if (mDatabind.linHistoryLoadMore != null) {
            mDatabind.linHistoryLoadMore.setVisibility(View.VISIBLE);
        }
    }

    private void hideHistoryLoadMore() {
        if (mDatabind.linHistoryLoadMore != null) {
            mDatabind.linHistoryLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps a growing reply in view while it streams. If the last item is off-screen it jumps
     * there. Otherwise it scrolls by how far the item's bottom overhangs the list, clamped so the
     * question above never passes the top; for example, a 300 px overhang with 120 px of headroom
     * scrolls 120 px.
     */
    private void streamFollowScroll() {
        RecyclerView rv = mDatabind.recycleChat;
        if (rv == null || !autoScrollToBottom) return;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int lastPos = adapter.getItemCount() - 1;
        if (llm.findLastVisibleItemPosition() < lastPos) {
            llm.scrollToPositionWithOffset(lastPos, -100000);
            return;
        }
        View lastView = llm.findViewByPosition(lastPos);
        if (lastView == null) return;
        // Bottom of the usable area, leaving out the bottom padding.
        int bottomLimit = rv.getHeight() - rv.getPaddingBottom();
        int delta = lastView.getBottom() - bottomLimit;
        if (delta <= 0) return;
        int clampedDelta = clampScrollByQuestionTop(llm, lastPos, delta);
        if (clampedDelta > 0) {
            rv.scrollBy(0, clampedDelta);
        }
    }

    /**
     * Pixels between the top of the item just above answerPosition and the visible top of the
     * list, which is the top padding plus the overlaying title bar. Returns Integer.MAX_VALUE,
     * meaning no limit, when that item does not exist or is not laid out.
     */
    private int getQuestionHeadroom(@NonNull LinearLayoutManager llm, int answerPosition) {
        if (answerPosition <= 0) return Integer.MAX_VALUE;
        View questionView = llm.findViewByPosition(answerPosition - 1);
        if (questionView == null) return Integer.MAX_VALUE;
        int listTop = mDatabind.recycleChat.getPaddingTop();
        if (mDatabind.linTitle != null && mDatabind.linTitle.getHeight() > 0) {
            listTop += mDatabind.linTitle.getHeight();
        }
        return questionView.getTop() - listTop;
    }

    /**
     * Zero or negative headroom means the question already sits at or above the visible top.
     */
    private boolean isQuestionPinnedAtTop(@NonNull LinearLayoutManager llm, int answerPosition) {
        return getQuestionHeadroom(llm, answerPosition) <= 0;
    }

    /**
     * Caps the wanted scroll at the question's headroom and returns 0 once the question is pinned.
     * For example, 300 wanted with 80 of headroom gives 80.
     */
    private int clampScrollByQuestionTop(@NonNull LinearLayoutManager llm, int answerPosition, int desiredScrollY) {
        int headroom = getQuestionHeadroom(llm, answerPosition);
        if (headroom <= 0) return 0;
        return Math.min(desiredScrollY, headroom);
    }

    /**
     * Runs streamFollowScroll once, just before the next frame, when the changed reply has been
     * re-measured. The listener removes itself first and returns true so that frame still draws.
     */
    private void scheduleStreamFollowScroll() {
        RecyclerView rv = mDatabind.recycleChat;
        if (rv == null) return;
        rv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver vto = rv.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(this);
                }
                streamFollowScroll();
                return true;
            }
        });
    }

    /**
     * With no risk items the header shows the no-warning text and the second picture. Otherwise
     * the banner gets one page per item and advances every 3000 ms, and a tap opens the detail
     * screen with the whole assessment, the selected city and memberId.
     */
    private void applyHealthRiskToHeader(HealthRiskAssessment data) {
        if (topBinding == null) return;
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            topBinding.linAllergyWarn.setVisibility(View.GONE);
            topBinding.imgAiWarn.setVisibility(View.GONE);
            topBinding.tvNoWarn.setVisibility(View.VISIBLE);
            topBinding.imgGirl0.setVisibility(View.GONE);
            topBinding.imgGirl1.setVisibility(View.VISIBLE);
        } else {
            topBinding.linAllergyWarn.setVisibility(View.VISIBLE);
            topBinding.tvNoWarn.setVisibility(View.GONE);
            topBinding.imgAiWarn.setVisibility(View.VISIBLE);
            topBinding.imgGirl0.setVisibility(View.VISIBLE);
            topBinding.imgGirl1.setVisibility(View.GONE);
            ContentPagerAdapter adapter = new ContentPagerAdapter(data.getItems());
            topBinding.banner.setAdapter(adapter)
                    .setIndicator(topBinding.circleIndicator, false)
                    .setIndicatorSelectedColor(Color.parseColor("#4B66EB"))
                    .setIndicatorNormalColor(Color.parseColor("#ffffff"))
                    .setLoopTime(3000)
                    .start();
            topBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object item, int position) {
                    Intent intent = new Intent(WeatherHealthAiActivity.this, AiAllergyWarnDetailActivity.class);
                    intent.putExtra("healthRiskAssessment", data);
                    intent.putExtra("cityBean", cityBeanSelect);
                    intent.putExtra("memberId", memberId);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * A null response or list hides the hot list. An empty list keeps it visible with no rows.
     */
    private void applyRecommendListToHeader(AiRecommendListBean data) {
        if (topBinding == null) return;
        if (data == null || data.getList() == null) {
            topBinding.recyclerHot.setVisibility(View.GONE);
        } else {
            topBinding.recyclerHot.setVisibility(View.VISIBLE);
            LogUtil.INSTANCE.d("--------------->aiRecommendListBean=" + data.getList().size());
            aiHotAdapter.setList(data.getList());
        }
    }

    /**
     * Paints tvTitleDesc with a horizontal gradient spanning exactly its measured text width, with
     * colour stops at 0, 60 and 100 percent. CLAMP repeats the edge colours beyond that width.
     */
    private void textViewGradient() {
        float textWidth = mDatabind.tvTitleDesc.getPaint().measureText(mDatabind.tvTitleDesc.getText().toString());
        LinearGradient gradient = new LinearGradient(
                0, 0,                // 起始点 (x, y)
                textWidth, 0,        // 结束点 (x, y)
                new int[]{
                        Color.parseColor("#0081FF"), // 起始颜色
                        Color.parseColor("#003DDC"), // 中间颜色
                        Color.parseColor("#5A00D3")  // 结束颜色
                },
                new float[]{0.0f, 0.6f, 1.0f},              // 颜色分布位置 (位置对应百分比)
                Shader.TileMode.CLAMP                       // 超出边界时的处理方式
        );
        mDatabind.tvTitleDesc.getPaint().setShader(gradient);
    }


    /**
     * Registers the lifecycle-bound observers. Results for messages, streaming, members, sessions,
     * uploads, quota and the forecast cards all come back through them.
     */
    @Override
    public void setObserver() {
        mViewModel.getNlsTokenResult().observe(this, nlsTokenResult -> {
            if (nlsTokenResult != null) {
                // The static DEFAULT_TOKEN has to be set before initSpeechRecognizer creates the
                // recognizer.
                String token = nlsTokenResult.getResult().getToken();
                LogUtil.INSTANCE.d("----------------->nlsToken received");
                AliyunSpeechRecognizerV.DEFAULT_TOKEN = token;
                initSpeechRecognizer();
            }
        });
        mViewModel.isLoadMore().observe(this, loadMore -> isLoadMore = loadMore);
        // A failed request for older messages clears the history flags and hides the loader, so
        // the next scroll to the top can try again.
        mViewModel.getHistoryLoadError().observe(this, hasError -> {
            if (hasError != null && hasError) {
                historyLoadingMore = false;
                pendingHistoryLoadMore = false;
                hideHistoryLoadMore();
            }
        });

        // Keeps chatAdapter in step with the view model's list. The first delivery creates
        // chatAdapter and appends it after the header. Later deliveries compare sizes and notify
        // inserts at the end, removals from the end, or a change across the whole list. A pending
        // history page takes the prepend path instead.
        mViewModel.getMessages().observe(this, newMessages -> {
            messages = newMessages;
            int newSize = messages == null ? 0 : messages.size();
            int oldSize = chatAdapter == null ? 0 : chatAdapter.getItemCount();
            // The prepend path runs only when the list did not shrink, since older messages go in
            // front of the current ones.
            if (pendingHistoryLoadMore && chatAdapter != null && newSize >= oldSize) {
                int prependCount = newSize - oldSize;
                LinearLayoutManager llm = null;
                int anchorPos = RecyclerView.NO_POSITION;
                int anchorOffset = 0;
                RecyclerView.LayoutManager lm = mDatabind.recycleChat.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    llm = (LinearLayoutManager) lm;
                    // Records the first visible item and its top offset so the view can stay put
                    // after rows are added above it.
                    anchorPos = llm.findFirstVisibleItemPosition();
                    View anchor = llm.findViewByPosition(anchorPos);
                    anchorOffset = anchor == null ? 0 : anchor.getTop();
                }

                chatAdapter.setMessages(messages);
                if (prependCount > 0) {
                    int insertStart = 0;
                    chatAdapter.notifyItemRangeInserted(insertStart, prependCount);
                }

                if (llm != null && anchorPos != RecyclerView.NO_POSITION) {
                    final LinearLayoutManager targetLlm = llm;
                    // Shifts the anchor by the number of new rows. For example, an anchor at
                    // position 3 with its top at -20 px and 10 rows prepended is restored at
                    // position 13, still at -20 px. An anchor at position 0, the header, stays at
                    // 0.
                    final int finalPos = anchorPos == 0 ? 0 : anchorPos + Math.max(prependCount, 0);
                    final int finalOffset = anchorOffset;
                    // Posted so the restore runs after the inserted rows have been laid out.
                    mDatabind.recycleChat.post(() -> targetLlm.scrollToPositionWithOffset(finalPos, finalOffset));
                }
                pendingHistoryLoadMore = false;
                historyLoadingMore = false;
                hideHistoryLoadMore();
                return;
            } else {
                if (pendingHistoryLoadMore) {
                    pendingHistoryLoadMore = false;
                    historyLoadingMore = false;
                    hideHistoryLoadMore();
                }
                if (chatAdapter == null) {
                    chatAdapter = new ChatAIAdapter(getContext(), messages);
                    if (concatAdapter != null) {
                        concatAdapter.addAdapter(chatAdapter);
                    }
                } else {
                    int prevSize = chatAdapter.getItemCount();
                    chatAdapter.setMessages(messages);
                    if (newSize > prevSize) {
                        chatAdapter.notifyItemRangeInserted(prevSize, newSize - prevSize);
                    } else if (newSize < prevSize) {
                        chatAdapter.notifyItemRangeRemoved(newSize, prevSize - newSize);
                    } else if (newSize > 0) {
                        chatAdapter.notifyItemRangeChanged(0, newSize);
                    }
                }
            }
            // New content is followed only when the last entry is a reply.
            if (messages != null && !messages.isEmpty()) {
                AiMessageBean lastMessage = messages.get(messages.size() - 1);
                if (lastMessage.isFromChat()) {
                    LogUtil.INSTANCE.d("---------------->滚到底部2");
                    scrollChatToBottom();
                }
            }
            // After a history session opens, waits 100 ms for layout and then jumps to the end.
            // The flag stays set until a non-empty list arrives.
            if (pendingHistoryScrollToBottom) {
                if (messages != null && !messages.isEmpty()) {
                    pendingHistoryScrollToBottom = false;
                    autoScrollToBottom = true;
                    LogUtil.INSTANCE.d("---------------->滚到底部_history");
                    mDatabind.recycleChat.postDelayed(this::scrollChatToBottom, 100);
                }
            }
            // Resends aginMessageV while isMessageChangeMemberFlag is set. sendMessage clears that
            // flag at its start, so the resend is not repeated.
            if (isMessageChangeMemberFlag && !aginMessageV.isEmpty()) {
                sendMessage(memberId, aginMessageV);
            }
        });

        // Each streamed chunk redraws only the last message and then follows it on the next frame.
        mViewModel.getStreamAppend().observe(this, event -> {
            if (chatAdapter != null && messages != null && !messages.isEmpty()) {
                int lastIndex = messages.size() - 1;
                chatAdapter.notifyItemChanged(lastIndex);
                scheduleStreamFollowScroll();
            }
        });
        mViewModel.getStreamMeta().observe(this, meta -> {});
        // When a stream ends, the conversation takes the session id carried by the last message,
        // so the next send continues the same session. The stop button returns to its plus icon.
        mViewModel.getStreamDone().observe(this, event -> {
            if (chatAdapter != null && messages != null && !messages.isEmpty()) {
                session_id = messages.get(messages.size() - 1).getSession_id();
                LogUtil.INSTANCE.d("---------------->session_id1=" + session_id);
                chatAdapter.notifyItemChanged(messages.size() - 1);
                mDatabind.recycleChat.postDelayed(this::scrollChatToBottom, 100);
                msgLoading = false;
                imgAiJiaChange();
            }
        });
        // With no member chosen yet, the first person attached to the current city becomes the
        // member and the city stays the current one. Otherwise the city follows the member through
        // getAiCity. An id missing from the new list is reset to no member. The drawer list and
        // selection are then refreshed, and the health risks are reloaded for that city and
        // member.
        mViewModel.getFamilyMembers().observe(this, new Observer<Members>() {
            @Override
            public void onChanged(Members members) {
                if (members == null) return;
                memberList = members.getMembers();
                LogUtil.INSTANCE.d("---------------->message.memberId=" + memberId);
                cityBeanSelect = DataObserver.getCurrentCity();
                if ("".equals(memberId)) {
                    List<FamilyMember> peopleInfoS = cityBeanSelect.getPeopleInfoS();
                    if (!peopleInfoS.isEmpty()) {
                        memberId = peopleInfoS.get(0).getId();
                        combinedName = peopleInfoS.get(0).getName();
                    }
                } else {
                    cityBeanSelect = getAiCity();
                }
                // Membership is checked first, so the relation label is only set from a real
                // match.
                boolean isMember = memberList.stream().anyMatch(familyMember -> Objects.equals(familyMember.getId(), memberId));
                if (isMember) {
                    for (FamilyMember member : memberList) {
                        if (memberId.equals(member.getId())) {
                            setMemberRelate(member.getRelation());
                            break;
                        }
                    }
                } else {
                    memberId = "";
                    combinedName = "";
                    setMemberRelate("--");
                }
                aiPeopleSelectAdapter.setList(members.getMembers());
                aiPeopleSelectAdapter.setSelsectIndex(memberId);
                LogUtil.INSTANCE.d("----------------------->family-location" + cityBeanSelect.getLocation());
                mViewModel.getAiHealthList(cityBeanSelect.getLocation(), memberId, true);
                // Only a member-button tap that had to fetch the list first opens the drawer here.
                if (openMemberDraw) {
                    isMessageChangeMemberFlag = false;
                    aiPeopleSelectAdapter.setSelsectIndex(memberId);
                    mDatabind.drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        mViewModel.getAiSessionListBean().observe(this, new Observer<AiSessionListBean>() {
            @Override
            public void onChanged(AiSessionListBean bean) {
                sessionLoadingMore = false;
                if (sessionAdapter == null || bean == null) return;
                List<AiSessionBean> list = bean.getList();
                // A positive page from the server replaces sessionPage. When total_pages is known,
                // more pages exist while sessionPage is below it (page 2 of 3 yes, page 3 of 3
                // no). Without it, a full page of 12 rows is taken to mean more may follow.
                int respPage = bean.getPage();
                if (respPage > 0) {
                    sessionPage = respPage;
                }
                int totalPages = bean.getTotal_pages();
                int size = list == null ? 0 : list.size();
                if (totalPages > 0) {
                    sessionHasMore = sessionPage < totalPages;
                } else {
                    sessionHasMore = size >= SESSION_PAGE_SIZE;
                }
                // A first page replaces the list, leaves edit mode and opens the history drawer. A
                // later page is appended.
                if (isSessionLoadMore) {
                    sessionAdapter.addSessions(list);
                } else {
                    sessionAdapter.setSessions(list);
                    exitSessionEditMode();
                    // 首次加载时打开左侧历史抽屉
                    mDatabind.drawerLayout.openDrawer(GravityCompat.START);
                }
                isSessionLoadMore = false;
                // Footer state 2 once no pages are left, unless the last page came back empty; 0
                // otherwise. loadMoreSessions sets 1 while a page is loading.
                sessionAdapter.setFooterState(!sessionHasMore && (list == null || !list.isEmpty()) ? 2 : 0);
                updateNoDataView();
            }
        });
        // A failed page request clears both loading flags and recomputes the footer from the
        // sessions already shown.
        mViewModel.getAiSessionListError().observe(this, error -> {
            if (error != null && error) {
                sessionLoadingMore = false;
                isSessionLoadMore = false;
                if (sessionAdapter != null) {
                    sessionAdapter.setFooterState(!sessionHasMore && (sessionAdapter.getAllSessions() == null || !sessionAdapter.getAllSessions().isEmpty()) ? 2 : 0);
                }
            }
        });
        mViewModel.getAiRecommendListBean().observe(this, new Observer<AiRecommendListBean>() {
            @Override
            public void onChanged(AiRecommendListBean aiRecommendListBean) {
                applyRecommendListToHeader(aiRecommendListBean);
            }
        });
        // Builds a fresh gallery adapter for each delivery. Jump type "0" sends the item's advice
        // as a question, "1" opens the camera, and any other value does nothing.
        mViewModel.getAiRecommendListBeanV2().observe(this, new Observer<AiRecommendListBean>() {
            @Override
            public void onChanged(AiRecommendListBean aiRecommendListBean) {
                 if(aiRecommendListBean ==null || aiRecommendListBean.getList() == null){
                     mDatabind.recyclerGallery.setVisibility(View.GONE);
                     return;
                 }
                mDatabind.recyclerGallery.setVisibility(View.VISIBLE);
                AiFuntionAdapter aiFuntionAdapter = new AiFuntionAdapter(aiRecommendListBean.getList());
                aiFuntionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        AiRecommendBean aiRecommendBean = aiRecommendListBean.getList().get(position);
                        if("0".equals(aiRecommendBean.getJumpType())){
                            sendMessage(memberId,aiRecommendBean.getAdvice());
                        }else if("1".equals(aiRecommendBean.getJumpType())) {
                            takePhoto();
                        }

                    }
                });
                mDatabind.recyclerGallery.setAdapter(aiFuntionAdapter);
            }
        });
        // Caches the first eight days, indices 0 to 7, as a JSON array under the plain saveId key.
        // The adapter is only told to redraw the last message; the data itself travels through
        // MMKV.
        mViewModel.getMFifteenDayWeatherWeatherDataLD().observe(this, fifteenDayWeatherBeanV2 -> {
            if (fifteenDayWeatherBeanV2 != null && fifteenDayWeatherBeanV2.getDayList() != null) {
                List<?> list = fifteenDayWeatherBeanV2.getDayList().subList(0, 8);
                MMKV.defaultMMKV().putString(saveId + "", JSON.toJSONString(list));
                chatAdapter.notifyItemChanged(messages.size() - 1);
                if (messages != null && !messages.isEmpty()) {
                    AiMessageBean lastMessage = messages.get(messages.size() - 1);
                    if (lastMessage.isFromChat()) {
                        // Scrolls after 100 ms, once the redrawn card has been laid out, and then
                        // gives focus back to the text box.
                        mDatabind.recycleChat.postDelayed(() -> {
                            LogUtil.INSTANCE.d("---------------->滚到底部3");
                            scrollChatToBottom();
                            mDatabind.editAi.requestFocus();
                        }, 100);
                    }
                }
            }
        });
        mViewModel.getMRealtimeWeatherDetailDataLD().observe(this, bean -> {
            if (bean == null) return;
            // Realtime weather is stored under the same plain saveId key as the fifteen-day
            // forecast.
            MMKV.defaultMMKV().putString(saveId + "", JSON.toJSONString(bean));
            chatAdapter.notifyItemChanged(messages.size() - 1);
            if (messages != null && !messages.isEmpty()) {
                AiMessageBean lastMessage = messages.get(messages.size() - 1);
                if (lastMessage.isFromChat()) {
                    mDatabind.recycleChat.postDelayed(() -> {
                        LogUtil.INSTANCE.d("---------------->滚到底部4");
                        scrollChatToBottom();
                        mDatabind.editAi.requestFocus();
                    }, 100);
                }
            }
        });
        mViewModel.getUploadFileResult().observe(this, fileInfo -> {
            // Results apply to the chip whose upload is running (uploadImageInfo, linLoading,
            // imgLoading). That holds because only one upload runs at a time.
            isUploading = false;
            linLoading.setVisibility(View.GONE);
            imgLoading.clearAnimation();
            // A null result only stops the spinner. The chip then keeps neither a file id nor a
            // url.
            if (fileInfo == null) return;
            uploadImageInfo.setFileId(fileInfo.getFileId());
            uploadImageInfo.setUrl(fileInfo.getFileUrl());
            LogUtil.INSTANCE.d("----------------->" + fileInfo.getFileId());
        });
        mViewModel.getUploadFailMsg().observe(this, errorMsg -> {
            linLoading.setVisibility(View.GONE);
            imgLoading.clearAnimation();
            isUploading = false;
            // Error code -1 shows the fail badge with the server's message; any other code shows
            // the retry badge with a generic message. A negative code stored on the chip, such as
            // -1, makes sendMessage refuse to send until the chip is removed.
            if (errorMsg.getErrCode() == -1) {
                cardviewFail.setVisibility(View.VISIBLE);
                uploadImageInfo.setCode(errorMsg.getErrCode());
                uploadImageInfo.setMsg(errorMsg.getErrorMsg());
            } else {
                cardviewAgin.setVisibility(View.VISIBLE);
                uploadImageInfo.setCode(errorMsg.getErrCode());
                uploadImageInfo.setMsg("上传文件失败，请重试");
            }
        });
        // Shows the remaining-quota dialog requested by imgRight. Its buy action opens
        // VipActivity.
        mViewModel.getUserVipInfo().observe(this, new Observer<UserVipInfo>() {
            @Override
            public void onChanged(UserVipInfo userVipInfo) {
                LogUtil.INSTANCE.d("------------->userVipInfo" + userVipInfo.getTotalRemaining());
                new AiBuyInfoDialog(getContext(), userVipInfo, () -> {
                    Intent intent = new Intent(WeatherHealthAiActivity.this, VipActivity.class);
                    startActivity(intent);
                }).show();
            }
        });
        mViewModel.getHealthRiskAssessment().observe(this, new Observer<HealthRiskAssessment>() {
            @Override
            public void onChanged(HealthRiskAssessment healthRiskAssessment) {
                LogUtil.INSTANCE.d("-------------------->healthRiskAssessment=" + JSON.toJSON(healthRiskAssessment));
                applyHealthRiskToHeader(healthRiskAssessment);
            }
        });
        // The forecast observers cache each result as JSON under saveId plus "day" or "hour" and
        // redraw the last message. The cockroach, pet, mosquito, rhinitis, asthma, conjunctivitis,
        // cough, urticaria and dermatitis results all use the "day" key, so the newest one
        // replaces the one before it.
        mViewModel.getAllergyForecastDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyForecastHour().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "hour");
        });
        mViewModel.getPollenResponseDay().observe(this, pollenResponseV2 -> {
            if (pollenResponseV2 == null) return;
            pollenResponseV2Paser(pollenResponseV2, "day");
        });
        mViewModel.getPollenResponseHour().observe(this, pollenResponseV2 -> {
            if (pollenResponseV2 == null) return;
            pollenResponseV2Paser(pollenResponseV2, "hour");
        });
        mViewModel.getFungiResponseDay().observe(this, fungiResponseV2 -> {
            if (fungiResponseV2 == null) return;
            fungiResponseV2Paser(fungiResponseV2, "day");
        });
        mViewModel.getFungiResponseHour().observe(this, fungiResponseV2 -> {
            if (fungiResponseV2 == null) return;
            fungiResponseV2Paser(fungiResponseV2, "hour");
        });
        mViewModel.getAllergyMiteDay().observe(this, miteResponse -> {
            miteResponsePaser(miteResponse, "day");
        });
        mViewModel.getAllergyCockroachDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyPetDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyMosquitoDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyRhinitisDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyAsthmaDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyConjunctivitisDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyCoughDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyUrticariaDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getAllergyDermatitisDay().observe(this, allergyForecastResponse -> {
            if (allergyForecastResponse == null) return;
            allergyForecastResponsePaser(allergyForecastResponse, "day");
        });
        mViewModel.getHealthScienceBean().observe(this, healthScienceBean -> {
            if (healthScienceBean == null) return;
            // Stroke, heart and asthma science results are cached under the plain saveId key,
            // shared with the weather results.
            MMKV.defaultMMKV().putString(saveId + "", JSON.toJSONString(healthScienceBean));
            chatAdapter.notifyItemChanged(messages.size() - 1);
            if (messages != null && !messages.isEmpty()) {
                AiMessageBean lastMessage = messages.get(messages.size() - 1);
                if (lastMessage.isFromChat()) {
                    mDatabind.recycleChat.postDelayed(() -> {
                        LogUtil.INSTANCE.d("---------------->滚到底部5");
                        scrollChatToBottom();
                    }, 100);
                }
            }
        });
        // A login elsewhere makes this screen take the new userId and reload the family list, and
        // that list's observer then reloads the health risks.
        DataObserver.INSTANCE.getLoginLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                UserBean user = UserCache.INSTANCE.getUserInfo();
                if (user == null) return;
                userId = user.getUserId();
                openMemberDraw = false;
                mViewModel.getFamilyList(userId);
            }
        });
        DataObserver.INSTANCE.getBugTokenData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A reported purchase dismisses the buy dialog and stops onResume from showing it
                // again.
                if (aBoolean) {
                    if (aiHealthBuyNoticeDialog != null) {
                        aiHealthBuyNoticeDialog.dismiss();
                    }
                    shouldShowBuyNotice = false;
                    LogUtil.INSTANCE.d("----------------->shouldShowBuyNotice1=" + shouldShowBuyNotice);
                }
            }
        });
        // Removes only the ids the server confirms as deleted. If the open conversation was one of
        // them, the screen returns to a fresh chat with the header shown and any streaming state
        // reset.
        mViewModel.getDeleteAiHistoryListRespone().observe(this, new Observer<DeleteAiHistoryListRespone>() {
            @Override
            public void onChanged(DeleteAiHistoryListRespone deleteAiHistoryListRespone) {
                if(deleteAiHistoryListRespone ==null){
                    return;
                }
                if(deleteAiHistoryListRespone.getDeleted() != null){
                    LogUtil.INSTANCE.d("----------------->deleteSessions ids success =" + deleteAiHistoryListRespone.getDeleted().toString());
                    sessionAdapter.removeByIds(deleteAiHistoryListRespone.getDeleted());
                }
                exitSessionEditMode();
                if(deleteAiHistoryListRespone.getDeleted() != null && deleteAiHistoryListRespone.getDeleted().contains(session_id)){
                    session_id = "";
                    historyIn = false;
                    topBinding.relatTopHead.setVisibility(View.VISIBLE);
                    topBinding.imgTop.setVisibility(View.VISIBLE);
                    mViewModel.clearMessages();
                    if(msgLoading){
                        msgLoading = false;
                        imgAiJiaChange();
                    }
                }

                sessionAdapter.setFooterState(!sessionHasMore && (sessionAdapter.getAllSessions() == null || !sessionAdapter.getAllSessions().isEmpty()) ? 2 : 0);
                updateNoDataView();
            }
        });
    }

    /**
     * Caches the response as JSON under saveId + type and redraws the last message. If that
     * message is a reply, the list scrolls to the end 100 ms later.
     */
    private void allergyForecastResponsePaser(AllergyForecastResponse allergyForecastResponse, String type) {
        MMKV.defaultMMKV().putString(saveId + type, JSON.toJSONString(allergyForecastResponse));
        chatAdapter.notifyItemChanged(messages.size() - 1);
        if (messages != null && !messages.isEmpty()) {
            AiMessageBean lastMessage = messages.get(messages.size() - 1);
            LogUtil.INSTANCE.d("---------------->滚到底部" + lastMessage.isFromChat());
            if (lastMessage.isFromChat()) {
                mDatabind.recycleChat.postDelayed(() -> {
                    LogUtil.INSTANCE.d("---------------->滚到底部6");
                    scrollChatToBottom();
                }, 100);
            }
        }
    }

    /**
     * Same caching and delayed scroll as the allergy handler, for pollen day and hour data.
     */
    private void pollenResponseV2Paser(PollenResponseV2 pollenResponseV2, String type) {
        MMKV.defaultMMKV().putString(saveId + type, JSON.toJSONString(pollenResponseV2));
        chatAdapter.notifyItemChanged(messages.size() - 1);
        if (messages != null && !messages.isEmpty()) {
            AiMessageBean lastMessage = messages.get(messages.size() - 1);
            if (lastMessage.isFromChat()) {
                mDatabind.recycleChat.postDelayed(() -> {
                    LogUtil.INSTANCE.d("---------------->滚到底部7");
                    scrollChatToBottom();
                }, 100);
            }
        }
    }

    /**
     * Unlike the allergy and pollen handlers, scrolls after 50 ms no matter who wrote the last
     * message.
     */
    private void miteResponsePaser(MiteResponse miteResponse, String type) {
        MMKV.defaultMMKV().putString(saveId + type, JSON.toJSONString(miteResponse));
        chatAdapter.notifyItemChanged(messages.size() - 1);
        if (messages != null && !messages.isEmpty()) {
            mDatabind.recycleChat.postDelayed(() -> {
                LogUtil.INSTANCE.d("---------------->滚到底部8");
                scrollChatToBottom();
            }, 50);
        }
    }

    /**
     * Caches fungi data under saveId + type and always scrolls to the end 50 ms later.
     */
    private void fungiResponseV2Paser(FungiResponseV2 fungiResponseV2, String type) {
        MMKV.defaultMMKV().putString(saveId + type, JSON.toJSONString(fungiResponseV2));
        chatAdapter.notifyItemChanged(messages.size() - 1);
        if (messages != null && !messages.isEmpty()) {
            mDatabind.recycleChat.postDelayed(() -> {
                LogUtil.INSTANCE.d("---------------->滚到底部9");
                scrollChatToBottom();
            }, 50);
        }
    }


    /**
     * Looks for a collected city whose people include memberId. The break leaves only the inner
     * loop, so the scan goes on and the last matching city wins. With no member or no match, the
     * current city is used.
     */
    private CityBean getAiCity() {
        CityBean result = null;
        if (memberId != null && !memberId.isEmpty()) {
            List<CityBean> cityBeans = DataObserver.INSTANCE.getCollectCity();
            for (CityBean city : cityBeans) {
                List<FamilyMember> familyMember = city.getPeopleInfoS();
                for (FamilyMember m : familyMember) {
                    if (memberId.equals(m.getId())) {
                        result = city;
                        break;
                    }
                }
            }
        }
        LogUtil.INSTANCE.d("--------------------->cityBean" + result);
        if (result == null) {
            result = DataObserver.getCurrentCity();
        }
        LogUtil.INSTANCE.d("--------------------->cityBean" + result.getCityName());
        return result;
    }

    /**
     * Flips the adapter's edit mode and shows the delete bar, the title, and the view viewMc only
     * while editing; the manage icon shows only outside it.
     */
    private void toggleSessionEditMode() {
        boolean newEditMode = !sessionAdapter.isEditMode();
        sessionAdapter.setEditMode(newEditMode);
        mDatabind.layoutLeftDrawer.linDelete.setVisibility(newEditMode ? View.VISIBLE : View.GONE);
        mDatabind.layoutLeftDrawer.tvLeftTitle.setVisibility(newEditMode ? View.VISIBLE : View.GONE);
        mDatabind.layoutLeftDrawer.imgManagerHitory.setVisibility(newEditMode ? View.GONE : View.VISIBLE);
        mDatabind.layoutLeftDrawer.viewMc.setVisibility(newEditMode?View.VISIBLE:View.GONE);
    }

    /**
     * Forces edit mode off and restores the normal drawer header, whatever state it was in.
     */
    private void exitSessionEditMode() {
        sessionAdapter.setEditMode(false);
        mDatabind.layoutLeftDrawer.linDelete.setVisibility(View.GONE);
        mDatabind.layoutLeftDrawer.tvLeftTitle.setVisibility(View.GONE);
        mDatabind.layoutLeftDrawer.imgManagerHitory.setVisibility(View.VISIBLE);
        mDatabind.layoutLeftDrawer.viewMc.setVisibility(View.GONE);
    }

    /**
     * Requests page sessionPage + 1; the list observer then moves sessionPage to the page it
     * receives. Nothing is requested for a guest, while a page is loading, or after the last page.
     */
    private void loadMoreSessions() {
        if (sessionLoadingMore || !sessionHasMore) return;
        if ("".equals(userId)) return;
        sessionLoadingMore = true;
        isSessionLoadMore = true;
        if (sessionAdapter != null) {
            sessionAdapter.setFooterState(1);
        }
        mViewModel.getAiSessionList(userId, sessionPage + 1, SESSION_PAGE_SIZE);
    }

    /**
     * For example, 3 selected sessions show "删除(3)", and none shows plain "删除".
     */
    private void updateDeleteButtonText(int selectedCount) {
        if (selectedCount > 0) {
            mDatabind.layoutLeftDrawer.tvDelete.setText("删除(" + selectedCount + ")");
        } else {
            mDatabind.layoutLeftDrawer.tvDelete.setText("删除");
        }
    }

    /**
     * An empty history shows the no-data text and hides the manage button, since there is nothing
     * to edit.
     */
    private void updateNoDataView() {
        if (mDatabind.layoutLeftDrawer.tvNoData == null || sessionAdapter == null) return;
        boolean isEmpty = sessionAdapter.getAllSessions().isEmpty();
        mDatabind.layoutLeftDrawer.tvNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mDatabind.layoutLeftDrawer.imgManagerHitory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void deleteSessions(List<String> ids) {
        mViewModel.deleteAiList(ids);
        LogUtil.INSTANCE.d("----------------->deleteSessions ids=" + ids.toString());
    }

    /**
     * The string "--" means no linked member and shows the placeholder labels. Any other string is
     * shown as the relation in both name views.
     */
    private void setMemberRelate(String relate) {
        if ("--".equals(relate)) {
            mDatabind.tvNameStart.setVisibility(View.GONE);
            mDatabind.tvNameEnd.setVisibility(View.GONE);
            mDatabind.tvName.setText("未关联咨询人");
            mDatabind.tvName1.setText("未关联");
        } else {
            mDatabind.tvNameStart.setVisibility(View.VISIBLE);
            mDatabind.tvNameEnd.setVisibility(View.VISIBLE);
            mDatabind.tvName.setText(relate);
            mDatabind.tvName1.setText(relate);
        }
    }

    /**
     * Focuses editAi and asks the input method to show the keyboard for it.
     */
    private void editAiRequestFocus() {
        mDatabind.editAi.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mDatabind.editAi, InputMethodManager.SHOW_IMPLICIT);
    }



    @Override
    public void setListener() {
        mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opening history resets paging to page 1 and shows the loader. The session observer opens
        // the start drawer when that first page arrives.
        mDatabind.imgLeft.setOnClickListener(v -> {
            if ("".equals(userId)) {
                openNeedLogin(true);
                return;
            }
            // 加载会话列表（第一页）
            sessionPage = 1;
            sessionHasMore = true;
            isSessionLoadMore = false;
            sessionLoadingMore = false;
            if (sessionAdapter != null) {
                sessionAdapter.setFooterState(0);
            }
            showLoading("");
            mViewModel.getAiSessionList(userId, sessionPage, SESSION_PAGE_SIZE);
        });
        // A hot question is sent unchanged for the current member.
        aiHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AiRecommendBean item = (AiRecommendBean) aiHotAdapter.getData().get(position);
                String advice = item.getAdvice();
                sendMessage(memberId, advice);
            }
        });
        mDatabind.layoutLeftDrawer.tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeatherHealthAiActivity.this, HealthManagerRecordAiActivity.class);
                startActivity(intent);
            }
        });
        // Starting a new chat clears session_id, so the next send opens a new session. It also
        // drops the shown messages, resets the stop button and shows the header again.
        mDatabind.layoutLeftDrawer.constraintLayoutNewChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(userId)) {
                    openNeedLogin(true);
                    return;
                }
                historyIn = false;
                session_id = "";
                mViewModel.clearMessages();
                if(msgLoading){
                    msgLoading = false;
                    imgAiJiaChange();
                }
                topBinding.relatTopHead.setVisibility(View.VISIBLE);
                topBinding.imgTop.setVisibility(View.VISIBLE);
                mDatabind.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        // Switches between voice and text input. The keyboard is requested 200 ms after the text
        // box is made visible, which gives it time to show.
        mDatabind.imgAiJp.setOnClickListener(v -> {
            if (inputContentType == 0) {
                changeEditInput();
                mDatabind.editAi.postDelayed(this::keyboardShow, 200);
            } else {
                keyboardHide();
                changeYyInput();
            }
        });
        // While a reply is streaming, this button cancels it. Otherwise it opens the attachment
        // panel once: the plus turns 45 degrees and the button stops taking clicks until
        // dispatchTouchEvent closes the panel.
        mDatabind.imgAiJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(msgLoading){
                    mViewModel.cancelStream();
                    msgLoading = false;
                    imgAiJiaChange();
                    return;
                }
                if ("".equals(userId)) {
                    openNeedLogin(true);
                    return;
                }
                if (inputAddStatus == 0 && mDatabind.layoutFile.getRoot().getVisibility() == View.GONE) {
                    mDatabind.imgAiJia.animate()
                            .rotation(45f)
                            .setDuration(300)
                            .start();
                    mDatabind.layoutFile.getRoot().setVisibility(View.VISIBLE);
                    inputAddStatus = 1;
                    mDatabind.imgAiJia.setClickable(false);
                }
            }

        });
        // Both member buttons open the end drawer, fetching the family list first when none is
        // cached. They differ only in isChangeMemberFlag, which decides whether closing the drawer
        // refocuses the text box.
        mDatabind.linSelectUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(userId)) {
                    openNeedLogin(true);
                    return;
                }
                isChangeMemberFlag = true;
                if (memberList == null || memberList.isEmpty()) {
                    showLoading("");
                    openMemberDraw = true;
                    mViewModel.getFamilyList(userId);
                } else {
                    isMessageChangeMemberFlag = false;
                    aiPeopleSelectAdapter.setSelsectIndex(memberId);
                    mDatabind.drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        mDatabind.realtChangePeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(userId)) {
                    openNeedLogin(true);
                    return;
                }
                isChangeMemberFlag = false;
                if (memberList == null || memberList.isEmpty()) {
                    showLoading("");
                    openMemberDraw = true;
                    mViewModel.getFamilyList(userId);
                } else {
                    isMessageChangeMemberFlag = false;
                    aiPeopleSelectAdapter.setSelsectIndex(memberId);
                    mDatabind.drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        mDatabind.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Any drawer starting to slide hides the keyboard and takes focus from the text
                // box.
                if (isKeyboardShowing) {
                    keyboardHide();
                    mDatabind.editAi.clearFocus();
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (isChangeMemberFlag) {
                    editAiRequestFocus();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Choosing no member unlinks the member and resets to a new conversation. It then reloads
        // the risks for the city getAiCity falls back to, with an empty member id.
        mDatabind.layoutDrawer.tvNoMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberId = "";
                combinedName = "";
                setMemberRelate("--");
                session_id = "";
                historyIn = false;
                topBinding.relatTopHead.setVisibility(View.VISIBLE);
                topBinding.imgTop.setVisibility(View.VISIBLE);
                mViewModel.clearMessages();
                if (msgLoading){
                    msgLoading = false;
                    imgAiJiaChange();
                }
                cityBeanSelect = getAiCity();
                mViewModel.getAiHealthList(cityBeanSelect.getLocation(), "", true);
                mDatabind.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
        // Starts a fresh conversation when switching to a different member, or when no member was
        // linked and a history session is open; otherwise the current chat goes on with the new
        // member. It then updates the label and city and reloads the risks.
        mDatabind.layoutDrawer.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = aiPeopleSelectAdapter.getSelectID();
                if (!memberId.isEmpty()) {
                    if (!id.equals(memberId)) {
                        session_id = "";
                        historyIn = false;
                        topBinding.relatTopHead.setVisibility(View.VISIBLE);
                        topBinding.imgTop.setVisibility(View.VISIBLE);
                        mViewModel.clearMessages();
                        if (msgLoading) {
                            msgLoading = false;
                            imgAiJiaChange();
                        }
                    }
                } else {
                    if (historyIn) {
                        session_id = "";
                        historyIn = false;
                        topBinding.relatTopHead.setVisibility(View.VISIBLE);
                        topBinding.imgTop.setVisibility(View.VISIBLE);
                        mViewModel.clearMessages();
                        if (msgLoading) {
                            msgLoading = false;
                            imgAiJiaChange();
                        }
                    }
                }
                memberId = id;
                combinedName = aiPeopleSelectAdapter.getName2();
                LogUtil.INSTANCE.d("----------------->id2=" + memberId + " relat=" + aiPeopleSelectAdapter.getName());
                setMemberRelate(aiPeopleSelectAdapter.getName());
                cityBeanSelect = getAiCity();
                LogUtil.INSTANCE.d("------------------------ID1-=" + memberId);
                LogUtil.INSTANCE.d("------------------------ID2-=" + userId);

                mViewModel.getAiHealthList(cityBeanSelect.getLocation(), memberId, true);
                mDatabind.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
        mDatabind.layoutDrawer.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeatherHealthAiActivity.this, AiPeopleEditActivity.class);
                intent.putExtra("update_info", false);
                intent.putExtra("userID", userId);
                startActivity(intent);
            }
        });
        // Tracks the offset for the title tint, switches auto-scroll on and off, and loads older
        // history when the list reaches its top.
        mDatabind.recycleChat.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrollyValue = rv.computeVerticalScrollOffset();
                changeTitleBg();
                if (dy < 0) {
                    // Only a scroll with a non-idle scroll state turns auto-scroll off; an upward
                    // scroll reported while the list is idle leaves it on.
                    if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        autoScrollToBottom = false;
                    }
                }
                // canScrollVertically only looks at the sign, so 130 means downward. Once the list
                // cannot move further down, auto-scroll resumes.
                if (!autoScrollToBottom && !rv.canScrollVertically(130)) {
                    autoScrollToBottom = true;
                }
                // An upward scroll that reaches the top asks for an older page, unless one is
                // already loading or a reply is streaming. The flags are set only when the view
                // model accepts the request.
                if (dy < 0 && !historyLoadingMore && !msgLoading && !rv.canScrollVertically(-1)) {
                    if (mViewModel.loadMoreHistory(session_id)) {
                        historyLoadingMore = true;
                        pendingHistoryLoadMore = true;
                        showHistoryLoadMore();
                    }
                }
            }

        });
        mDatabind.editAi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three or more lines show the expand button. Any text swaps the mode and plus
                // buttons for the send button. Focus is requested again 100 ms after each edit.
                String str = s.toString();
                if(mDatabind.editAi.getLineCount() >= 3){
                    mDatabind.imgEditExpand.setVisibility(View.VISIBLE);
                }else{
                    mDatabind.imgEditExpand.setVisibility(View.GONE);
                }
                if (!str.isEmpty()) {
                    mDatabind.imgSend.setVisibility(View.VISIBLE);
                    mDatabind.imgAiJp.setVisibility(View.GONE);
                    mDatabind.imgAiJia.setVisibility(View.GONE);
                } else {
                    mDatabind.imgSend.setVisibility(View.GONE);
                    mDatabind.imgAiJp.setVisibility(View.VISIBLE);
                    mDatabind.imgAiJia.setVisibility(View.VISIBLE);
                }
                mDatabind.relatBottom.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editAiRequestFocus();
                    }
                }, 100);
            }
        });

        mDatabind.imgSend.setOnClickListener(v -> {
            // Whitespace-only input is ignored; the trimmed text is what gets sent.
            String str = mDatabind.editAi.getText().toString().trim();
            if (!str.isEmpty()) {
                sendMessage(memberId, str);
            }
        });
        // Hold to talk. A press starts recognition and shows the voice panel. Moving more than 50
        // px up switches to the cancel styling, and releasing more than 100 px above the press
        // point cancels; otherwise the final text arrives through onRecognitionResult and is sent.
        // For example, a press at y 1500 and a release at 1380 is 120 px, so it cancels.
        mDatabind.tvAiYy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // 开始语音识别
                        startY = event.getRawY();
                        inputYYStatusSend();
                        mDatabind.relatBottomYy.setVisibility(View.VISIBLE);
                        mDatabind.relatBottom.setVisibility(View.INVISIBLE);
                        LogUtil.INSTANCE.d("sssssssss=开始语音");
                        startVoiceRecognition();
                        return true;

                    case MotionEvent.ACTION_UP:
                        // 上滑超过阈值则取消，否则发送
                        float currentY = event.getRawY();
                        if (startY - currentY > 100) {
                            performCancel();
                        } else {
                            performSend();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentY = event.getRawY();
                        if (startY - currentY > 50) {
                            inputYYStatusCancle();
                        } else {
                            inputYYStatusSend();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        performCancel();
                        break;
                }
                // Reached only after UP or CANCEL. It restores the normal input bar and returns
                // false.
                mDatabind.relatBottomYy.setVisibility(View.GONE);
                mDatabind.relatBottom.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Opens the camera; the result comes back in onActivityResult.
        mDatabind.layoutFile.linTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // Opens the image picker.
        mDatabind.layoutFile.linOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });
        // Opens the system file picker.
        mDatabind.layoutFile.linOpenFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileManager();
            }
        });
        mDatabind.layoutFile.linWechatFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before leaving the app for the mini program.
                SimpleDialog dialog = new SimpleDialog(WeatherHealthAiActivity.this);
                dialog.setConfirmBackground(R.drawable.bg_solid_0080ff_corner_180);
                dialog.setConfirmText("确认");
                dialog.setContent("是否跳转微信小程序?");
                dialog.onCancel(()->{
                    dialog.dismiss();
                    return null;
                });
                dialog.onConfirm(()->{
                    openWecatFile();
                    return null;
                });
                dialog.show();
            }
        });
        mDatabind.imageUploadAdd.setOnClickListener(v->{
            // Same panel-opening steps as imgAiJia, triggered from the add tile beside the chips.
            if (inputAddStatus == 0 && mDatabind.layoutFile.getRoot().getVisibility() == View.GONE) {
                mDatabind.imgAiJia.animate()
                        .rotation(45f)
                        .setDuration(300)
                        .start();
                mDatabind.layoutFile.getRoot().setVisibility(View.VISIBLE);
                inputAddStatus = 1;
                mDatabind.imgAiJia.setClickable(false);
            }
        });
        // Fetches the remaining quota; the user-VIP observer shows it in a dialog.
        mDatabind.imgRight.setOnClickListener(v->{
            if ("".equals(userId)) {
                openNeedLogin(true);
                return;
            }
            showLoading("");
            mViewModel.getAiBalance(userId);
        });
        mDatabind.imgEditExpand.setOnClickListener(v -> {
             // sendMsg sends the dialog's text as a question. expand copies the text back into the
             // box and moves the cursor to the end.
             new AiEditExpandDialog(getActivity(), mDatabind.editAi.getText().toString(), new AiEditExpandDialog.ExpandFunctionListener() {
                 @Override
                 public void sendMsg(String msg) {
                     sendMessage(memberId,msg);
                 }

                 @Override
                 public void expand(String msg) {
                     mDatabind.editAi.setText(msg);
                     mDatabind.editAi.setSelection(mDatabind.editAi.getText().length());
                 }
             }).show();
        });
    }

    /**
     * Created once by showAiHealthBuyNoticeDialog and reused. The purchase observer dismisses it.
     */
    AiHealthBuyNoticeDialog aiHealthBuyNoticeDialog = null;
    /**
     * Sends a question for memberId when no reply is pending. It needs a login, a selected city,
     * no running upload and no failed chip. The text box is cleared and the keyboard hidden 100 ms
     * later. The view model gets the place string, location, attachments and the current network
     * state. msgLoading is then set and the attachments are cleared, so they go with this question
     * only.
     */
    private void sendMessage(String memberId, String message) {
        isMessageChangeMemberFlag = false;
        if ("".equals(userId)) {
            openNeedLogin(true);
            return;
        }
        // Relies on messages having been delivered by the view model observer. A send is allowed
        // when the list is empty or its last entry is not loading, and msgLoading is false.
        boolean result = messages.isEmpty();
        if ((result || !messages.get(messages.size() - 1).isLoading()) && !msgLoading) {
                if (cityBeanSelect == null) return;
                if (isUploading) {
                    ToastUtils.showToast(this,"图片上传中，请稍等...");
                    return;
                }
                for (UploadImageInfo info : uploadImageInfos) {
                    if (info.getCode() < 0) {
                        ToastUtils.showToast(getActivity(), info.getMsg());
                        return;
                    }
                }
                mDatabind.editAi.setText("");
                mDatabind.editAi.postDelayed(() -> {
                    mDatabind.editAi.clearFocus();
                    keyboardHide();
                    LogUtil.INSTANCE.d("------------------>keyboard-去隐藏键盘");
                }, 100);
                LogUtil.INSTANCE.d("--------------------->location=" + cityBeanSelect.getLonlat() + " cityName=" + cityBeanSelect.getAddress());
                // Place is province, city and district joined, then "&" and the city name. For
                // example, prov P, city C, dist D and name N give "PCD&N".
                String place = cityBeanSelect.getProv() + cityBeanSelect.getCity() + cityBeanSelect.getDist();
                place += "&" + cityBeanSelect.getCityName();
                // A null member id is sent as an empty string.
                String mid = memberId;
                if (memberId == null || memberId.isEmpty()) {
                    mid = "";
                }
                autoScrollToBottom = true;
                LogUtil.INSTANCE.d("---------------->session_id0=" + session_id);
                mViewModel.sendMessageAi(userId, session_id, mid, message, cityBeanSelect.getLonlat(), place, uploadImageInfos, NetWorkUtils.isNetworkConnected(this.getActivity()));
                // combinedName follows the member whose question was just sent.
                if (memberList != null) {
                    for (FamilyMember familyMember : memberList) {
                        if (familyMember.getId().equals(memberId)) {
                            combinedName = familyMember.getName();
                            break;
                        }
                    }
                }
                msgLoading = true;
                aginMessageV = "";
                imgAiJiaChange();
                mDatabind.linImgeLayout.removeAllViews();
                uploadImageInfos.clear();
                mDatabind.linImgUpload.setVisibility(View.GONE);
                changeEditHint();

        }else{
            ToastUtils.showToast(this,"请等待上一次对话结束");
        }

    }

    /**
     * Passes the HeadBuilder values, type 1 and memberId to the mini program twice: as a JSON
     * string in extData and as query parameters on the page path. sendReq reports whether the
     * request was handed off, and the result is only logged.
     */
    private void openWecatFile() {
        JSONObject jsonObject = new JSONObject();
        HeadBuilder headBuilder = HeadBuilder.create();
        try {
            jsonObject.put("ak", headBuilder.getAk());
            jsonObject.put("sn", headBuilder.getSn());
            jsonObject.put("timestamp", headBuilder.getTimestamp());
            jsonObject.put("sid", headBuilder.getSid());
            jsonObject.put("type",1);
            jsonObject.put("userId",memberId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("ak=").append(headBuilder.getAk());
            sb.append("&sn=").append(headBuilder.getSn());
            sb.append("&timestamp=").append(headBuilder.getTimestamp());
            sb.append("&sid=").append(headBuilder.getSid());
            sb.append("&type=1").append("&userId=").append(memberId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String userString = sb.toString();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
        req.path = "pages/index/index?" + userString;
        req.extData = jsonObject.toString();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        boolean sendReq = Constants.wx_api.sendReq(req);
        LogUtil.INSTANCE.d("---------------->sendReq=" + sendReq);
    }

    /**
     * Raw screen y of the last press on tvAiYy, compared on move and release.
     */
    private float startY = 0;

    /**
     * Cancels the recognition before stopping it, so no final result is sent.
     */
    private void performCancel() {
        LogUtil.INSTANCE.d("sssssssss=上滑取消");
        cancleRecognition();

        stopRecognition();
    }

    /**
     * Stopping without cancelling lets the recognizer deliver its final text to
     * onRecognitionResult, which sends it.
     */
    private void performSend() {
        LogUtil.INSTANCE.d("sssssssss=松开发送");
        stopRecognition();
    }


    /**
     * Red prompt and cancel images, shown while the finger is far enough above the press point.
     */
    private void inputYYStatusCancle() {
        mDatabind.tvYyStatus.setText("松手取消");
        mDatabind.tvYyStatus.setTextColor(Color.parseColor("#FFFF1A00"));
        mDatabind.imgYyBg.setImageResource(R.mipmap.bg_ai_yy_cancle);
        mDatabind.imgYySendT.setImageResource(R.mipmap.bg_ai_yy_cancle_t);

    }

    /**
     * White prompt and send images, shown on press and whenever the finger comes back down.
     */
    private void inputYYStatusSend() {
        mDatabind.tvYyStatus.setText("松手发送,上滑取消");
        mDatabind.tvYyStatus.setTextColor(Color.parseColor("#ffffffff"));
        mDatabind.imgYyBg.setImageResource(R.mipmap.bg_ai_yy_send);
        mDatabind.imgYySendT.setImageResource(R.mipmap.bg_ai_yy_send_t);
    }


    /**
     * Pause icon while a reply streams, plus icon otherwise. It must be called after every change
     * to msgLoading.
     */
    private void imgAiJiaChange() {
        if (msgLoading) {
            mDatabind.imgAiJia.setImageResource(R.mipmap.icon_ai_pause);
        } else {
            mDatabind.imgAiJia.setImageResource(R.mipmap.img_ai_jia);
        }
    }

    /**
     * Fully opaque while a history session is shown. Otherwise alpha rises by 2.55 per pixel of
     * scroll plus keyboard lift, capped at 255; 40 px scrolled with no keyboard gives 102. Alpha
     * cannot drop below 0 because moveValue is 0 or negative.
     */
    private void changeTitleBg() {
        if (historyIn) {
            mDatabind.linTitle.setBackgroundColor(Color.argb(255, 0xE1, 0xEB, 0xFF));
        } else {
            int alpha = (int) ((scrollyValue - moveValue) * 2.55);
            if (alpha > 255) {
                alpha = 255;
            }
            mDatabind.linTitle.setBackgroundColor(Color.argb(alpha, 0xE1, 0xEB, 0xFF));
        }
    }

    /**
     * Text mode shows the box and the member picker, hides the lift-only member button, and shows
     * send only when text exists.
     */
    private void changeEditInput() {
        inputContentType = 1;
        mDatabind.imgAiJp.setImageResource(R.mipmap.icon_ai_yy);
        mDatabind.tvAiYy.setVisibility(View.GONE);
        mDatabind.editAi.setVisibility(View.VISIBLE);
        mDatabind.linSelectUser.setVisibility(View.VISIBLE);
        mDatabind.realtChangePeople.setVisibility(View.GONE);
        imgSendVisible();
    }


    /**
     * Quota event: ends the loading state and marks the buy notice as pending. Code 86 shows it
     * now; other codes wait for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiHealthNoCountEvent(AiHealthNoCountEvent event) {
        shouldShowBuyNotice = true;
        LogUtil.INSTANCE.d("----------------->shouldShowBuyNotice3=" + shouldShowBuyNotice);
        msgLoading = false;
        imgAiJiaChange();
        if (event.getCode() == 86) {
            showAiHealthBuyNoticeDialog();
        }
    }


    /**
     * Relays the analysis status as an UploadBean. Status 1 adds the file, already on the server,
     * as a chip through executeUploadV2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFileStatus(FileInfoV2 event) {
        if(event ==null) return;
        EventBus.getDefault().post(new UploadBean(event.getAnalysisStatus()));
        if(event.getAnalysisStatus() ==1){
            executeUploadV2(event);
        }
    }


    /**
     * Builds the dialog on first use. Its dismiss callback clears the pending flag so onResume
     * stops showing it.
     */
    private void showAiHealthBuyNoticeDialog() {
        if (aiHealthBuyNoticeDialog == null) {
            aiHealthBuyNoticeDialog = new AiHealthBuyNoticeDialog(getContext(), new AiHealthBuyNoticeDialog.AiVipBuyListener() {
                @Override
                public void goVipBuy() {
                    Intent intent = new Intent(WeatherHealthAiActivity.this, VipActivity.class);
                    startActivity(intent);
                }

                @Override
                public void dismssDialog() {
                    shouldShowBuyNotice = false;
                    LogUtil.INSTANCE.d("----------------->shouldShowBuyNotice2=" + shouldShowBuyNotice);
                }
            });
        }
        aiHealthBuyNoticeDialog.show();

    }


    /**
     * Fetches data for a reply card. saveId is taken first so the result observers cache under
     * this message's key. The event's location wins over the selected city. Stroke, heart and
     * asthma science types, types known to AllergyItem, the day forecast and the current weather
     * each go to their own query, and any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShapeEvent(AiMessageRequestBean bean) {
        saveId = bean.getId();
        String jiaoTongLocation = "";
        if(bean.getLocation() != null){
            jiaoTongLocation = bean.getLocation();
        }else{
            jiaoTongLocation = cityBeanSelect.getLocation();
        }
        Optional<AllergyItem> allergyType = AllergyItem.fromName(bean.getType());
        LogUtil.INSTANCE.d("--------------------->allergyType开始" + allergyType.isPresent());
        if ("health_stroke".equals(bean.getType())) {
            mViewModel.scienceStrokeQuery(jiaoTongLocation, memberId);
        } else if ("health_chd".equals(bean.getType())) {
            mViewModel.scienceChdQuery(jiaoTongLocation, memberId);
        }else if("health_asthma".equals(bean.getType())){
            mViewModel.scienceAsthmaQuery(jiaoTongLocation, memberId);
        } else if (allergyType.isPresent()) {
            getAllergyNetData(bean.getType(), LocationManager.INSTANCE.getAreaCode(jiaoTongLocation), bean.getJiehe());
        } else if ("forecast_day".equals(bean.getType())) {
            mViewModel.getFifteenDayWeatherData(jiaoTongLocation);
        } else if ("weather_now".equals(bean.getType())) {
            // Current weather takes its ad code from the current city, even when the location came
            // from the event.
            String adCode = DataObserver.getCurrentCity().getSafeAdCode();
            mViewModel.getRealtimeWeatherDetailData(jiaoTongLocation,adCode);
        }
    }

    /**
     * jiehe == 1 passes memberId, and any other value sends an empty id. Pollen, fungi and city
     * request both day and hour data, while the rest request day only. Unknown types match no case
     * and request nothing.
     */
    private void getAllergyNetData(String type, String areaCode, int jiehe) {
        LogUtil.INSTANCE.d("--------------------->allergyType" + type);
        switch (type) {
            case "pollen":
                mViewModel.getAllergyPollenDay(areaCode, jiehe == 1 ? memberId : "");
                mViewModel.getAllergyPollenHour(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "fungi":
                mViewModel.getAllergyFungiDay(areaCode, jiehe == 1 ? memberId : "");
                mViewModel.getAllergyFungiHour(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "mite":
                mViewModel.getAllergyMiteDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "cockroach":
                mViewModel.getAllergyCockroachDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "pet":
                mViewModel.getAllergyPetDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "mosquito":
                mViewModel.getAllergyMosquitoDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "rhinitis":
                mViewModel.getAllergyRhinitisDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "asthma":
                mViewModel.getAllergyAsthmaDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "conjunctivitis":
                mViewModel.getAllergyConjunctivitisDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "cough":
                mViewModel.getAllergyCoughDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "dermatitis":
                mViewModel.getAllergyDermatitisDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "urticaria":
                mViewModel.getAllergyUrticariaDay(areaCode, jiehe == 1 ? memberId : "");
                break;
            case "city":
                mViewModel.getAllergyCityDay(areaCode, jiehe == 1 ? memberId : "");
                mViewModel.getAllergyCityHour(areaCode, jiehe == 1 ? memberId : "");
                break;
        }
    }

    /**
     * A message bubble asked for the keyboard to close, so it is hidden and the text box loses
     * focus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeybordEvent(KeybordEventBean event) {
        keyboardHide();
        mDatabind.editAi.clearFocus();
    }


    /**
     * A member change elsewhere reloads the family list without opening the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateUpdate(FamilyMemberChangeStatusBean event) {
        showLoading("");
        openMemberDraw = false;
        mViewModel.getFamilyList(userId);

    }

    /**
     * Builds a CityBean from the event's resolved location, with name, code, lon and lat as
     * strings; without one the selected city is used. Type 1 opens the health weather screen for
     * memberId, and type 3 opens the fifteen-day detail at fc_time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterFunction(EnterType enterType) {
        ResolverLocationBean resolverLocationBean = enterType.getLocation();
        CityBean cityBean = null;
        if (resolverLocationBean != null) {
            cityBean = new CityBean("", "", "", "", resolverLocationBean.getName(), "", "", resolverLocationBean.getCode(), "" + resolverLocationBean.getLon(), "" + resolverLocationBean.getLat(), false, false, 0f);
        }
        if (enterType.getType() == 1) {
            HealthWeatherActivity.enter(getActivity(), cityBean == null ? cityBeanSelect : cityBean, memberId);
        } else if (enterType.getType() == 3) {
            LogUtil.INSTANCE.d("--------------------->cityBean=" + (cityBean == null ? "null" : cityBean.getCityName()));
            FifteenDayWeatherDetailActivity.Companion.enter(getActivity(), enterType.getFc_time(), cityBean == null ? cityBeanSelect : cityBean);
        }
    }

    /**
     * Handles actions raised from the bubble at index postian. Types 5, 6 and 7 first stop speech
     * when that bubble is the one speaking. Type 1 toggles speech, 3 puts the text back in the
     * box, 4 opens text selection, 5 deletes, and 6 and 8 resend the question in adviceV2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageFunction(AiMessageEventBean event) {
        AiMessageBean aiMessageBean = event.getAiMessageBean();
        int type = event.getType();
        int postian = event.getIndex();
        if (type == 5 || type == 6 || type == 7) {
            if (speekPositon == postian) {
                speechRecognizer.cancelTTS();
                LogUtil.INSTANCE.d("--------------->cancelTTS=" + aiMessageBean.getAdvice());
            }
        }
        // Picking another bubble first clears the old one's speaking flag and stops it.
        // speekStatus then chooses the action: 0 starts speech of the text with markdown and
        // tables removed, 1 pauses and 2 resumes. The TTS callbacks set those values.
        if (type == 1) {
            //播放
            if (speekPositon != postian) {
                if (speekStatus > 0) {
                    if (speekPositon >= 0 && speekPositon < messages.size()) {
                        messages.get(speekPositon).setSpeekSatus(false);
                        chatAdapter.notifyItemChanged(speekPositon, "payload_speek_status"); // 使用 payload 进行局部刷新
                        speechRecognizer.cancelTTS();
                        speekStatus = 0;
                    }
                }
            }
            LogUtil.INSTANCE.d("--------------->播放=" + speekStatus + " position=" + postian);
            speekPositon = postian;
            if (speekStatus == 0) {
                String text = MarkdownToPlainText.removeMarkdownAndTables(aiMessageBean.getAdvice());
                speechRecognizer.startTTS(text);
                LogUtil.INSTANCE.d("--------------->播放=" + aiMessageBean.getAdvice());
            } else if (speekStatus == 1) {
                speechRecognizer.pauseTTS();
            } else if (speekStatus == 2) {
                speechRecognizer.resumeTTS();
            }
        } else if (type == 3) {
            //重新编辑
            changeEditInput();
            keyboardShow();
            mDatabind.editAi.setText(aiMessageBean.getAdvice());
            mDatabind.editAi.setSelection(mDatabind.editAi.getText().length());
        } else if (type == 4) {
            //文字选择
            new AiMessageTextSelectDialog(getContext(), aiMessageBean.getAdvice()).show();
        } else if (type == 5) {
            //删除消息
            List<Long> deleteMessage = new ArrayList<>();
            // Deletes the reply id when adviceV2 is non-empty and the send id otherwise. The local
            // list and the adapter drop the row at once, without waiting for the server.
            if(aiMessageBean.getAdviceV2()!=null && !aiMessageBean.getAdviceV2().isEmpty()){
                deleteMessage.add(Long.valueOf(aiMessageBean.getReply_id()));
            }else{
                deleteMessage.add(Long.valueOf(aiMessageBean.getSend_id()));
            }
            mViewModel.deleteAiMessage(deleteMessage);
            messages.remove(postian);
            chatAdapter.notifyItemRemoved(postian);
        }else if(type == 6){
            //回答错误
            String getQ = aiMessageBean.getAdviceV2();
            sendMessage(memberId,getQ);
        }else if(type == 7){
            //回答正确
        }else if(type == 8){
            String getQ = aiMessageBean.getAdviceV2();
            sendMessage(memberId, getQ);
        }
    }


    /**
     * Send button visibility follows whether the text box holds any text.
     */
    private void imgSendVisible() {
        String str = mDatabind.editAi.getText().toString();
        if (!str.isEmpty()) {
            mDatabind.imgSend.setVisibility(View.VISIBLE);
        } else {
            mDatabind.imgSend.setVisibility(View.GONE);
        }
    }


    /**
     * 改为语音
     */
    private void changeYyInput() {
        // Voice mode also hides the send button and the member picker. realtChangePeopleView then
        // decides whether the member button shows.
        inputContentType = 0;
        mDatabind.imgAiJp.setImageResource(R.mipmap.img_jp);
        mDatabind.tvAiYy.setVisibility(View.VISIBLE);
        mDatabind.editAi.setVisibility(View.GONE);
        mDatabind.linSelectUser.setVisibility(View.GONE);
        mDatabind.imgSend.setVisibility(View.GONE);
        realtChangePeopleView();
    }

    /**
     * The member button shows only when nothing is typed and nothing is attached.
     */
    private void realtChangePeopleView() {
        if (uploadImageInfos.isEmpty() && mDatabind.editAi.getText().length() == 0) {
            LogUtil.INSTANCE.d("--------------->uploadImageInfos=" + uploadImageInfos.size()+"mDatabind.editAi="+mDatabind.editAi.getText().length());
            mDatabind.realtChangePeople.setVisibility(View.VISIBLE);
        } else {
            mDatabind.realtChangePeople.setVisibility(View.GONE);
        }
    }

    /**
     * Written by the global layout listener on every pass and read by the drawer listener and
     * dispatchTouchEvent.
     */
    private boolean isKeyboardShowing = false;

    private void keyboardShow() {
        KeyboardUtils.showKeyboard(mDatabind.editAi);
    }

    private void keyboardHide() {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Detects the keyboard from layout changes of the root. On show, it switches to text input,
     * lifts the input area and retints the title. On hide, it drops the area back and restores the
     * voice-mode controls.
     */
    private void setupKeyboardListener() {
        final View rootView = mDatabind.getRoot();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasKeyboardVisible = false;
            private final int minKeyboardHeight = DensityUtil.INSTANCE.dpToPx(getContext(), 200); // 最小键盘高度阈值

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mDatabind.getRoot().getWindowVisibleDisplayFrame(rect);

                // 计算键盘高度
                int heightDiff = mDatabind.getRoot().getHeight() - rect.bottom;
                // The keyboard counts as shown when the root reaches more than 200 dp below the
                // visible frame. For example, root 2400 px and frame bottom 1500 px give 900 px,
                // above 600 px at density 3.
                boolean isKeyboardVisible = heightDiff > minKeyboardHeight;
                isKeyboardShowing = isKeyboardVisible;
                // 键盘状态变化处理
                if (isKeyboardVisible && !wasKeyboardVisible) {
                    // 键盘弹出
                    changeEditInput();
                    LogUtil.INSTANCE.d("------------------>keyboard键盘弹出");
                    // Lifts the input area by the keyboard height less 15 dp. For example, a 900
                    // px keyboard at density 3 gives -900 + 45 = -855 px.
                    WeatherHealthAiActivity.this.moveValue = -heightDiff + DensityUtil.INSTANCE.dpToPx(getContext(), originalBottomMargin);
                    mDatabind.constraintLayoutMove.animate()
                            .translationY(moveValue)
                            .setDuration(200)
                            .start();
                    changeTitleBg();
                    mDatabind.constraintLayoutMove.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(inputContentType == 1){
                                mDatabind.editAi.requestFocus();
                            }

                        }
                    }, 200);

                } else if (!isKeyboardVisible && wasKeyboardVisible) {
                    // 键盘隐藏
                    LogUtil.INSTANCE.d("------------------>keyboard键盘隐藏");
                    // On hide the area drops back, and the title tint is recomputed after the 200
                    // ms animation ends.
                    WeatherHealthAiActivity.this.moveValue = 0;
                    mDatabind.constraintLayoutMove.animate()
                            .translationY(moveValue)
                            .setDuration(200)
                            .start();
                    mDatabind.constraintLayoutMove.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeTitleBg();
                        }
                    }, 200);
                    mDatabind.linSelectUser.setVisibility(View.GONE);
                    realtChangePeopleView();
                    imgSendVisible();
                    if(inputContentType == 1){
                        mDatabind.editAi.requestFocus();
                    }

                }

                // Only changes act, so repeated layout passes while the keyboard stays up do
                // nothing.
                wasKeyboardVisible = isKeyboardVisible;
            }
        });
        // When the bottom bar grows, as the box gains lines or chips, the chat scrolls to the end
        // if the last entry is a reply. The first pass only records the height.
        mDatabind.relatBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private int previousHeight = 0;

            @Override
            public void onGlobalLayout() {
                int currentHeight = mDatabind.relatBottom.getHeight();
                // 如果高度变大了，且最后一条是回复，则滚到底部
                if (previousHeight != 0 && currentHeight > previousHeight) {
                    if (messages != null && !messages.isEmpty()) {
                        if (messages.get(messages.size() - 1).isFromChat()) {
                            mDatabind.recycleChat.postDelayed(() -> scrollChatToBottom(), 100);
                        }
                    }

                }

                // 更新之前的高度
                previousHeight = currentHeight;
            }
        });
    }


    /**
     * Null until the speech token arrives and initSpeechRecognizer runs.
     */
    private AliyunSpeechRecognizerV speechRecognizer;
    /**
     * 0 idle, 1 speaking, 2 paused. TTS callbacks write it and may run off the main thread, hence
     * volatile.
     */
    private volatile int speekStatus = 0;
    /**
     * Index in messages of the bubble whose speech is playing or was played last.
     */
    int speekPositon = 0;

    /**
     * Creates the recognizer with TTS callbacks that track speekStatus and the bubble's speaker
     * icon, then wires recognition callbacks, of which only the final result does anything.
     * initTTS comes last.
     */
    private void initSpeechRecognizer() {
        speechRecognizer = new AliyunSpeechRecognizerV(new AliyunSpeechRecognizerV.TTSPlayCallback() {
            @Override
            public void onTtsPlayStart() {
                speekStatus = 1;
                updateSpeekStatus(true);
                LogUtil.INSTANCE.d("------------------>onTtsStart");
            }
            @Override
            public void onTtsPlayComplete() {
                LogUtil.INSTANCE.d("------------------>onTtsComplete");
                speekStatus = 0;
                updateSpeekStatus(false);
            }
            @Override
            public void onTtsPlayPause() {
                LogUtil.INSTANCE.d("------------------>onTtsPause");
                speekStatus = 2;
                updateSpeekStatus(false);
            }
            @Override
            public void onTtsPlayResume() {
                LogUtil.INSTANCE.d("------------------>onTtsResume");
                speekStatus = 1;
                updateSpeekStatus(true);
            }
            @Override
            public void onTtsError(String task_id, int code, String message) {
                LogUtil.INSTANCE.d("onTtsError taskId=" + task_id + " code=" + code + " msg=" + message);
                speekStatus = 0;
                updateSpeekStatus(false);
            }

        });
        speechRecognizer.init(this, new AliyunSpeechRecognizerV.SpeechRecognizerCallback() {
            @Override
            public void onRecognitionStart() {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onRecognitionResult(String text) {
                // Each final recognition result is sent as a question on the UI thread.
                runOnUiThread(() -> {
                    sendMessage(memberId,text);
                });
            }

            @Override
            public void onPartialResult(String partialText) {
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(partialText)) {
                    }
                });
            }

            @Override
            public void onRecognitionError(int errorCode, String errorMessage) {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onVadStart() {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onVadEnd() {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onMicError() {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onRecognitionEnd() {
                runOnUiThread(() -> {
                    Log.d("", "识别结束");
                });
            }

            @Override
            public void onVolumeChanged(float volume) {
                Log.d("Volume", "onVolumeChanged: rms=" + volume);
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onRecognitionCancelled() {

            }
        });
        speechRecognizer.initTTS(getActivity(),false);
    }

    /**
     * Marks the speaking bubble and redraws only its speaker icon through the payload. Indexes
     * past the end of the list, for example after a deletion, are ignored.
     */
    private void updateSpeekStatus(boolean isSpeaking) {
        runOnUiThread(() -> {
            if(speekPositon>messages.size()-1){
                return;
            }
            LogUtil.INSTANCE.d("---------------------->speekPositon=" + speekPositon);
            messages.get(speekPositon).setSpeekSatus(isSpeaking);
            chatAdapter.notifyItemChanged(speekPositon, "payload_speek_status"); // 使用 payload 进行局部刷新
        });
    }

    /**
     * Does nothing without a recognizer or a network connection.
     */
    private void startRecognition() {
        if (speechRecognizer != null && NetWorkUtils.isNetworkConnected(getActivity())) {
            speechRecognizer.startRecognition(this);
        }
    }

    /**
     * Ends recording so the recognizer can deliver its final text.
     */
    private void stopRecognition() {
        if (speechRecognizer != null) {
            speechRecognizer.stopRecognition();
        }
    }

    /**
     * Starts recognition only when the microphone permission is already granted. Otherwise it
     * asks, first showing an explanation when the system suggests one, and the user has to press
     * again after granting.
     */
    private void startVoiceRecognition() {
        // 检查录音权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            // 没有权限，请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                // 可以显示说明
                new AlertDialog.Builder(this)
                        .setTitle("需要录音权限")
                        .setMessage("为了将您的语音转换为文字，需要请您授予麦克风权限。")
                        .setPositiveButton("确定", (dialog, which) -> {
                            requestRecordPermission();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                requestRecordPermission();
            }
        } else {
            // 已有权限，开始录音
            startRecognition();
        }
    }

    private void requestRecordPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO},
                REQUEST_RECORD_AUDIO_PERMISSION);
    }

    /**
     * Drops the current recognition, skipping its result.
     */
    private void cancleRecognition() {
        if (speechRecognizer != null) {
            speechRecognizer.cancelRecognition();
        }
    }

    private float downX, downY;

    /**
     * Closes an open attachment panel on any touch-down. It also lets a long vertical swipe hide
     * the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // 检查 View 自定义弹窗是否展示
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The button is re-enabled and the panel hidden 100 ms later, after the rotate-back
            // animation has started. The touch still goes on to its target.
            if (mDatabind.layoutFile.getRoot().getVisibility() == View.VISIBLE) {
                mDatabind.imgAiJia.animate()
                        .rotation(0f)
                        .setDuration(300)
                        .start();
                inputAddStatus = 0;
                mDatabind.imgAiJia.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDatabind.imgAiJia.setClickable(true);
                        mDatabind.layoutFile.getRoot().setVisibility(View.GONE);
                    }
                }, 100);
            }
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // A mostly vertical swipe of more than 200 px while the keyboard is up hides it
                // and consumes the release, so the view under the finger gets no click. For
                // example, dy -250 with dx 40 qualifies.
                if (Math.abs(dy) > 200 && Math.abs(dy) > Math.abs(dx) && isKeyboardShowing) {
                    keyboardHide();
                    mDatabind.editAi.clearFocus();
                    return true; // 消费掉点击事件，不继续往下传
                }
                break;
        }
        return super.dispatchTouchEvent(ev); // 否则继续分发
    }


    /**
     * Request codes. Each must stay distinct so onRequestPermissionsResult and onActivityResult
     * can tell the cases apart.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    // 权限请求码
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    // 请求码
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_GET_FILE = 3;

    // 存储拍摄照片的URI
    private Uri photoUri;
    // 存储拍摄照片的文件
    private File photoFile;

    /**
     * Guests are sent to login. Without the camera permission it is requested, and
     * onRequestPermissionsResult continues the capture once it is granted.
     */
    private void takePhoto() {
        if ("".equals(userId)) {
            openNeedLogin(true);
            return;
        }
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求相机权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            // 已有权限，开始拍照
            dispatchTakePictureIntent();
        }
    }

    /**
     * The camera writes the full image to photoFile through a FileProvider URI whose authority has
     * to match the provider declared for the app. onActivityResult then reads photoFile, not the
     * returned intent.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 确保有相机应用可以处理该Intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建用于存储照片的文件
            photoFile = createImageFile();

            // 继续只有在文件创建成功的情况下
            if (photoFile != null) {
                // 使用FileProvider获取URI
                photoUri = FileProvider.getUriForFile(this,
                        "com.zaldenex.kantian.fileProvider",
                        photoFile);

                // 设置输出到文件
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        } else {
            Toast.makeText(this, "没有找到相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * createTempFile adds random characters between prefix and suffix, so names stay unique within
     * the same second. It returns null on an I/O failure, and the capture is then skipped.
     */
    private File createImageFile() {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // 使用应用私有目录存储照片
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            // 创建一个空文件
            File image = File.createTempFile(
                    imageFileName,  // 文件名前缀
                    ".jpg",        // 文件扩展名
                    storageDir     // 目录
            );

            return image;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only images are offered. The chosen URI is copied to the cache in onActivityResult.
     */
    private void openGallery() {
        // 创建从相册选择的Intent
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");

        startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), REQUEST_PICK_IMAGE);
    }

    /**
     * Any type can be picked here; uploadFileToServer later accepts only images and PDFs.
     */
    private void openFileManager() {
        // 创建打开文件管理器的Intent
        Intent pickFile = new Intent(Intent.ACTION_GET_CONTENT);
        pickFile.setType("*/*");
        pickFile.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(pickFile, REQUEST_GET_FILE);
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted camera permission goes straight on to capture. A refusal shows a toast and a
        // dialog pointing to the app's settings page. A refused microphone permission is only
        // logged.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // 检查是否获得了权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予了权限，开始拍照
                dispatchTakePictureIntent();
            } else {
                // 权限被拒绝
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show();

                // 引导到设置页面
                showPermissionDeniedDialog();
            }
        }
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            // 检查权限是否被拒绝
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                LogUtils.e("用户拒绝了录音权限，无法进行语音识别");
            }
        }
    }

    // 用户拒绝了权限，引导到设置页面
    private void showPermissionDeniedDialog() {
        // The settings button opens this app's details page, built from its package name.
        new AlertDialog.Builder(this)
                .setTitle("需要相机权限")
                .setMessage("拍照功能需要相机权限，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // 处理Activity返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. A photo is read from photoFile; a picked image or file is
        // first copied into the cache so it can be handled as a plain File.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO: // 拍照结果处理
                    if (photoFile != null && photoFile.exists()) {
                        // 使用本地存储的文件路径
                        uploadFileToServer(photoFile);
                    } else {
                        Toast.makeText(WeatherHealthAiActivity.this, "拍照文件不存在", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case REQUEST_PICK_IMAGE: // 相册选择图片结果处理
                case REQUEST_GET_FILE: // 文件选择结果处理
                    if (data != null && data.getData() != null) {
                        // 从URI获取文件
                        Uri selectedFileUri = data.getData();
                        File getFile = copyUriToCache(getContext(),selectedFileUri);
                        if(getFile !=null){
                            uploadFileToServer(getFile);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 将Bitmap转换为File对象
     *
     * @param bitmap 原始图片
     * @return 转换后的File对象，失败返回null
     */
    private File bitmapToFile(Bitmap bitmap) {
        // Writes a JPEG at quality 80 to the cache dir, named after the current second, so a
        // second call in the same second overwrites it. Returns null on any error.
        try {
            // 创建字节流存储压缩后的图片
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 压缩图片为JPEG格式，质量为80%
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

            // 生成临时文件名
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = "photo_" + timeStamp + ".jpg";
            File file = new File(getCacheDir(), fileName);

            // 将字节流写入文件
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bos.toByteArray());
                fos.flush();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the picked content into the cache dir under its display name. File.getName strips any
     * path parts, and an empty, "." or ".." name becomes temp_file_ plus the current millis. The
     * canonical path check returns null for any name that would still resolve outside the cache
     * dir.
     */
    private static File copyUriToCache(Context context, Uri uri) {
        try {
            // 获取文件名（保留原始名称或自定义）
            String fileName = getFileNameFromUri(context, uri);
            if (fileName != null) {
                fileName = new File(fileName).getName();
            }
            if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = "temp_file_" + System.currentTimeMillis();
            }

            // 创建目标文件（存储在应用私有缓存目录）
            File cacheDir = context.getCacheDir();
            File cacheFile = new File(cacheDir, fileName);
            if (!cacheFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                return null;
            }

            // 从URI打开输入流
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 OutputStream outputStream = new FileOutputStream(cacheFile)) {

                byte[] buffer = new byte[8192];
                int bytesRead;
                // Copies in 8 KB chunks; read returns -1 at the end of the stream.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            return cacheFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For content URIs the provider's display name is used. Otherwise, or when that column is
     * missing, the last segment of the URI path is used. The result may be null.
     */
    private static String getFileNameFromUri(Context context, Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null && uri.getPath() != null) {
            result = new File(uri.getPath()).getName();
        }
        return result;
    }


    /**
     * Checks run in order: over 10 MB, not an image or PDF, three chips already, another upload
     * running. Only then is isUploading set; images go through Luban compression and PDFs upload
     * directly.
     */
    private void uploadFileToServer(File file) {
        // 检查文件大小
        if (FileUtil.isOver10M(file)) {
            ToastUtils.showToast(getContext(), "上传文件不能超过10M");
            return;
        }
        if (!FileUtil.isImageAndPdfFile(file)) {
            ToastUtils.showToast(getContext(), "请选择图片和pdf文件上传！");
            return;
        }
        if (uploadImageInfos.size() >= 3) {
            ToastUtils.showToast(WeatherHealthAiActivity.this, "最多添加3个文件");
            return;
        }
        if (isUploading) {
            ToastUtils.showToast(getContext(), "有文件正在处理，请稍等！");
            return;
        }
        isUploading = true;
        if (FileUtil.isImageFile(file)) {
            compressImageWithLuban(file);
        } else {
            executeUpload(file);
        }
    }

    /**
     * Luban leaves files under 2048 KB uncompressed and writes its output to the cache dir.
     * Success uploads the compressed file, and a compression error falls back to the original, so
     * the upload goes ahead either way. Both run executeUpload through runOnUiThread.
     */
    private void compressImageWithLuban(File file) {
        Luban.with(getContext())
                .load(file)
                .ignoreBy(2048)
                .setTargetDir(getContext().getCacheDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File file1) {
                        runOnUiThread(() -> executeUpload(file1));
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        e.printStackTrace();
                        runOnUiThread(() -> executeUpload(file));
                    }
                }).launch();
    }


    /**
     * These fields point at the chip last created or retried. Upload results and the spinner act on them.
     */
    private UploadImageInfo uploadImageInfo = null;
    /**
     * imgLoading and linLoading come from the newest chip of either kind; cardviewFail and
     * cardviewAgin only from executeUpload or a retry.
     */
    ImageView imgLoading = null;
    CardView linLoading = null;
    CardView cardviewFail = null;
    CardView cardviewAgin = null;

    /**
     * Adds a chip for a file the server already holds, using its url and id. There is no spinner
     * and no upload call, and isUploading is left unchanged. Any MIME type without "pdf" is
     * treated as a photo.
     */
    private void executeUploadV2(FileInfoV2 fileInfoV2) {
        uploadImageInfo = new UploadImageInfo();
        uploadImageInfo.setUrl(fileInfoV2.getFileUrl());
        uploadImageInfo.setFileId(fileInfoV2.getFileId());
        uploadImageInfo.setPhoto(!fileInfoV2.getMime().contains("pdf"));
        View chileV = LayoutInflater.from(getContext()).inflate(R.layout.img_ai_upload_item, null);
        LinearLayout linPdf = chileV.findViewById(R.id.lin_pdf);
        CardView cardView = chileV.findViewById(R.id.cardview_photo);
        ImageView imageView = chileV.findViewById(R.id.img_info_photo);
        ImageView imgClose = chileV.findViewById(R.id.img_close);
        imgLoading = chileV.findViewById(R.id.img_loading);
        linLoading = chileV.findViewById(R.id.lin_loading);
        linLoading.setVisibility(View.GONE);
        if (uploadImageInfo.isPhoto()) {
            cardView.setVisibility(View.VISIBLE);
            linPdf.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(uploadImageInfo.getUrl()) // 要加载的图片文件
                    .error(R.mipmap.img_pdf)
                    .into(imageView);
        } else {
            cardView.setVisibility(View.GONE);
            linPdf.setVisibility(View.VISIBLE);
        }
        imgClose.setOnClickListener(v -> {
            mDatabind.linImgeLayout.removeView(chileV);
            // Closing removes every entry with the same url and hides the strip once none are
            // left.
            uploadImageInfos.removeIf(imageInfo -> fileInfoV2.getFileUrl().equals(imageInfo.getUrl()));
            if (uploadImageInfos.isEmpty()) {
                mDatabind.linImgUpload.setVisibility(View.GONE);
                mDatabind.linImgeLayout.removeAllViews();
            }
            if (uploadImageInfos.size() < 3) {
                mDatabind.imageUploadAdd.setVisibility(View.VISIBLE);
            }
            changeEditHint();
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, DensityUtil.INSTANCE.dpToPx(getContext(), 12), 0); // 右边间距
        // 应用布局参数
        chileV.setLayoutParams(layoutParams);
        mDatabind.linImgeLayout.addView(chileV);
        uploadImageInfos.add(uploadImageInfo);
        mDatabind.linImgUpload.setVisibility(View.VISIBLE);
        // The add tile hides at three chips, matching the limit in uploadFileToServer.
        if (uploadImageInfos.size() >= 3) {
            mDatabind.imageUploadAdd.setVisibility(View.GONE);
        } else {
            mDatabind.imageUploadAdd.setVisibility(View.VISIBLE);
        }
        changeEditHint();
        realtChangePeopleView();
    }

    /**
     * Creates a chip for a local file, points the shared upload fields at it, starts the spinner
     * and uploads through mViewModel.uploadFileV2. The result lands on this chip through
     * getUploadFileResult or getUploadFailMsg.
     */
    private void executeUpload(File file) {
        uploadImageInfo = new UploadImageInfo();
        uploadImageInfo.setFile(file);
        View chileV = LayoutInflater.from(getContext()).inflate(R.layout.img_ai_upload_item, null);
        LinearLayout linPdf = chileV.findViewById(R.id.lin_pdf);
        CardView cardView = chileV.findViewById(R.id.cardview_photo);
        ImageView imageView = chileV.findViewById(R.id.img_info_photo);
        ImageView imgClose = chileV.findViewById(R.id.img_close);
        imgLoading = chileV.findViewById(R.id.img_loading);
        linLoading = chileV.findViewById(R.id.lin_loading);
        cardviewFail = chileV.findViewById(R.id.cardview_fail);
        cardviewAgin = chileV.findViewById(R.id.cardview_agin);
        linLoading.setVisibility(View.VISIBLE);
        imgLoading.startAnimation(rotate);
        if (FileUtil.isImageFile(file)) {
            uploadImageInfo.setPhoto(true);
            cardView.setVisibility(View.VISIBLE);
            linPdf.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(file) // 要加载的图片文件
                    .error(R.mipmap.img_pdf)
                    .into(imageView);
        } else {
            uploadImageInfo.setPhoto(false);
            cardView.setVisibility(View.GONE);
            linPdf.setVisibility(View.VISIBLE);
        }
        // Closing removes the view and every entry with the same absolute path. When none are
        // left, the strip is hidden and cleared.
        imgClose.setOnClickListener(v -> {
            mDatabind.linImgeLayout.removeView(chileV);
            uploadImageInfos.removeIf(imageInfo -> file.getAbsolutePath().equals(imageInfo.getFile().getAbsolutePath()));
            if (uploadImageInfos.isEmpty()) {
                mDatabind.linImgUpload.setVisibility(View.GONE);
                mDatabind.linImgeLayout.removeAllViews();
            }

            if (uploadImageInfos.size() < 3) {
                mDatabind.imageUploadAdd.setVisibility(View.VISIBLE);
            }

            changeEditHint();
        });
        // Captured so a retry can point the shared fields back at this chip after newer chips have
        // replaced them.
        final UploadImageInfo chipInfo = uploadImageInfo;
        // Retry uploads the same file again, under the one-upload-at-a-time rule, and hides its
        // retry badge while it runs.
        cardviewAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUploading) {
                    ToastUtils.showToast(getContext(), "有文件正在处理，请稍等！");
                    return;
                }
                isUploading = true;
                uploadImageInfo = chipInfo;
                imgLoading = chileV.findViewById(R.id.img_loading);
                linLoading = chileV.findViewById(R.id.lin_loading);
                cardviewFail = chileV.findViewById(R.id.cardview_fail);
                cardviewAgin = chileV.findViewById(R.id.cardview_agin);
                cardviewAgin.setVisibility(View.GONE);
                linLoading.setVisibility(View.VISIBLE);
                imgLoading.startAnimation(rotate);
                mViewModel.uploadFileV2(memberId, file);
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, DensityUtil.INSTANCE.dpToPx(getContext(), 12), 0); // 右边间距
        // 应用布局参数
        chileV.setLayoutParams(layoutParams);
        mDatabind.linImgeLayout.addView(chileV);
        uploadImageInfos.add(uploadImageInfo);
        mDatabind.linImgUpload.setVisibility(View.VISIBLE);
        if (uploadImageInfos.size() >= 3) {
            mDatabind.imageUploadAdd.setVisibility(View.GONE);
        } else {
            mDatabind.imageUploadAdd.setVisibility(View.VISIBLE);
        }

        changeEditHint();
        mViewModel.uploadFileV2(memberId, file);

        realtChangePeopleView();

    }

    /**
     * The hint changes once at least one attachment is present.
     */
    private void changeEditHint() {
        if (uploadImageInfos.isEmpty()) {
            mDatabind.editAi.setHint("健康和天气问题随时问～");
        } else {
            mDatabind.editAi.setHint("可继续描述你的问题，然后发送～～");
        }
    }


    @Override
    public void initData() {

    }



    /**
     * Registration is checked because onStart runs again after each stop, while unregistering
     * happens only in onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shows the buy notice again while a quota event is still pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.INSTANCE.d("----------------->shouldShowBuyNotice=" + shouldShowBuyNotice);
        if (shouldShowBuyNotice) {
            showAiHealthBuyNoticeDialog();
        }
    }


    /**
     * Releases in order: EventBus, the pending offline tip, the network callback (an exception
     * from unregistering is caught and printed), then any playing speech and the recognizer
     * itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mDatabind.tvNetOfflineTip.removeCallbacks(showOfflineTipRunnable);
        if (netStateCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    cm.unregisterNetworkCallback(netStateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            netStateCallback = null;
        }
        if (speechRecognizer != null) {
            if (speekStatus > 0) {
                speechRecognizer.cancelTTS();
            }
            speechRecognizer.release();
        }
    }
}
