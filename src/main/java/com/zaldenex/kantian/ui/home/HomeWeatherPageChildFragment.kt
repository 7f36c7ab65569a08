package com.zaldenex.kantian.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.rd.PageIndicatorView
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HomeCardFifteenDayLineAdapter
import com.zaldenex.kantian.adapter.HomeCardFifteenDayListAdapter
import com.zaldenex.kantian.adapter.HomeCardTwentyFourHourAdapter
import com.zaldenex.kantian.adapter.HomeCardWeatherElementAdapter
import com.zaldenex.kantian.adapter.HomeFunctionAdapter
import com.zaldenex.kantian.adapter.HomeIndexPagerAdapter
import com.zaldenex.kantian.adapter.HomeTipsAdapter
import com.zaldenex.kantian.advertisement.RewardVideoHelper
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeManager
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.dialog.DialogWeatherDisasterNotice
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityManagerVM
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.SendVipSuccessDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone

// Home weather page for one city.
class HomeWeatherPageChildFragment :
    BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {
    enum class ShortWeatherType {
        BAR, LINE
    }

    companion object {
        /**
         * The index is stored under "index" and read back in initView. A missing argument falls
         * back to 0.
         */
        fun newInstance(index: Int): HomeWeatherPageChildFragment {
            val fragment = HomeWeatherPageChildFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is only a default. initView replaces it with the city at this page's index.
     */
    private var cityBean: CityBean = DataObserver.getCurrentCity()
    private var latLng: LatLng? = null
    private var currentFragment = false
    private var isNight = false
    private var fifteenWeatherDialog: AlertDialog? = null

    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null

    //十五天适配器
    private val fifteenDayWeatherLineAdapter: HomeCardFifteenDayLineAdapter by lazy { HomeCardFifteenDayLineAdapter() }
    private val fifteenDayWeatherListAdapter: HomeCardFifteenDayListAdapter by lazy { HomeCardFifteenDayListAdapter() }

    private var isDisaster = false

    private var mIsShowedSendVipSuccess = false
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    private var disasterNotice: DialogWeatherDisasterNotice? = null

    //首页24h适配器
    private val mTwentyFourHourAdapter: HomeCardTwentyFourHourAdapter by lazy { HomeCardTwentyFourHourAdapter() }
    private val mExceptionTipsAdapter: HomeTipsAdapter by lazy { HomeTipsAdapter() }

    // 实况指数列表适配器
    private val mHomeIndexAdapter: HomeIndexPagerAdapter by lazy {
        HomeIndexPagerAdapter(
            activity
        )
    }

    internal var mHomePageWeatherInfoBean: HomePageWeatherInfoBean?=null

    private val mHomeFunctionAdapter: HomeFunctionAdapter by lazy {
        HomeFunctionAdapter(
            activity
        )
    }
    private var mIsHaveBanner = false
    private var mLinearLayoutManagerElement: LinearLayoutManager? = null
    private val mIndexDetailElementAdapter: HomeCardWeatherElementAdapter by lazy { HomeCardWeatherElementAdapter() }
    internal var mIsInitServerData = false

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var mRewardVideoHelper: RewardVideoHelper? = null

    private var mIsRealtimeAqiBack = false

    private var mRealtimeAirQuality = 0

    private var mRealtimeWeatherAqiValue = 0

    private var mIsHaveRain = false
    private val cityManagerVM by lazy { ViewModelProvider(this).get(CityManagerVM::class.java) }
    private var cityIndex = 0
    private var mIsAllCardDel = false
    private var mIsFromPageChange = false
    private var mPageIndicatorView: PageIndicatorView? = null
    private var mPageIndicatorViewFunction: PageIndicatorView? = null
    private var mSelectPage = 0
    private var mSelectPageFunction = 0
    private var solarUtils= SolarUtils()
    private var simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * A fixed offset of 28,800,000 ms (8 h) with no daylight rule. It does not follow the device
     * time zone.
     */
    private var timezone = SimpleTimeZone(28800000, "GMT+8")
    private var df = DecimalFormat("0.00")



    private var ad1ShowTime: Long = 0
    private var ad2ShowTime: Long = 0
    private var ad3ShowTime: Long = 0
    private var isShowAd = false
    /**
     * Window in milliseconds (30 s) between feed-ad loads for the same slot.
     */
    private var noShowTime = 30000

    private var addAD1 = false
    private var isDownMove = false

    private val adMargin: Int = 16

    private var adNativeLoader: TTAdNative? = null


    private var adManagerUtil: AdManagerUtil? = null
    private var adManagerUtil2: AdManagerUtil? = null
    private var adManagerUtil3: AdManagerUtil? = null

    /**
     * Without an explicit Looper, this Handler binds to the looper of the thread that constructs
     * the fragment. handler above is pinned to the main looper.
     */
    private val handlerR: Handler = Handler()
    private var runnable: Runnable? = null

    private var healthWeatherSwitch: Boolean = false

    private var mIsShowAnimation = false

    val list = mutableListOf(
        CharacteristicFunctionBean("天气年鉴", R.drawable.weather_yearbook_icon),
        CharacteristicFunctionBean("历史上今天", R.drawable.history_today),
        CharacteristicFunctionBean("历史气候", R.drawable.history_weather),
        CharacteristicFunctionBean("蓝天预报", R.mipmap.icon_bule_sky),
        CharacteristicFunctionBean("朝霞晚霞", R.mipmap.icon_flame_cloud),
        CharacteristicFunctionBean("气象哨兵", R.drawable.disaster_catcher),
        CharacteristicFunctionBean("台风", R.mipmap.icon_funtion_taifeng),
        CharacteristicFunctionBean("实况记录仪", R.mipmap.icon_real_weather_data),
        CharacteristicFunctionBean("全国雷达图", R.drawable.short_radar),
        CharacteristicFunctionBean("卫星云图", R.drawable.global_wind),
    )
    private val healthItem = CharacteristicFunctionBean("健康气象", R.mipmap.icon_helth_weather)

    private val allergyItem = CharacteristicFunctionBean("过敏预报", R.mipmap.icon_new_allergy)

    private var moonRiseTimeMillis = ""
    private var moonSetTimeMillis = ""

    private var mMoonSimpleDateFormat: SimpleDateFormat =
        SimpleDateFormat(
            "yyyyMMddHHmm",
            Locale.getDefault()
        )

    private val mScrollBounds = Rect()

    private var shortAnimName: String? = null
    /**
     * BAR is the starting mode for the short-term weather chart.
     */
    private var mShortWeatherType = ShortWeatherType.BAR

    private val locationAlertHelper: LocationAlertHelper by lazy { LocationAlertHelper(requireActivity() as Activity) }
    private val locationCallback = object : LocationHelper.Callback {
        override fun onStart() {}
        override fun onFinish(status: Int) {
            LogUtil.d("location_tag", "首页定位回调=======onFinish${status}")
            LocationHelper.removeCallbackFromHome()
            // Only statuses -1 and -2 lead to checkLocation. Every other status just ends.
            if (status == -2 || status == -1) {
                checkLocation()
            }
        }

        override fun onResult(result: CityBean) {
            LogUtil.d("location_tag", "mmmmmmmmmmmmmmmmmmmm首页定位回调onResult${result}")
            // Cleared before the first-city check, so even an ignored result stops home from
            // requesting location again.
            DataObserver.homeNeedLocation = false
            cityManagerVM?.updatePush(result, false)
            //刷新第一个城市，然后刷新首页所有的地方
            DataObserver.getCollectCity().getOrNull(0)?.let { firstCityBean ->
                if (result.isLocation && firstCityBean.isLocation) {
                    // The first city is updated in place, so other holders of that object see the
                    // new values. cityBean is then reassigned from its own copyFrom result.
                    firstCityBean.copyFrom(result)
                    cityBean = cityBean.copyFrom(result)
                    WidgetHelper.updateLocationCity(firstCityBean)
                    setCityName()
                    MyApplication.setNow_lon_lat(cityBean.location)
                    MyApplication.setNow_city_name(cityBean.cityName)
                    refreshShowMessage()
                    // Both LiveData writes use .value, so this callback must run on the main
                    // thread.
                    DataObserver.notifyHomeWeaRefreshLiveData.value = 0
                    DataObserver.notifyHomeMapRefreshLiveData.value = 0
                }
            }
        }
    }
    private var mIsVip = false
    private var mRefreshTime = 0L
    private var mResponseTime = 0L
    /**
     * Captured when the fragment object is constructed, not when its view is created.
     */
    private val createTime = System.currentTimeMillis()

    override fun initView() {
        setFullScreen()
        getUserVipState()
        setCreated(true)

        // 构建LatLng
        val lonlatStr = DataObserver.getCurrentCity().lonlat.split(",")
        // lonlat is "longitude,latitude", so the parts are swapped for LatLng(lat, lon). The
        // string must contain a comma and two numbers, or this throws. It is read from
        // DataObserver.getCurrentCity(), before cityIndex is resolved.
        latLng = LatLng(lonlatStr[1].toDouble(), lonlatStr[0].toDouble())

        cityIndex = arguments?.getInt("index") ?: 0
        // 校正越界的 index
        val allCityBeans = DataObserver.getCollectCity()
        val size = allCityBeans.size
        // Clamps a stale index after cities were removed. Example: 3 cities and index 5 give index
        // 2. This clamp applies only when the list is not empty.
        if (size != 0 && cityIndex >= size) {
            cityIndex = size -1
        }
        // cityBean must be set here, before setCityName and the card setup calls that follow.
        cityBean = allCityBeans[cityIndex]
        checkNetwork()
        setCityName()
        setCardViewSort()
        initFifteenDayWeather()
        initTwentyFourHourAdapter()
        initLivingIndexAdapter()
        initShortChart()
        initWeatherElementAdapter()
        initSunMoon()
        getHealthWeatherSwitch()
        requestAllServerData()
        mRewardVideoHelper = RewardVideoHelper(activity)
        isShowRewardAdvertisementEntrance()
        queryeproductList()
        runnable = Runnable { addFeedAds() }
    }

    private fun showAd() {
        val adCloseOver3Min = CloseAdTimeManager.getInstance()
            .adCloseOver3Min(CloseAdTimeManager.getInstance().firstPageCloseTime1)
        // Hides the ad slot unless the user is not VIP, ads are enabled, and the last close of
        // this slot passed the adCloseOver3Min check. isDownMove counts as visible even when
        // viewAd1Point is off screen.
        if (!mIsVip && isShowAd && adCloseOver3Min) {
            var isShowScreen = false
            isShowScreen = isShowScreen(mDatabind.viewAd1Point) || isDownMove
            // Time gate: if the anchor is visible again within 30 s of the last stamp, the stamp
            // moves forward. The ad therefore loads only when a visible check comes more than 30 s
            // after the previous stamp. Example: stamp at 0 s, check at 10 s moves it to 10 s, so
            // the next load needs a check after 40 s. A gap of exactly 30000 ms matches neither
            // branch.
            if (isShowScreen && System.currentTimeMillis() - ad1ShowTime < noShowTime) {
                ad1ShowTime = System.currentTimeMillis()
            }
            // The stamp and addAD1 are set before loadAd2 reports anything, so a failed load still
            // starts a new 30 s window.
            if (isShowScreen && System.currentTimeMillis() - ad1ShowTime > noShowTime) {
                LogUtil.d("=================第1个广告展示")
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
                context?.let {
                    adManagerUtil = AdManagerUtil(
                        it,
                        adNativeLoader,
                        DensityUtil.pxToDp(
                            it,
                            DensityUtil.getScreenWidth(it)
                        ) - adMargin,
                        0
                    )
                    ad1ShowTime = System.currentTimeMillis()
                    addAD1 = true
                    adManagerUtil?.loadAd2(
                        activity,
                        mDatabind.frameAd,
                        object : AdManagerUtil.DisLikeColseAdListener2 {
                            override fun closeAd() {
                                mDatabind.frameAd.visibility = View.GONE
                                CloseAdTimeManager.getInstance().closeAd1.postValue(true)
                                // This close time feeds the adCloseOver3Min gate at the top of
                                // showAd.
                                CloseAdTimeManager.getInstance().firstPageCloseTime1 =
                                    System.currentTimeMillis()
                            }

                            override fun showAd() {
                                mDatabind.frameAd.visibility = View.VISIBLE
                                MobclickAgentUtil.Event(
                                    context,
                                    "ad_information_flow_show",
                                    "home_ad_information1_flow_show"
                                )
                            }

                            override fun clickAd() {
                                MobclickAgentUtil.Event(
                                    context,
                                    "ad_information_flow_click",
                                    "home_ad_information1_flow_click"
                                )
                            }
                        })
                }
            }
        } else {
            mDatabind.frameAd.visibility = View.GONE
        }
    }

    private var mCurrentAnimJson: String? = null
    private var mOldTwentyFourHourAqi: List<Int>? = null
    private var mOldFifteenDayAqi: List<Int>? = null
}
