package com.zaldenex.kantian.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.advertisement.RewardVideoHelper
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.service.MlogService
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.ui.AirQualityActivity
import com.zaldenex.kantian.ui.AllergyNewActivity
import com.zaldenex.kantian.ui.CityManagerActivity
import com.zaldenex.kantian.ui.ExceptionActivity
import com.zaldenex.kantian.ui.FailedLocationActivity
import com.zaldenex.kantian.ui.FifteenDayWeatherDetailActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivityV2
import com.zaldenex.kantian.ui.FortyDayTempActivityV2
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WeatherSentinelActivity
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShowSunMoonMessageDialogBottom
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.RuleScaleView
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Date

class HomeWeatherPageChildFragment : BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>() , RuleScaleView.RuleScaleMoveCallBack {

    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null

    private var currentFragment = false //业务逻辑需要，识别当前是否是显示的fragment，

    
    /**
     * 是否正在向下滑动
     */
    private var isDownMove = false

    /**
     * This is read once from DataObserver when the fragment is constructed. Click handlers take
     * coordinates and codes from it, but re-read the current city's name at click time.
     */
    var cityBean: CityBean = DataObserver.getCurrentCity()
    
    private var isNight: Boolean = false

    companion object {
        /**
         * The index goes into arguments, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(index : Int): HomeWeatherPageChildFragment {
            val fragment = HomeWeatherPageChildFragment()
            val bundle = Bundle().apply {
                putInt("index", index)
            }
            fragment.arguments = bundle
            return fragment
        }
    }





    /**
     * The handler is bound to the main looper, so runnable runs on the UI thread.
     */
    private val handlerR = Handler(Looper.getMainLooper())
    private lateinit var runnable : Runnable
    /**
     * 时光轴计算可视区域
     */
    private val mScrollBounds = Rect()
    /**
     * 是否显示时光轴动画
     */
    private var mIsShowAnimation = false

    
    
    private var mHomePageWeatherInfoBean: HomePageWeatherInfoBean? = null

    
    var mRewardVideoHelper: RewardVideoHelper? = null

    override fun setListener() {

        mDatabind.tvBushou.onClicked {
            startActivity(Intent(context,WeatherSentinelActivity::class.java))
        }
        
        mDatabind.cardAllergy.realtAllergy1.onClick {
            startActivity(Intent(context, AllergyNewActivity::class.java).apply {
                putExtra("memberId", getConsultantId())
            })
        }
        mDatabind.cardAllergy.realtAllergy2.onClick {
            startActivity(Intent(context, AllergyNewActivity::class.java).apply {
                putExtra("loaction", LocationManager.getAreaCode(cityBean.location))
                putExtra("memberId", getConsultantId())
            })
        }
        mDatabind.imgWeatherService.onClick {
            WebActivity.enter(context, MlogService.H5_WEATHER_SERVER, "看天气象服务", true)
        }
        mDatabind.weatherService.onClick {
            WebActivity.enter(context, MlogService.H5_WEATHER_SERVER, "看天气象服务", true)
        }
        mDatabind.cardDay2.tvDetail.onClick {
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )
        }
        mDatabind.homeRadarIv.onClick {
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )
        }

        // The first callback is empty. The second re-requests all server data.
        mDatabind.errorLayout.bind(mDatabind.noNetwork, {

        }, {
            requestAllServerData()
        })

        mDatabind.errorLayout.onClickRetry {
            // The loading dialog is shown only when a request is actually sent. When offline, only
            // a toast appears.
            if (checkNetwork()) {
                showLoading("加载中...")
                requestAllServerData()
            } else {
                showToast("网络异常，请检查！")
            }
        }

        mDatabind.noNetwork.onClick {
            ExceptionActivity.enter(requireContext(), 0)
        }

        // 开始定位，无权限时申请定位权限
        mDatabind.noLocation.onClick {
            // -1 opens FailedLocationActivity and -2 requests permission. Any other result needs
            // no action here.
            val result = LocationHelper.startLocation(locationCallback, true)
            if (result == -1) {
                openActivity(FailedLocationActivity::class.java)
            } else if (result == -2) {
                requestLocationPermission()
            }
        }


        mDatabind.llAddress.onClick {
            // isNight is passed as an int, 1 or 0.
            openActivity(CityManagerActivity::class.java, "isNight", if (isNight) 1 else 0)
        }

        mDatabind.ivShare.onClick {
            // Sharing does nothing until mHomePageWeatherInfoBean is set. result below is that
            // bean's field.
            mHomePageWeatherInfoBean?.apply {
                shareImageV2(
                    DataObserver.getCurrentCity().isLocation ,
                    WidgetHelper.handleCityName(cityBean.cityName),
                    result,
                    isNight
                )

            }


        }

        mDatabind.llLimit.onClick {
            // result is whatever travelRestrictionsLiveData holds at click time, possibly null. It
            // is serialized into the "json" extra.
            val bean: TravelRestrictionsBean? = TravelRestrictionsBean().apply {
                result = mViewModel.travelRestrictionsLiveData.value
            }
            val json = JsonUtils.toJson(bean)
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "home_restriction_button_click", "home_restriction_button_click")
            openActivity(
                TravelRestrictionActivity::class.java,
                "json",
                json
            )

        }
        // 2. 交通点击
        mDatabind.noTrafficControlIv.setOnClickListener {
            val bean: TravelRestrictionsBean? = TravelRestrictionsBean().apply {
                result = mViewModel.travelRestrictionsLiveData.value
            }

            val json = JsonUtils.toJson(bean)
            openActivity(
                TravelRestrictionActivity::class.java,
                "json",
                json
            )
        }


        mDatabind.llRealtimeAqi.onClick {
            MobclickAgentUtil.Event(
                this@HomeWeatherPageChildFragment.activity as Context?,
                "home_aqi_button_click",
                "home_aqi_button_click"
            )
            openActivity(AirQualityActivity::class.java)
        }

        mDatabind.cardRealtime.root.onClick {
            // The page-view event is sent only while the stored flag is 0. Setting it to 1 limits
            // the event to the first such click.
            if (MyApplication.getUpload_you() == 0) {
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_now1_page_view", "page_now1")
                MyApplication.setUpload_you(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_lic1_area_click", "page_live_card1")
            activity?.let { it1 -> RealTimeWeatherDetailActivity.enter(it1) }
        }




        mDatabind.cardShort.shortChartParent.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.requireActivity() as Context, "ev_mag_button_click", "btn_map_global")
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )

        }

        // 点击画廊直接进入详情页
        mDatabind.cardShort.lavShort.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.requireActivity() as Context, "ev_mag_button_click", "btn_map_global")
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )

        }

        // 今天点击事件
        mDatabind.cardDay2.rlToday.onClick {
            // Today and tomorrow share the upload_15days flag, so only the first click on either
            // one sends page_details15day.
            if (MyApplication.getUpload_15days() == 0) {
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_lic4_hottoday_click", "page_live_card4")
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "home_today_module_click", "home_today_module_click")

            // This is skipped when the fragment has no context.
            context?.let {
                FifteenDayWeatherDetailActivity.enter(
                    it,
                    DateUtils.dateToString(Date(), "yyyyMMdd")
                )
            }

        }

        // 明天点击事件
        mDatabind.cardDay2.rlTomorrow.onClick {
            if (MyApplication.getUpload_15days() == 0) {
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "home_tomorrow_module_click", "home_tomorrow_module_click")
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "ev_lic5_hottomorrow_click", "page_live_card5")

            context?.let {
                FifteenDayWeatherDetailActivity.enter(
                    it,
                    DateUtils.getTomorrowDateStr("yyyyMMdd")
                )
            }
        }

        // 未来90
        val function = {
            mViewModel.days4090LiveData.value?.let {
                FortyDayTempActivityV2.enter(requireContext(), cityBean.location, fortyOrNinetyDayWeatherBean)
            }
        }
        mDatabind.cardDay90.ninetyWeatherTvDesc.onClick { function() }
        mDatabind.cardDay90.viewClick.onClick { function() }

        mDatabind.cardDay90.ninetyMiddleParentLl.onClick {
            LogUtil.d("=================" + fortyOrNinetyDayWeatherBean.toString())
            enterForDayTempActivity()
        }

        mDatabind.cardDay90.relat90OpenVip.onClick {
            openBuyVipV2(true,"home_40forecast")
            MobclickAgentUtil.Event(context, "member_window_show", "home_90forecast")
            setEvent("vip_page_show",  "home_day90_click")

        }


        // 进入卡片排序
        mDatabind.ivSort.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity as Context?, "home_custom_layout_button_click", "home_custom_layout_button_click")
            CardSortActivity.enter(requireContext())
        }

        mDatabind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->

            if (scrollY > oldScrollY) {
                isDownMove = true
            } else if (scrollY < oldScrollY) {
                isDownMove = false
            }

            // Drop any pending run before posting again, so runnable fires once, 100 ms after
            // scrolling pauses, rather than once per scroll event. runnable is lateinit and must
            // be assigned before the first scroll, or this line throws.
            handlerR.removeCallbacks(runnable) // 删除上一次的任务  防止快速滑动
            handlerR.postDelayed(runnable, 100) // 延时传runnable变量进去

            // Only the page currently shown publishes its offset here, so pages kept alive
            // off-screen cannot overwrite it.
            if (currentFragment) {
                DataObserver.getHomeScrollY().value = scrollY
            }

            // 检测时光轴是否进入可是区域
            if (!mIsShowAnimation) {
                // getHitRect only seeds mScrollBounds. getLocalVisibleRect then overwrites it with
                // the card's visible part in the card's own coordinates, and returns false when
                // none of the card is on screen.
                mDatabind.scrollView.getHitRect(mScrollBounds)
                if (mDatabind.cardSunMoonParent.root.getLocalVisibleRect(mScrollBounds)) {
                    // With the card entering from below, bottom equals the visible height. For a
                    // 400 px card the animation starts once 200 px show. mIsShowAnimation is never
                    // cleared, so the animation plays once per fragment instance.
                    if (mScrollBounds.bottom >= mDatabind.cardSunMoonParent.root.height / 2) {
                        if (!mIsShowAnimation) {
                            LogUtil.d("SUN_MOON", "view的可见区域是否超过了50%")
                            mIsShowAnimation = true
                            mDatabind.cardSunMoonParent.timeAxis.startSunMoonInitAnimation()
                        }
                    }
                }
            }

            // Unlike getHomeScrollY, this value is written by every page on every scroll, shown or
            // not.
            DataObserver.getHomeWeaScrollY().value = scrollY

            // Past the top of the AQI row, the title shows the icon and temperature and hides the
            // elevation row. Above it, the reverse applies.
            if (scrollY > getCurrentViewTop(mDatabind.llRealtimeAqi)) {
                // These visibility checks keep viewAnimato from restarting the same animation on
                // every scroll event past the threshold.
                if (mDatabind.titleWeatherIconIv.visibility != View.VISIBLE) {
                    viewAnimato(mDatabind.titleWeatherIconIv)
                }
                if (mDatabind.weatherTempTitleTv.visibility != View.VISIBLE) {
                    viewAnimato(mDatabind.weatherTempTitleTv)
                }
                if (mDatabind.elevationParentLl.visibility == View.VISIBLE) {
                    mDatabind.elevationParentLl.visibility = View.GONE
                }

            } else {
                if (mDatabind.titleWeatherIconIv.visibility == View.VISIBLE)
                    mDatabind.titleWeatherIconIv.visibility = View.GONE
                if (mDatabind.weatherTempTitleTv.visibility == View.VISIBLE)
                    mDatabind.weatherTempTitleTv.visibility = View.GONE
                if (mDatabind.elevationParentLl.visibility != View.VISIBLE) {
                    viewAnimato(mDatabind.elevationParentLl)
                }
            }

            // The title background and shadow appear only 20 px past the top of tvTemp. For
            // example, with tvTemp at top 300 they switch on at scrollY 321.
            if (scrollY > getCurrentViewTop(mDatabind.cardRealtime.tvTemp) + 20) {
                //大于整个实时天气布局的20 高度距离的时候开始显示 背景色
                mDatabind.ivTitleShadow.visibility = View.VISIBLE
                mDatabind.clTitleLayout.setBackgroundDrawable(getTitleBgColor())
            } else {
                mDatabind.ivTitleShadow.visibility = View.GONE
                mDatabind.clTitleLayout.background = null
            }

        }

        // 2. 无数据页面
        mDatabind.llEmptyData.tvOther.onClick {
            AddCityActivity.enter(requireContext(), false)
        }

        mDatabind.cardSunMoonParent.messageIconIv.setOnClickListener {
            if (!ClickUtils.isFastClick()) context?.let { ShowSunMoonMessageDialogBottom.showDialog(it) }
        }
        
        mDatabind.rewardVideoLottieView.setOnClickListener{
            // The event is logged before the fast-click guard, so taps rejected within 1000 ms are
            // still counted.
            MobclickAgentUtil.Event(MyApplication.getContext(), "ad_incentive_video_click", "home_ad_incentive_video_button_click")

            // 1、防重点
            if (ClickUtils.isFastClick(1000)) return@setOnClickListener
            // 是否登录
            if (!UserCache.isLogin()) {
                // Users who are not logged in go to login with request code 100, and no ad is
                // loaded.
                LoginActivity.enter(requireActivity(), 100)
            } else {
                showLoading()
                mRewardVideoHelper?.loadAd()
                mRewardVideoHelper?.setRewardVideoCallback(object : RewardVideoHelper.IRewardVideoWatchCallBack{
                    override fun onReady() {
                        // The ad is shown only when isHandlePermission(200) passes. The ready log
                        // is written either way.
                        if (isHandlePermission(200)) {
                            mRewardVideoHelper?.showAd()
                        }
                        LogUtil.e("HVV", "准备就绪")
                    }

                    override fun onLoadError() {
                        hideLoading()
                        MobclickAgentUtil.Event(MyApplication.getContext(), "ad_incentive_video_callback_click", "ad_incentive_video_callback_fail")
                        autoHandlePermission(200)
                    }

                    override fun onPageClose(resutl: String) {
                        autoHandlePermission(200)
                        LogUtil.e("HVV", "关闭了？：$resutl")
                    }

                    override fun onPageClose(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?
                    ) {
                        // Permission handling runs on every close. The VIP grant and success event
                        // follow only when rewardVerify is true.
                        autoHandlePermission(200)
                        if (rewardVerify) {
                            LogUtil.e("HVV", "onPageClose：$rewardName")
                            // 完成任务自动开通相应会员
                            mViewModel.callAutoCteateVipByVideo()
                            MobclickAgentUtil.Event(MyApplication.getContext(), "ad_incentive_video_callback_click",
                                "ad_incentive_video_callback_succeed")
                        }
                    }

                })
            }
        }
    }


}
