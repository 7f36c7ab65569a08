package com.zaldenex.kantian.ui.home

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.planit.ephemeris.LatLng
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HomeBannerAdapter
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomeBannerBeanNewResult
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.RewardVideoResultBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.HomePageWeatherBgManagerUtil
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeWeatherPageChildFragment :
    BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {

    private lateinit var latLng: LatLng
    private var mIsVip = false
    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null

    private var cityIndex = 0
    private var cityBean: CityBean = DataObserver.getCurrentCity()
    private var mResponseTime: Long = 0
    private var mRefreshTime: Long = 0
    var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null
    private var mIsHaveBanner = false


    private fun viewAnimato(showView: View) {
        showView.apply {
            alpha = 0f
            visibility = View.VISIBLE
            // Starts from fully transparent so the view fades in over one second, even if it was
            // already visible.
            animate().alpha(1f).setDuration(1000).start()
        }
    }


    // region 添加信息流广告
    private fun addFeedAds() {
        val size = AppCache.getHomeCardSort()?.size
        // A null card list gets the full three feed ads. With 6 to 8 cards there are three ads,
        // with 4 or 5 there are two, and any other count, such as 3 or 9, gets only the first ad.
        if (size == null || size in 6..8) {
            showAd()
            showAd2()
            showAd3()
        } else if (size in 4..5) {
            showAd()
            showAd2()
        } else {
            showAd()
        }
    }
    // endregion


    // region 观看激励视频广告完成后，发送结果给后台，获取用户信息刷新VIP
    /*********看视频广告成功后，发送结果给后台 ********/
    fun sendRewardVideoResult() {
        Mlog.defaultApi()
            .sendRewardVideoMember(UserCache.getUserId(), 1)
            .enqueue(object : Callback<RewardVideoResultBean> {
                override fun onFailure(call: Call<RewardVideoResultBean>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<RewardVideoResultBean>,
                    response: Response<RewardVideoResultBean>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.apply {
                            // This call reports success as the string "200". The user-info call
                            // below uses status 0.
                            if (status == "200") {
                                getUserInfo()
                            }
                        }
                    }
                }
            })
    }

    /*获取用户信息，刷新VIP*/
    private fun getUserInfo() {
        // Without a stored user, no request is made and the VIP state is not refreshed.
        val user = UserBean.currentUserInfo(MyApplication.getContext()) ?: return
        val imei = UserBean.getIMEI(MyApplication.getContext())
        val userId = user.userId
        val sessionId = UserBean.getSessionId(MyApplication.getContext())
        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei)
            .enqueue(object : BaseCallback<UserInfoResponseBean>() {
                override fun onResponse(body: UserInfoResponseBean?) {
                    // The card refresh, watch counter and dialog below run whether or not the
                    // status was 0. A failed request only shows a toast.
                    if(body != null && body.status == 0){
                        UserCache.setUserInfo(body.msg)
                    }else{
                        showToast(body?.message)
                    }
                    setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherBean)
                    // Counts successful reward-video completions. It is incremented only after the
                    // user-info response arrives.
                    MyApplication.getInstance().mWatchVideoSuccessTimes++
                    isShowRewardAdvertisementEntrance()
                    showSendVipSuccessDialogTop()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }
    // endregion


    private fun getTitleBgColor(): GradientDrawable {
        val drawable = GradientDrawable()
        val wp = mHomePageWeatherInfoBean?.result?.wp
        // With no weather result or an empty wp, or no context, the returned drawable has no
        // colour set.
        if (null != mHomePageWeatherInfoBean && null != mHomePageWeatherInfoBean?.result && !TextUtils.isEmpty(
                wp
            )
        ) {
            wp?.apply {
                val weatherText = WeatherInfoManagerUtil.weatherText(this)
                val titleBgGroundColor: Int = HomePageWeatherBgManagerUtil.getTitleBgGroundColor(
                    wp,
                    weatherText,
                    getDayState()
                )
                context?.apply {
                    drawable.setColor(titleBgGroundColor)
                }
            }
        }
        return drawable
    }

    /**
     *  界面被遮挡后的网络提示
     */
    fun showNetWorkErrorWindowCall() {

        mDatabind.noLocation.visibility = View.GONE
        mDatabind.elevationMessageParentIv.visibility = View.GONE
    }

    private fun getCurrentViewTop(childView: View): Int {
        // Gives the view's top edge after subtracting its own scroll offset. For example, top 300
        // with scrollY 120 gives 180.
        return childView.top - childView.scrollY
    }

    /**
     * 设置banner数据
     *
     * @param bannerList 数据
     */
    private fun setBannerData(bannerList: MutableList<HomeBannerBeanNewResult?>?) {
        // The banner stays visible only while the list has at least one entry. An empty or null
        // list hides its container.
        mIsHaveBanner = !bannerList.isNullOrEmpty()
        if (mIsHaveBanner) {
            changeBannerView()
        }
        if (mIsHaveBanner) {
            if (mDatabind != null) {
                mDatabind.homeCardBanner.bannerParentRl.visibility = View.VISIBLE
                mDatabind.homeCardBanner.banner
                        .addBannerLifecycleObserver(this)
                        .setPageTransformer(AlphaPageTransformer())
                        .setAdapter(HomeBannerAdapter(bannerList, activity))
                        .setIndicator(CircleIndicator(context))
                        .setIndicatorWidth(DensityUtil.dpToPx(MyApplication.getContext(), 8f),
                                DensityUtil.dpToPx(MyApplication.getContext(), 8f))
                        .setIndicatorSelectedColorRes(R.color.white)
                        .setIndicatorNormalColorRes(R.color.color_66FFFFFF)

            }
        } else {
            if (mDatabind != null) {
                mDatabind.homeCardBanner.bannerParentRl.visibility = View.GONE
            }
        }
    }

    /**
     * 获取健康气象条开关状态
     */
    private fun getHealthWeatherSwitch() {
        mViewModel.getHealthScienceSwitch_2()
    }

    /**
     * 获取无忧日历，无忧皮肤是否上线
     */
    private fun getCommercialState() {
        mViewModel.getCommercialState()
    }

    /**
     * 本地被替换产品列表
     */
    private fun queryeproductList() {
        mViewModel.queryeproductList()
    }

    fun requestAllServerData() {
        getUserVipState()
        // The VIP layout is applied before the network check, so ads are hidden and the
        // forty/ninety-day card is styled even when offline.
        if (mIsVip) {
            mDatabind.frameAd.visibility = View.GONE
            mDatabind.frameAd2.visibility = View.GONE
            mDatabind.frameAd3.visibility = View.GONE
        }
        if (mIsVip) {
            mDatabind.cardDay90.day40TopBgIv.setImageResource(R.drawable.forty_ninety_weather_day_vip_bg)
            mDatabind.cardDay90.ninetyVipWeatherIv.visibility = View.VISIBLE
            mDatabind.cardDay90.relat90OpenVip.visibility = View.GONE
        } else {
            mDatabind.cardDay90.day40TopBgIv.setImageResource(R.drawable.home_card_top_bg)
            mDatabind.cardDay90.ninetyVipWeatherIv.visibility = View.GONE
            mDatabind.cardDay90.relat90OpenVip.visibility = View.VISIBLE
        }
        // When offline, nothing below runs and latLng stays unset if this is the first load, so
        // later reads of it would throw.
        if (!NetworkUtils.isConnected()) {
            return
        }

//        设置定位坐标
        val (longitude, latitude) = cityBean.lonlat.split(",")
        // LatLng takes latitude first, the reverse of the string order above.
        latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        getHomePageWeatherData(cityBean.location)
        mViewModel.getLivingData(cityBean.location, getConsultantId())
        mViewModel.getHomePageElevation(latLng.longitude.toString(), latLng.latitude.toString())
        mViewModel.getHomeFortyNinetyWeatherDataNew(cityBean.location)
        requestBannerData()

        getAdvertisementControlRequest()
        mViewModel.getAllergyInfo(LocationManager.getAreaCode(cityBean.location), getConsultantId())
        LogUtil.d("home_weather", "loadData $cityIndex ${cityBean.cityName}")
        mViewModel.getDisasterInfo(LocationManager.getAreaCode(cityBean.lonlat))
    }

    // region 获取主页天气数据
    private fun getHomePageWeatherData(location: String) {
        // Marks when the request was sent. mResponseTime marks when the last response was
        // accepted.
        mRefreshTime = System.currentTimeMillis()
        Mlog.defaultApi()
            .getHomePageWeatherInfo(
                LocationManager.getAreaCode(location),
                cityBean.cityCode
            )
            .enqueue(object : Callback<HomePageWeatherInfoBean> {
                override fun onFailure(call: Call<HomePageWeatherInfoBean>, t: Throwable) {
                    // A failure while offline shows nothing here, so a network loss does not look
                    // like a server fault.
                    if (NetworkUtils.isConnected()) {
                        showServerExceptionView()
                    }
                }

                override fun onResponse(
                    call: Call<HomePageWeatherInfoBean>,
                    response: Response<HomePageWeatherInfoBean>
                ) {
                    //距上次响应不足1秒的结果不再处理
                    if (System.currentTimeMillis() - mResponseTime > 1000) {
                        LogUtil.d("HOME", "requestAllWeatherData===" + System.currentTimeMillis())
                        mResponseTime = System.currentTimeMillis()
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                val bean = response.body()
                                bean?.let {
                                    mHomePageWeatherInfoBean = bean
                                    //短临数据解析
                                    if (AppCache.getWeatherShortImminentConfigData()?.coverModule != 0) {
                                        mHomePageWeatherInfoBean?.apply {
                                            WeatherShortImminentTransform().setHomeWeatherShortImminentData(
                                                LocationManager.getAreaCode(
                                                    location
                                                ), cityBean.adCode, this
                                            ) {
                                                // The transform's callback stores its result and
                                                // renders the page again. The render below still
                                                // runs straight away with the untransformed bean.
                                                mHomePageWeatherInfoBean = it
                                                setHomeWeatherInfoData(this)
                                            }
                                        }
                                    }
                                    mViewModel.getRealtimeQirQuality(cityBean.location)
                                    mergeHoursAqi()
                                    mergeDaysAqi()
                                    // Hourly and daily AQI are merged before this render so the
                                    // first display already includes them.
                                    setHomeWeatherInfoData(mHomePageWeatherInfoBean)
                                    mViewModel.getAiHealthAndExtremeWarningList(
                                        cityBean.location,
                                        getConsultantId(),
                                        true
                                    )
                                    // Typhoon views are added only when the response carries a
                                    // list. An absent list leaves any earlier typhoon views as
                                    // they were.
                                    mHomePageWeatherInfoBean?.result?.typhoonList?.let { typhoonList ->
                                        addCloudMapAndTaiFeng(typhoonList)
                                        addTaiFengView(typhoonList)
                                    }

                                    mHomePageWeatherInfoBean?.result?.apply {
                                        if (nowcast.rainFlag == 0) {//无降雨
                                            //雨雪标签 ，预警
                                            setVisible(
                                                mDatabind.cardDay2.linTaifeng,
                                                true
                                            )
                                            setVisible(
                                                mDatabind.cardDay2.imgBgTodayTorr,
                                                true
                                            )
                                            // An empty or null message leaves the previous notice
                                            // text in place. A message containing either fixed
                                            // phrase is cut down to just that phrase.
                                            if (nowcast.nc_message?.isNotEmpty() == true) {
                                                if (nowcast.nc_message.contains("未来两小时不会下雪")) {
                                                    mDatabind.cardDay2.tvRainNotice.text =
                                                        "未来两小时不会下雪"
                                                } else if (nowcast.nc_message.contains("未来两小时不会下雨")) {
                                                    mDatabind.cardDay2.tvRainNotice.text =
                                                        "未来两小时不会下雨"
                                                } else {
                                                    mDatabind.cardDay2.tvRainNotice.text =
                                                        nowcast.nc_message ?: ""
                                                }
                                            }
                                        } else {
                                            setVisible(
                                                mDatabind.cardDay2.linTaifeng,
                                                false
                                            )
                                            setVisible(
                                                mDatabind.cardDay2.imgBgTodayTorr,
                                                false
                                            )
                                        }
                                    }
                                }
                            } else {
                                showServerExceptionView()
                            }

                        } else {
                            showServerExceptionView()
                        }
                    }
                    // Runs for every response, including those dropped by the one-second check and
                    // failed ones, but never from onFailure.
                    getCommercialState()
                }
            })
    }
    // endregion
}
