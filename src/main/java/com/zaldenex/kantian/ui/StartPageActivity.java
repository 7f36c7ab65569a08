/*
 * Runs the app's launch screen and decides where the user goes next. onCreate notes whether this
 * is the day's first start, then starts asynchronous requests for user info, operator splash
 * images and a picture-change list. Only the splash-image callback carries the launch forward,
 * success or failure. It goes into getAdvertisementControlInfo, which weighs first run, saved
 * cities, VIP status, a per-day open counter and a server ad switch to set
 * isShowSplashAdvertisement. toNext holds everything behind the agreement dialogs. nextPage then
 * loads a mediated splash ad, forwards to FlashPageActivity or routes to the welcome, add-city or
 * main screen, with ad-close jumps coordinated through canJumpImmediately.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.SolarEngineEventManagerAd;
import com.zaldenex.kantian.advertisement.TTAdManagerHolder;
import com.zaldenex.kantian.advertisement.UIUtils;
import com.zaldenex.kantian.bean.AdvertisementControlBean;
import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.ChangePicListBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.mvvm.vm.HomeVM;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.AppStatusManager;
import com.zaldenex.kantian.util.ChangePicListManager;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;
import com.zaldenex.kantian.view.AutoDimensionImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartPageActivity extends AppCompatActivity {

    /**
     * Kept so that finish() and onDestroy() can cancel the splash-image request if the page leaves
     * before it answers.
     */
    private Call<AdvertisingSpaceBean> requestSplashPic;
    private TextView vipButton;
    /**
     * Operator splash images. The list is replaced only when a response carries a non-empty image
     * list, so a failed or empty response leaves it empty. In nextPage, empty means go straight on
     * and non-empty means pass through FlashPageActivity.
     */
    private List<AdvertisingSpaceBean.ResultBean.UrlBean> imageList = new ArrayList<>();

    /**
     * Receives the loaded ad view in onSplashLoadSuccess, which first clears whatever it held.
     */
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashSplashContainer;
    /**
     * 开屏广告加载超时时间
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Created in onCreate and used by startSplashAd, so onCreate must run before any ad load.
     */
    private TTAdNative mTTAdNative;
    private AutoDimensionImageView startIv;
    /**
     * 是否有运营开屏图片
     */
    private static boolean isHaveOperateAd = false;

    /**
     * Second, last-chance agreement dialog. Its consent button also dismisses
     * alertDialog_agreement, so it is only opened from the first dialog.
     */
    private AlertDialog alertDialog_agreement_again;
    private AlertDialog alertDialog_agreement;
    private final boolean mIsHalfSize = false;

    private final boolean mIsSplashClickEye = false;

    /**
     * Set only in onSplashLoadSuccess. The render callbacks attach listeners to it, and onDestroy
     * releases its mediation manager.
     */
    private CSJSplashAd mSplashAd;

    /**
     * 开屏广告是否展示
     */
    private boolean isShowSplashAdvertisement = false;

    /**
     * True only when this onCreate is the first start on the current calendar day. nextPage uses
     * it to decide whether a VIP with launch ads disabled still sees FlashPageActivity.
     */
    private boolean isFristDay = false;

    /**
     * Built during field initialisation with mIsSplashClickEye false. It keeps only a weak
     * reference to this activity.
     */
    final SplashAdListener listener = new SplashAdListener(this, mIsSplashClickEye);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Compares today's "yyyy-MM-dd" string with the stored one. A missing key reads as empty,
        // which never matches, so the very first launch also counts as the day's first. On a
        // mismatch, today is stored and the flag set.
        String openCoolDate = MMKV.defaultMMKV().getString("open_app_cool_date", "");
        if (!DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(openCoolDate)) {
            MMKV.defaultMMKV().putString("open_app_cool_date", DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
            isFristDay = true;
        }
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);
        // Translucent navigation bar and transparent status bar let the splash image and ad fill
        // the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        AppStatusManager.setAppStatus(1);
        StatusBarUtils.setFullScreen(StartPageActivity.this);
        final HomeVM homeVM = new ViewModelProvider(this).get(HomeVM.class);
        homeVM.getWeatherShortImminentConfig();
        // These three requests are asynchronous, and only getSplashPicData's callbacks continue
        // the launch flow. The views below are looked up in this same call, before any Retrofit
        // callback can run on the main thread, so the flow always finds them assigned.
        fetchUserInfo();
        getSplashPicData();
        getChangePicList();
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = findViewById(R.id.splash_container_half_size);
        // Ad loader for this activity, needed later by startSplashAd.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        startIv = findViewById(R.id.start_page_iv);
        vipButton = findViewById(R.id.vip_button_tv);
        setListener();

    }

    public void setListener() {
        // The VIP button appears only after an ad shows. It skips the ad, opens MainActivity with
        // vip_detail_jump set plus the forwarded launch extras, and closes this page.
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getActivityIntent(MainActivity.class);
                intent.putExtra("vip_detail_jump", true);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * With no stored user, nothing is requested. Otherwise the server copy replaces UserCache's
     * user info. A null body or a failure is ignored, so the ad decision uses whatever
     * DataObserver already holds.
     */
    private void fetchUserInfo() {
        UserBean userBean = UserBean.currentUserInfo(this);
        if (userBean == null) {
            return;
        }
        String userId = userBean.getUserId();
        Mlog.defaultApi().fetchUserInfo(userId, UserBean.getSessionId(this), UserBean.getIMEI(this)).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                if (response.body() == null) {
                    return;
                }
                UserInfoResponseBean body = response.body();
                UserBean userBean1 = body.getMsg();
                UserCache.INSTANCE.setUserInfo(userBean1);
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
            }
        });
    }

    private void getSplashPicData() {
        // Asks for ad space "SS" on platform "ANDROID" for the current city's code.
        requestSplashPic = Mlog.defaultApi().getAdvertisingSpaceBean1("ANDROID", "SS", DataObserver.getCurrentCity().getCityCode());
        requestSplashPic.enqueue(new Callback<AdvertisingSpaceBean>() {
            @Override
            public void onResponse(final Call<AdvertisingSpaceBean> call, final Response<AdvertisingSpaceBean> response) {
                // The list is replaced only when every level of the response exists and the image
                // list is non-empty. This guards each getter against null.
                if (response.body() != null && response.body().getMsg() != null && response.body().getMsg().getImages() != null && !response.body().getMsg().getImages().isEmpty()) {
                    imageList.clear();
                    imageList.addAll(response.body().getMsg().getImages());
                }
                // Success and failure both go on to the ad decision, so a network error only means
                // there are no operator images.
                getAdvertisementControlInfo();
            }

            @Override
            public void onFailure(final Call<AdvertisingSpaceBean> call, final Throwable t) {
                getAdvertisementControlInfo();
            }
        });
    }

    /**
     * Decision tree for the splash ad: first run or no saved cities skips ads, VIPs skip ads, and
     * non-VIP or logged-out users go through the daily counter and server switch.
     */
    private void getAdvertisementControlInfo() {
        //判断是否初次进入app
        List<CityBean> list = AppCache.INSTANCE.getCollectCity();
        // Both conditions also guarantee a non-empty city list for getAdvertisementAreaRequest,
        // which reads list.get(0).
        if (AppCache.INSTANCE.isFirstRun() || list.isEmpty()) {
            //初次进入app不展示广告
            isShowSplashAdvertisement = false;
            toNext();
        } else {
            //非初次进入app
            if (DataObserver.INSTANCE.getUserInfo() != null) {
                // A logged-in non-VIP and a logged-out user take the same counting path. Only a
                // known VIP bypasses it.
                if (!DataObserver.INSTANCE.getUserInfo().isVIP()) {
                    //非VIP用户
                    startAdvertisementActivity(list);
                } else {
                    //VIP用户不展示
                    isShowSplashAdvertisement = false;
                    toNext();
                    return;
                }
            } else {
                //未登录用户
                startAdvertisementActivity(list);
            }
        }
    }

    /**
     * 获取广告开关
     */
    private void getAdvertisementAreaRequest(List<CityBean> list) {
        // Uses the city at the stored current position and falls back to the first city when that
        // position is past the end. Example: with 3 saved cities, position 3 gives index 0 and
        // position 1 gives index 1.
        String cityCode;
        if (AppCache.INSTANCE.getCurrentCityPosition() >= list.size()) {
            cityCode = list.get(0).getCityCode();
        } else {
            cityCode = list.get(AppCache.INSTANCE.getCurrentCityPosition()).getCityCode();
        }
        Call<AdvertisementControlBean> call;
        // An empty or null city code switches to the request variant without a location.
        if (!TextUtils.isEmpty(cityCode)) {
            call = Mlog.defaultApi().getAdvertisementControlInfo(cityCode, "Android");
        } else {
            call = Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android");
        }
        call.enqueue(new Callback<AdvertisementControlBean>() {
            @Override
            public void onResponse(Call<AdvertisementControlBean> call, Response<AdvertisementControlBean> response) {
                // systemType 1 turns ads on, 2 turns them off, and 3 defers to the per-item result
                // list. Any other value leaves the flag as it was.
                if (!response.isSuccessful() || response.body() == null) {
                    isShowSplashAdvertisement = false;
                } else {
                    if (response.body().getSystemType() == 1) {
                        isShowSplashAdvertisement = true;
                        LogUtil.INSTANCE.e("advertisement_tag", "全面展示广告");
                    }
                    if (response.body().getSystemType() == 2) {
                        isShowSplashAdvertisement = false;
                        LogUtil.INSTANCE.e("advertisement_tag", "全面不展示广告");
                    }
                    if (response.body().getSystemType() == 3) {
                        if (!response.isSuccessful() || response.body().getResult().isEmpty()) {
                            isShowSplashAdvertisement = false;
                            LogUtil.INSTANCE.e("advertisement_tag", "不展示广告");
                            //不展示广告
                        } else {
                            if (response.body() != null &&
                                    !response.body().getResult().isEmpty()) {
                                // The config is cached only for type 3 with items. The loop never
                                // resets the flag, so one item with advertisingType 1 and state 1
                                // is enough to enable the splash ad.
                                AppCache.INSTANCE.setAdvertisementControlConfig(response.body());
                                for (AdvertisementControlBean.AdvertisementControlResultBean item : response.body().getResult()) {
                                    if (item.getAdvertisingType() == 1 && item.getState() == 1) {
                                        isShowSplashAdvertisement = true;
                                        LogUtil.INSTANCE.e("advertisement_tag", "部分展示广告");
                                    }
                                }

                            }
                        }
                    }
                }
                // Every response path, including error codes, ends in toNext, so the launch never
                // stalls on this request.
                toNext();
            }

            @Override
            public void onFailure(Call<AdvertisementControlBean> call, Throwable t) {
                // A failed switch request means no ad, but the launch still continues.
                isShowSplashAdvertisement = false;
                toNext();
            }
        });
    }

    /**
     * Only updates ChangePicListManager. The page never waits on it. A null body, an unsuccessful
     * response, an empty change list or an unchanged version all leave the existing data in place.
     */
    private void getChangePicList() {
        Call<ChangePicListBean> call = Mlog.getChangePicListService().getChangePicList();
        call.enqueue(new Callback<ChangePicListBean>() {
            @Override
            public void onResponse(Call<ChangePicListBean> call, Response<ChangePicListBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ChangePicListBean changePicListBean = response.body();
                    if (Objects.requireNonNull(changePicListBean.getChangList()).isEmpty()) {
                        return;
                    }
                    //版本号相同 使用缓存中数据
                    if (Objects.equals(AppCache.INSTANCE.getChangePicVersion(), changePicListBean.getVersion())) {
                        return;
                    }
                    //版本号不同 使用接口中数据
                    ChangePicListManager.INSTANCE.setMChangePicListBean(changePicListBean);
                }
            }

            @Override
            public void onFailure(Call<ChangePicListBean> call, Throwable t) {
            }
        });
    }

    /**
     * An agreement accepted earlier goes straight on, without the deferred init. Otherwise
     * navigation waits for consent in the dialogs.
     */
    private void toNext() {

        boolean agreeprivacy = AppCache.INSTANCE.isAcceptedAgreement();
        if (agreeprivacy) {
            nextPage(false);
        } else {
            Dialog_show_agreement();
        }
    }

    /**
     * Cannot be cancelled by back or an outside touch, so the user must pick a button. Both
     * privacy links open the same policy page. Disagree stacks a second dialog on top. Consent
     * dismisses this one and calls nextPage(true).
     */
    private void Dialog_show_agreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.user_agreement_delog, null);
        TextView yi_si1 = view.findViewById(R.id.yi_si1);
        TextView yi_si2 = view.findViewById(R.id.yi_si2);
        TextView serviceAgreementTv = view.findViewById(R.id.service_agreement);
        TextView disagreeText = view.findViewById(R.id.disagree_text);
        TextView consentText = view.findViewById(R.id.consent_text);
        yi_si1.setOnClickListener(v -> WebActivity.enter(this, MyApplication.getPrivacy_Policy(), "隐私政策"));
        yi_si2.setOnClickListener(v -> WebActivity.enter(this, MyApplication.getPrivacy_Policy(), "隐私政策"));
        serviceAgreementTv.setOnClickListener(v -> WebActivity.enter(this, MyApplication.getUser_Agreement(), "服务协议"));
        disagreeText.setOnClickListener(v -> Dialog_show_agreement_again());
        consentText.setOnClickListener(v -> {
            alertDialog_agreement.dismiss();
            nextPage(true);
        });
        builder.setView(view);
        alertDialog_agreement = builder.create();
        alertDialog_agreement.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_agreement.setCancelable(false);
        alertDialog_agreement.setCanceledOnTouchOutside(false);
        alertDialog_agreement.show();
    }

    /**
     * Last chance: disagree dismisses this dialog and finishes the page. Consent dismisses both
     * dialogs and continues as if the first dialog had been accepted.
     */
    private void Dialog_show_agreement_again() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.user_agreement_delog1, null);

        TextView disagree = view.findViewById(R.id.disagree_text);
        TextView consent = view.findViewById(R.id.consent_text);
        disagree.setOnClickListener(v -> {
            alertDialog_agreement_again.dismiss();
            finish();
        });
        consent.setOnClickListener(v -> {
            alertDialog_agreement.dismiss();
            alertDialog_agreement_again.dismiss();
            nextPage(true);

        });
        builder.setView(view);
        alertDialog_agreement_again = builder.create();
        alertDialog_agreement_again.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog_agreement_again.setCancelable(false);
        alertDialog_agreement_again.setCanceledOnTouchOutside(false);
        alertDialog_agreement_again.show();
    }

    /**
     * Only on the launch where consent was just given is the app's deferred initialisation run.
     * Acceptance is saved here, so later calls to toNext skip the dialogs.
     */
    private void nextPage(boolean isAgreedRightNow) {
        if (isAgreedRightNow) {
            MyApplication.getInstance().initByDelay();
        }
        AppCache.INSTANCE.setAcceptedAgreement(true);

        //判断是否初次进入app
        if (AppCache.INSTANCE.isFirstRun()) {
            // First run goes to the welcome screen whatever the ad state. pendingTransition (0, 0)
            // removes the switch animation.
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        boolean isVip = false;
        if (DataObserver.INSTANCE.getUserInfo() != null) {
            isVip = DataObserver.INSTANCE.getUserInfo().isVIP();
        }
        // The ad path needs both an enabled switch and a non-VIP user. Before loading, it notes
        // whether operator images also arrived and sets MyApplication.isShowAdvertisement.
        if (isShowSplashAdvertisement && !isVip) {
            isHaveOperateAd = !imageList.isEmpty();
            MyApplication.isShowAdvertisement = true;
            loadSplashAd();
        } else {
            // No-ad path. Without operator images, go straight on. With images: a VIP with launch
            // ads disabled sees FlashPageActivity on the day's first start, and on later starts
            // has the images cleared and goes straight on. Everyone else sees FlashPageActivity.
            if (imageList.isEmpty()) {
                goNextPage();
            } else {
                if (isVip && AppCache.INSTANCE.isLaunchAdDisable() && isFristDay) {
                    startActivity(getActivityIntent(FlashPageActivity.class));
                    finish();
                    overridePendingTransition(0, 0);
                } else if (isVip && AppCache.INSTANCE.isLaunchAdDisable()) {
                    imageList.clear();
                    goNextPage();
                } else {
                    startActivity(getActivityIntent(FlashPageActivity.class));
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        }

    }

    //开屏广告次数记录
    private void startAdvertisementActivity(List<CityBean> list) {
        // Per-day counter of launches that reach this method. The first of a day resets it to 0
        // and stores the day. Each later one increments it. Trace: launch 1 gives 0, launch 2
        // gives 1, launch 3 gives 2 and goes to FlashPageActivity, launch 4 gives 3 and asks the
        // ad switch again.
        String openDay = MMKV.defaultMMKV().getString("open_app_day", "");
        String today = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        if (today.equals(openDay)) {
            int openAppCountDay = MMKV.defaultMMKV().getInt("open_app_count_day", 0);
            openAppCountDay++;
            MMKV.defaultMMKV().putInt("open_app_count_day", openAppCountDay);
        } else {
            MMKV.defaultMMKV().putInt("open_app_count_day", 0);
            MMKV.defaultMMKV().putString("open_app_day", DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
        }
        if (MMKV.defaultMMKV().getInt("open_app_count_day", 0) == 2) {
            startActivity(getActivityIntent(FlashPageActivity.class));
            finish();
            overridePendingTransition(0, 0);
        } else {
            // Every count other than 2 asks the server's ad switch for the chosen city.
            getAdvertisementAreaRequest(list);
        }
    }

    /**
     * Final routing without an ad: welcome on first run, city picker when no city is saved,
     * otherwise the main screen. Each branch finishes this page without animation.
     */
    private void goNextPage() {
        if (AppCache.INSTANCE.isFirstRun()) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        List<CityBean> collectCities = AppCache.INSTANCE.getCollectCity();
        if (collectCities.isEmpty()) {
            //没有收藏城市时先去添加城市
            AddCityActivity.enter(StartPageActivity.this, true);
            finish();
            overridePendingTransition(0, 0);
        } else {
            startActivity(getActivityIntent(MainActivity.class));
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Copies the four location and push extras from the launching intent, so the next screen gets
     * the same notification context. Extras that are absent are forwarded as null.
     */
    private Intent getActivityIntent(Class<?> cla) {
        Intent intent = new Intent(this, cla);
        intent.putExtra("location", getIntent().getStringExtra("location"));
        intent.putExtra("lonlat", getIntent().getStringExtra("lonlat"));
        intent.putExtra("push_type", getIntent().getStringExtra("push_type"));
        intent.putExtra("alertid", getIntent().getStringExtra("alertid"));
        return intent;
    }

    private String getLocationCityCode(List<CityBean> collectCities) {
        for (int i = 0; i < collectCities.size(); i++) {
            if (collectCities.get(i).isLocation()) {
                return collectCities.get(i).getCityCode();
            }
        }
        return "";
    }


    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // If application-level ad SDK setup failed, it is retried here. On failure the flag is
        // cleared and toNext runs again. Since the agreement is already saved by then, toNext
        // calls nextPage(false), which now takes the no-ad branch.
        if (!MyApplication.getInstance().isAdInitSuccess) {
            LogUtil.INSTANCE.e("advertisement_tag", "Application初始化失败=====启动页重新初始化");
            MyApplication.getInstance().initAdvertisementSDK(new IInitAdCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.INSTANCE.e("advertisement_tag", "第二次初始化成功====加载广告");
                    startSplashAd();
                }

                @Override
                public void onFail() {
                    LogUtil.INSTANCE.e("advertisement_tag", "第二次初始化失败====跳转");
                    isShowSplashAdvertisement = false;
                    toNext();
                }
            });
        } else {
            LogUtil.INSTANCE.e("advertisement_tag", "初始化成功启动广告");
            startSplashAd();
        }
    }

    private void startSplashAd() {
        LogUtil.INSTANCE.e("advertisement_tag", "开始加载广告");
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = null;
        // 全屏宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The express ad size is given in dp (screen width and height converted), and the image
        // size in pixels.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, height);
        // Request info handed to the mediation slot, together with splash preloading and
        // SurfaceView rendering.
        MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo("pangle", "890067132", "YOUR_PANGLE_APP_ID", "YOUR_PANGLE_APP_KEY") {
        };
        adSlot = new AdSlot.Builder()
                .setCodeId("103173854")
                .setMediationAdSlot(new MediationAdSlot.Builder().setSplashPreLoad(true).setUseSurfaceView(true).setMediationSplashRequestInfo(requestInfo).build())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();


        // Logged before the load starts, so attempts can be compared with the success and error
        // events that follow.
        MobclickAgentUtil.eventObj(this, "ad_splash_load", "", "", "", "", "");
        // The load times out after AD_TIME_OUT ms (5000). Both the load-fail and render-fail
        // callbacks call goNextPage, so a failed ad never leaves the user on this screen.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                        if (csjSplashAd == null) return;
                        // Reports channel, slot and eCPM only when the mediation manager has show
                        // data. A load without it is still displayed.
                        MediationBaseManager manager = csjSplashAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                MobclickAgentUtil.eventObj(StartPageActivity.this, "ad_splash_load_success",
                                        showEcpm.getChannel(), "", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                            }
                        }
                        LogUtil.INSTANCE.e("advertisement_tag", csjSplashAd.toString());
                        mSplashAd = csjSplashAd;
                        View splashView = mSplashAd.getSplashView();
                        // A view can have only one parent, so the splash view is detached from any
                        // earlier parent before it is added here.
                        UIUtils.removeFromParent(splashView);
                        mSplashContainer.removeAllViews();
                        //把SplashView添加到容器中
                        mSplashContainer.addView(splashView);
                        // Hiding the half-size layout leaves the full-screen container as the only
                        // visible ad area.
                        mSplashHalfSizeLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                        MobclickAgentUtil.eventObj(StartPageActivity.this, "ad_splash_load_error", "", "", "", csjAdError.getMsg(), "");
                        goNextPage();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        LogUtil.INSTANCE.e("advertisement_tag", csjSplashAd.toString());
                        // The show, click and close callbacks reach SplashAdListener only once
                        // rendering has succeeded.
                        mSplashAd.setSplashAdListener(listener);
                        if (csjSplashAd.getInteractionType() == 4) { //当前为下载广告类型，需做应用下载监听
                            SplashDownloadListener downloadListener = new SplashDownloadListener();
                            mSplashAd.setDownloadListener(downloadListener);
                        }
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                        // mSplashAd is set only by onSplashLoadSuccess, so it is checked before
                        // the failure event is sent.
                        if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
                            SolarEngineEventManagerAd.sendSplashAdEvent(mSplashAd, false);
                        }
                        MobclickAgentUtil.eventObj(StartPageActivity.this, "ad_splash_ep_error", "", "", "", csjAdError.getMsg(), "");
                        goNextPage();
                    }
                }
                , AD_TIME_OUT);
    }

    /**
     * An inner class, so it reaches startIv and vipButton directly. The weak activity reference is
     * used for analytics and navigation.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private final boolean mIsSplashClickEye;

        public SplashAdListener(Activity activity, boolean isSplashClickEye) {
            this.mContextRef = new WeakReference<>(activity);
            this.mIsSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            // Hides the static start image, reveals the VIP skip button after 500 ms, and records
            // the show time both in AppCache and on the application object.
            startIv.setVisibility(View.GONE);
            vipButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((StartPageActivity) mContextRef.get()).vipButton.setVisibility(View.VISIBLE);
                }
            }, 500);
            LogUtil.INSTANCE.e("advertisement_tag", "onAdShow");
            AppCache.INSTANCE.setSplashAdvertisementClickTime(System.currentTimeMillis());
            MyApplication.getInstance().splashAdvertisementLastShowTime = System.currentTimeMillis();
            LogUtil.INSTANCE.e("advertisement_tag", "开屏======记录当前展示广告时间戳====" + System.currentTimeMillis());
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            MediationBaseManager manager = csjSplashAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                if (showEcpm != null) {
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_splash_click", showEcpm.getChannel(), "", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                }
            }
            LogUtil.INSTANCE.e("advertisement_tag", "onAdClicked");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
            // If the page is in the foreground, jumpWhenCanClick opens MainActivity and finishes,
            // and fromAdGoToNexPage then stops at its isFinishing check. If the page is paused, it
            // only arms canJumpImmediately, and fromAdGoToNexPage does the routing. Close types
            // other than 1 and 2 rely on jumpWhenCanClick alone.
            jumpWhenCanClick();
            if (i == 1) {
                fromAdGoToNexPage(mContextRef);
            } else if (i == 2) {
                fromAdGoToNexPage(mContextRef);
            }

            MediationBaseManager manager = csjSplashAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                if (showEcpm != null) {
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_splash_ep_success", showEcpm.getSdkName(), "", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                }
            }

            // The close event is reported as a successful splash display.
            SolarEngineEventManagerAd.sendSplashAdEvent(csjSplashAd, true);
        }
    }

    /**
     * 开屏广告关闭后执行跳转
     */

    private void fromAdGoToNexPage(WeakReference<Activity> mContextRef) {
        // Same routing as goNextPage, but after the ad closes and through the weakly held
        // activity. The isFinishing check stops a second navigation after jumpWhenCanClick has
        // already finished the page.
        boolean isVIP = false;
        if (DataObserver.INSTANCE.getUserInfo() != null) {
            isVIP = DataObserver.INSTANCE.getUserInfo().isVIP();
        }
        if (isVIP) {
            AppCache.INSTANCE.isLaunchAdDisable();
        }
        if (isFinishing()) {
            return;
        }
        if (AppCache.INSTANCE.isFirstRun()) {
            mContextRef.get().startActivity(new Intent(mContextRef.get(), WelcomeActivity.class));
            mContextRef.get().finish();
            mContextRef.get().overridePendingTransition(0, 0);
            return;
        }
        List<CityBean> collectCities = AppCache.INSTANCE.getCollectCity();
        if (collectCities.isEmpty()) {
            //没有收藏城市时先去添加城市
            AddCityActivity.enter(mContextRef.get(), true);
            mContextRef.get().finish();
            mContextRef.get().overridePendingTransition(0, 0);
        } else {
            // Built by hand with the same four extras that getActivityIntent copies.
            Intent intent = new Intent(mContextRef.get(), MainActivity.class);
            intent.putExtra("location", getIntent().getStringExtra("location"));
            intent.putExtra("lonlat", getIntent().getStringExtra("lonlat"));
            intent.putExtra("push_type", getIntent().getStringExtra("push_type"));
            intent.putExtra("alertid", getIntent().getStringExtra("alertid"));
            mContextRef.get().startActivity(intent);
            mContextRef.get().finish();
            mContextRef.get().overridePendingTransition(0, 0);
        }
    }


    /**
     * 取消请求
     */

    @Override
    public void finish() {
        // Stops the pending splash-image request whenever this page finishes, on any of its exit
        // paths.
        if (requestSplashPic != null) {
            requestSplashPic.cancel();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Also releases the mediation manager of a loaded ad, whose view lives in
        // mSplashContainer.
        super.onDestroy();
        if (requestSplashPic != null) {
            requestSplashPic.cancel();
        }
        if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
            mSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * 页面从后台回到前台时是否直接跳转
     */
    public boolean canJumpImmediately = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while paused, for example when an ad click opens another screen, so an ad close
        // during that time only arms the flag instead of jumping.
        canJumpImmediately = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jumps only when the page was resumed after a pause in which an ad close armed the flag.
        // Otherwise it just marks the page as ready for an immediate jump.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true; //注意：执行onPause->onResume时，canJumpImmediately = true;如调用jumpWhenCanClick(),会马上跳转

    }

    /**
     * Two-step jump: if the page is in the foreground it goes to MainActivity now. Otherwise it
     * sets the flag, so that onResume performs the jump.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            startActivity(getActivityIntent(MainActivity.class));
            finish();
        } else {
            canJumpImmediately = true;
        }
    }

    private void jump() {
        startActivity(getActivityIntent(MainActivity.class));
        finish();
    }

    /**
     * Static, so it holds no activity reference. It only logs download progress, and hasShow
     * limits the "downloading" log to the first progress callback.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                LogUtil.INSTANCE.e("advertisement_tag", "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "安装完成...");
        }

        @Override
        public void onIdle() {
        }
    }

    /**
     * Result of the ad SDK initialisation retried by loadSplashAd. Exactly one branch continues
     * the launch flow.
     */
    public interface IInitAdCallback {
        void onSuccess();

        void onFail();
    }
}
