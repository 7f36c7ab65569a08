/*
 * Loads and shows a rewarded video ad through the ad SDK, driven by two buttons. Tapping load
 * builds an AdSlot for mMediaId, creates new listeners and starts an asynchronous load. The load
 * callbacks store the ad in mTTRewardVideoAd, the one piece of state that the show button and
 * onDestroy read. Show only works after a load callback has fired; before that it just logs an
 * error. The interaction callbacks only log, so no reward is granted in this class.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.LogUtil;

public class RewardVideoAdvertisementActivityN extends Activity {

    /**
     * Read each time a slot is built and shown once in the label during onCreate, so changing it
     * later affects the next load but not the label.
     */
    public String mMediaId = "YOUR_AD_CODE_ID";

    /**
     * Both listeners are rebuilt by initListeners on every load and are null until the first load.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Set only by the load or cached callback; stays null if loading fails, which keeps show and
     * onDestroy as no-ops.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video_advertisement_n);

        TextView tv_media_id = findViewById(R.id.tv_media_id);
        // The string resource is a format with one argument, into which the ad id is inserted.
        tv_media_id.setText(String.format(getResources().getString(R.string.ad_mediation_id),mMediaId));

        findViewById(R.id.bt_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideoAd();
            }
        });

        findViewById(R.id.bt_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardVideoAd();
            }
        });
    }

    /**
     * 加载激励广告
     */
    private void loadRewardVideoAd() {
        //创建广告位参数和TTAdNative对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //广告位id
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100)  //奖励的数量
                        .build())
                .build();
        // A new TTAdNative is created per tap, and initListeners must run before the call below,
        // otherwise a null listener would be passed on the first load.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * 展示激励广告
     */
    private void showRewardVideoAd() {
        //在获取到广告后展示
        if (mTTRewardVideoAd != null) {
            // The interaction listener is attached right before showing; it is never null here
            // because the ad can only have been stored by listeners created in the same
            // initListeners call.
            mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
            mTTRewardVideoAd.showRewardVideoAd(this);
        } else {
            // Reached when show is tapped before any load callback has stored an ad.
            LogUtil.INSTANCE.e("advertisement_tag", "请先加载广告或等待广告加载完毕后再调用show方法");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediation manager is released only when an ad was stored and exposes one.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                LogUtil.INSTANCE.e("advertisement_tag", "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                LogUtil.INSTANCE.e("advertisement_tag", "reward load success");
                // Storing the ad here lets show work as soon as loading succeeds, without waiting
                // for the cache callback.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                LogUtil.INSTANCE.e("advertisement_tag", "reward cached success 2");
                // If the cache callback follows, the ad it passes replaces the one stored on load.
                mTTRewardVideoAd = ad;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward click");
            }

            @Override
            public void onAdClose() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward close");
            }

            @Override
            public void onVideoComplete() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward onVideoError");
            }

            // Only logs; the verification flag, amount and name are not checked, so nothing is
            // credited.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                LogUtil.INSTANCE.e("advertisement_tag", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean verify, int type, Bundle extraInfo) {
                LogUtil.INSTANCE.e("advertisement_tag", "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.INSTANCE.e("advertisement_tag", "reward onSkippedVideo");
            }
        };
    }
}
