/*
 * Loads and shows one rewarded video ad through the ad SDK, and forwards the ad's lifecycle to a
 * caller callback and to analytics. The constructor obtains a TTAdNative, and loadAd builds an
 * AdSlot and hands a fresh AdLoadListener to it. That listener keeps the loaded ad, wires
 * listeners onto it and shows it as soon as onRewardVideoAdLoad fires. AdLifeListener then relays
 * show, click, close, completion, error, skip and reward events to the static
 * IRewardVideoWatchCallBack and reports ecpm data through MobclickAgentUtil and
 * SolarEngineEventManagerAd. The callback is static, so every helper instance shares it and the
 * last setRewardVideoCallback call wins.
 */
package com.zaldenex.kantian.advertisement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoHelper {
    /**
     * Must be an Activity by the time loadAd runs, because loadAd casts it to Activity for the
     * listener that displays the ad.
     */
    private final Context mContext;
    private TTAdNative mTTAdNative;
    /**
     * Static so the static nested listeners can reach it without a helper reference. It stays null
     * until setRewardVideoCallback is called, and while it is null every forward is skipped.
     */
    private static IRewardVideoWatchCallBack mRewardVideoWatchCallBack;
    /**
     * Replaced on each loadAd call, so showAd and getAd only see the listener of the latest
     * request.
     */
    private AdLoadListener mAdLoadListener;

    public RewardVideoHelper(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        // Created once per helper and reused by every loadAd call; it is given the application
        // context rather than mContext.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(MyApplication.getContext());
    }

    /**
     * 加载激励广告
     */
    public void loadAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103174139")
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD) // 标注此次广告请求为实时加载
                .setRewardAmount(123)   // 激励视频广告页面上奖励数量
                .setUserData(getUserData())  //透传用户信息
                .setRewardName("金币") //激励视频广告页面上奖励名称
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mAdLoadListener = new AdLoadListener((Activity) mContext);
        // The outcome comes back through AdLoadListener's onError or
        // onRewardVideoAdLoad/onRewardVideoCached. The assignment above drops any earlier listener
        // together with an ad it still held, and the Activity cast there throws ClassCastException
        // if mContext is not an Activity.
        mTTAdNative.loadRewardVideoAd(adSlot, mAdLoadListener);
        // Logged right after the request is handed over, whether or not the load later succeeds.
        MobclickAgentUtil.eventObj(mContext, "ad_incentive_load", "", "", "", "", "");

    }

    /**
     * Same as loadAd(), plus an ad_frame_show event tagged with the caller-supplied client name.
     */
    public void loadAd(String client) {
        loadAd();
        MobclickAgentUtil.Event(mContext, "ad_frame_show", client);
    }

    /**
     * Builds the user data string for the AdSlot: a one-element JSON array holding an object with
     * name and value fields, serialized with toString.
     */
    private String getUserData() {
        JSONArray array = new JSONArray();

        JSONObject jsonValue = new JSONObject();
        try {
            jsonValue.put("name", "auth_reward_gold");
            jsonValue.put("value", "3000");
        } catch (JSONException e) {
            // The keys and values are non-null constant strings, so put is not expected to throw
            // here; the wrap only turns the checked exception into an unchecked one.
            throw new RuntimeException(e);
        }
        array.put(jsonValue);
        return array.toString();
    }


    /**
     * Shows the ad held by the latest listener. Does nothing before any loadAd call, and nothing
     * when that listener has no unshown ad.
     */
    public void showAd() {
        if (mAdLoadListener == null) {
            return;
        }
        mAdLoadListener.showAd();
    }

    /**
     * True only while the latest listener holds a loaded ad that has not been shown. It turns
     * false once an ad is shown, because showing clears mAd.
     */
    public boolean getAd() {
        return mAdLoadListener != null&&mAdLoadListener.mAd!=null;
    }

    /**
     * Receives load results for one request and owns the ad between load and show. It is static,
     * so it holds no helper reference and reaches only the static callback.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        /**
         * Ad that is loaded and wired but not yet shown.
         */
        private TTRewardVideoAd mAd;
        /**
         * Last ad handed to the SDK for display, kept so that a later cache callback for the same
         * ad is not taken up again.
         */
        private TTRewardVideoAd mShownAd;
        private final Activity mActivity;

        public AdLoadListener(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            // This is the only place load failure reaches the caller; failures during playback
            // come through AdLifeListener.onVideoError.
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onLoadError();
            }
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onError: " + code + ", " + message);
            MobclickAgentUtil.eventObj(mActivity, "ad_incentive_load_error", "earth", "", "", message, "");
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onRewardVideoAdLoad");
            // handleAd runs before showAd so the lifecycle, download and interaction listeners are
            // attached before the ad is displayed.
            handleAd(ad);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    MobclickAgentUtil.eventObj(mActivity, "ad_incentive_load_success", showEcpm.getSdkName(), "earth", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                }
            }
            // Shows at once on load, so callers do not need helper.showAd; after this getAd
            // returns false.
            showAd();
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onRewardVideoCached");
            handleAd(ad);

        }

        public void handleAd(TTRewardVideoAd ad) {
            // Keeps only one ad at a time: it ignores a new ad while one is waiting, and ignores
            // the ad already shown. Example: onRewardVideoAdLoad(A) sets mAd=A, showAd moves A to
            // mShownAd and clears mAd, then onRewardVideoCached(A) returns here instead of wiring
            // A a second time.
            if (mAd != null || ad == mShownAd) {
                return;
            }
            mAd = ad;
            // AdLifeListener keeps the activity and this ad only through weak references.
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity, ad));
            mAd.setDownloadListener(new DownloadStatusListener());
            //设置广告互动监听回调
            mAd.setAdInteractionListener(mInteractionListener);
        }

        /**
         * Hands the ad to the SDK for display, then moves it to mShownAd and clears mAd, so this
         * listener never shows the same ad twice.
         */
        public void showAd() {
            if (mAd == null) {
                return;
            }
            mAd.showRewardVideoAd(mActivity);
            mShownAd = mAd;
            mAd = null;
        }

        // 类型 1 为授权成功
        private final TTAdInteractionListener mInteractionListener = (type, p) -> {
            // Only logs the open_uid entry; the cast assumes the value stored under that key is a
            // String.
            if (type == 1 && p != null) {
                String uid = (String) p.get("open_uid");
                LogUtil.INSTANCE.e("advertisement_tag", "授权成功 --> uid：" + uid);
            }
        };
    }

    /**
     * Only logs download progress reported for the ad; onIdle does nothing.
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

        }

        @Override
        public void onInstalled(String fileName, String appName) {
            LogUtil.INSTANCE.e("advertisement_tag", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

        }

        @Override
        public void onIdle() {

        }
    }

    /**
     * Relays playback events of one ad to the static caller callback and reports show, click and
     * video error to analytics. Its context and ad are weak references, so either may be gone when
     * an event arrives; only the ad is checked for null.
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;
        private final WeakReference<TTRewardVideoAd> tTRewardVideoAd;

        public AdLifeListener(Context context, TTRewardVideoAd ad) {
            this.mContextRef = new WeakReference<>(context);
            this.tTRewardVideoAd = new WeakReference<>(ad);
        }

        @Override
        public void onAdShow() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd show");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onAdShow();
            }

            // If the ad has been collected, neither analytics event below is sent.
            // sendSplashAdEvent is called with AdType.REWARD, so it is reported as a reward
            // impression despite the method name.
            TTRewardVideoAd ad = tTRewardVideoAd.get();
            if (ad != null) {
                MediationBaseManager mediationManager = ad.getMediationManager();
                SolarEngineEventManagerAd.sendSplashAdEvent(mediationManager, true, SolarEngineEventManagerAd.AdType.REWARD);
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_ep_success", showEcpm.getSdkName(), "earth", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                    }
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd bar click");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onAdVideoBarClick();
            }
            // A click is reported with isSuccess true, while onVideoError reports false; the null
            // check inside sendRewardAdEvent covers a collected ad.
            SolarEngineEventManagerAd.sendRewardAdEvent(tTRewardVideoAd.get(), true);
            TTRewardVideoAd ad = tTRewardVideoAd.get();
            if (ad != null) {
                MediationBaseManager mediationManager = ad.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_click", showEcpm.getSdkName(), "earth", showEcpm.getSlotId(), "", showEcpm.getEcpm());
                    }
                }
            }

        }

        @Override
        public void onAdClose() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd close");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onAdClose();
            }

        }

        @Override
        public void onVideoComplete() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd complete");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onVideoComplete();
            }

        }

        @Override
        public void onVideoError() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd error");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onVideoError();
            }
            SolarEngineEventManagerAd.sendRewardAdEvent(tTRewardVideoAd.get(), false);
            MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_ep_error", "", "earth", "", "rewardVideoAd error", "");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // The caller is told first, whatever the validity. After that an invalid reward only
            // logs the server error and returns, and a valid reward of type 0 is logged as a
            // normal grant; other types appear only in the summary log.
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onRewardArrived(isRewardValid, rewardType, extraInfo);
            }
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + rewardBundleModel.getRewardName()
                    + "\n奖励数量：" + rewardBundleModel.getRewardAmount()
                    + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            if (!isRewardValid) {
                LogUtil.INSTANCE.e("advertisement_tag", "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() + "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }
            if (rewardType == 0) {
                //普通奖励
                LogUtil.INSTANCE.e("advertisement_tag", "普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd has onSkippedVideo");
            if (mRewardVideoWatchCallBack != null) {
                mRewardVideoWatchCallBack.onSkippedVideo();
            }
        }

        /**
         * Left empty; reward handling lives in onRewardArrived.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }
    }

    /**
     * Labels the logs of a "watch again" ad with its replay number. onAdShow copies
     * mNextPlayAgainCount into mNowPlayAgainCount, so setNextPlayAgainCount must be called before
     * the show it should label. Example: next defaults to 1, so the first show logs 1, and calling
     * setNextPlayAgainCount(2) before the next show makes it log 2.
     */
    private static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        private final WeakReference<Context> mContextRef;
        private int mNowPlayAgainCount = 0;    //当前是展示再看几次
        private int mNextPlayAgainCount = 1;    //下一次是展示再看几次？默认是第一次再看

        public PlayAgainAdLifeListener(Context context) {
            this.mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            mNowPlayAgainCount = mNextPlayAgainCount;
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
        }

        @Override
        public void onVideoError() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + rewardBundleModel.getRewardName()
                    + "\n奖励数量：" + rewardBundleModel.getRewardAmount()
                    + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            if (rewardType == 0) {
                //普通奖励
                LogUtil.INSTANCE.e("advertisement_tag", "再看一个普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
        }

        public void setNextPlayAgainCount(int count) {
            mNextPlayAgainCount = count;
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }
    }

    /**
     * Sets the one static callback shared by every helper and every listener; passing null stops
     * all forwarding.
     */
    public void setRewardVideoCallback(IRewardVideoWatchCallBack callBack) {
        RewardVideoHelper.mRewardVideoWatchCallBack = callBack;
    }

    /**
     * onLoadError comes from a failed load, and the other events come from playback of a loaded
     * ad.
     */
    public interface IRewardVideoWatchCallBack {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onLoadError();
    }

    /**
     * Maps the numeric type to a readable label; any value outside 0 to 3 gives the unknown label
     * with the number appended.
     */
    private static String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }
}
