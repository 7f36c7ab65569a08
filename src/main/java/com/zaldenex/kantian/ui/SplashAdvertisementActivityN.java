/*
 * Loads a splash ad and shows its view once it has rendered, closing the activity on a load
 * failure, a render failure or an ad close. loadAndShowSplashAd must run initListeners before
 * loadSplashAd, because the load listener field is passed as an argument at that point and would
 * otherwise be null. The interaction listener is attached only after rendering succeeds.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.UIUtils;
import com.zaldenex.kantian.util.LogUtil;

public class SplashAdvertisementActivityN extends Activity {
    private FrameLayout mSplashContainer;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mediation_splash);

        mSplashContainer = findViewById(R.id.splash_container);
        loadAndShowSplashAd();

    }

    private void loadAndShowSplashAd() {
        MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo("pangle", "889769709", "YOUR_APP_ID", "YOUR_APP_KEY") {
        };

        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103173854") //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();

        //step4:请求广告，调用开屏广告异步请求接口，对请求回来的广告做展示处理
        TTAdNative ttAdManager = TTAdSdk.getAdManager().createAdNative(this);

        initListeners();

        // Allows 3500 ms for the load; the result comes back through mCSJSplashAdListener.
        ttAdManager.loadSplashAd(adSlot,mCSJSplashAdListener,3500);
    }

    private void initListeners(){
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash render success");
                // Reads mCSJSplashInteractionListener at render time; initListeners has already
                // set it, so the close callback below can finish the activity.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = csjSplashAd.getSplashView();
                // 先从原父布局移除，再放入开屏容器
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Nothing is shown at load time; the view is added only in onSplashRenderSuccess.
                LogUtil.INSTANCE.e("advertisement_tag", "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // On failure this activity only finishes and starts no other screen.
                finish();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                finish();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                LogUtil.INSTANCE.e("advertisement_tag", "splash close");
                // Closing the ad finishes the activity without starting another screen.
                finish();
            }
        };
    }
}
