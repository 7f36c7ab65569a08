/*
 * Shows a splash ad when the app starts and then sends the user on to the next screen. onCreate
 * inflates the layout, creates the ad loader and calls loadSplashAd. The load callback puts the ad
 * into either the full container or the four-fifths-height one, and the render callback attaches
 * the click/close listener. A load failure, a render failure, or an ad close with type 1 or 2 ends
 * in goToNexPage, which picks the destination from the isHaveOperateAd flag and cached app state.
 * The static flags and the static Handler are shared with the static nested listener classes,
 * which reach the activity only through a WeakReference.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.SolarEngineEventManagerAd;
import com.zaldenex.kantian.advertisement.TTAdManagerHolder;
import com.zaldenex.kantian.advertisement.UIUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.ToastUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.CountdownView;

import java.lang.ref.WeakReference;

public class SplashAdvertisementActivity extends Activity {
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashSplashContainer;
    private CSJSplashAd mSplashAd;
    private RelativeLayout mBottomParentRl;
    private TTAdNative mTTAdNative;
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3500;
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mIsHalfSize = false; //开屏广告区域是否是屏幕5分之4
    /**
     * Passed to SplashAdListener when the listener field below is initialised; nothing in this
     * class assigns it afterwards, so the listener receives false.
     */
    private boolean mIsSplashClickEye = false;

    /**
     * Static so the static SplashAdListener can set it; because it outlives a single activity
     * instance, onCreate clears it on each launch.
     */
    private static boolean isClickAdvertisement = false;
    /**
     * Chooses the first branch of goToNexPage; it is static because goToNexPage is static and only
     * gets a WeakReference to the activity.
     */
    private static boolean isHaveOperateAd = false;

    /**
     * One Handler for the whole class, bound to the Looper of the thread that initialises the
     * class; the click callback uses it to delay its follow-up by 2000 ms.
     */
    private static final Handler mHandler = new Handler();

    //开屏广告交互监听
    final CSJSplashAd.SplashAdListener listener = new SplashAdListener(SplashAdvertisementActivity.this,
            mIsSplashClickEye);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isClickAdvertisement = false;

        /*
            隐藏状态栏
         */
        StatusBarUtils.setFullScreen(this);

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_splash);

        mSplashContainer = findViewById(R.id.splash_container);//开屏容器
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout); //开屏广告容器，高度小于屏幕
        // The view the ad is drawn into in half-size mode, while mSplashHalfSizeLayout is the one
        // whose visibility is switched.
        mSplashSplashContainer = findViewById(R.id.splash_container_half_size);

        mBottomParentRl = findViewById(R.id.bottom_icon_parent_rl);

        //step1:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(SplashAdvertisementActivity.this);
        //step2:开始加载开屏广告
        loadSplashAd();

        // Reset on every launch, then overwritten only when the extra is present.
        isHaveOperateAd = false;
        if (getIntent().hasExtra("operateAdvertisementKey")) {
            isHaveOperateAd = getIntent().getBooleanExtra("operateAdvertisementKey", false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000 * 2);
    }

    /**
     * Builds an AdSlot sized to the screen and requests a splash ad, allowing it AD_TIME_OUT (3500
     * ms). Results arrive in the callbacks below: a successful load shows the ad, and a failed
     * load or render moves on through goToNexPage.
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // Width is taken in dp for the express template size and in px for the image size; height
        // is converted from px to dp so both sizes describe the same area.
        float dpW = UIUtils.getScreenWidthDp(this);
        int px = UIUtils.getScreenWidthInPx(this);
        int heightPx = UIUtils.getScreenHeight(this);
        float heightDp = UIUtils.px2dip(this, heightPx);

        // Half-size mode shrinks both heights to four fifths, e.g. 2400 px becomes (int)(9600 /
        // 5.0F) = 1920 px; otherwise the full screen height is used.
        if (mIsHalfSize) {
            heightDp = heightDp * 4.0F / 5.0F;
            heightPx = (int) (heightPx * 4 / 5.0F);
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103173854") //广告位id
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setSplashPreLoad(true)
                        .setUseSurfaceView(true)
                        .build())
                .setExpressViewAcceptedSize(dpW, heightDp)
                .setImageAcceptedSize(px, heightPx) //根据广告平台选择的尺寸，传入同比例尺寸
                .build();
        MobclickAgentUtil.eventObj(this, "ad_splash_load", "", "", "", "", "");
        //step4:请求广告，调用开屏广告异步请求接口，对请求回来的广告做渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // The channel, slot id and eCPM are reported only when both the mediation manager
                // and its show info are present; otherwise no success event is sent.
                MediationBaseManager manager = csjSplashAd.getMediationManager();
                if (manager != null) {
                    MediationAdEcpmInfo adEcpmInfo = manager.getShowEcpm();
                    if (adEcpmInfo != null) {
                        MobclickAgentUtil.eventObj(SplashAdvertisementActivity.this, "ad_splash_load_success", adEcpmInfo.getChannel(),
                                "", adEcpmInfo.getSlotId(), "", adEcpmInfo.getEcpm());
                    }
                }
                LogUtil.INSTANCE.e("advertisement_tag", csjSplashAd.toString());

                if (csjSplashAd == null) {
                    return;
                }
                mSplashAd = csjSplashAd;

                // The ad is shown as soon as it loads, and the unused container is hidden: in
                // half-size mode the full container is GONE, otherwise the half-size layout is.
                if (mIsHalfSize) {
                    mSplashHalfSizeLayout.setVisibility(View.VISIBLE);
                    mSplashAd.showSplashView(mSplashSplashContainer);
                    mSplashContainer.setVisibility(View.GONE);
                } else {
                    mSplashAd.showSplashView(mSplashContainer);
                    mSplashHalfSizeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                MobclickAgentUtil.eventObj(SplashAdvertisementActivity.this, "ad_splash_load_error", "",
                        "", "", csjAdError.getMsg(), "");
                // A failed load is not retried; the user goes straight on to the next screen. A
                // fresh WeakReference is built here because goToNexPage is static.
                goToNexPage(new WeakReference<Activity>(SplashAdvertisementActivity.this));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Sends the render result (true here, false in onSplashRenderFail) only for ads
                // that carry a mediation manager.
                if (null != mSplashAd && mSplashAd.getMediationManager() != null) {
                    SolarEngineEventManagerAd.sendSplashAdEvent(mSplashAd, true);
                }
                LogUtil.INSTANCE.e("advertisement_tag", csjSplashAd.toString());
                // The click/close listener is attached only on render success; on render failure
                // the activity moves on through goToNexPage instead.
                mSplashAd.setSplashAdListener(listener);
                //下载类广告，设置下载监听
                if (csjSplashAd.getInteractionType() == 4) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
                MediationBaseManager manager = csjSplashAd.getMediationManager();
                if (manager != null) {
                    MediationAdEcpmInfo adEcpmInfo = manager.getShowEcpm();
                    if (adEcpmInfo != null) {
                        MobclickAgentUtil.eventObj(SplashAdvertisementActivity.this, "ad_splash_ep_success", adEcpmInfo.getChannel(),
                                "", adEcpmInfo.getSlotId(), "", adEcpmInfo.getEcpm());
                    }
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                if (null != mSplashAd && mSplashAd.getMediationManager() != null) {
                    SolarEngineEventManagerAd.sendSplashAdEvent(mSplashAd, false);
                }
                MobclickAgentUtil.eventObj(SplashAdvertisementActivity.this, "ad_splash_ep_error", "",
                        "", "", csjAdError.getMsg(), "");
                goToNexPage(new WeakReference<Activity>(SplashAdvertisementActivity.this));
            }
        }, AD_TIME_OUT);
    }

    /**
     * Static, and it holds the activity only through a WeakReference, so neither the delayed
     * Handler task nor the SDK's reference to this listener keeps the activity reachable.
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private final boolean mIsSplashClickEye;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            mContextRef = new WeakReference<>(context);
            mIsSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            LogUtil.INSTANCE.e("advertisement_tag", "onAdShow");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            // A click is reported, flagged in isClickAdvertisement, stored in AppCache as epoch
            // milliseconds, and followed 2000 ms later by goToMainPage on the shared Handler.
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo adEcpmInfo = manager.getShowEcpm();
                if (adEcpmInfo != null) {
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_splash_click",
                            adEcpmInfo.getChannel(), "", adEcpmInfo.getSlotId(), "", adEcpmInfo.getEcpm());
                }
            }
            LogUtil.INSTANCE.e("advertisement_tag", "onAdClicked");
            isClickAdvertisement = true;
            AppCache.INSTANCE.setSplashAdvertisementClickTime(System.currentTimeMillis());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMainPage(mContextRef);
                }
            }, 1000 * 2);
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Close types 1 and 2 both lead to goToNexPage; any other value does nothing here.
            if (closeType == 1) {
                goToNexPage(mContextRef);
            } else if (closeType == 2) {
                goToNexPage(mContextRef);
            }
        }
    }

    /**
     * 前往NexPage
     */
    private static void goToNexPage(WeakReference<Activity> mContextRef) {
        // Destinations are checked in this order: the operate-ad page, the welcome page on first
        // run, the add-city page when no city is saved, and otherwise the main page. Every branch
        // finishes this activity so Back does not return to the splash, and each branch needs the
        // referenced activity to still exist.
        if (isHaveOperateAd) {
            mContextRef.get().startActivity(new Intent(mContextRef.get(), FlashPageActivity.class));
            mContextRef.get().finish();
            // Called right after finish so this switch has no transition animation; the other
            // branches keep the default one.
            mContextRef.get().overridePendingTransition(0, 0);
        } else {
            if (AppCache.INSTANCE.isFirstRun()) {
                mContextRef.get().startActivity(new Intent(mContextRef.get(), WelcomeActivity.class));
                mContextRef.get().finish();
            } else {
                if (AppCache.INSTANCE.getCollectCity().isEmpty()) {
                    AddCityActivity.enter(mContextRef.get(), true);
                    mContextRef.get().finish();
                } else {
                    mContextRef.get().startActivity(new Intent(mContextRef.get(), MainActivity.class));
                    mContextRef.get().finish();
                }
            }
        }
    }

    private static void goToMainPage(WeakReference<Activity> mContextRef) {

    }

    private static void showToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(context, message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an ad that loaded has a manager to release; if loading failed or never finished,
        // mSplashAd is null and nothing is destroyed.
        if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
            mSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * When the flag is true, hides the SDK skip button and adds a started CountdownView 20 px from
     * the top and right edges of mSplashContainer; when the flag is false, nothing changes.
     */
    private void useCustomCountdownButton(boolean mIsUserCustomCountdown, CSJSplashAd csjSplashAd) {
        if (mIsUserCustomCountdown) {
            /*
             * 隐藏SDK自带的跳过按钮，使用自定义的倒计时按钮
             */
            csjSplashAd.hideSkipButton();
            //相对于FrameLayout居右的距离，单位：像素
            int marginRight = 20;

            //相对于FrameLayout居顶部的距离，单位：像素
            int marginTop = 20;

            CountdownView countdownView = new CountdownView(this);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            //设置布局的位置
            params.gravity = Gravity.TOP | Gravity.END;
            //设置倒计时的顶边距，单位：像素
            params.topMargin = marginTop;
            //设置倒计时的右边距，单位：像素
            params.rightMargin = marginRight;
            countdownView.setLayoutParams(params);

            countdownView.startCountDown();

            countdownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            countdownView.setCountdownListener(new CountdownView.CountdownListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onEnd() {
                }
            });

            if (mSplashContainer != null) {
                mSplashContainer.addView(countdownView);
            }
        }
    }

    /**
     * Only logs download states; hasShow limits the in-progress message to the first
     * onDownloadActive call on this instance, while every other state is logged on each call.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        @Override
        public void onIdle() {
        }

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
    }
}
