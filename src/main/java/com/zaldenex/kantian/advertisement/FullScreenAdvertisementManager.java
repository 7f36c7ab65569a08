/*
 * Loads a full-screen video ad for the given Activity through the TTAdSdk mediation API and shows
 * it by itself once the SDK reports the video cached. loadFullScreenAdvertisement builds the
 * request, creates both listeners with initListeners and then starts the load. The load listener
 * stores the returned ad, and the cached callback calls showFullScreenAdvertisement, which
 * attaches the interaction listener, shows the ad and logs its ECPM data. Analytics events go out
 * on load, load error, load success, show and click. onDestroy clears the Activity and releases
 * the ad, which stops any later cached callback from showing it.
 */
package com.zaldenex.kantian.advertisement;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.mmkv.AppCache;

public final class FullScreenAdvertisementManager {

    /**
     * Analytics event name that logECPMInfo sends, so it must be set before printShowInfo runs.
     */
    private String eventId;
    private String showEventId;
    /**
     * Holds the ad set by either load callback, and is read when showing, logging ECPM and
     * destroying.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    /**
     * Set to null by onDestroy, which a later cached callback checks before it shows anything.
     */
    private Activity mActivity;

    public interface DisLikeColseAdListener2 {
        void clickAd();

        void closeAd();

        void showAd();
    }

    public FullScreenAdvertisementManager(Activity activity) {
        this.mActivity = activity;
    }

    public void loadFullScreenAdvertisement() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103405834")
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();

        // The ad loader is created for the stored Activity, so this must be called before
        // onDestroy clears it.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        // Listeners are built before the request because the load listener field is passed to
        // loadFullScreenVideoAd, and on a first call it would still be null.
        initListeners();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);

        MobclickAgentUtil.eventObj(MyApplication.getContext(), "ad_table_plaque_load", "", "location_manage", "103405834", "", "");
    }

    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onError code = " + code + " msg = " + message);

                MobclickAgentUtil.eventObj(MyApplication.getContext(), "ad_table_plaque_load_error", "", "location_manage", "103405834", message, "");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onFullScreenVideoLoaded");
                // Only stored here, not shown; display waits for the cached callback below.
                mTTFullScreenVideoAd = ad;

                MobclickAgentUtil.eventObj(MyApplication.getContext(), "ad_table_plaque_load_success", "", "location_manage", "103405834", "", "");

            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;

                // After onDestroy the Activity is null, so a video that finishes caching late is
                // kept but not shown.
                if (mActivity == null) {
                    return;
                }
                showFullScreenAdvertisement();
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Uses the ad stored by the load callbacks, which is always set before
                // showFullScreenAdvertisement attaches this listener.
                SolarEngineEventManagerAd.sendSplashAdEvent(
                        mTTFullScreenVideoAd.getMediationManager(), true, SolarEngineEventManagerAd.AdType.TTFULLSCREEN);
                // Records the moment of display in milliseconds in AppCache for use elsewhere.
                AppCache.INSTANCE.setShowFullScreenAdvertisementTime(System.currentTimeMillis());
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onAdShow");
                MobclickAgentUtil.Event(MyApplication.getContext(), "ad_table_plaque_show", "ad_table_plaque_show");

                showEventId = "ad_table_plaque_ep_success";
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onAdVideoBarClick");
                MobclickAgentUtil.Event(MyApplication.getContext(), "ad_table_plaque_click", "ad_table_plaque_click");

                showEventId = "ad_table_plaque_click";
            }

            @Override
            public void onAdClose() {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.INSTANCE.e("advertisement_tag", "InterstitialFull onSkippedVideo");
            }
        };
    }

    private void showFullScreenAdvertisement() {
        // Guards against a show request before any load callback has delivered an ad.
        if (mTTFullScreenVideoAd == null) {
            LogUtil.INSTANCE.e("advertisement_tag", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        //在获取到广告后展示,在onFullScreenVideoCached()成功回调后展示广告
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);

        // The interaction listener is attached first, so that onAdShow and click events fire for
        // this display.
        mTTFullScreenVideoAd.showFullScreenVideoAd(mActivity);

        //查看当前广告填充的价格
        eventId = "ad_table_plaque_ep_success";
        printShowInfo();
    }

    /**
     * Dereferences mTTFullScreenVideoAd without a check, so it needs a loaded ad. It logs only
     * when both the mediation manager and its show ECPM are present.
     */
    public void printShowInfo() {
        MediationBaseManager mediationManager = mTTFullScreenVideoAd.getMediationManager();
        if (null != mediationManager) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (null != showEcpm) {
                logECPMInfo(showEcpm);
            }
        }
    }

    private void logECPMInfo(MediationAdEcpmInfo info) {
        LogUtil.INSTANCE.e("advertisement_tag", "EcpmInfo: \n"
                + "SdkName: " + info.getSdkName() + ",\n"
                + "CustomSdkName: " + info.getCustomSdkName() + ",\n"
                + "SlotId: " + info.getSlotId() + ",\n"
                + "Ecpm: " + info.getEcpm() + ",\n"
                + "ReqBiddingType: " + info.getReqBiddingType() + ",\n"
                + "ErrorMsg: " + info.getErrorMsg() + ",\n"
                + "RequestId: " + info.getRequestId() + ",\n"
                + "RitType: " + info.getRitType() + ",\n"
                + "AbTestId: " + info.getAbTestId() + ",\n"
                + "ScenarioId: " + info.getScenarioId() + ",\n"
                + "SegmentId: " + info.getSegmentId() + ",\n"
                + "Channel: " + info.getChannel() + ",\n"
                + "SubChannel: " + info.getSubChannel() + ",\n"
                + "customData: " + info.getCustomData());

        // Sends the event name held in eventId, together with the channel, error message and ECPM
        // of the ad shown.
        MobclickAgentUtil.eventObj(MyApplication.getContext(), eventId, info.getChannel(), "location_manage", "103405834", info.getErrorMsg(), info.getEcpm());
    }

    public void onDestroy() {
        mActivity = null;
        // Releases the mediation manager only when one exists, and only then drops the ad
        // reference.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
            mTTFullScreenVideoAd = null;
        }
    }
}
