/*
 * Decides whether a user may watch a reward video instead of buying membership, and runs that
 * flow. getIsNeedShowAdvertisement fetches the ad control settings and sets
 * isShowRewardVideoAdvertisement, loading an ad through RewardVideoHelper when ads are allowed.
 * vipDialog reads that flag to choose between the login page, the membership page and the reward
 * video dialog. A valid reward of type 0 is reported to the server by sendRewardVideoResult; on
 * success it shows a dialog and calls getUserInfo to store fresh user data in UserCache. The flag
 * starts false, so getIsNeedShowAdvertisement and its response must come before vipDialog can
 * offer the video.
 */
package com.zaldenex.kantian.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zaldenex.kantian.advertisement.RewardVideoHelper
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.RewardVideoResultBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.RewardVideoDialogV2
import com.zaldenex.kantian.view.RewardVideoWatchSuccessDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VipAndVideoManger(private var mContext: Context) {

    /**
     * Built from the constructor context. loadAd is called whenever ads get enabled and again
     * after each closed, finished, failed or skipped video, so a fresh ad is ready for the next
     * offer.
     */
    private var mRewardVideoHelper: RewardVideoHelper = RewardVideoHelper(mContext)
    
    /**
     * One dialog instance is reused across vipDialog calls, and each call replaces its button
     * callback.
     */
    private val rewardVideoDialogV2 = RewardVideoDialogV2(mContext)

    /**
     * 是否显示奖励视频广告
     */
    private var isShowRewardVideoAdvertisement = false

    /**
     * 未登录且需要登录时跳转登录页；没有可用的奖励视频时跳转会员页；否则弹出奖励视频对话框
     */
    fun vipDialog(mContext: Activity, needLogin: Boolean? = false, loginListener: LoginListener) {
        // needLogin is nullable, so only an explicit true enforces the login check; null and false
        // skip it.
        if (needLogin == true) {
            val userId = UserCache.isLogin()
            if (userId == false) {
                //如果还没有登录，就跳转到登录页
                loginListener.loginActivity()
                return
            }
        }


        // The non-short-circuit or evaluates getAd() even when ads are disabled. Either a false
        // flag or getAd() returning false sends the user to the membership page.
        if (isShowRewardVideoAdvertisement.not() or mRewardVideoHelper.getAd().not()) {
            loginListener.vipActivity()
            return
        }

        rewardVideoDialogV2.setRewardVideoButtonCall(object : RewardVideoDialogV2.RewardViewButtonCall {
            override fun buyMember() {
                //会员模式，跳转到支付页面
                loginListener.vipActivity()
                rewardVideoDialogV2.dismiss()
            }

            override fun freeMember() {
                mRewardVideoHelper.showAd()
                mRewardVideoHelper.setRewardVideoCallback(object : RewardVideoHelper.IRewardVideoWatchCallBack {
                    override fun onLoadError() {
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        mRewardVideoHelper.loadAd()
                    }

                    override fun onVideoComplete() {
                        mRewardVideoHelper.loadAd()
                    }

                    override fun onVideoError() {
                        mRewardVideoHelper.loadAd()
                    }

                    override fun onSkippedVideo() {
                        mRewardVideoHelper.loadAd()
                    }

                    // The ad is reloaded before the reward is checked, so the next offer has one
                    // even when this reward is invalid. Only a valid reward with rewardType 0 is
                    // reported; other types are ignored.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        mRewardVideoHelper.loadAd()
                        if (!isRewardValid) {
                            return
                        }
                        if (rewardType == 0){
                            sendRewardVideoResult()
                        }
                    }
                })
                // The dialog closes right after showAd is called, while the video plays.
                rewardVideoDialogV2.dismiss()
            }
        })
        rewardVideoDialogV2.show()
    }

    /**
     * Wraps the city in a one-element list so the shared lookup helpers can be reused. An
     * unlocated city, a located city with no cached user, or a non-VIP user all lead to a control
     * request; only a located VIP user skips it and has ads turned off directly.
     */
    fun getIsNeedShowAdvertisement(cityBean: CityBean) {
        //添加城市
        val listCity: MutableList<CityBean> = ArrayList()
        listCity.add(cityBean)
        //判断是否定位了
        val locationCityCode: String = getLocationCityCode(listCity)
        if (locationCityCode.isEmpty()) {
            //没有定位请求无地区的广告
            getAdvertisementControlRequest(listCity)
        } else {
            //判断是否是会员
            val userBean = DataObserver.userInfo

            if (userBean == null) {
                //没有用户信息，请求广告配置
                getAdvertisementControlRequest(listCity)
            } else {
                if (userBean.isVIP) {
                    //已经是会员
                    isShowRewardVideoAdvertisement = false
                } else {
                    getAdvertisementControlRequest(listCity)
                }
            }
        }
    }

    /**
     * Returns the cityCode of the first city flagged isLocation, or an empty string when there is
     * none, which callers read as not located.
     */
    private fun getLocationCityCode(listCity: List<CityBean>): String {
        for (i in listCity.indices) {
            if (listCity[i].isLocation) {
                return listCity[i].cityCode
            }
        }
        return ""
    }

    /**
     * Uses the city-specific endpoint when a located city exists, otherwise the no-location one.
     * systemType 1 enables ads and loads one, 2 disables them, and 3 stores the config in AppCache
     * and scans its result list. Any other value, or a null body, leaves the flag unchanged.
     */
    private fun getAdvertisementControlRequest(list: List<CityBean>) {
        val locationCityCode: String = getLocationCityCode(list)
        val call: Call<AdvertisementControlBean> =
            if (locationCityCode.isNotEmpty()) {
                Mlog.defaultApi().getAdvertisementControlInfo(locationCityCode, "Android")
            } else {
                Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")
            }
        call.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(call: Call<AdvertisementControlBean>, response: Response<AdvertisementControlBean>) {
                val body = response.body()
                body?.let { advertisementControlBean ->
                    if (advertisementControlBean.systemType == 1) {
                        isShowRewardVideoAdvertisement = true

                        mRewardVideoHelper.loadAd()
                    }
                    //全部隐藏广告
                    if (advertisementControlBean.systemType == 2) {
                        isShowRewardVideoAdvertisement = false

                    }
                    //hop的广告
                    if (advertisementControlBean.systemType == 3) {
                        response.body()?.result?.let { listControl ->
                            AppCache.advertisementControlConfig = response.body()
                            for (bean in listControl) {
                                // component1 and component5 are the first and fifth destructuring
                                // components of each entry. An entry with position 3 and type 1
                                // enables ads; entries at other positions are skipped, and a
                                // non-matching entry never switches ads off.
                                val position = bean.component1()
                                val typeValue = bean.component5()
                                if (position == 3) {//只查第三个
                                    if (typeValue == 1) {//type is 1, is visible
                                        isShowRewardVideoAdvertisement = true
                                        mRewardVideoHelper.loadAd()
                                    }
                                }
                            }
                        }

                    }

                }
            }

            // A failed request turns ads off even if an earlier response had turned them on.
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                //默认都不要展示所有广告
                isShowRewardVideoAdvertisement = false
            }
        })
    }

    /**
     * Reports the earned reward for the cached user id. The call succeeds only when the HTTP
     * response is successful and the body status is the string "200"; only then is the success
     * dialog shown and the user info refreshed.
     */
    private fun sendRewardVideoResult() {
        val call: Call<RewardVideoResultBean> = Mlog.defaultApi().sendRewardVideoMember(
            UserCache.userId,
            1
        )
        call.enqueue(object : Callback<RewardVideoResultBean> {
            override fun onResponse(call: Call<RewardVideoResultBean>, response: Response<RewardVideoResultBean>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    body?.let {
                        if (it.status == "200") {
                            val rewardVideoWatchSuccessDialog = RewardVideoWatchSuccessDialog(mContext)
                            rewardVideoWatchSuccessDialog.setCanceledOnTouchOutside(true)
                            rewardVideoWatchSuccessDialog.show()
                            //更新用户信息
                            getUserInfo()
                        }
                    }
                }
            }

            // Only transport failures show a toast; a non-success HTTP code or any other status
            // shows nothing.
            override fun onFailure(call: Call<RewardVideoResultBean>, t: Throwable) {
                ToastUtils.showToast(mContext, t.message)
            }
        })


    }

    /**
     * Returns without a request when no current user is stored. A body status of 0 replaces
     * UserCache.userInfo with body.msg, so later reads see the refreshed data; any other status
     * shows the server message.
     */
    private fun getUserInfo() {
        val userBean = UserBean.currentUserInfo(mContext) ?: return
        val imei: String = UserBean.getIMEI(mContext)
        val userId: String = userBean.userId
        val sessionId: String = UserBean.getSessionId(mContext)
        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei).enqueue(object : BaseCallback<UserInfoResponseBean>() {

            override fun onResponse(body: UserInfoResponseBean?) {
                //更新用户信息
                if (body != null) {
                    if (body.status == 0) {
                        UserCache.userInfo = body.msg
                    } else {
                        ToastUtils.showToast(mContext, body.message)
                    }
                } else {
                    ToastUtils.showToast(mContext, body?.message)
                }
            }

            override fun onFailure(msg: String) {
                ToastUtils.showToast(mContext, msg)
            }
        })
    }

    /**
     * The caller implements this to do the navigation: loginActivity when login is required and
     * missing, vipActivity for the membership page.
     */
    interface LoginListener{
        fun loginActivity()
        fun vipActivity()
    }
}
