/*
 * Shows a full-screen splash ad through the openadsdk mediation SDK, then finishes itself.
 * onCreate binds the views and starts one load. The load callback stores the ad and shows it in
 * the container. The render callback hides the placeholder image and attaches the interaction
 * listener. A load failure, a render failure, or a skip or countdown close ends the activity with
 * no exit animation. Analytics events mark each load, success, click, close and failure, and a VIP
 * button that appears once the ad shows leads to VipActivity instead.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.SolarEngineEventManagerAd;
import com.zaldenex.kantian.advertisement.TTAdManagerHolder;
import com.zaldenex.kantian.advertisement.UIUtils;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.StatusBarUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.AutoDimensionImageView;

import java.lang.ref.WeakReference;

/**
 * 穿山甲开屏广告
 */
public class AdvertisementActivity extends AppCompatActivity {

    /**
     * Timeout in milliseconds passed to loadSplashAd, so 5000 allows five seconds for the load.
     */
    private static final int AD_TIME_OUT = 5000;
    private final boolean mIsHalfSize = false;
    /**
     * Always false; it is declared before listener, so it already holds its value when the
     * listener's field initializer reads it.
     */
    private final boolean mIsSplashClickEye = false;
    private FrameLayout mSplashContainer;
    private TTAdNative mTTAdNative;
    /**
     * Set in onSplashLoadSuccess and read by both render callbacks; it stays null if no ad
     * arrived.
     */
    private CSJSplashAd mSplashAd;
    /**
     * Built during construction with this activity, before onCreate runs; the listener keeps only
     * a weak reference and later reaches into vipTextView, so that view must be bound before the
     * ad shows.
     */
    final SplashAdListener listener = new SplashAdListener(this, mIsSplashClickEye);
    private AutoDimensionImageView startIv;
    private TextView vipTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver);
        StatusBarUtils.setFullScreen(this);
        mSplashContainer = findViewById(R.id.splash_container);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        startIv = findViewById(R.id.start_page_iv);
        vipTextView = findViewById(R.id.vip_button_tv);
        // Going to the VIP screen also finishes this splash, so pressing back does not return to
        // the ad.
        vipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipActivity.enter(AdvertisementActivity.this);
                AdvertisementActivity.this.finish();
            }
        });
        // Loading starts only after every view is bound, because the callbacks touch startIv,
        // mSplashContainer and vipTextView.
        startSplashAd();

    }

    private void startSplashAd() {
        LogUtil.INSTANCE.e("advertisement_tag", "开始加载广告");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float expressViewWidth;
        float expressViewHeight;
        int imageAcceptedWidth;
        int imageAcceptedHeight;
        // Express size is given in dp and image size in px: the full screen height in px is
        // converted to dp for the express height, so both sizes describe the whole screen.
        expressViewWidth = UIUtils.getScreenWidthDp(this);
        imageAcceptedWidth = UIUtils.getScreenWidthInPx(this);
        imageAcceptedHeight = UIUtils.getScreenHeight(this);
        expressViewHeight = UIUtils.px2dip(AdvertisementActivity.this, imageAcceptedHeight);
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "YOUR_APP_KEY") {
        } ;
        // The slot asks for preloading and SurfaceView rendering through the mediation slot, using
        // the sizes computed above.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setMediationAdSlot(new MediationAdSlot.Builder().
                        setSplashPreLoad(true).// 设置splash预加载
                                setUseSurfaceView(true).//开屏广告使用SurfaceView
                                        setMediationSplashRequestInfo(mediationSplashRequestInfo).//开屏广告Mediation相关的配置设置
                                                build())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();
        // Recorded once per load attempt, before the request, to pair with the success and error
        // events sent from the callbacks.
        MobclickAgentUtil.eventObj(AdvertisementActivity.this, "ad_splash_load", "", "", "", "", "");
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // A null ad returns without showing anything and without finishing the activity.
                if (ad == null) {
                    return;
                }
                // eCPM details are reported only when both the mediation manager and its show eCPM
                // are non-null.
                MediationBaseManager mMediationManager = ad.getMediationManager();
                if (mMediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        MobclickAgentUtil.eventObj(AdvertisementActivity.this, "ad_splash_load_success", showEcpm.getChannel(), "", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                    }
                }
                LogUtil.INSTANCE.e("advertisement_tag", ad.toString());
                // Stored before showing, because onSplashRenderSuccess attaches its listeners
                // through mSplashAd rather than through its own argument.
                mSplashAd = ad;
                ad.showSplashView(mSplashContainer);

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                MobclickAgentUtil.eventObj(AdvertisementActivity.this, "ad_splash_load_error", "", "", "", csjAdError.getMsg(), "");
                // A load failure closes the splash at once; passing 0, 0 to
                // overridePendingTransition removes the exit animation.
                finish();
                AdvertisementActivity.this.overridePendingTransition(
                        0, 0);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Rendering succeeded, so the static start image behind the ad is hidden.
                startIv.setVisibility(View.GONE);
                LogUtil.INSTANCE.e("advertisement_tag", csjSplashAd.toString());
                //设置SplashView的交互监听器
                mSplashAd.setSplashAdListener(listener);
                // Only interaction type 4 gets a download listener, and it is the nested listener
                // class of StartPageActivity.
                if (csjSplashAd.getInteractionType() == 4) {
                    TTAppDownloadListener downloadListener = new StartPageActivity.SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", csjAdError.getMsg());
                // The SolarEngine failure event (sendSplashAdEvent with false) needs the stored ad
                // and its mediation manager; without them only the analytics event is sent.
                if (mSplashAd != null && mSplashAd.getMediationManager() != null) {
                    SolarEngineEventManagerAd.sendSplashAdEvent(mSplashAd, false);
                }
                MobclickAgentUtil.eventObj(AdvertisementActivity.this, "ad_splash_ep_error", "", "", "", csjAdError.getMsg(), "");
                finish();
                AdvertisementActivity.this.overridePendingTransition(
                        0, 0);
            }
        }, AD_TIME_OUT);
    }


    /**
     * 下载监听
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        /**
         * Keeps the "downloading" log to one line per listener instance, however many times
         * onDownloadActive is called.
         */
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

    /**
     * Holds the activity through a WeakReference, so the listener, once handed to the ad, does not
     * keep a finished activity alive; the activity passed in must be an AdvertisementActivity
     * because onSplashAdShow casts to it.
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener{

        private final boolean mIsSplashClickEye;
        public WeakReference<Activity> mContextRef;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            this.mContextRef = new WeakReference<>(context);
            this.mIsSplashClickEye = isSplashClickEye;
        }

        /**
         * Shows the VIP button and records the show time in two places, persisted in AppCache and
         * kept in memory on MyApplication; each reads the clock separately, so the two values may
         * differ by a few milliseconds.
         */
        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            ((AdvertisementActivity)mContextRef.get()).vipTextView.setVisibility(View.VISIBLE);
            LogUtil.INSTANCE.e("advertisement_tag", "onAdShow");
            AppCache.INSTANCE.setSplashAdvertisementClickTime(System.currentTimeMillis());
            MyApplication.getInstance().splashAdvertisementLastShowTime = System.currentTimeMillis();
            LogUtil.INSTANCE.e("advertisement_tag", "热启动=======记录当前展示广告时间戳====" + System.currentTimeMillis());
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            // Click reporting follows the load-success event and sends the channel, slot id and
            // eCPM when they are available.
            MediationBaseManager mMediationManager = csjSplashAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                if (showEcpm != null) {
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_splash_click", showEcpm.getChannel(), "", showEcpm.getSlotId(),"", showEcpm.getEcpm());

                }
            }
            LogUtil.INSTANCE.e("advertisement_tag", "onAdClicked");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            // Only close type 1 (skip) and type 2 (countdown end) finish the activity; any other
            // type leaves it open, yet the close analytics and the SolarEngine success event below
            // are still sent.
            if (closeType == 1) {
                //点击跳过
                finishAdvertisementActivity(mContextRef);
            } else if (closeType == 2) {
                //倒计时结束关闭
                finishAdvertisementActivity(mContextRef);
            }
            MediationBaseManager mMediationManager = csjSplashAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                if (showEcpm != null) {
                    // Unlike the load and click events, this event puts the SDK name, not the
                    // channel, in the first field.
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_splash_ep_success",showEcpm.getSdkName(),"",showEcpm.getSlotId(),"",showEcpm.getEcpm());
                }
            }
            SolarEngineEventManagerAd.sendSplashAdEvent(csjSplashAd, true);
        }

    }

    /**
     * Static so the nested static listener can call it with only its weak reference; it does
     * nothing once the activity has been collected.
     */
    private static void finishAdvertisementActivity(WeakReference<Activity> mContextRef) {
        if (mContextRef.get() != null) {
            mContextRef.get().finish();
            mContextRef.get().overridePendingTransition(
                    0, 0);
        }
    }
}
