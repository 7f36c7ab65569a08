/*
 * Decides whether reward video ads should be offered to the current user in the current city,
 * shows the reward video dialog, plays the ad through RewardVideoHelper, and grants VIP after a
 * valid reward or after repeated load failures. Construction starts two async requests: the
 * ad-control decision and the remaining unlock count. Both results land in fields that
 * showRewardVideoDialog reads later. The show flag starts false, so a dialog request made before
 * the ad-control response returns shows nothing. A VIP grant goes to the server first, then user
 * info is fetched again, cached and broadcast through sticky EventBus events, and the app-wide
 * mWatchVideoSuccessTimes counter is incremented.
 */
package com.zaldenex.kantian.advertisement

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.hjq.toast.Toaster
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.RewardVideoResultBean
import com.zaldenex.kantian.bean.RewardVideoUnlockTimesBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.ext.IRewardVideoDialogCall
import com.zaldenex.kantian.ext.IRewardVideoDialogSendCall
import com.zaldenex.kantian.ext.createRewardVideoLoadFailDialog
import com.zaldenex.kantian.ext.createRewardVideoLoadFailSend
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.RewardVideoDialogNew

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be an Activity, because it is cast to Activity wherever a dialog is built.
 */
class RewardAdvertisementBaseUtil(context: Context) {
    private val mContext = context
    /**
     * Set only by the ad-control response, by the VIP branch of getIsNeedShowAdvertisement, or by
     * a request failure.
     */
    private var isShowRewardVideoAdvertisement = false //广告是否显示
    /**
     * Listener for the show decision, which is null until getIsShowAdvertisementResult registers
     * it.
     */
    private var mIsShowAdvertisementCall: ((isShowAdvertisement: Boolean) -> Unit)? = null
    private var mRewardVideoHelper: RewardVideoHelper
    /**
     * Remaining unlock count from the server, passed as text to the dialog, which stays 0 until
     * the response arrives.
     */
    private var mRewardVideoUnlockNumber = 0 //激励视频播放次数
    /**
     * Counts ad load errors over this instance's lifetime and is never reset, so at most two
     * failure dialogs ever appear.
     */
    private var mLoadVideoFailTime = 0 //加载视频失败的次数
    private var mVideoLoadFailDialog: AlertDialog? = null //视频加载失效弹窗

    init {
        mRewardVideoHelper = RewardVideoHelper(context)
        // Runs before any caller can register a listener, so the first result is delivered only if
        // a listener is set before the response arrives.
        getIsNeedShowAdvertisement()
        getRewardVideoUnlockNumber()
    }

    /**
     * Only stores the callback, without firing it. A decision that has already arrived is not
     * replayed, so call getIsNeedShowAdvertisement again to get a result.
     */
    fun getIsShowAdvertisementResult(result: (isShowAdvertisement: Boolean) -> Unit) {
        this.mIsShowAdvertisementCall = result
    }

    //获得列表中的定位城市
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        // Returns the code of the first city flagged as located, or an empty string when there is
        // none or the list is empty.
        for (i in listCity.indices) {
            if (listCity[i].isLocation) {
                return listCity[i].cityCode
            }
        }
        return ""
    }

    /**
     * The two branches read the user from different sources. With no located city, UserCache is
     * checked, and a VIP user gets no request and no callback. With a located city, a VIP user
     * gets an explicit false callback. A missing user triggers the request.
     */
    fun getIsNeedShowAdvertisement() {
        //用户已经收藏的城市信息
        val collectCity = AppCache.collectCity
        val locationCity = getLocationCityCode(collectCity)
        if (TextUtils.isEmpty(locationCity)) {
            val userInfo = UserCache.userInfo
            // A null userInfo counts as non-VIP here, so the request is still made.
            if (userInfo?.isVIP != true) {
                getAdvertisementControlRequest(collectCity)
            }
        } else {
            val user = UserBean.currentUserInfo(MyApplication.getContext())
            if (user != null) {
                if (!user.isVIP()) {
                    getAdvertisementControlRequest(collectCity)
                } else {
                    isShowRewardVideoAdvertisement = false
                    mIsShowAdvertisementCall?.let {
                        it(false)
                    }
                    LogUtil.e("advertisement_tag", "getIsNeedShowAdvertisement==是否展示广告${isShowRewardVideoAdvertisement}==vip用户===${user.isVIP()}")
                }
            } else {
                getAdvertisementControlRequest(collectCity)
            }
        }
    }

    private fun getAdvertisementControlRequest(list: List<CityBean>) {
        // With no cities, no request is made and the listener is never called.
        if (list.isEmpty()) {
            return
        }
        val cityCodePosition = AppCache.currentCityPosition
        // An out-of-range saved position falls back to the first city. For example, position 3
        // with two cities uses list[0].
        val cityCode = if (cityCodePosition >= list.size) {
            list[0].cityCode
        } else {
            list[cityCodePosition].cityCode
        }
        val observable: Call<AdvertisementControlBean>
        // An empty code switches to the endpoint that takes no city.
        if (!TextUtils.isEmpty(cityCode)) {
            observable = Mlog.defaultApi().getAdvertisementControlInfo(cityCode, "Android")
        } else {
            observable = Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")
        }
        observable.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(call: Call<AdvertisementControlBean>, response: Response<AdvertisementControlBean>) {
                val body = response.body()
                if (body != null) {
                    // Type 1 forces the ad on, type 2 forces it off, and type 3 uses the per-ad
                    // config and caches it. Any other type leaves the flag as it was.
                    if (body.systemType == 1) {
                        isShowRewardVideoAdvertisement = true
                    }
                    if (body.systemType == 2) {
                        isShowRewardVideoAdvertisement = false
                    }
                    if (body.systemType == 3) {
                        response.body()?.result?.let {
                            AppCache.advertisementControlConfig = response.body()
                            // Only entries whose type is 3 change the flag. If several such
                            // entries exist, the last one wins. An isShow value of 1 means show,
                            // and any other value means hide.
                            for (item in it) {
                                // 第一项为广告类型，第五项为是否展示
                                val (type, _, _, _, isShow) = item
                                if (type == 3) {
                                    if (isShow == 1) {
                                        isShowRewardVideoAdvertisement = true
                                    } else {
                                        isShowRewardVideoAdvertisement = false
                                    }
                                }
                            }
                        }
                    }
                    LogUtil.e("advertisement_tag", "getAdvertisementControlRequest==是否展示广告${isShowRewardVideoAdvertisement}===返回数据${body}")
                }
                // Fires even when the body is null, and then reports whatever value the flag
                // already had.
                mIsShowAdvertisementCall?.let { it(isShowRewardVideoAdvertisement) }
                if (response.body() == null) {
                    LogUtil.e("advertisement_tag", "getAdvertisementControlRequest==是否展示广告${isShowRewardVideoAdvertisement}===返回body为空")
                }
            }

            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                // A network failure always hides the ad.
                isShowRewardVideoAdvertisement = false
                mIsShowAdvertisementCall?.let { it(false) }
                LogUtil.e("advertisement_tag", "getAdvertisementControlRequest==onFailure==是否展示广告${isShowRewardVideoAdvertisement}")
            }
        })
    }


    /**
     * 播放激励视频
     */
    fun showRewardVideoDialog() {
        // The counter is app-wide and is raised once per successful VIP grant. At 2 it is reset to
        // 0 before the dialog reads it, so the dialog always receives 0 or 1.
        if (MyApplication.getInstance().mWatchVideoSuccessTimes >= 2) {
            LogUtil.e("advertisement_tag", "看视频成功超过两次不展示弹窗")
            MyApplication.getInstance().mWatchVideoSuccessTimes = 0
        }
        if (isShowRewardVideoAdvertisement) { //展示广告
            LogUtil.e("advertisement_tag", "满足展示广告条件")
            val rewardVideoDialogNew = RewardVideoDialogNew(activity = mContext as Activity,
                        time = MyApplication.getInstance().mWatchVideoSuccessTimes, mRewardVideoUnlockNumber.toString())
            rewardVideoDialogNew.setCanceledOnTouchOutside(true)
            // Both watch buttons and the timer running out all play the ad the same way.
            rewardVideoDialogNew.setRewardVideoButtonCall(object : RewardVideoDialogNew.RewardViewButtonCall {
                override fun buyMember() {
                    VipActivity.enter(mContext)
                }

                override fun watchVideoOneTime() {
                    showRewardVideo()
                }

                override fun watchVideoTwoTime() {
                    showRewardVideo()
                }

                override fun timerOver() {
                    showRewardVideo()
                }
            })
            rewardVideoDialogNew.show()
        } else {
            LogUtil.e("advertisement_tag", "不满足展示广告条件")
        }
    }

    private fun showRewardVideo() {
        // A new callback object is registered on every call, right after loading begins.
        mRewardVideoHelper.loadAd()
        mRewardVideoHelper.setRewardVideoCallback(object : RewardVideoHelper.IRewardVideoWatchCallBack {
            override fun onAdShow() {

            }

            override fun onAdVideoBarClick() {

            }

            override fun onAdClose() {
                // The dialog reopens only when no grant has been counted. For example, closing
                // early without a reward leaves the counter at 0, so the dialog shows again.
                if (MyApplication.getInstance().mWatchVideoSuccessTimes == 0) {
                    showRewardVideoDialog()
                }
            }

            override fun onVideoComplete() {

            }

            override fun onVideoError() {

            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // Invalid rewards are ignored, and only reward type 0 grants VIP.
                if (!isRewardValid) {
                    return
                }
                if (rewardType == 0) {
                    giveUserVip()
                }
            }

            override fun onSkippedVideo() {

            }

            override fun onLoadError() {
                // Trace of the counter: the first error sets it to 1 and shows the retry dialog,
                // the second sets it to 2 and shows the grant dialog, and the third sets it to 3
                // with no dialog. From then on every error returns here.
                if (mLoadVideoFailTime > 2) {
                    return
                }
                mLoadVideoFailTime++
                if (mLoadVideoFailTime == 1) {
                    mVideoLoadFailDialog = (mContext as Activity).createRewardVideoLoadFailDialog(object : IRewardVideoDialogCall {
                        override fun receiveAward() {
                            // The retry reloads the ad with the callback that is already set, so a
                            // second error goes to the grant dialog.
                            mRewardVideoHelper.loadAd()
                        }

                        override fun exit() {

                        }
                    })
                    mVideoLoadFailDialog?.show()
                }
                if (mLoadVideoFailTime == 2) {
                    mVideoLoadFailDialog = (mContext as Activity).createRewardVideoLoadFailSend(object : IRewardVideoDialogSendCall {
                        override fun receiveAward() {
                            // After two failures, VIP is granted without the ad being watched.
                            giveUserVip()
                        }
                    })
                    mVideoLoadFailDialog?.show()
                }
            }
        })
    }

    fun giveUserVip() {
        // Asks for one grant for the cached user id. Success requires both a successful HTTP
        // response and the status string "200".
        Mlog.defaultApi().sendRewardVideoMember(UserCache.userId, 1).enqueue(object : Callback<RewardVideoResultBean> {
            override fun onResponse(call: Call<RewardVideoResultBean>, response: Response<RewardVideoResultBean>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null && data.status == "200") {
                        ToastUtils.showToast(MyApplication.getContext(), "赠送VIP成功")
                        // User info is fetched again so the cached VIP state and the counter
                        // update only after the server confirms.
                        getUserInfo()
                    }
                }
            }

            override fun onFailure(call: Call<RewardVideoResultBean>, t: Throwable) {
                ToastUtils.showToast(MyApplication.getContext(), "赠送VIP失败")
            }
        })
    }


    private fun getUserInfo() {
        // Returns silently when there is no current user, so the counter is not raised.
        val user = UserBean.currentUserInfo(mContext) ?: return
        val imei: String = UserBean.getIMEI(mContext)
        val userId = user.userId
        val sessionId: String = UserBean.getSessionId(mContext)
        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei).enqueue(object : BaseCallback<UserInfoResponseBean>() {
            override fun onResponse(body: UserInfoResponseBean?) {
                if (body != null && body.status == 0) {
                    UserCache.userInfo = body.msg
                    // The events are sticky, so subscribers that register later still receive the
                    // refreshed user and the success notice.
                    EventBus.getDefault().postSticky(UserCache.userInfo)
                    EventBus.getDefault().postSticky(ShowSendVipSuccess())
                    LogUtil.e("advertisement_tag", "赠送会员成功")
                    MyApplication.getInstance().mWatchVideoSuccessTimes++
                } else {
                    Toaster.show(body?.message)
                }
            }

            override fun onFailure(msg: String) {
                Toaster.show(msg)
            }
        })
    }

    /**
     * 获取剩余的激励视频播放次数
     */
    private fun getRewardVideoUnlockNumber() {
        // Uses the V2 API. A failure is ignored and the count keeps its previous value.
        Mlog.defaultApiV2().rewardVideoUnlockTimes.enqueue(object : Callback<RewardVideoUnlockTimesBean> {
            override fun onResponse(call: Call<RewardVideoUnlockTimesBean>, response: Response<RewardVideoUnlockTimesBean>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { mRewardVideoUnlockNumber = it.msg }
                }
            }

            override fun onFailure(call: Call<RewardVideoUnlockTimesBean>, t: Throwable) {

            }
        })
    }
}
