/*
 * Shows an hourly weather-forecast map layer that is drawn by a web page in a WebView, with a
 * layer picker, a play/pause time slider and WeChat sharing around it. The activity drives the
 * page by loading javascript:window.emitEvent(...) URLs with event names such as changeTimestamp,
 * changeLayerType, location and loadData, and it reads page state back through evaluateJavascript.
 * initData builds the 48-hour hours list and sets the first hour; setProgress, setCurrentHour and
 * changeTimestamp then map a 0..1 playback fraction to one hour and push it to the page. The play
 * button starts a Timer that advances progress while the page reports it is playing;
 * setmSelectedModel gates layer changes on login and VIP state. The shared fields type,
 * currentHour, progress and timer tie these paths together, and onDestroy stops the timer and both
 * handlers.
 */
package com.zaldenex.kantian.ui.supercomputer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.SuperComputerGridAdapter;
import com.zaldenex.kantian.adapter.SuperComputerListAdapter;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.MemberResponseBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.model.SuperComputerForecastModel;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetworkMgsUtils;
import com.zaldenex.kantian.util.ScreenUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.LinearItemDecoration;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class SuperComputerActivityBAK extends AppCompatActivity {
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.iv_left_image)
    ImageView mLeftImageView;
    @BindView(R.id.iv_share)
    ImageView mShareImageView;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.iv_select_type)
    ImageView mSelectTypeIV;
    @BindView(R.id.iv_current_location)
    ImageView mCurrentLocationIV;
    @BindView(R.id.iv_play)
    ImageView mPlayIV;
    @BindView(R.id.v_progress_bar)
    View mProgressBar;
    @BindView(R.id.cl_progress_view)
    ConstraintLayout mProgressView;

    @BindView(R.id.tv_current_time)
    TextView mCurrentTimeTV;
    @BindView(R.id.start_time)
    TextView mStartTimeTV;
    @BindView(R.id.end_time)
    TextView mEndTimeTV;

    /**
     * Layer currently shown; the picker adapters receive it to mark the selected item, and it is
     * replaced only after the login and VIP checks in setmSelectedModel pass.
     */
    private SuperComputerForecastModel mSelectedModel;
    /**
     * Hour in yyyyMMddHHmm form that changeTimestamp sends to the page; setCurrentHour assigns it
     * during initData, before the page can receive it.
     */
    private String currentHour;
    /**
     * A null timer means playback is stopped; the play button, startTimer and pause all branch on
     * this.
     */
    private Timer timer;

    /**
     * Forty-eight hour keys built in initData, where index 0 is the current hour and index i is i
     * hours later.
     */
    private List<String> hours;

    /**
     * Message code for the poll loop that waits for the map layer and then centres it on the
     * device location.
     */
    private final static int MSG_SHOW_RIVERS = 1;
    /**
     * Playback position as a fraction from 0 to 1, advanced in steps of 0.001 while playing.
     */
    private float progress = 0;
    private String javascript;

    @BindView(R.id.coordinatorLayout)
    RelativeLayout coordinatorLayout;
    private InvitedUsersResponseBean invitedUsersResponse;
    private AlertDialog shareDialog;
    /**
     * True while the picker shows the grid adapter; fetchUserInfo uses it to choose which adapter
     * to refresh.
     */
    private Boolean showGrid = true;
    SuperComputerGridAdapter mGridAdapter;
    SuperComputerListAdapter mListAdapter;
    /**
     * Last JavaScript result for window.layerStatus, stored as a string, so readiness is the text
     * "true" rather than a boolean.
     */
    private String playStatus = "false";
    /**
     * Layer code from the launching intent: "1", "2" and "3" select temperature, precipitation and
     * humidity, and any other value leaves the defaults in place.
     */
    private String random = "1";
    /**
     * Layer key sent with changeLayerType and used to look up the legend image in leftImageMap.
     */
    private String type = "temp";
    private AlertDialog helpDialog;
    Handler mHandler;
    private AlertDialog typeDialog;
    /**
     * Legend image URL per layer key; it is filled later in onCreate, before the delayed page-load
     * task or the picker can read it.
     */
    private Map<String, String> leftImageMap;
    @BindView(R.id.top_title_city)
    RelativeLayout top_title_city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_computer_bak);
        // Binding must come before fullScreen and addStatusViewWithColor, because the latter moves
        // top_title_city, and before initData, which writes to the time labels.
        ButterKnife.bind(this);
        fullScreen(this);
        //设置状态栏颜色
        addStatusViewWithColor(this, getResources().getColor(R.color.transparent));
        StatusBarUtil.setStatusBarMode(this, false, R.color.transparent);

        mBackImage.setOnClickListener(v -> {
            MobclickAgentUtil.Event(SuperComputerActivityBAK.this, "ev_supd2_page_return_click", "supercomputer_details_page2");
            finish();
        });
        // Only a non-null extra replaces the default code "1".
        if (getIntent().getStringExtra("type") != null) {
            random = getIntent().getStringExtra("type");
        }
        // initData runs before the WebView is configured, so the hours list and currentHour
        // already exist when the page-finished task calls changeTimestamp.
        initData();

        // Created on the UI thread with no looper argument, so messages are handled on the main
        // thread where the WebView may be touched.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHOW_RIVERS:
                        // The callback runs asynchronously and only stores the result, which the
                        // check below reads from the playStatus field.
                        mWebView.evaluateJavascript("javascript:window.layerStatus", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                playStatus = s;
                            }
                        });
                        // 图层未就绪时继续轮询，就绪后定位到当前位置
                        if (!playStatus.equals("true")) {
                            // Keeps polling every 100 ms until the page reports its layer ready;
                            // onDestroy removes the pending message.
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                        } else {
                            String locaLon_lat = MyApplication.getNow_lon_lat();
                            String now_city_name = MyApplication.getNow_city_name();

                            // The stored longitude,latitude text is inserted unquoted so it
                            // becomes two numeric arguments, while the city name is quoted, giving
                            // emitEvent("location",lon,lat,"name").
                            String locationJavascript = "javascript:window.emitEvent(\"location\"," + locaLon_lat + ",\"" + now_city_name + "\")";
                            mWebView.loadUrl(locationJavascript);
                        }
                        break;
                }

            }
        };

        WebSettings webSettings = mWebView.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setDatabaseEnabled(true);
        //启用DOM的数据存储机制，会保存localStorage数据在缓存中，相当于H5的localStroage
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        webSettings.getUserAgentString();
        // Each finished page load schedules one delayed setup pass; the 2000 ms delay gives the
        // page time to prepare before events are sent.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can outlive the activity, so views are not touched once it
                        // is destroyed.
                        if (SuperComputerActivityBAK.this.isDestroyed()) {
                            return;
                        }
                        // Order matters: the hour is sent first, then the layer type, then
                        // location polling starts and the legend loads for the chosen type.
                        changeTimestamp();
                        // Defaults to the temperature layer; codes 2 and 3 replace both the
                        // JavaScript and type, so type and the legend always match the layer
                        // requested.
                        String newJavascript = "javascript:window.emitEvent(\"changeLayerType\",\"temp\")";
                        if (random.equals("1")) {
                            type = "temp";
                        } else if (random.equals("2")) {
                            type = "prec";
                            newJavascript = "javascript:window.emitEvent(\"changeLayerType\",\"prec\")";
                        } else if (random.equals("3")) {
                            type = "rh";
                            newJavascript = "javascript:window.emitEvent(\"changeLayerType\",\"rh\")";
                        }
                        mWebView.loadUrl(newJavascript);
                        gotoCurrentLocation();
                        RequestOptions requestOptions = new RequestOptions()
                                .fitCenter();
                        Glide.with(SuperComputerActivityBAK.this)
                                .load(leftImageMap.get(type))
                                .apply(requestOptions)
                                .into(mLeftImageView);
                    }
                }, 2000);
            }
        });

        String[] lon_lats = MyApplication.getNow_lon_lat().split(",");
        // Loads the embedded map page with account values from MyApplication passed as query
        // parameters; the page-finished task above runs after this load completes.
        mWebView.loadUrl("https://weather-h5.example/h5/index.html?type=embed&ak=" + MyApplication.getAk() + "&sk=" + MyApplication.getSk() + "&akIndex=" + MyApplication.getSkIndex() + "&skIndex=" + MyApplication.getSkIndex() + "&identify=0");

        mSelectTypeIV.setOnClickListener(v -> {
            MobclickAgentUtil.Event(SuperComputerActivityBAK.this, "ev_supd5_layer_click", "supercomputer_details_page5");
            // Each new picker starts in grid layout, so the flag is reset to match.
            showGrid = true;
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
            dialog.setContentView(R.layout.dialog_super_computer_type);
            dialog.findViewById(R.id.iv_close).setOnClickListener(v1 -> {
                dialog.dismiss();
            });

            RecyclerView superComputerTypeRecycleView = dialog.findViewById(R.id.rv_super_computer_type);
            // Three columns per row in grid mode.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            superComputerTypeRecycleView.setHasFixedSize(true);
            //设置layoutManager
            superComputerTypeRecycleView.setLayoutManager(gridLayoutManager);
            int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dimen_24dp);
            LinearItemDecoration itemDecoration = new LinearItemDecoration(spacingInPixels);
            superComputerTypeRecycleView.addItemDecoration(itemDecoration);
            //填充适配器
            SuperComputerGridAdapter adapter = new SuperComputerGridAdapter(this, superComputerForecastModelList, mSelectedModel);
            adapter.setItemClickListener(model -> setmSelectedModel(model));
            superComputerTypeRecycleView.setAdapter(adapter);
            mGridAdapter = adapter;
            ImageView typeIV = dialog.findViewById(R.id.iv_type);
            typeIV.setOnClickListener(v1 -> {
                // Each toggle builds a fresh adapter from the current mSelectedModel, so the
                // highlighted item reflects any selection made in the other mode.
                showGrid = !showGrid;
                if (showGrid) {
                    typeIV.setImageResource(R.mipmap.super_computer_icon);
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
                    superComputerTypeRecycleView.setHasFixedSize(true);
                    //设置layoutManager
                    superComputerTypeRecycleView.setLayoutManager(gridLayoutManager1);
                    // The list branch removes this decoration, so it is added back here to restore
                    // the grid spacing.
                    superComputerTypeRecycleView.addItemDecoration(itemDecoration);
                    SuperComputerGridAdapter adapter1 = new SuperComputerGridAdapter(this, superComputerForecastModelList, mSelectedModel);
                    adapter1.setItemClickListener(model -> setmSelectedModel(model));
                    superComputerTypeRecycleView.setAdapter(adapter1);
                    mGridAdapter = adapter1;
                } else {
                    typeIV.setImageResource(R.mipmap.super_computer_list);
                    superComputerTypeRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    // List rows use no grid spacing.
                    superComputerTypeRecycleView.removeItemDecoration(itemDecoration);
                    SuperComputerListAdapter listAdapter = new SuperComputerListAdapter(this, superComputerForecastModelList, mSelectedModel);
                    listAdapter.setItemClickListener(model -> setmSelectedModel(model));
                    superComputerTypeRecycleView.setAdapter(listAdapter);
                    mListAdapter = listAdapter;
                }
            });
            // The help dialog is kept in a field so the close button's listener, created before
            // the dialog exists, can dismiss it.
            dialog.findViewById(R.id.iv_help).setOnClickListener(v1 -> {
                android.app.AlertDialog.Builder builderTypeAlertDialog = new android.app.AlertDialog.Builder(this);
                View layoutHelp = LayoutInflater.from(this).inflate(R.layout.dialog_super_computer_help, null);
                layoutHelp.findViewById(R.id.tv_close).setOnClickListener(v2 -> {
                    helpDialog.dismiss();
                });
                builderTypeAlertDialog.setView(layoutHelp);
                helpDialog = builderTypeAlertDialog.create();
                helpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                helpDialog.setCancelable(false);
                helpDialog.setCanceledOnTouchOutside(false);
                helpDialog.show();

            });
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back press cannot cancel the picker, but a touch outside it dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
        mCurrentLocationIV.setOnClickListener(v -> {
            MobclickAgentUtil.Event(SuperComputerActivityBAK.this, "ev_supd6_button_backcurrent_click", "supercomputer_details_page6");
            gotoCurrentLocation();
        });
        // The play button toggles: with no timer it asks the page to load frame data and starts
        // ticking; otherwise it stops playback.
        mPlayIV.setOnClickListener(v -> {
            MobclickAgentUtil.Event(SuperComputerActivityBAK.this, "ev_supd4_button_timeaxis_click", "supercomputer_details_page4");
            if (timer == null) {
                this.javascript = "javascript:window.emitEvent(\"loadData\")";
                mWebView.loadUrl("javascript:window.emitEvent(\"loadData\")");
                startTimer();
            } else {
                pause();
            }
        });
        // Keys match the type values set in setmSelectedModel and onPageFinished, so every layer
        // there resolves to a legend.
        leftImageMap = new HashMap<>();
        leftImageMap.put("temp", "https://assets.example/app/legend/temp.png");
        leftImageMap.put("prec", "https://assets.example/app/legend/prec.png");
        leftImageMap.put("snow", "https://assets.example/app/legend/snow.png");
        leftImageMap.put("convection", "https://assets.example/app/legend/convection.png");
        leftImageMap.put("wind", "https://assets.example/app/legend/wind.png");
        leftImageMap.put("mslp", "https://assets.example/app/legend/mslp.png");
        leftImageMap.put("vis", "https://assets.example/app/legend/vis.png");
        leftImageMap.put("seatmp", "https://assets.example/app/legend/seatmp.png");
        leftImageMap.put("rh", "https://assets.example/app/legend/rh.png");

        mShareImageView.setOnClickListener(v -> {
            share();
        });

    }

    /**
     * Switches the map to another layer after checking access. Playback stops and progress resets
     * first, even when the choice is then refused. A VIP-only layer sends a logged-out user to
     * login (LoginActivity on Wi-Fi, Constants.loginMethod otherwise) and a logged-in non-VIP user
     * to VipActivity; both paths return without changing the selection. The identifier is parsed
     * as an int, so it must be numeric.
     */
    public void setmSelectedModel(SuperComputerForecastModel mSelectedModel) {
        pause();
        progress = 0;

        if ((mSelectedModel.getNeedVip() && !UserBean.isLoggedIn(this))) {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Constants.loginMethod(this);
            }
            return;
        }

        if (UserBean.isLoggedIn(this) && !UserBean.currentUserInfo(this).isVIP() && mSelectedModel.getNeedVip()) {
            VipActivity.enter(this);
            return;
        }
        this.mSelectedModel = mSelectedModel;
        pause();
        progress = 0;
        type = "temp";
        // Maps by identifier, not list position, so the id-8 sea-temperature entry listed before
        // id 7 still yields seatmp; an identifier outside 1..9 keeps temp.
        switch (Integer.parseInt(mSelectedModel.getIdentifier())) {
            case 1:
                type = "temp";
                break;
            case 2:
                type = "prec";
                break;
            case 3:
                type = "rh";
                break;
            case 4:
                type = "convection";
                break;
            case 5:
                type = "wind";
                break;
            case 6:
                type = "mslp";
                break;
            case 7:
                type = "vis";
                break;
            case 8:
                type = "seatmp";
                break;
            case 9:
                type = "snow";
                break;
        }
        // The sea-temperature layer hides the time bar; every other layer shows it.
        if (type.equals("seatmp")) {
            mProgressView.setVisibility(View.GONE);
        } else {
            mProgressView.setVisibility(View.VISIBLE);
        }
        // Same order as the page-load task: the hour is sent first, then the legend loads and the
        // layer type is sent.
        changeTimestamp();
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter();
        Glide.with(SuperComputerActivityBAK.this)
                .load(leftImageMap.get(type))
                .apply(requestOptions)
                .into(mLeftImageView);
        String javascript = "javascript:window.emitEvent(\"changeLayerType\",\"" + type + "\")";
        mWebView.loadUrl(javascript);

    }

    /**
     * Shows the invite dialog for the current user's code. Opening the dialog copies the code to
     * the clipboard; the chat button shares the invite text through Constants.shareWechatFriend,
     * and the moments button calls shareText with scene 1, the timeline.
     */
    private void memberShare() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View inviteUserLayout = LayoutInflater.from(this).inflate(R.layout.dialog_member_share, null);
        UserBean userBean = UserBean.currentUserInfo(this);

        TextView inviteCodeTV = inviteUserLayout.findViewById(R.id.tv_invite_code);
        inviteCodeTV.setText("[" + userBean.getPtcode() + "]");
        setClipboard(this, userBean.getPtcode());
        String inviteText = "填我邀请码[" + userBean.getPtcode() + "]终于发现个靠谱的天气App，好用没广告，能解锁别家看不到的诸多气象功能，名字大气，看天！来帮我一把，进去填邀请码，咱俩都是会员，打开[看天]：https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenex.kantian";
        inviteUserLayout.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            Constants.shareWechatFriend(this, inviteText);
        });
        inviteUserLayout.findViewById(R.id.ll_moment).setOnClickListener(v -> {
            shareText(1, inviteText);
        });
        inviteUserLayout.findViewById(R.id.iv_close).setOnClickListener(v -> {
            shareDialog.dismiss();
        });
        builder.setView(inviteUserLayout);
        shareDialog = builder.create();
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.show();

    }


    /**
     * Sends a bitmap to WeChat as an image message. A 120 px wide by 80 dp high thumbnail is made
     * before the source bitmap is recycled, and bmpToByteArray recycles the thumbnail after
     * encoding it. shareType 1 targets a chat session; any other value targets the timeline.
     */
    private void wxShare(Bitmap scrennBitmap, int shareType) {
        WXImageObject imageObject = new WXImageObject(scrennBitmap);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        Bitmap bitmap = Bitmap.createScaledBitmap(scrennBitmap, 120, (int) getResources().getDimension(R.dimen.dimen_80dp), true);
        scrennBitmap.recycle();
        mediaMessage.thumbData = bmpToByteArray(bitmap, true);  // 设置缩略图


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        if (shareType == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

        }
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // The transaction id is the type prefix followed by the current epoch milliseconds, for
        // example img plus a 13-digit number; a null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes as PNG, for which Android ignores the quality value. Recycling right after compress
     * is allowed because the bytes are already in the stream.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends plain text through the util Constants WeChat API, while the transaction id comes from
     * the view Constants class. Type 0 is a chat session, 1 the timeline and 2 favourites; any
     * other value leaves the request's default scene.
     */
    public static void shareText(int type, String text) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = Constants.buildTransaction("textshare");
        req.message = msg;
        switch (type) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    /**
     * Offers chat and moments sharing of the current screen. Each button captures
     * coordinatorLayout, scales the shared QR bitmap to the capture's width and 80 dp high, and
     * stacks it below the capture. For example, a 1080 by 2000 px capture at density 3 gives a
     * 1080 by 240 px strip and a 1080 by 2240 px result. The chat button passes 1 to wxShare and
     * the moments button passes 2.
     */
    private void share() {
        BottomSheetDialog dialog = new BottomSheetDialog(this,  R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_super_computer_share);
        UserBean userBean = UserBean.currentUserInfo(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            Bitmap currentBitmap = ScreenUtils.getBitmapByView(coordinatorLayout);
            Bitmap QR_Bitmap = MyApplication.getShare_pictures_Bitmap();
            // 截图下方拼接二维码图片
            Bitmap newQR_Bitmap = Bitmap.createScaledBitmap(QR_Bitmap, currentBitmap.getWidth(), (int) getResources().getDimension(R.dimen.dimen_80dp), true);
            Bitmap b = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight() + newQR_Bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            // The identity matrix draws the capture at the origin, and the QR strip starts at the
            // capture's bottom edge.
            canvas.drawBitmap(currentBitmap, new Matrix(), null);
            canvas.drawBitmap(newQR_Bitmap, 0f, currentBitmap.getHeight(), null);
            wxShare(b, 1);
        });
        dialog.findViewById(R.id.ll_moment).setOnClickListener(v -> {
            Bitmap currentBitmap = ScreenUtils.getBitmapByView(coordinatorLayout);
            Bitmap QR_Bitmap = MyApplication.getShare_pictures_Bitmap();
            Bitmap newQR_Bitmap = Bitmap.createScaledBitmap(QR_Bitmap, currentBitmap.getWidth(), (int) getResources().getDimension(R.dimen.dimen_80dp), true);
            Bitmap b = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight() + newQR_Bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.drawBitmap(currentBitmap, new Matrix(), null);
            canvas.drawBitmap(newQR_Bitmap, 0f, currentBitmap.getHeight(), null);
            wxShare(b, 2);
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts playback. A finished run (progress at 1 or more) rewinds to 0 first. The task fires
     * every 12 ms on the timer thread and hops to the UI thread because the WebView may only be
     * used there. Each tick asks the page for playStatus and advances only while it reads "true",
     * so a full run is 1000 accepted ticks, about 21 per hour slot.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (progress >= 1) {
            setProgress(0);
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("javascript:playStatus", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                // Boolean.valueOf is true only for the text "true" in any case, so
                                // a "null" or "false" result leaves progress unchanged.
                                if (Boolean.valueOf(s)) {
                                    setProgress(progress + 0.001f);
                                    changeTimestamp();
                                    // The layer type is resent on every accepted tick, along with
                                    // the timestamp sent inside changeTimestamp.
                                    String newJavascript = "javascript:window.emitEvent(\"changeLayerType\",\"" + type + "\")";
                                    mWebView.loadUrl(newJavascript);
                                }
                            }
                        });
                    }
                });
            }
        };
        timer.schedule(task, 0, 12);
        mPlayIV.setImageResource(R.mipmap.super_computer_pause);
    }

    /**
     * Reads window.playStatus into the given callback and reports null instead if
     * evaluateJavascript throws.
     */
    private void getFirstUser(ValueCallback<String> callback) {
        try {
            mWebView.evaluateJavascript("window.playStatus", callback);
        } catch (Exception e) {
            callback.onReceiveValue(null);
        }
    }

    /**
     * Cancels any running timer, clears it so the play button knows to restart, and restores the
     * play icon.
     */
    private void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mPlayIV.setImageResource(R.mipmap.super_computer_play);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Maps a fraction to an hour and resizes the bar. The index is floor(47 * progress), so 0.5
     * gives floor(23.5) = 23, and exactly 1 gives 47, the last of the 48 entries; values of 48/47
     * or more would fall outside the list. At 1 or more, playback loops by pausing, rewinding and
     * restarting.
     */
    public void setProgress(float _progress) {
        this.progress = _progress;
        int totleHour = 46 + 1;
        int index = (int) Math.floor(totleHour * progress);
        String targetHour = hours.get(index);
        setCurrentHour(targetHour);
        if (progress >= 1) {
            pause();
            progress = 0;
            startTimer();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = getResources().getDisplayMetrics().density;
            // This is the screen width in dp rather than a density: for example, 1080 px at
            // density 3 gives 360 dp.
            int dpi = (int) (outMetrics.widthPixels / density);
            // Leaves 80 dp of fixed margins; with a 360 dp screen the travel is 280 dp.
            int targetWidth = dpi - 20 - 40 - 20;
            ViewGroup.LayoutParams layoutParams1 = mProgressBar.getLayoutParams();
            float v = 1 - progress;
            // The bar shrinks as progress grows: at 0.25 on that screen, 280 * 0.75 + 20 = 230 dp,
            // which is 690 px at density 3, so the bar never drops below 20 dp.
            layoutParams1.width = (int) ((targetWidth * v + 20) * density);
            mProgressBar.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Acts only when the hour changes. The new hour is sent to the page and the label is
     * reformatted from yyyyMMddHHmm to MM/dd HH:00. A string that fails to parse only logs,
     * leaving the previous label text.
     */
    public void setCurrentHour(String hour) {

        if (currentHour == null || !currentHour.equals(hour)) {
            this.currentHour = hour;
            changeTimestamp();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd HH:00");
            try {
                Date date = simpleDateFormat.parse(hour);
                String currentTime = simpleDateFormat1.format(date);
                mCurrentTimeTV.setText(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    private void changeTimestamp() {
        // The hour is quoted so the page receives it as a string.
        String newJavascript = "javascript:window.emitEvent(\"changeTimestamp\",\"" + currentHour + "\")";
        mWebView.loadUrl(newJavascript);
    }

    /**
     * Each entry holds an identifier, a VIP-only flag, an icon name, a title and a description;
     * the first three are free. Order is display order, not identifier order.
     */
    private final List<SuperComputerForecastModel> superComputerForecastModelList = Arrays.asList(
            new SuperComputerForecastModel("1", false, "super_computer_temperature", "气温", "地面2米高气温预报"),
            new SuperComputerForecastModel("2", false, "super_computer_precipitation", "总降水量", "小时降水量预报"),
            new SuperComputerForecastModel("3", false, "super_computer_relative_humidity", "相对湿度", "相对湿度预报"),
            new SuperComputerForecastModel("4", true, "super_computer_convective_precipitation", "对流性降水", "小时对流性（偏雷暴）降水，夏季多用"),
            new SuperComputerForecastModel("5", true, "super_computer_wind_speed", "风速", "10米高风速预报"),
            new SuperComputerForecastModel("6", true, "super_computer_slp", "海平面气压", "海平面气压预报"),
            new SuperComputerForecastModel("8", true, "super_computer_sst", "海温", "海水表面温度预报"),
            new SuperComputerForecastModel("7", true, "super_computer_visibility", "能见度", "地面能见度预报"),
            new SuperComputerForecastModel("9", true, "super_computer_snowfall", "积雪深度", "任意经纬度地表积雪深度变化")
    );

    /**
     * Chooses the starting layer and builds the time axis. Positions 0 to 2 match identifiers 1 to
     * 3, so the intent code picks the same layer that onPageFinished applies. The HH00 pattern
     * zeroes the minutes, and every time uses the default time zone. setCurrentHour must run
     * before setProgress so the label and page hour are set, and setProgress needs the filled
     * list.
     */
    private void initData() {
        mSelectedModel = superComputerForecastModelList.get(0);
        if (random.equals("1")) {
            mSelectedModel = superComputerForecastModelList.get(0);
        } else if (random.equals("2")) {
            mSelectedModel = superComputerForecastModelList.get(1);
        } else if (random.equals("3")) {
            mSelectedModel = superComputerForecastModelList.get(2);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH00");
        hours = new ArrayList<>();
        Date date = new Date();
        hours.add(sdf.format(date));
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd HH:00");
        mStartTimeTV.setText(sdf1.format(date));
        // Adds hours 1 through 47, so the list has 48 keys and the end label shows the time 47
        // hours ahead.
        for (int i = 1; i < 48; i++) {
            Date newDate = this.addHoursToJavaUtilDate(date, i);
            hours.add(sdf.format(newDate));
            if (i == 47) {
                mEndTimeTV.setText(sdf1.format(newDate));
            }
        }
        setCurrentHour(hours.get(0));
        setProgress(0);
    }

    /**
     * Calendar carries the hour offset across day, month and year boundaries in the default time
     * zone, for example 23:00 plus 2 hours becomes 01:00 the next day.
     */
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    private void gotoCurrentLocation() {
        // Starts a poll chain; the handler repeats it every 100 ms until the layer is ready and
        // then sends the location. Each call starts its own chain.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
    }

    /**
     * Requests a VIP trial for a logged-in user. Status 0 shows a success toast and refreshes the
     * user info so VIP-only items redraw; any other status shows the server message, and network
     * failures are ignored. A logged-out user is routed to login the same way setmSelectedModel
     * does it.
     */
    private void tryVIP() {
        if (UserBean.isLoggedIn(this)) {
            UserBean userBean = UserBean.currentUserInfo(this);
            Mlog.defaultApi().tryVIP(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new retrofit2.Callback<MemberResponseBean>() {
                @Override
                public void onResponse(Call<MemberResponseBean> call, Response<MemberResponseBean> response) {
                    MemberResponseBean responseBean = response.body();

                    if (responseBean.getStatus() == 0) {
                        ToastUtil.showCus(SuperComputerActivityBAK.this, "兑换成功");
                        fetchUserInfo();
                    } else {
                        ToastUtil.showCus(SuperComputerActivityBAK.this, responseBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<MemberResponseBean> call, Throwable t) {

                }
            });
        } else {
            if (NetworkMgsUtils.isWifiByType(getApplicationContext())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Constants.loginMethod(this);
            }
        }
    }

    /**
     * Reloads the current user from the server, caches it in UserCache and refreshes whichever
     * picker adapter showGrid says is in use, so VIP state shown in the picker updates. It returns
     * early when no user is stored.
     */
    private void fetchUserInfo() {
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean == null) return;
        Mlog.defaultApi().fetchUserInfo(userBean.getUserId(), UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new retrofit2.Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                UserInfoResponseBean infoBean = response.body();
                UserBean userBean = infoBean.getMsg();
                UserCache.INSTANCE.setUserInfo(userBean);
                if (showGrid) {
                    mGridAdapter.notifyDataSetChanged();
                } else {
                    mListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with PageEnd in onPause so each visible period is recorded as one page view.
        MobclickAgentUtil.PageStart(this, "supercomputer_details_page1");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "supercomputer_details_page1");
    }

    private void setClipboard(Context c, String str) {
        ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the string on the clipboard as plain text, replacing what was there.
        ClipData clip = ClipData.newPlainText("Copied Text", str);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Stops everything that could touch views after destruction: the delayed page-setup task, the
     * playback timer and the location poll loop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Bound to the main looper and set as a field initializer, so it exists before onCreate and is
     * safe to use from the page-finished callback and onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Lets content draw behind a transparent status bar while keeping a stable layout;
     * addStatusViewWithColor then pushes the title bar back below it.
     */
    private void fullScreen(Activity activity) {
        final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Adds a view of the status bar's height in the given colour to the content frame, then gives
     * top_title_city a top margin of that height so the title sits below the bar. top_title_city
     * must already be bound.
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setBackgroundColor(color);
        contentView.addView(statusBarView, lp);
        // 标题栏下移状态栏的高度
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(top_title_city.getLayoutParams());
        marginLayoutParams.setMargins(0, getStatusBarHeight(activity), 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        top_title_city.setLayoutParams(layoutParams);
    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; if the lookup fails the result
        // stays 0 and no offset is applied.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
