/*
 * Loads and shows a reward video ad through the ad SDK from a screen with four buttons: load using
 * the horizontal slot id, load using the vertical slot id, show, and back. onCreate creates the
 * TTAdNative loader. Each load builds an AdSlot and passes a fresh AdLoadListener, which keeps the
 * first ad that comes back and attaches lifecycle, download and interaction listeners to it.
 * Pressing show hands the kept ad to the SDK and drops it, so a load must succeed before each
 * show. Along the way, load, show, click and error steps are reported as analytics events with the
 * mediation eCPM where one is available.
 */
package com.zaldenex.kantian.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.advertisement.RewardBundleModel;
import com.zaldenex.kantian.advertisement.SolarEngineEventManagerAd;
import com.zaldenex.kantian.advertisement.TTAdManagerHolder;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAdvertisementActivity extends Activity implements View.OnClickListener {
    private final static String TAG = "RewardVideoActivity";
    /**
     * Replaced on every load, so the show button always acts on the most recent load; an ad kept
     * by an earlier listener can no longer be shown from here.
     */
    private AdLoadListener mAdLoadListener;
    private TTAdNative mTTAdNative;
    /**
     * Slot ids sent with the AdSlot; the load buttons choose between this one and the vertical one
     * below.
     */
    private String mHorizontalCodeId = "YOUR_REWARD_AD_CODE_ID";   //广告位id
    private String mVerticalCodeId = "YOUR_REWARD_AD_CODE_ID";   //广告位id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the four button ids used in initViews, or findViewById returns null
        // and setting the listener fails.
        setContentView(R.layout.activity_reward_video);
        getExtraInfo();
        initViews();

        // Permission handling is asked for before the loader is created; the loader takes the
        // application context, so it does not hold this activity itself.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // 创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
    }

    /**
     * Every button shares this handler and is told apart by id; an id that matches no case does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reward_load: {
                loadAd(mHorizontalCodeId);
                break;
            }
            case R.id.btn_reward_load_vertical: {
                loadAd(mVerticalCodeId);
                break;
            }
            case R.id.btn_reward_show: {
                showAd();
                break;
            }
            case R.id.btn_arv_back: {
                finish();
                break;
            }
            default:

        }
    }

    /**
     * 加载广告
     *
     * @param codeId 广告位id
     */
    private void loadAd(String codeId) {
        // The load event is sent before the request, so it counts load attempts, whether or not
        // they succeed.
        MobclickAgentUtil.eventObj(RewardVideoAdvertisementActivity.this, "ad_incentive_load", "", "", "", "", "");
        // Reward amount and name are fixed values sent with every request, and the user data
        // carries the JSON built by getUserData.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(123)
                .setUserData(getUserData())
                .setRewardName("金币")
                .build();
        // A new listener per load means each request's callbacks store their ad in their own
        // listener.
        mAdLoadListener = new AdLoadListener(RewardVideoAdvertisementActivity.this);
        mTTAdNative.loadRewardVideoAd(adSlot, mAdLoadListener);
    }

    /**
     * Builds a JSON array holding one name/value object, giving the string
     * [{"name":"auth_reward_gold","value":"3000"}].
     */
    private String getUserData() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "auth_reward_gold");
            jsonObject.put("value", "3000");
        } catch (JSONException e) {
            // put only fails for a null name or a non-finite number, so with these fixed string
            // pairs this branch is not reached in practice.
            throw new RuntimeException(e);
        }
        jsonArray.put(jsonObject);
        return jsonArray.toString();
    }

    /**
     * 展示广告
     */
    private void showAd() {
        // Does nothing until a load has been requested at least once; after that, the listener
        // itself reports an ad that is not ready.
        if (mAdLoadListener == null)
            return;
        mAdLoadListener.showAd();
    }

    /**
     * Turns the SDK's reward video type code into a label for the toasts; codes 0 to 3 get their
     * own label, and any other value falls to the default label, which still shows the number.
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

    /**
     * 初始化控件
     */
    private void initViews() {

        Button bnHorizontalLoad = (Button) findViewById(R.id.btn_reward_load);
        Button bnVerticalLoad = (Button) findViewById(R.id.btn_reward_load_vertical);
        Button bnShow = (Button) findViewById(R.id.btn_reward_show);
        Button bnBack = (Button) findViewById(R.id.btn_arv_back);

        bnHorizontalLoad.setOnClickListener(this);
        bnVerticalLoad.setOnClickListener(this);
        bnShow.setOnClickListener(this);
        bnBack.setOnClickListener(this);
    }

    private void getExtraInfo(){
        getIntent();
    }

    /**
     * Static so it holds no hidden reference to the outer activity; the activity is passed in
     * explicitly and kept for toasts, analytics and showing the ad.
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private final Activity mActivity;
        /**
         * The ad waiting to be shown; null before any load succeeds and again after each show.
         */
        private TTRewardVideoAd mAd;

        public AdLoadListener(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onError(int code, String message) {
            // A load error is logged and reported as an analytics event with the SDK's message; no
            // ad is stored, so show keeps reporting that nothing is loaded.
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onError: " + code + ", " + message);
            MobclickAgentUtil.eventObj(mActivity, "ad_incentive_load_error", "earth", "", "", message, "");
        }

        /**
         * The no-argument form does nothing here; the cached ad is handled by the overload that
         * receives it.
         */
        @Override
        public void onRewardVideoCached() {

        }

        /**
         * 视频广告素材加载完毕的回调
         */
        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onRewardVideoCached");
            ToastUtils.showToast(mActivity, "rewardVideoAd cached 广告类型：" + getAdType(ad.getRewardVideoAdType()));
            // Both the cached and the loaded callbacks call handleAd, and its guard keeps the
            // first ad it receives.
            handleAd(ad);
        }

        /**
         * 广告数据加载成功的回调
         */
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> onRewardVideoAdLoad");
            ToastUtils.showToast(mActivity, "rewardVideoAd loaded 广告类型：" + getAdType(ad.getRewardVideoAdType()));
            // With mediation, the manager supplies the eCPM data of the ad that would be shown;
            // the success event is sent only when both the manager and that data exist.
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                // Use the manager to get the ecpm information of the mediation
                MediationAdEcpmInfo bestEcpm = manager.getShowEcpm();
                if (bestEcpm != null) {
                    MobclickAgentUtil.eventObj(mActivity, "ad_incentive_load_success", bestEcpm.getChannel(), "earth", bestEcpm.getSlotId(), "", bestEcpm.getEcpm());
                }
            }

            handleAd(ad);
        }

        /**
         * Attaches the three listeners once per stored ad, so callbacks for one ad are not wired
         * twice.
         */
        public void handleAd(TTRewardVideoAd ad) {
            // When an ad is already held, for example after onRewardVideoAdLoad has stored it, a
            // later onRewardVideoCached leaves the stored ad and its listeners unchanged.
            if (mAd != null) {
                return;
            }
            mAd = ad;
            // The lifecycle listener gets the ad as well, so it can read eCPM data and send events
            // for that ad when it is shown or clicked.
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity, ad));
            mAd.setDownloadListener(new DownloadStatusListener());
            mAd.setAdInteractionListener(mInteractionListener);
        }

        /**
         * Instance field initializers run during construction, so this listener exists before
         * handleAd can run, even though it is declared below that method.
         */
        private TTAdInteractionListener mInteractionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int code, Map<String, Object> map) {
                // Only event code 1 with a non-null map is handled; its "open_uid" entry is read
                // as a String and logged.
                if (code == 1 && map != null) {
                    String uid = (String) map.get("open_uid");
                    LogUtil.INSTANCE.e("advertisement_tag", "授权成功 --> uid：" + uid);
                }
            }
        };

        /**
         * 展示广告
         */
        public void showAd() {
            if (mAd == null) {
                ToastUtils.showToast(mActivity, "当前广告未加载好，请先点击加载广告");
                return;
            }
            // Playback is started on the activity passed to the constructor.
            mAd.showRewardVideoAd(mActivity);
            // Clearing the reference means a loaded ad is shown once at most; a second show gets
            // the "not loaded" toast until another load succeeds.
            mAd = null;
        }
    }

    /**
     * Weak references let the context and the ad be garbage collected while the SDK still holds
     * this listener; callbacks then find them null.
     */
    private static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;

        private final WeakReference<TTRewardVideoAd> tTRewardVideoAd;

        public AdLifeListener(Context context, TTRewardVideoAd ttRewardVideoAd) {
            mContextRef = new WeakReference<>(context);
            tTRewardVideoAd = new WeakReference<>(ttRewardVideoAd);
        }

        /**
         * 广告展示
         */
        @Override
        public void onAdShow() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd show");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd show");
            // Returns before any analytics are sent once the ad has been collected; the log and
            // toast above still run.
            if (tTRewardVideoAd.get() == null)
                return;

            // The same event call is made with true for a show and for a bar click, and with false
            // on a video error.
            SolarEngineEventManagerAd.sendRewardAdEvent(tTRewardVideoAd.get(), true);
            MediationBaseManager manager = tTRewardVideoAd.get().getMediationManager();
            if (manager != null) {
                // Use the manager to get the ecpm information of the mediation
                MediationAdEcpmInfo bestEcpm = manager.getShowEcpm();
                if (bestEcpm != null) {
                    // Same analytics shape as the load success event: channel, the fixed "earth"
                    // tag, slot id and eCPM.
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_ep", bestEcpm.getChannel(), "earth", bestEcpm.getSlotId(), "", bestEcpm.getEcpm());
                }
            }
        }

        /**
         * 广告点击
         */
        @Override
        public void onAdVideoBarClick() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd bar click");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd bar click");
            // Reads the weak reference once, so the null check and the later uses all see the same
            // object.
            TTRewardVideoAd ad = tTRewardVideoAd.get();
            if (ad == null)
                return;

            SolarEngineEventManagerAd.sendRewardAdEvent(ad, true);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                // Use the manager to get the ecpm information of the mediation
                MediationAdEcpmInfo bestEcpm = manager.getShowEcpm();
                if (bestEcpm != null) {
                    MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_click", bestEcpm.getChannel(), "earth", bestEcpm.getSlotId(), "", bestEcpm.getEcpm());
                }
            }
        }

        /**
         * 广告关闭
         */
        @Override
        public void onAdClose() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd close");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd close");
        }

        /**
         * 视频播放完成回调
         */
        @Override
        public void onVideoComplete() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd complete");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd complete");
        }

        /**
         * 视频播放失败
         */
        @Override
        public void onVideoError() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd error");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd error");
            // Unlike show and click, the error path sends its events without checking whether the
            // ad is still referenced.
            SolarEngineEventManagerAd.sendRewardAdEvent(tTRewardVideoAd.get(), false);
            MobclickAgentUtil.eventObj(mContextRef.get(), "ad_incentive_ep_error", "", "earth", "", "rewardVideoAd error", "");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {

        }

        /**
         * 视频播放结束下发的奖励信息
         */
        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // RewardBundleModel wraps the SDK's extra bundle and supplies the reward name, amount,
            // suggested percentage and server error fields that are logged below.
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid + "\n奖励类型：" + rewardType + "\n"
                    + "奖励名称：" + rewardBundleModel.getRewardName() + "\n"
                    + "奖励数量：" + rewardBundleModel.getRewardAmount() + "\n"
                    + "建议奖励百分比：" + rewardBundleModel.getRewardPropose());

            ToastUtils.showToast(mContextRef.get(), "ad onRewardArrived valid:" + isRewardValid +
                    " type:" + rewardType + " errorCode:" + rewardBundleModel.getServerErrorCode());

            // An invalid reward logs the server error code and message and stops, so the type
            // check below runs only for valid rewards.
            if (!isRewardValid) {
                // 出错时，输出服务端的错误码和错误信息
                LogUtil.INSTANCE.e("advertisement_tag", "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() + "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }
            // Only reward type 0 gets the extra log line; other types end after the log and toast
            // above.
            if (rewardType == 0) {
                LogUtil.INSTANCE.e("advertisement_tag", "普通奖励发放，" + "name:" + rewardBundleModel.getRewardName() + "\n"
                        + "amount:" + rewardBundleModel.getRewardAmount());
            }
        }

        /**
         * 跳过视频回调
         */
        @Override
        public void onSkippedVideo() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> rewardVideoAd has onSkippedVideo");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }
    }

    /**
     * Lifecycle listener for replayed ads; it only logs and shows toasts, tagging each line with
     * the replay count.
     */
    private static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * 上下文
         */
        private final WeakReference<Context> mContextRef;
        /**
         * 当前再看的次数（在 onAdShow 时更新）
         */
        private int mNowPlayAgainCount = 0;
        /**
         * 下一次再看的次数
         */
        private int mNextPlayAgainCount = 1;

        public PlayAgainAdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            // The count takes effect when an ad shows: starting from 0 and 1, the first show sets
            // the current count to 1; after setNextPlayAgainCount(2), the next show logs 2.
            mNowPlayAgainCount = mNextPlayAgainCount;
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid + "\n奖励类型：" + rewardType + "\n"
                    + "奖励名称：" + rewardBundleModel.getRewardName() + "\n"
                    + "奖励数量：" + rewardBundleModel.getRewardAmount() + "\n"
                    + "建议奖励百分比：" + rewardBundleModel.getRewardPropose());
            ToastUtils.showToast(mContextRef.get(), "ad again" + mNowPlayAgainCount + " onRewardArrived valid:" + isRewardValid +
                    " type:" + rewardType + " errorCode:" + rewardBundleModel.getServerErrorCode());

            // Unlike AdLifeListener, no validity check comes first, so a type 0 reward is logged
            // even when isRewardValid is false.
            if (rewardType == 0) {
                LogUtil.INSTANCE.e("advertisement_tag", "再看一个普通奖励发放，" + "name:" + rewardBundleModel.getRewardName() + "\n"
                        + "amount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            LogUtil.INSTANCE.e("advertisement_tag", "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
            ToastUtils.showToast(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }

        /**
         * Affects only later onAdShow calls; callbacks before the next show keep logging the
         * current count.
         */
        public void setNextPlayAgainCount(int nextPlayAgainCount) {
            mNextPlayAgainCount = nextPlayAgainCount;
        }
    }

    /**
     * Logs the download progress of advertised apps with byte counts and names; the idle state is
     * ignored.
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {
        }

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
            LogUtil.INSTANCE.e("advertisement_tag", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
        }
    }
}
