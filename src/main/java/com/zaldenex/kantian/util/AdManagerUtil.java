/*
 * Loads feed ads through the ad SDK, renders express-type ads and swaps the rendered view into a
 * caller-supplied FrameLayout, reporting load, render and click events to analytics along the way.
 * The constructor builds the AdSlot once; each call to loadCachedOrNewAd or loadNewAd then
 * overwrites the activity, container and listener fields that the render, click and dislike
 * callbacks read later, so the most recent load call decides where an ad appears. Batches of ads
 * are shared across instances through the AdCountInstance list, which loadCachedOrNewAd drains
 * before it goes to the network. onDestroyAd releases only the ad currently held in mTTFeedAd.
 */
package com.zaldenex.kantian.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.zaldenex.kantian.advertisement.SolarEngineEventManagerAd;
import com.zaldenex.kantian.advertisement.UIUtils;
import com.zaldenex.kantian.bean.AdCountInstance;

import java.util.List;

public class AdManagerUtil {

    private AdSlot adSlot = null;
    /**
     * The ad currently being shown; each load replaces it, and the callbacks read it when they
     * fire, not when they were created.
     */
    private TTFeedAd mTTFeedAd;
    Context context;

    FrameLayout mFeedContainer = null;

    DisLikeColseAdListener2 disLikeColseAdListener2 = null;
    Activity activity = null;

    private TTAdNative adNativeLoader;

    public AdManagerUtil(
            Context context,
            TTAdNative adNativeLoader,
            int width,
            int height) {
        mTTFeedAd = null;
        this.adNativeLoader = adNativeLoader;
        // context has to be assigned before getAdSlot, because the image size conversion in
        // getAdSlot reads it.
        this.context = context;
        getAdSlot(width, height);
    }


    public void getAdSlot(int width, int height) {
        // The same width and height go in twice: converted through DensityUtil for the image size
        // and unchanged for the express view size, so callers pass dp values.
        adSlot = new AdSlot.Builder()
                //穿山甲平台配置的代码位ID
                .setCodeId("103405835")
                //模版Feed广告初始化大小，单位px
                .setImageAcceptedSize(DensityUtil.INSTANCE.dpToPx(context, width), DensityUtil.INSTANCE.dpToPx(context, height))
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(width, height)
                //请求的广告数目
                .setAdCount(1)
                //聚合广告的请求配置
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //设定声音是否静音
                        .setMuted(true)
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .build())

                .build();
    }


    public void loadCachedOrNewAd(
            final Activity activity,
            final FrameLayout mFeedContainer,
            final DisLikeColseAdListener2 disLikeColseAdListener2) {

        this.disLikeColseAdListener2 = disLikeColseAdListener2;
        this.mFeedContainer = mFeedContainer;
        this.activity = activity;
        // A cached ad from an earlier batch is shown at once, with no network request; it is taken
        // from the front of the list and removed so it is served only once.
        if (!AdCountInstance.getInstance().getListTTFeedAd().isEmpty()) {
            mTTFeedAd = AdCountInstance.getInstance().getListTTFeedAd().get(0);
            AdCountInstance.getInstance().getListTTFeedAd().remove(mTTFeedAd);
            showFeedAd(activity);

        } else {
            // With no loader and an empty cache the call returns silently, and the container is
            // left untouched.
            if (adNativeLoader == null) {
                return;
            }

            MobclickAgentUtil.eventObj(activity, "ad_information_load", "", "", "", "", "");
            adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    LogUtil.INSTANCE.d("feed load fail, errCode: " + code + ", errMsg: " + message);
                    MobclickAgentUtil.eventObj(activity, "ad_information_load_error", "", "", "103405835", message, "");

                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads == null || ads.isEmpty()) {
                        LogUtil.INSTANCE.d("feed load success, but list is null");
                        return;
                    }


                    // The whole batch goes into the shared cache. The first ad is shown here and
                    // the rest serve later loadCachedOrNewAd calls.
                    AdCountInstance.getInstance().setListTTFeedAd(ads);

                    LogUtil.INSTANCE.d("feed load success");


                    MobclickAgentUtil.eventObj(activity, "ad_information_load_success", "", "", "103405835", "", "");
                    // For example, a batch of 3 ads shows ad 0 here and leaves 2 in the list,
                    // which serve the next two calls.
                    mTTFeedAd = AdCountInstance.getInstance().getListTTFeedAd().get(0);

                    showFeedAd(activity);
                    // The removal comes after showFeedAd, which has already copied the ad into
                    // mTTFeedAd, so the shown ad cannot be handed out again.
                    AdCountInstance.getInstance().getListTTFeedAd().remove(mTTFeedAd);
                }
            });
        }

    }


    /**
     * Always requests a fresh batch and skips the cache; only the first ad of the batch is shown
     * and the rest are not kept.
     */
    public void loadNewAd(
            final Activity activity,
            final FrameLayout mFeedContainer,
            final DisLikeColseAdListener2 disLikeColseAdListener2) {

        this.disLikeColseAdListener2 = disLikeColseAdListener2;
        this.mFeedContainer = mFeedContainer;
        this.activity = activity;


        MobclickAgentUtil.eventObj(activity, "ad_information_load", "", "", "", "", "");
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.INSTANCE.d("feed load fail, errCode: " + code + ", errMsg: " + message);
                MobclickAgentUtil.eventObj(activity, "ad_information_load_error", "", "", "103405835", message, "");

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtil.INSTANCE.d("feed load success, but list is null");
                    return;
                }
                LogUtil.INSTANCE.d("feed load success");


                MobclickAgentUtil.eventObj(activity, "ad_information_load_success", "", "", "103405835", "", "");

                mTTFeedAd = ads.get(0);

                showFeedAd(activity);
            }
        });

    }

    /**
     * Only ads whose mediation manager reports express rendering are rendered here; other ads get
     * the dislike callback but are never added to the container.
     */
    private void showFeedAd(final Activity mActivity) {
        if (mTTFeedAd == null) {
            LogUtil.INSTANCE.d("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFeedAd.setDislikeCallback(mActivity, getDislikeCallback());

        MediationNativeManager mMediationNativeManager = mTTFeedAd.getMediationManager();
        if (mMediationNativeManager != null && mMediationNativeManager.isExpress()) {
            mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
            mTTFeedAd.render();
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                LogUtil.INSTANCE.d("feed express click");
                MobclickAgentUtil.eventObj(activity, "ad_information_click", "", "", "103405835", "", "");

                if (disLikeColseAdListener2 != null) {
                    disLikeColseAdListener2.clickAd();
                }

            }

            @Override
            public void onAdShow() {
                LogUtil.INSTANCE.d("feed express show");

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.INSTANCE.d("feed express render fail, errCode: " + code + ", errMsg: " + msg);
                MobclickAgentUtil.eventObj(activity, "ad_information_ep_error", "", "", "103405835", msg, "");

            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                LogUtil.INSTANCE.d("feed express render success");

                // The view comes from mTTFeedAd as it is when rendering finishes, so if a later
                // load has replaced the field, the newer ad's view is the one placed.
                if (mTTFeedAd != null) {

                    MediationNativeManager mMediationNativeManager = mTTFeedAd.getMediationManager();
                    if (mMediationNativeManager != null) {
                        SolarEngineEventManagerAd.sendSplashAdEvent(mMediationNativeManager, true, SolarEngineEventManagerAd.AdType.FEED);
                        MobclickAgentUtil.eventObj(activity, "ad_information_ep_success", mTTFeedAd.getSource(), "", "103405835", "", mMediationNativeManager.getShowEcpm().getEcpm());

                    }

                    View adView = mTTFeedAd.getAdView();
                    // The ad view must be detached from any previous parent first, because addView
                    // throws if a view already has one.
                    UIUtils.removeFromParent(adView);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    // Gravity is only set when the view already carries FrameLayout params, and
                    // those params apply when it is added below.
                    if (params != null) {
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                    }
                    // Clearing the container first means it holds at most one ad view at a time.
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);

                    if (disLikeColseAdListener2 != null) {
                        disLikeColseAdListener2.showAd();
                    }

                }

            }

        };
    }

    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {

                // Choosing any dislike reason removes the ad view and empties the container before
                // the listener's closeAd is called.
                UIUtils.removeFromParent(mTTFeedAd.getAdView());
                mFeedContainer.removeAllViews();

                if (disLikeColseAdListener2 != null) {
                    disLikeColseAdListener2.closeAd();
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }


    /**
     * 物料销毁
     */
    public void onDestroyAd() {
        // Ads still waiting in the shared AdCountInstance list are not destroyed here.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }


    /**
     * Callbacks to the host: closeAd after a dislike, showAd after the view is added, clickAd on
     * an ad click.
     */
    public interface DisLikeColseAdListener2 {
        void closeAd();

        void showAd();

        void clickAd();
    }


    public interface DisLikeColseAdListener {
        void closeAd();
    }


}
