/*
 * Shows one saved city's weather as a scrolling column of cards, one such page per entry in
 * DataObserver.collectCity. initView picks the city from the "index" argument, wires each card's
 * adapter and then calls requestAllServerData, which starts the Retrofit and view-model requests.
 * Their callbacks and the LiveData observers registered in setObserver fill the cards, and the
 * main weather response is rendered through setHomeWeatherInfoData. Much state is shared between
 * these paths, above all mHomePageWeatherInfoBean, latLng, isNight, mIsVip and cityIndex.
 * currentFragment is true only for the page on screen, so scroll sharing, ad refresh and refresh
 * events apply only there. Sun and moon data are computed on the device from latLng with
 * SolarUtils, and the time-axis view calls back into timeMoveCallBack while it is dragged.
 */
package com.zaldenex.kantian.ui.home

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.Gson
import com.luck.picture.lib.utils.SpUtils
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.MoonPhase
import com.planit.ephemeris.SolarUtils
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.HomeBannerAdapter
import com.zaldenex.kantian.adapter.HomeCardFifteenDayLineAdapter
import com.zaldenex.kantian.adapter.HomeCardFifteenDayListAdapter
import com.zaldenex.kantian.adapter.HomeCardTwentyFourHourAdapter
import com.zaldenex.kantian.adapter.HomeCardWeatherElementAdapter
import com.zaldenex.kantian.adapter.HomeFunctionAdapter
import com.zaldenex.kantian.adapter.HomeIndexPagerAdapter
import com.zaldenex.kantian.adapter.HomeTipsAdapter
import com.zaldenex.kantian.adapter.ViewPagerTaiFengAdapter
import com.zaldenex.kantian.advertisement.RewardAdvertisementManager
import com.zaldenex.kantian.advertisement.RewardVideoHelper
import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.base.BaseFragment
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CharacteristicFunctionBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeManager
import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.bean.HomeBannerBeanNew
import com.zaldenex.kantian.bean.HomeBannerBeanNewResult
import com.zaldenex.kantian.bean.HomeFifteenDayExceptionBean
import com.zaldenex.kantian.bean.HomePageRefreshEvent
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean.ResultBean
import com.zaldenex.kantian.bean.HomeTwentyFourHoursSettingEvent
import com.zaldenex.kantian.bean.IndexTypeListBean
import com.zaldenex.kantian.bean.RewardVideoResultBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.WeatherElementItem
import com.zaldenex.kantian.common.StringUtilV2
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBinding
import com.zaldenex.kantian.databinding.HomeCardDay2Binding
import com.zaldenex.kantian.dialog.DialogWeatherDisasterNotice
import com.zaldenex.kantian.ext.createFifteenWeatherDialog
import com.zaldenex.kantian.ext.dpInt
import com.zaldenex.kantian.ext.onClicked
import com.zaldenex.kantian.ext.postDelayed
import com.zaldenex.kantian.ext.setDelayVisibility
import com.zaldenex.kantian.ext.setRunning
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.CityManagerVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.mvvm.vm.HomeWeatherPageChildVM
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.service.MlogService
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.ui.AddCityActivity
import com.zaldenex.kantian.ui.AiAllergyWarnDetailActivity
import com.zaldenex.kantian.ui.AirQualityActivity
import com.zaldenex.kantian.ui.AllergyNewActivity
import com.zaldenex.kantian.ui.CalendarInterfaceActivity
import com.zaldenex.kantian.ui.CityManagerActivity
import com.zaldenex.kantian.ui.ExceptionActivity
import com.zaldenex.kantian.ui.FailedLocationActivity
import com.zaldenex.kantian.ui.FifteenDayWeatherDetailActivity
import com.zaldenex.kantian.ui.ForecastDetailsActivityV2
import com.zaldenex.kantian.ui.FortyDayTempActivityV2
import com.zaldenex.kantian.ui.HealthWeatherActivity
import com.zaldenex.kantian.ui.HistoryTodayActivity
import com.zaldenex.kantian.ui.HistoryWeatherActivity
import com.zaldenex.kantian.ui.IndexDetailActivity
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.MainActivity
import com.zaldenex.kantian.ui.MorningEveningGlowActivity
import com.zaldenex.kantian.ui.RealTimeWeatherDetailActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.ui.WarningDetailsActivityV2
import com.zaldenex.kantian.ui.WeatherSentinelActivity
import com.zaldenex.kantian.ui.WebActivity
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.AlertManager
import com.zaldenex.kantian.util.ChangePicListManager
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.HomePageWeatherBgManagerUtil
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.LocationAlertHelper
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.ShortChartHelper
import com.zaldenex.kantian.util.ShowSunMoonMessageDialogBottom
import com.zaldenex.kantian.util.SunMoonNameUtil
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.AutoDimensionImageView
import com.zaldenex.kantian.view.MyMarqueeView
import com.zaldenex.kantian.view.RuleScaleView
import com.zaldenex.kantian.view.RuleScaleView.RuleScaleMoveCallBack
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import me.hgj.jetpackmvvm.ext.util.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Home weather page for one city.
class HomeWeatherPageChildFragment :
    BaseFragment<HomeWeatherPageChildVM, FragmentHomeWeatherPagerChildBinding>(),
    RuleScaleView.RuleScaleMoveCallBack {
    /**
     * 短临 类型
     */
    enum class ShortWeatherType {
        /**
         * BAR shows the column chart and LINE the line chart; bindShortChartData reads
         * mShortWeatherType to pick one, and the card's toggle switches between them.
         */
        BAR, LINE
    }

    companion object {
        /**
         * The value stored under "index" is read back in initView as cityIndex, which picks this
         * page's city from DataObserver.collectCity.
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
     * Starts as the globally current city but is replaced in initView by the entry at cityIndex,
     * and later by setData or a location result; most requests read location, lonlat and cityCode
     * from it.
     */
    var cityBean: CityBean = DataObserver.currentCity
    /**
     * Set in initView and rebuilt from cityBean.lonlat in requestAllServerData; every SolarUtils
     * call and the curve view read it, so it must be set before initSunMoon runs.
     */
    private lateinit var latLng: LatLng
    /* 是否为当前fragment*/
    private var currentFragment = false
    /**
     * Set by setIsNightAndRain from the response's sunrise and sunset; passed on to the 15-day
     * adapters, the index adapter, the share image and the city manager screen.
     */
    private var isNight = false
    /**
     * Built on first use and then reused by showLocalDataDescDialog.
     */
    private var fifteenWeatherDialog: AlertDialog? = null

    /**
     * Last 40/90-day result; kept so the 90-day card can be drawn again after VIP changes and
     * passed on when FortyDayTempActivityV2 opens.
     */
    private var fortyOrNinetyDayWeatherBean: FortyOrNinetyDayWeatherNew? = null

    //十五天适配器
    private val fifteenDayWeatherLineAdapter: HomeCardFifteenDayLineAdapter by lazy { HomeCardFifteenDayLineAdapter() }
    /**
     * Both 15-day adapters receive the same result; only one of their containers is visible at a
     * time, chosen by AppCache.fifteenDayWeatherType.
     */
    private val fifteenDayWeatherListAdapter: HomeCardFifteenDayListAdapter by lazy { HomeCardFifteenDayListAdapter() }

    /*天气灾害通知*/
    private var isDisaster = false

    /**
     * Makes the dismiss listener of the VIP success dialog open the reward-video dialog at most
     * once per fragment.
     */
    private var mIsShowedSendVipSuccess = false
    /**
     * Created lazily and shared by showSendVipSuccessDialog and showSendVipSuccessDialogTop.
     */
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * Non-null once the disaster dialog has been built, which stops the disaster observer from
     * building a second one in this fragment.
     */
    private var disasterNotice: DialogWeatherDisasterNotice? = null

    //首页24h适配器
    private val mTwentyFourHourAdapter: HomeCardTwentyFourHourAdapter by lazy { HomeCardTwentyFourHourAdapter() }
    /**
     * Feeds the marquee inside the abnormal-weather tips view that setExceptionTipsData builds; it
     * is cleared when there are no tips to show.
     */
    private val mExceptionTipsAdapter: HomeTipsAdapter by lazy { HomeTipsAdapter() }

    // 实况指数列表适配器
    private val mHomeIndexAdapter: HomeIndexPagerAdapter by lazy {
        // Pager adapter of the living-index card; setWeatherIndexData gives it data and a click
        // router, and onActivityResult asks it to reread the sort order.
        HomeIndexPagerAdapter(
            activity
        )
    }

    /**
     * Latest home weather response, set in getHomePageWeatherData and possibly replaced by the
     * nowcast transform's result. Readers that go straight to result assume a response has already
     * arrived.
     */
    internal var mHomePageWeatherInfoBean: HomePageWeatherInfoBean?=null

    private val mHomeFunctionAdapter: HomeFunctionAdapter by lazy {
        // Pager adapter of the featured-functions card; setCharacteristicFunctionData gives it the
        // entry list and the click router.
        HomeFunctionAdapter(
            activity
        )
    }
    //首页banner广告
    private var mIsHaveBanner = false
    /**
     * Assigned in initWeatherElementAdapter, so it is ready once initView has run.
     */
    private lateinit var mLinearLayoutManagerElement: LinearLayoutManager

    private val mIndexDetailElementAdapter: HomeCardWeatherElementAdapter by lazy { HomeCardWeatherElementAdapter() }
    internal var mIsInitServerData = false

    /**
     * Main-looper handler that loadBgPic uses to get back from its cache-clearing thread;
     * onDestroyView drops all its pending posts.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Created in initView with the host activity; the reward button loads an ad through it.
     */
    private var mRewardVideoHelper: RewardVideoHelper? = null

    /**
     * Set when a realtime AQI has been written into the current result; the next mergeHoursAqi
     * puts mRealtimeWeatherAqiValue into the first hour and clears the flag, so the override is
     * used by one merge only.
     */
    private var mIsRealtimeAqiBack = false

    private var mRealtimeAirQuality = 0

    //实时空气质量数据
    private var mRealtimeWeatherAqiValue = 0

    /**
     * Set from nowcast.rainFlag (0 clears it, 1 sets it, other values keep it); it decides whether
     * the nowcast card shows its rain-volume row.
     */
    private var mIsHaveRain = false
    /**
     * Fragment-scoped view model; the location callback uses it to update push settings with a new
     * location.
     */
    private val cityManagerVM by lazy { ViewModelProvider(this).get(CityManagerVM::class.java) }
    /*城市天气返回角标*/
    private var cityIndex = 0
    /**
     * Set when the saved card order is empty and every card except the banner has been hidden.
     */
    private var mIsAllCardDel = false
    /**
     * When true, the next change of the 15-day exception switch skips its toast and resets this
     * flag.
     */
    private var mIsFromPageChange = false
    /**
     * Indicator of the living-index pager; setWeatherIndexData replaces it with the card's own
     * indicator each time it runs.
     */
    private var mPageIndicatorView: PageIndicatorView? = null
    private var mPageIndicatorViewFunction: PageIndicatorView? = null
    /**
     * Last selected page of the living-index pager, restored after reloads and when the page
     * becomes visible again.
     */
    private var mSelectPage = 0
    /**
     * Last selected page of the featured-functions pager, restored the same way.
     */
    private var mSelectPageFunction = 0
    /**
     * Computes sun and moon positions, rise and set times and the moon phase from latLng and a
     * Calendar.
     */
    private var solarUtils= SolarUtils()
    //HH:mm的时间格式解析
    private var simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * A fixed offset of 28,800,000 ms, which is 8 × 3600 × 1000, named GMT+8; initSunMoon sets it
     * on simpleDateFormat so rise and set times are formatted in that zone whatever the device
     * zone is.
     */
    private var timezone = SimpleTimeZone(28800000, "GMT+8")
    /**
     * Two decimals, used for the elevation angles: 35.128 shows as 35.13°.
     */
    private var df = DecimalFormat("0.00")



    /**
     * Last time each feed-ad slot was loaded or seen on screen; showAd, showAd2 and showAd3
     * compare it with noShowTime to limit reloads.
     */
    private var ad1ShowTime: Long = 0
    private var ad2ShowTime: Long = 0
    private var ad3ShowTime: Long = 0
    //首页广告控制
    private var isShowAd = false
    /**
     * Minimum gap in ms between two loads of the same feed-ad slot. The ad-control response can
     * replace it with refreshTime seconds × 1000, so "60" gives 60000.
     */
    private var noShowTime = 30000

    //  广告1
    private var addAD1 = false
    /**
     * 是否正在向下滑动
     */
    private var isDownMove = false

    /**
     * Subtracted from the screen width in dp to get the ad width; a 360 dp screen asks for 344 dp
     * ads.
     */
    private val adMargin: Int = 16

    //  广告2
    private var adNativeLoader: TTAdNative? = null


    /**
     * Each showAd call replaces these with new instances; onDestroyView destroys whichever
     * instances are held at that time.
     */
    private var adManagerUtil: AdManagerUtil? = null
    private var adManagerUtil2: AdManagerUtil? = null
    //  广告3
    private var adManagerUtil3: AdManagerUtil? = null

    /**
     * Posts runnable 100 ms after the last scroll change; the scroll listener removes the earlier
     * post first, so fast scrolling places ads once, after it settles.
     */
    private val handlerR: Handler = Handler()
    /**
     * Assigned at the end of initView to run addFeedAds; the scroll listener and onDestroy both
     * use it.
     */
    private lateinit var runnable : Runnable
    /*健康天气开关*/
    private var healthWeatherSwitch: Boolean = false

    /**
     * 是否显示时光轴动画
     */
    private var mIsShowAnimation = false

    /*特色功能列表*/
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
    /**
     * Added to the featured list only while the health switch from the server is on.
     */
    private val healthItem = CharacteristicFunctionBean("健康气象", R.mipmap.icon_helth_weather)

    /**
     * Appended to the featured list once, the first time setCharacteristicFunctionData runs.
     */
    private val allergyItem = CharacteristicFunctionBean("过敏预报", R.mipmap.icon_new_allergy)

    /**
     * Despite the name these hold "yyyyMMddHHmm" text of the last computed moonrise and moonset,
     * empty until one is found; isMoonriseAfterMoonSet compares them.
     */
    private var moonRiseTimeMillis = ""
    private var moonSetTimeMillis = ""

    //yyyyMMddHHmm的时间格式解析
    private var mMoonSimpleDateFormat: SimpleDateFormat =
        SimpleDateFormat(
            "yyyyMMddHHmm",
            Locale.getDefault()
        )

    /**
     * 时光轴计算可视区域
     */
    private val mScrollBounds = Rect()

    /**
     * Name of the Lottie animation loaded into the nowcast card, so setShortWeatherAnim calls
     * setAnimation only when the weather type changes.
     */
    private var shortAnimName: String? = null
    private var mShortWeatherType = ShortWeatherType.BAR

    /**
     * Created on first use with the host activity; onDestroyView dismisses it.
     */
    private val locationAlertHelper: LocationAlertHelper by lazy { LocationAlertHelper(requireActivity()) }
    /**
     * Handles location results for this page; onFinish removes it from LocationHelper, and
     * onResult updates the first saved city when both are location-based.
     */
    private val locationCallback = object : LocationHelper.Callback {
        override fun onStart() {}
        // A status of -1 or -2 leads to checkLocation, which shows the no-location banner while
        // fine-location permission is missing and hides it otherwise.
        override fun onFinish(status: Int) {
            LogUtil.d("location_tag", "首页定位回调=======onFinish${status}")
            LocationHelper.removeCallbackFromHome()
            if (status == -2 || status == -1) {
                checkLocation()
            }
        }

        // A result clears homeNeedLocation so no further location is requested for the home page
        // until it is set again.
        override fun onResult(result: CityBean) {
            LogUtil.d("location_tag", "mmmmmmmmmmmmmmmmmmmm首页定位回调onResult${result}")
            DataObserver.homeNeedLocation = false
            // Updates push settings with the new location.
            cityManagerVM?.updatePush(result, false)
            //刷新第一个城市，然后刷新首页所有的地方
            DataObserver.collectCity.getOrNull(0)?.let { firstCityBean ->
                if (result.isLocation && firstCityBean.isLocation) {
                    // Both the shared first entry and this page's cityBean take the new location,
                    // so the widget, the title and the reload below all use the new place.
                    firstCityBean.copyFrom(result)
                    cityBean = cityBean.copyFrom(result)
                    WidgetHelper.updateLocationCity(firstCityBean)
                    setCityName()
                    MyApplication.setNow_lon_lat(cityBean.location)
                    MyApplication.setNow_city_name(cityBean.cityName)
                    refreshShowMessage()
                    // Posting 0 makes the page whose cityIndex is 0 reload, which is the located
                    // first city; notifyHomeMapRefreshLiveData tells the map side to refresh too.
                    DataObserver.notifyHomeWeaRefreshLiveData.value = 0
                    DataObserver.notifyHomeMapRefreshLiveData.value = 0
                }
            }
        }
    }
    //VIP
    private var mIsVip = false
    /**
     * Time of the last weather request; onVisible refetches the nowcast config only when more than
     * 60 s have passed since it.
     */
    private var mRefreshTime = 0L
    /**
     * Time of the last weather response that was handled; see the check in getHomePageWeatherData.
     */
    private var mResponseTime = 0L
    /**
     * Fixed when the fragment is built; getCityInfo appends it to tell apart two fragments for the
     * same city.
     */
    private val createTime = System.currentTimeMillis()

    /**
     * The order of steps matters: getUserVipState runs before requestAllServerData so ads and the
     * 90-day card see the VIP state, latLng is set before initSunMoon needs it, and cityIndex and
     * cityBean are resolved before any card is set up.
     */
    override fun initView() {
        setFullScreen()
        getUserVipState()
        // Lets setData refresh the title only after the views exist.
        isCreated = true

        // 构建LatLng
        val lonlatStr = DataObserver.currentCity.lonlat.split(",")
        // lonlat is "longitude,latitude", so the parts are swapped for LatLng(lat, lon). The
        // string must contain a comma and two numbers, or this throws. It is read from
        // DataObserver.currentCity, before cityIndex is resolved.
        latLng = LatLng(lonlatStr[1].toDouble(), lonlatStr[0].toDouble())

        // With no arguments the page falls back to the first city.
        cityIndex = arguments?.getInt("index") ?: 0
        // 校正越界的 index
        val allCityBeans = DataObserver.collectCity
        val size = allCityBeans.size
        // Example: 3 saved cities and index 5 give cityIndex 2. With an empty city list the index
        // is left as it is.
        if (size != 0 && cityIndex >= size) {
            cityIndex = size -1
        }
        cityBean = allCityBeans[cityIndex]
        // Updates the error layout for the current connection before anything is requested.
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
        // Starts all network requests; the cards are filled later by their callbacks and
        // observers.
        requestAllServerData()
        mRewardVideoHelper = RewardVideoHelper(activity)
        isShowRewardAdvertisementEntrance()
        queryeproductList()
        // Assigned last; until then nothing can post addFeedAds.
        runnable = Runnable { addFeedAds() }
    }

    /**
     * Shows feed ad 1 only for non-VIP users, while the ad-control request allows ads and
     * adCloseOver3Min accepts the last user close. While the slot is on screen and less than
     * noShowTime has passed, the stamp is pushed forward, so the ad reloads only on first load or
     * after the slot has been away for a whole window. Example with noShowTime 30000: on the first
     * pass ad1ShowTime is 0, the gap is far above 30 s and the ad loads; seeing it again within 30
     * s only renews the stamp.
     */
    private fun showAd() {
        val adCloseOver3Min = CloseAdTimeManager.getInstance()
            .adCloseOver3Min(CloseAdTimeManager.getInstance().firstPageCloseTime1)
        if (!mIsVip && isShowAd && adCloseOver3Min) {
            var isShowScreen = false
            // Scrolling down counts as on screen even when the ad anchor view is not visible.
            isShowScreen = isShowScreen(mDatabind.viewAd1Point) || isDownMove
            if (isShowScreen && System.currentTimeMillis() - ad1ShowTime < noShowTime) {
                ad1ShowTime = System.currentTimeMillis()
            }
            // The stamp and addAD1 are set before loadCachedOrNewAd reports anything, so a failed load still
            // starts a new 30 s window.
            if (isShowScreen && System.currentTimeMillis() - ad1ShowTime > noShowTime) {
                LogUtil.d("=================第1个广告展示")
                // A new native loader and AdManagerUtil replace the previous ones on every load.
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
                context?.let {
                    // The ad width is the screen width in dp minus adMargin.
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
                    adManagerUtil?.loadCachedOrNewAd(
                        activity,
                        mDatabind.frameAd,
                        object : AdManagerUtil.DisLikeColseAdListener2 {
                            // Closing hides this slot, tells the other pages through closeAd1 so
                            // their observers hide their slot too, and stores the close time that
                            // adCloseOver3Min checks next time.
                            override fun closeAd() {
                                mDatabind.frameAd.visibility = View.GONE
                                CloseAdTimeManager.getInstance().closeAd1.postValue(true)
                                CloseAdTimeManager.getInstance().firstPageCloseTime1 =
                                    System.currentTimeMillis()
                            }

                            // The frame stays hidden until the ad reports that it is shown.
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
            // VIP state, ads switched off or a recent close all hide the slot.
            mDatabind.frameAd.visibility = View.GONE
        }
    }

    //背景动画名
    private var mCurrentAnimJson: String? = null
	//24小时的小时级空气质量数据
    private var mOldTwentyFourHourAqi: List<Int>? = null
    /**
     * Daily AQI series copied from the last response by mergeDaysAqi and written into fcDays;
     * mOldTwentyFourHourAqi holds the hourly slice that mergeHoursAqi writes into fcHours.
     */
    private var mOldFifteenDayAqi: List<Int>? = null
    /**
     * 显示广告2
     */
    private fun showAd2() {
        val isClose = CloseAdTimeManager.getInstance().adCloseOver3Min(
            CloseAdTimeManager.getInstance().getFirstPageCloseTime2()
        )
        if (mIsVip || !isShowAd || !isClose) {
            mDatabind.frameAd2.visibility = View.GONE
            return
        }
        // The child at index 5 of cardLayout also counts as on screen; changeAd2(5) puts relatAd2
        // there when at least four cards are shown.
        val showScreen = isShowScreen(mDatabind.cardLayout[5])
        var isShow =
            isShowScreen(mDatabind.viewAd2Point) || showScreen
        if (isShow && System.currentTimeMillis() - ad2ShowTime < noShowTime) {
            ad2ShowTime = System.currentTimeMillis()
        }
        // Unlike slot 1 there is no scroll-direction shortcut; the slot must be on screen.
        if (isShow && System.currentTimeMillis() - ad2ShowTime > noShowTime) {
            LogUtil.d("=================第2个广告展示")
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
            context?.run {
                adManagerUtil2 = AdManagerUtil(
                    context, adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth(this)) - adMargin, 0
                )
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil2?.loadCachedOrNewAd(activity, mDatabind.frameAd2,
                    object : AdManagerUtil.DisLikeColseAdListener2 {
                        override fun showAd() {
                            mDatabind.frameAd2.visibility = View.VISIBLE
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_show",
                                "home_ad_information2_flow_show"
                            )
                        }

                        override fun closeAd() {
                            mDatabind.frameAd2.visibility = View.GONE
                            CloseAdTimeManager.getInstance().closeAd2.postValue(true)
                            CloseAdTimeManager.getInstance()
                                .setFirstPageCloseTime2(System.currentTimeMillis())
                        }

                        override fun clickAd() {
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_click",
                                "home_ad_information2_flow_click"
                            )
                        }
                    })
            }
        }
    }

    /**
     * 显示广告3
     */
    private fun showAd3() {
        val isClose = CloseAdTimeManager.getInstance().adCloseOver3Min(
            CloseAdTimeManager.getInstance().getFirstPageCloseTime3()
        )
        if (mIsVip || !isShowAd || !isClose) {
            mDatabind.frameAd3.visibility = View.GONE
            return
        }
        // The child at index 7 of cardLayout also counts as a reason to show this slot.
        val showScreen = isShowScreen(mDatabind.cardLayout[7])
        var isShow =
            isShowScreen(mDatabind.viewAd3Point) || showScreen
        if (isShow && System.currentTimeMillis() - ad3ShowTime < noShowTime) {
            ad3ShowTime = System.currentTimeMillis()
        }
        if (isShow && System.currentTimeMillis() - ad3ShowTime > noShowTime) {
            LogUtil.d("=================第3个广告展示")
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
            context?.run {
                adManagerUtil3 = AdManagerUtil(
                    context, adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth(this)) - adMargin, 0
                )
                ad3ShowTime = System.currentTimeMillis()
                adManagerUtil3?.loadCachedOrNewAd(activity, mDatabind.frameAd3,
                    object : AdManagerUtil.DisLikeColseAdListener2 {
                        override fun closeAd() {
                            mDatabind.frameAd3.visibility = View.GONE
                            CloseAdTimeManager.getInstance().closeAd3.postValue(true)
                            CloseAdTimeManager.getInstance()
                                .setFirstPageCloseTime3(System.currentTimeMillis())
                        }

                        override fun showAd() {
                            mDatabind.frameAd3.visibility = View.VISIBLE
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_show",
                                "home_ad_information3_flow_show"
                            )
                        }

                        override fun clickAd() {
                            MobclickAgentUtil.Event(
                                context,
                                "ad_information_flow_click",
                                "home_ad_information3_flow_click"
                            )
                        }
                    })
            }
        }
    }

    /**
     * Asks the server whether feed ads may show, with this city's code or, when the code is empty,
     * without one, and then runs addFeedAds. systemType 1 turns ads on and 2 turns them off; 3
     * switches them on when any entry has advertisingType 2, state 1, status 1 and a pageLocation
     * containing "首页". Other systemType values leave isShowAd as it was.
     */
    private fun getAdvertisementControlRequest() {
        val request: Call<AdvertisementControlBean> =
            if (!TextUtils.isEmpty(cityBean.cityCode)) {
                Mlog.defaultApi()
                    .getAdvertisementControlInfo(cityBean.cityCode, "Android")!!
            } else {
                Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")!!
            }
        // The callback reads isShowAd and noShowTime on arrival, so it changes ads only from then
        // on.
        request.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(
                    call: Call<AdvertisementControlBean>,
                    response: Response<AdvertisementControlBean>
            ) {
                response.body()?.run {
                    if (systemType == 1) {
                        isShowAd = true
                    }
                    if (systemType == 2) {
                        isShowAd = false
                    }
                    if (systemType == 3) {
                        response.body()?.let {
                            it.result?.let { result ->
                                AppCache.advertisementControlConfig = response.body()
                                result.forEach { innerInfo ->
                                    if (innerInfo.advertisingType == 2 && innerInfo.state == 1 && innerInfo.status == 1 && innerInfo.pageLocation.contains(
                                            "首页"
                                        )
                                    ) {
                                        isShowAd = true
                                        if (innerInfo.refreshTime.isNotEmpty()) {
                                            // Example: refreshTime "45" gives 45000 ms. A
                                            // non-numeric string makes toInt throw here.
                                            noShowTime = innerInfo.refreshTime.toInt().times(1000)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs whatever systemType was, but only when the response has a body; each
                    // showAd method hides its slot itself when isShowAd is false.
                    addFeedAds()
                }
            }

            override fun onFailure(
                    call: Call<AdvertisementControlBean>,
                    t: Throwable
            ) {
                // A failed request turns ads off without calling addFeedAds, so slots already
                // shown stay until their next check.
                isShowAd = false
            }

        })
    }

    /**
     * 判断是否显示激励视频入口
     */
    private fun isShowRewardAdvertisementEntrance() {
        val rewardAdvertisementManager = RewardAdvertisementManager()
        rewardAdvertisementManager.isShowRewardAdvertisement { isShowRewardAdvertisement ->
            if (isShowRewardAdvertisement) {
                setRewardAnimation()
            } else {
                mDatabind.rewardVideoLottieView.visibility = View.GONE
            }
        }
    }

    /**
     * 设置激励视频动画
     */
    private fun setRewardAnimation() {
        // Loads the animation from the assets path and plays it.
        mDatabind.rewardVideoLottieView.visibility = View.VISIBLE
        mDatabind.rewardVideoLottieView.setAnimation("home_reward_video/data.json")
        mDatabind.rewardVideoLottieView.playAnimation()
    }

    /**
     * Pushes the current connection state into the error layout and returns it, so callers can
     * decide whether to retry.
     */
    private fun checkNetwork(): Boolean {
        val isNetworkConnected: Boolean = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(isNetworkConnected)
        return isNetworkConnected
    }

    /**
     * True only when some part of the view lies inside the window with a non-zero area; a GONE
     * view or one scrolled off screen gives false.
     */
    private fun isShowScreen(frameView: View) = frameView.run {
        val rect = Rect()
        getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }


    /**
     * An empty city name keeps the old title. The location icon is only hidden here for a
     * non-location city; for a location city it keeps whatever visibility it has.
     */
    private fun setCityName() {
        if (!TextUtils.isEmpty(cityBean.cityName)) {
            mDatabind.tvAddress.text = WidgetHelper.handleCityName(cityBean.cityName)
        }

        if (!cityBean.isLocation) {
            mDatabind.ivLocationIcon.visibility = View.GONE
        }
        // The page indicator shows one dot per saved city, with this city's position selected.
        mDatabind.indicatorView.setCount(DataObserver.collectCity.size)
        mDatabind.indicatorView.setCurrentItem(DataObserver.getIndexBy(cityBean))
    }

    /**
     * 设置卡片排序
     */
    private fun setCardViewSort(changeSort: Boolean = false) {
        // AppCache.homeCardSort holds card codes in display order, and mViewModel.cardIds maps
        // each code to a child view id. With a null list nothing changes. With an empty list every
        // card except the banner is hidden and only ad 1 stays, moved to index 0.
        val cardSort = AppCache.homeCardSort ?: return
        if (cardSort.size == 0) {
            mIsAllCardDel = true
            for (i in 0 until mDatabind.cardLayout.childCount) {
                val v = mDatabind.cardLayout.getChildAt(i)
                LogUtil.d("=================" + v.id)
                if (v.id != mDatabind.homeCardBanner.banner.id) {//非Banner
                    v.visibility = View.GONE
                }
            }
            if (cardSort.size == 0) {
                changeAd1(0)
                removeAd2()
                removeAd3()
            }
            return
        }

        // Example: cardSort [3, 0] moves the view with id cardIds[3] to index 0 and the one with
        // cardIds[0] to index 1; the loop after this then hides every child from index 2 on.
        val cardIds = mViewModel.cardIds
        for (i in 0 until cardSort.size) {
            val viewId = cardIds[cardSort[i]]
            for (j in 0 until mDatabind.cardLayout.childCount) {
                val v = mDatabind.cardLayout.getChildAt(j)
                if (viewId == v.id) {
                    if (i != j) {
                        mDatabind.cardLayout.removeView(v)
                        mDatabind.cardLayout.addView(v, i)
                    }
                    v.setVisible(true)
                }
            }
        }
        for (i in 0 until mDatabind.cardLayout.childCount) {
            val v = mDatabind.cardLayout.getChildAt(i)
            if (i >= cardSort.size) {
                v.setVisible(false)
            }
        }

        // Cleared here and set again by changeAd1 below.
        addAD1 = false
        //判斷banner广告位置
        if (mIsHaveBanner) {
            // Moving the banner to index 3 after the reorder shifts the cards from index 3 on down
            // by one.
            changeBannerView()
        }
        //----------广告位置------------
        val size = cardSort.size
        // Ad positions follow the card count: 1 to 3 cards keep only ad 1 at index 2; 4 to 5 add
        // ad 2 at index 5; 6 or more add ad 3 at index 8. Each insertion shifts later children, so
        // the indexes count positions after the earlier moves.
        if (size in 1..3) {
            changeAd1(2)
            removeAd2()
            removeAd3()
        }
        if (size >= 4 && size < 6) {
            changeAd1(2)
            changeAd2(5)
            removeAd3()
        }
        if (size >= 6) {
            changeAd1(2)
            changeAd2(5)
            changeAd3(8)
        }

        //添加指数卡片位置
        setWeatherIndexData()
    }

    /**
     * 改变banner位置
     */
    private fun changeBannerView() {
        // Always puts the banner back at index 3 and makes it visible; called after a reorder and
        // when banner data arrives.
        if (mDatabind.cardLayout != null) {
            val banner =
                mDatabind.cardLayout.findViewById<RelativeLayout>(R.id.home_card_banner)
            mDatabind.cardLayout.removeView(banner)
            mDatabind.cardLayout.addView(banner, 3)
            banner.setVisible(true)
        }
    }

    /**
     * 改变广告1位置
     */
    private fun changeAd1(index: Int) {
        // Removing before adding lets the same view move; addView throws if the view still has a
        // parent.
        if (mDatabind.cardLayout != null) {
            addAD1 = true
            mDatabind.cardLayout.removeView(mDatabind.relatAd)
            mDatabind.cardLayout.addView(mDatabind.relatAd, index)
            mDatabind.relatAd.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏广告2
     */
    private fun removeAd2() {
        // Only the frame inside the slot is hidden; relatAd2 keeps its place in cardLayout.
        mDatabind.frameAd2.setVisible(false)
    }

    /**
     * 隐藏广告3
     */
    private fun removeAd3() {
        mDatabind.frameAd3.setVisible(false)
    }

    /**
     * 改变广告2位置
     */
    private fun changeAd2(index: Int) {
        // Moves the whole ad-2 container to index and shows it; showAd2 later decides whether the
        // frame inside is visible.
        if (mDatabind.cardLayout != null) {
            mDatabind.cardLayout.removeView(mDatabind.relatAd2)
            mDatabind.cardLayout.addView(mDatabind.relatAd2, index)
            mDatabind.relatAd2.visibility = View.VISIBLE
        }
    }

    /**
     * 改变广告3位置
     */
    private fun changeAd3(index: Int) {
        if (mDatabind.cardLayout != null) {
            mDatabind.cardLayout.removeView(mDatabind.relatAd3)
            mDatabind.cardLayout.addView(mDatabind.relatAd3, index)
            mDatabind.relatAd3.visibility = View.VISIBLE
        }
    }


    private var mIndex = 0
    var mTwentyFourWeatherList = mutableListOf<HomePageWeatherInfoBean.ResultBean.FcHoursBean>()
    /**
     * setWeatherIndexData later overwrites this with the living card's own indicator.
     */
    fun setPageIndicatorView(pageIndicatorView: PageIndicatorView?) {
        mPageIndicatorView = pageIndicatorView
    }

    // 入参为空时默认返回true；找不到限行code时取第一个值
    private fun isHaveTrafficLimit(data: IndexTypeListBean?): Boolean {
        if (data != null) {
            // If there is no "xx" code, the first value is used. An empty values list counts as
            // having a limit.
            val index = data.codes.indexOf("xx").let { if (it < 0) 0 else it }
            // Example: codes ["wnl","xx"] and values ["1","999999"] give index 1 and false; codes
            // without "xx" and values ["3"] check "3" and give true.
            return data.values.getOrNull(index) != "999999"
        } else {
            return true
        }
    }

    /**
     * 指示器 页面 切换监听
     */
    inner class IndexPageChangeListener : ViewPager.OnPageChangeListener {
        /**
         * The page is stored so setWeatherIndexData and onVisible can restore the indicator after
         * the pager is filled again.
         */
        override fun onPageSelected(position: Int) {
            mPageIndicatorView?.let {
                it.setSelection(position)
            }
            mSelectPage = position
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
    }

    /**
     * 初始24小时面板
     */
    private fun initTwentyFourHourAdapter() {
        // Horizontal list whose data is set by setTwentyFourHourWeatherData after each response.
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.cardHour24.recyclerView.layoutManager = linearLayoutManager
        mDatabind.cardHour24.recyclerView.adapter = mTwentyFourHourAdapter
    }
    /**
     * 初始化生活指数
     */
    private fun initLivingIndexAdapter() {
        // setOnPageChangeListener replaces any earlier listener, so calling this again does not
        // stack listeners.
        mDatabind.cardLiving.indexViewpager.setOnPageChangeListener(IndexPageChangeListener())
        mDatabind.cardLiving.indexViewpager.adapter = mHomeIndexAdapter
        //编辑按钮
        mDatabind.cardLiving.ivEdit.onClicked {
            // The traffic-limit flag comes from the latest living data; before any data arrives it
            // is true.
            LivingSortActivity.enter(this, 2, isHaveTrafficLimit(mViewModel.livingLiveData.value))
        }
        //排序设置文字
        mDatabind.cardLiving.settingSortTv.onClicked {
            LivingSortActivity.enter(this, 2, isHaveTrafficLimit(mViewModel.livingLiveData.value))
        }
    }

    /**
     * 初始化 短期预报
     */
    private fun initShortChart() {
        // Prepares both nowcast charts once; their data is set later by setBarTypeView and
        // setLineTypeView.
        ShortChartHelper.init(mDatabind.cardShort.shortChart)
        ShortChartHelper.initBar(mDatabind.cardShort.shortChartBar)
    }

    /**
     * 初始化实时天气要素运动适配器
     */
    private fun initWeatherElementAdapter() {
        // Horizontal list of weather elements filled by setWeatherElementData.
        mLinearLayoutManagerElement = LinearLayoutManager(context)
        mLinearLayoutManagerElement.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.weatherElementRl.layoutManager = mLinearLayoutManagerElement
        mDatabind.weatherElementRl.adapter = mIndexDetailElementAdapter
    }

    /**
     * 初始化15天预报
     */
    private fun initFifteenDayWeather() {
        // Runs from initView and again whenever onVisible finds this page current, so the
        // listeners here are set rather than added, and the saved list/line mode and open state
        // are applied each time. fifteenDayWeatherType 0 shows the line view and 1 the list; any
        // other value leaves both containers as the layout has them.
        var cardDay15 = mDatabind.cardDay15
        //从本地获取 15天预报 展示类型
        if (AppCache.fifteenDayWeatherType == 0) {
            mDatabind.cardDay15.svLine.setVisible(true)
            mDatabind.cardDay15.svList.setVisible(false)
            // The label names the mode that a tap switches to.
            mDatabind.cardDay15.fifteenDayTypeTv.text = "列表"
        }
        if (AppCache.fifteenDayWeatherType == 1) {
            mDatabind.cardDay15.svList.setVisible(true)
            mDatabind.cardDay15.svLine.setVisible(false)
            mDatabind.cardDay15.fifteenDayTypeTv.text = "折线"
        }
        //点击切换 展示类型
        mDatabind.cardDay15.fifteenDayTypeTv.setOnClickListener {
            // The label text is the state: "列表" means the line view is showing and a tap switches
            // to the list, "折线" the reverse.
            if (mDatabind.cardDay15.fifteenDayTypeTv.text == "列表") {
                mDatabind.cardDay15.fifteenDayTypeTv.text = "折线"
                AppCache.fifteenDayWeatherType = 1
                mDatabind.cardDay15.svList.setVisible(true)
                mDatabind.cardDay15.svLine.setVisible(false)
                MobclickAgentUtil.Event(activity, "home_15forecast_list_button_click", "home_15forecast_list_button_click")
            } else if (mDatabind.cardDay15.fifteenDayTypeTv.text == "折线") {
                mDatabind.cardDay15.fifteenDayTypeTv.text = "列表"
                AppCache.fifteenDayWeatherType = 0
                mDatabind.cardDay15.svList.setVisible(false)
                mDatabind.cardDay15.svLine.setVisible(true)
                MobclickAgentUtil.Event(activity, "home_15forecast_line_button_click", "home_15forecast_line_button_click")
            }
        }

        //折线图和列表 item点击
        val function: (Int) -> Unit = {
            if (MyApplication.getUpload_15days() == 0) {
                // The page-view event is sent only while getUpload_15days() is 0; setting it to 1
                // stops later taps from sending it again.
                MobclickAgentUtil.Event(context, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(context, "home_15forecast_module_click", "home_15forecast_module_click")
            MobclickAgentUtil.Event(context, "ev_singleday_click", "15day_forecast1")
            activity?.let { actAty ->
                mHomePageWeatherInfoBean?.let { data ->
                    FifteenDayWeatherDetailActivity.enter(actAty, data.result.fcDays[it].fc_time)
                }
            }
        }
        // ---折线图适配----
        cardDay15.rvLine.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        cardDay15.rvLine.adapter = fifteenDayWeatherLineAdapter
        // Both adapters pass the row position, which indexes result.fcDays to find that day's
        // fc_time; taps before the first response do nothing because mHomePageWeatherInfoBean is
        // still null.
        fifteenDayWeatherLineAdapter.setOnItemClickListener { _, _, position -> function.invoke(position) }
        val lineChar = mDatabind.cardDay15.lineChar
        // The chart's column width matches the adapter's item width so each point sits above its
        // day.
        lineChar.setItemWidth(fifteenDayWeatherLineAdapter.itemWidth)
        val dayBean = lineChar.dayConfig
        dayBean.textSize = lineChar.resources.getDimension(R.dimen.dimen_17dp)
        dayBean.textColor = lineChar.resources.getColor(R.color.progress_hui_d4)
        dayBean.lineWidth = DensityUtil.dpToPx(lineChar.context, 2f)
        // Day highs are drawn with one line colour and night lows with another; both lines are 2
        // dp wide.
        dayBean.lineColor = lineChar.resources.getColor(R.color.color_FF3E7E)
        val nightBean = lineChar.nightConfig
        nightBean.textSize = lineChar.resources.getDimension(R.dimen.dimen_17dp)
        nightBean.textColor = lineChar.resources.getColor(R.color.progress_hui_d4)
        nightBean.lineWidth = DensityUtil.dpToPx(lineChar.context, 2f)
        nightBean.lineColor = lineChar.resources.getColor(R.color.color_2E6BE6)
        // A new layout pass applies the widths and text sizes set above.
        lineChar.requestLayout()
        // ---列表适配----
        cardDay15.rvList.layoutManager = LinearLayoutManager(activity)
        cardDay15.rvList.adapter = fifteenDayWeatherListAdapter
        fifteenDayWeatherListAdapter.setOnItemClickListener { _, _, position -> function.invoke(position) }
        cardDay15.arrowParentRl.setOnClickListener {
            // Toggles showFull and stores the state in DataObserver.isFifteenDaySpread, so every
            // page and every later fifteenDaySpread call use the same state.
            if (fifteenDayWeatherListAdapter.showFull) {
                fifteenDayWeatherListAdapter.showFull = false
                cardDay15.ivMore.text = "展示15天预报"
                cardDay15.arrowIv.setImageResource(R.drawable.two_arrow_down)
                DataObserver.isFifteenDaySpread.value = false
            } else {
                fifteenDayWeatherListAdapter.showFull = true
                cardDay15.ivMore.text = "点击收回"
                cardDay15.arrowIv.setImageResource(R.drawable.fifteen_day_up_icon)
                DataObserver.isFifteenDaySpread.value = true
            }
            if (!fifteenDayWeatherListAdapter.showFull) {
                // After collapsing, scrolls back towards the card over 2000 ms. On a screen where
                // 2.dpInt is 6 px, the target is the card top plus 2514 px.
                mDatabind.scrollView.smoothScrollTo(0, mDatabind.cardDay15.root.top + 2.dpInt * 419, 2000)
            }
        }
        //title 上添加 异常天气提示文案 开关
        if (AppCache.isOpenExceptionTips) {
            // The switch and the chart tags start from the saved AppCache.isOpenExceptionTips
            // state.
            mDatabind.cardDay15.fifteenDaySwitchSw.isChecked = true
            mDatabind.cardDay15.lineChar.setIsShowTag(true)
        } else {
            mDatabind.cardDay15.fifteenDaySwitchSw.isChecked = false
            mDatabind.cardDay15.lineChar.setIsShowTag(false)

        }
        //状态改变
        mDatabind.cardDay15.fifteenDaySwitchSw.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                // The adapters are refreshed so their exception tags follow the switch, and the
                // new state is saved for the next start.
                if (!mIsFromPageChange)
                    ToastUtils.showToast(context, "异常提醒开启")
                else
                    mIsFromPageChange = false
                mDatabind.cardDay15.lineChar.setIsShowTag(true)
                AppCache.isOpenExceptionTips = true
                fifteenDayWeatherLineAdapter.notifyDataSetChanged()
                fifteenDayWeatherListAdapter.notifyDataSetChanged()
            } else {
                if (!mIsFromPageChange)
                    ToastUtils.showToast(context, "异常提醒关闭")
                else
                    mIsFromPageChange = false
                mDatabind.cardDay15.lineChar.setIsShowTag(false)
                AppCache.isOpenExceptionTips = false
                fifteenDayWeatherLineAdapter.notifyDataSetChanged()
                fifteenDayWeatherListAdapter.notifyDataSetChanged()
            }
            // The event label is "1" for on and "0" for off.
            MobclickAgentUtil.Event(activity, "home_15forecast_formal_button_click", if (b) "1" else "0")
        }
        //点击问号 展示说明弹窗
        mDatabind.cardDay15.fifteenDayQuestionIv.setOnClickListener {
            showLocalDataDescDialog()
        }
        //15日预报 展开状态缓存
        if (mHomePageWeatherInfoBean?.result != null) {
            // Only when data exists; the first call from initView has none, and
            // setFifteenDayWeatherData applies the state after each response.
            fifteenDaySpread()
        }
    }

    /**
     * 15日预报 展开状态缓存
     */
    private fun fifteenDaySpread() {
        // A null state counts as collapsed.
        if (DataObserver.isFifteenDaySpread.value == true) {
            fifteenDayWeatherListAdapter.showFull = true
            mDatabind.cardDay15.ivMore.text = "点击收回"
            mDatabind.cardDay15.arrowIv.setImageResource(R.drawable.fifteen_day_up_icon)
        } else {
            fifteenDayWeatherListAdapter.showFull = false
            mDatabind.cardDay15.ivMore.text = "展示15天预报"
            mDatabind.cardDay15.arrowIv.setImageResource(R.drawable.two_arrow_down)
        }
    }

    /**
     * 当前页面索引
     */
    var index: Int = 0
        private set
    /**
     * Dismisses any copy already shown and reuses the dialog built on the first call; with no
     * activity nothing is built or shown, and a missing string gives an empty message.
     */
    private fun showLocalDataDescDialog() {
        val message: String? = context?.getString(R.string.exception_message)
        fifteenWeatherDialog?.dismiss()
        fifteenWeatherDialog =
                fifteenWeatherDialog ?: activity?.let {
                    it.createFifteenWeatherDialog(
                            "“异常提醒”功能说明",
                            message ?: ""
                    )
                }
        fifteenWeatherDialog?.show()


    }

    inner class FunctionPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * Keeps the featured-functions indicator and mSelectPageFunction in step with the pager.
         */
        override fun onPageSelected(position: Int) {
            mPageIndicatorViewFunction?.selection = position
            mSelectPageFunction = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Runs from the healthScienceSwitch observer. The health entry is appended while the switch is
     * on and removed while it is off, while the allergy entry is appended once; after a toggle the
     * health entry may therefore sit before or after allergy.
     */
    private  fun setCharacteristicFunctionData(){
        if(healthWeatherSwitch){
            if(!list.contains(healthItem)){
                list.add(healthItem)
            }
        }else{
            list.remove(healthItem)
        }

        if(!list.contains(allergyItem)){
            list.add(allergyItem)
        }

        mDatabind.cardCharacteristicFunction.functionViewpager.setOnPageChangeListener(FunctionPageChangeListener())
        mPageIndicatorViewFunction = mDatabind.cardCharacteristicFunction.functionIndicator
        // The count is zeroed before the adapter is set and restored below from the adapter's page
        // count for list.size entries.
        mPageIndicatorViewFunction?.setCount(0)
        mDatabind.cardCharacteristicFunction.functionViewpager.adapter =  mHomeFunctionAdapter


        // Routes a tapped feature entry to its screen by the entry's name
        mHomeFunctionAdapter.setIndexData(list) {
            when (it) {
                "台风" -> {
                    // The loop keeps the lonlat of the last location-based saved city, or "" when
                    // there is none, and passes it with the current city and 35 to
                    // SuperComputerActivityV2.
                    context?.let { it1 ->
                        var firstId = "";
                        for (bean in DataObserver.collectCity) {
                            if (bean.isLocation) {
                                firstId = bean.lonlat
                            }
                        }

                        SuperComputerActivityV2.enter(
                            it1,
                            firstId, DataObserver.currentCity.lonlat, WidgetHelper.handleCityName(DataObserver.currentCity.cityName)
                            , 35)
                    }
                }
                "天气年鉴" -> {
                    YearbookActivity.enter(requireActivity())
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "yeardata")
                }
                "气象哨兵" -> {
                    if (context != null) {
                        startActivity(Intent(context, WeatherSentinelActivity::class.java))
                    }
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "disaster")
                }
                "历史上今天" -> {
                    // Without a weather response the screen does not open, but the click event is
                    // still sent.
                    val bean = mHomePageWeatherInfoBean
                    if (bean != null) {
                        HistoryTodayActivity.enter(
                            requireActivity(), bean.result.tem)
                    }
                    MobclickAgentUtil.Event(
                        activity,
                        "home_feature_button_click",
                        "history_today"
                    )
                }
                "全国雷达图" -> {
                    // Uses this page's lonlat and codes but the current city's name.
                    ForecastDetailsActivityV2.enterNewTask(
                        context, 0, cityBean.lonlat
                        , WidgetHelper.handleCityName(DataObserver.currentCity.cityName),LocationManager.getAreaCode(cityBean.location), cityBean.adCode
                    )
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "shorttemp")
                }
                "卫星云图" -> {
                    context?.let { it1 ->
                        SuperComputerActivityV2.enter(
                            it1,cityBean.lonlat, DataObserver.currentCity.lonlat,
                            WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                            28)
                    }
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "worldclould")
                }
                "健康气象" -> {
                    var intent = Intent(context, HealthWeatherActivity::class.java);
                    // getConsultantId gives the first person's id in cityBean.peopleInfoS, or ""
                    // when there is none.
                    intent.putExtra("memberId", getConsultantId())
                    startActivity(intent)
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "health")
                }
                "过敏预报" -> {
                    var intent = Intent(context, AllergyNewActivity::class.java)
                    intent.putExtra("memberId", getConsultantId())
                    startActivity(intent)
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "allergy")
                }
                "实况记录仪" -> {
                    context?.let { it1 -> RealTimeWeatherDetailActivity.enterV2(it1) }
                }
                "历史气候" -> {
                    HistoryWeatherActivity.enter(requireContext())
                    MobclickAgentUtil.Event(
                        activity,
                        "home_feature_button_click",
                        "history_weather"
                    )
                }

                "朝霞晚霞" -> {
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "sunset_glow")
                    context?.let { it1 ->
                        MorningEveningGlowActivity.enter(
                            it1,
                            MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW
                        )
                    }
                }
                "蓝天预报" -> {
                    MobclickAgentUtil.Event(activity, "home_feature_button_click", "blue_sky")
                    context?.let { it1 ->
                        MorningEveningGlowActivity.enter(
                            it1,
                            MorningEveningGlowActivity.MapType.BLUE_SKY
                        )
                    }
                }
            }
        }


        if (mPageIndicatorViewFunction != null) {
            // Each page of the pager holds several entries, so the adapter turns the entry count
            // into a page count.
            mPageIndicatorViewFunction?.setCount(mHomeFunctionAdapter.getTotalViewPagerCount(list.size))
        }
        // Restores the page selected before the data was set again.
        mPageIndicatorViewFunction?.setSelection(mSelectPageFunction);
        mPageIndicatorViewFunction?.setAnimationType( AnimationType.THIN_WORM)

    }

    /**
     * Makes the fragment the time-axis callback and sets the GMT+8 zone on simpleDateFormat before
     * any time is formatted.
     */
    private  fun initSunMoon(isFromRefresh :Boolean = false)
    {
        mDatabind.cardSunMoonParent.timeAxis.setRuleScaleMoveCallBack(this)
        simpleDateFormat.timeZone = timezone

        initSunMoonCurveView(isFromRefresh);

    }


    private  fun  initSunMoonCurveView(isFromRefresh :Boolean = false)
    {

        // Waits for layout so the background height is known. The curve view starts at 24% of that
        // height and takes 35.56% of it: a 450 px background gives topMargin 108 and height 160.
        mDatabind.cardSunMoonParent.sunMoonBgIv.post {

            var layoutParams =
                mDatabind.cardSunMoonParent.moonsunCurveView.layoutParams as RelativeLayout.LayoutParams

            layoutParams.topMargin = (0.24f * mDatabind.cardSunMoonParent.sunMoonBgIv.height).toInt()
            layoutParams.height = (0.35555556f * mDatabind.cardSunMoonParent.sunMoonBgIv.height).toInt()

            mDatabind.cardSunMoonParent.moonsunCurveView.layoutParams = layoutParams

            // Shows the current time as "yyyy/MM/dd HH:mm" followed by DateManger.getWeekOfDate's
            // text, and passes isMove false so rise and set times are worked out again.
            setSunMoonInfo(RuleScaleView.mill2Date(System.currentTimeMillis(), "yyyy/MM/dd HH:mm") +DateManger.getWeekOfDate(java.util.Date(System.currentTimeMillis())),System.currentTimeMillis(),false)
            if(isFromRefresh)
                // On a refresh the time axis goes back to its starting offset.
                mDatabind.cardSunMoonParent.timeAxis.setInitTimeOffsetX()

        }
    }


    /**
     * Fills the sun and moon card for one moment. Rise and set times are only worked out when
     * isMove is false, so dragging the axis changes just direction, elevation, background, curve
     * colours and phase.
     */
    private fun setSunMoonInfo(showTime: String, timeMillis: Long, isMove: Boolean) {
        LogUtil.d("home_moon_sun_tag", "当前时间戳$timeMillis")
        val calendar = DateManger.getCalendar(timeMillis)
        val solarData = solarUtils.calculate(latLng, calendar)
        mDatabind.cardSunMoonParent.dateTv.setText(showTime)
        if (!isMove) {
            val moonRiseTime = solarUtils.moonrise(latLng, calendar)
            val moonSetTime = solarUtils.moonset(latLng, calendar)
            val sunRiseTime = solarUtils.sunrise(latLng, calendar)
            val sunSetTime = solarUtils.sunset(latLng, calendar)
            // When either sun time is missing, the previous text stays.
            if (sunRiseTime != null && sunSetTime != null) {
                val timeStr =
                    simpleDateFormat.format(sunRiseTime.getTime()) + "/" + simpleDateFormat.format(
                        sunSetTime.getTime()
                    )
                mDatabind.cardSunMoonParent.sunTimeTv.text = timeStr
            }
            if (moonRiseTime != null && moonSetTime != null) {
                val timeStr =
                    simpleDateFormat.format(moonRiseTime.getTime()) + "/" + simpleDateFormat.format(
                        moonSetTime.getTime()
                    )
                //格式化一下
                moonRiseTimeMillis = mMoonSimpleDateFormat.format(moonRiseTime.getTime())

                moonSetTimeMillis = mMoonSimpleDateFormat.format(moonSetTime.getTime())
            }
            // The day-offset label starts hidden and is shown only when a time from another day is
            // used; when both fallbacks apply, the later "+1" wins.
            mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.GONE
            var moonRiseShowTimeStr = ""
            if (moonRiseTime == null) {
                // Uses Date() rather than timeMillis; only the path with isMove false gets here,
                // and its only caller passes the current time.
                moonRiseShowTimeStr = getPreDayMoonriseTime(Date())
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "-1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            } else {
                moonRiseShowTimeStr = simpleDateFormat.format(moonRiseTime.getTime())
            }
            var moonSetShowTimeStr = ""
            if (moonSetTime == null) {
                moonSetShowTimeStr = getNextDayMoonSetTime(Date())
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "+1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            } else {
                moonSetShowTimeStr = simpleDateFormat.format(moonSetTime.getTime())
            }

            //如果月升在月落之后,月落取后一天的时间
            if (isMoonriseAfterMoonSet) {
                // Example: a same-day rise at 22:10 and set at 09:30 make the getter true, so the
                // shown set time becomes the next day's and "+1" appears.
                moonSetShowTimeStr = getNextDayMoonSetTime(Date())
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.text = "+1"
                mDatabind.cardSunMoonParent.moonRiseSetLabelTv.visibility = View.VISIBLE
            }
            mDatabind.cardSunMoonParent.moonTimeTv.text =
                moonRiseShowTimeStr + "/" + moonSetShowTimeStr
        }
        //太阳的数据
        if (!TextUtils.isEmpty(SunMoonNameUtil.getOrientationName(solarData.sun_azimuth))) {
            mDatabind.cardSunMoonParent.sunDirectionTv.text =
                SunMoonNameUtil.getOrientationName(
                    solarData.sun_azimuth
                )
        }
        if (!TextUtils.isEmpty(SunMoonNameUtil.getOrientationName(solarData.moon_azimuth))) {
            mDatabind.cardSunMoonParent.moonDirectionTv.text =
                SunMoonNameUtil.getOrientationName(
                    solarData.moon_azimuth
                )
        }
        // Elevations use df, so 35.128 shows as 35.13°.
        mDatabind.cardSunMoonParent.sunElevationAngleTv.text = df.format(solarData.sun_elevation) + "°"
        mDatabind.cardSunMoonParent.moonElevationAngleTv.text = df.format(solarData.moon_elevation) + "°"
        //根据太阳高度角设置背景
        context?.let {
            // The background picture is chosen from the sun elevation.
            val bgDrawable: Drawable? =
                ContextCompat.getDrawable(
                    it,
                    SunMoonNameUtil.getSunMoonBackground(solarData.sun_elevation)
                )
            if (mDatabind.cardSunMoonParent.sunMoonBgIv.drawable != bgDrawable) {
                mDatabind.cardSunMoonParent.sunMoonBgIv.setImageDrawable(bgDrawable)
            }
        }
        // The weather-type label is taken from both the sun and the moon elevation.
        mDatabind.cardSunMoonParent.weatherTypeTv.text =
            SunMoonNameUtil.getSunMoonName(solarData.sun_elevation, solarData.moon_elevation)

        //太阳月亮曲线
        mDatabind.cardSunMoonParent.moonsunCurveView.setSunCurveColor(
            SunMoonNameUtil.getSunCurveColor(
                solarData.sun_elevation
            )
        )
        mDatabind.cardSunMoonParent.moonsunCurveView.setMoonCurveColor(
            SunMoonNameUtil.getMoonCurveColor(
                solarData.sun_elevation
            )
        )
        // The phase is always worked out for the current time, even while the axis is being
        // dragged.
        mDatabind.cardSunMoonParent.moonTv.text = moonPhaseName
        // The curve view gets latLng each time, so a new location reaches it too.
        mDatabind.cardSunMoonParent.moonsunCurveView.setLatLng(latLng)
    }

    //如果moonrise在moonset之后,返回true
    private val isMoonriseAfterMoonSet: Boolean
        /**
         * Parses the two "yyyyMMddHHmm" strings and compares them; false while either is empty.
         * Either may hold a time from the day before or after, written by the fallback methods
         * below.
         */
        private get() {
            if (moonRiseTimeMillis.length > 0 && moonSetTimeMillis.length > 0) {
                val moonRiseDate = DateUtils.strToDate(
                    moonRiseTimeMillis,
                    "yyyyMMddHHmm"
                )
                val moonSetDate = DateUtils.strToDate(
                    moonSetTimeMillis,
                    "yyyyMMddHHmm"
                )
                if (moonRiseDate.time > moonSetDate.time) {
                    return true
                }
            }
            return false
        }

    //新月 蛾眉月 上弦月 盈凸月 满月 亏凸月 下弦月 残月
    private val moonPhaseName: String
        /**
         * Turns the phase angle into a percentage and a MoonPhase in GMT+8; null or any phase not
         * listed maps to "残月".
         */
        private get() {
            val calendar = DateManger.getCalendar(System.currentTimeMillis())
            val myTimeZone = TimeZone.getTimeZone("GMT+8")
            calendar.setTimeZone(myTimeZone)
            val solarData = solarUtils.calculate(latLng, calendar)
            val percent = SolarUtils.getMoonPercentage(solarData.phase_angle)
            val moonPhase: MoonPhase? =
                MoonPhase.getMoonPhase(percent, solarData.phase_angle)
            return when (moonPhase) {
                MoonPhase.New -> "新月"
                MoonPhase.WaxingCrescentMoon -> "蛾眉月"
                MoonPhase.FirstQuarterMoon -> "上弦月"
                MoonPhase.WaxingGibbousMoon -> "盈凸月"
                MoonPhase.FullMoon -> "满月"
                MoonPhase.WaningGibbousMoon -> "亏凸月"
                MoonPhase.ThirdQuarterMoon -> "下弦月"
                else -> "残月"
            }
        }

    //获取前一天的月亮升起时间
    private fun getPreDayMoonriseTime(moonRiseDate: Date): String {
        // Takes the day before moonRiseDate as a "yyyyMMdd" string, parses it back into a Date and
        // works out that day's moonrise; gives "" when there is none. It also stores the time in
        // moonRiseTimeMillis for isMoonriseAfterMoonSet.
        var result = ""
        val preDayStr = DateUtils.getPrevDayDate(moonRiseDate, "yyyyMMdd")
        val preDay = DateUtils.strToDate(preDayStr)
        val calendar = DateManger.getCalendar(preDay.time)
        val moonRiseTime = solarUtils.moonrise(latLng, calendar)
        if (moonRiseTime != null) {
            result = simpleDateFormat.format(moonRiseTime.getTime())

            //格式化一下
            moonRiseTimeMillis = mMoonSimpleDateFormat.format(moonRiseTime.getTime())
        }
        return result
    }

    //获取后一天的月亮落下时间
    private fun getNextDayMoonSetTime(moonSetDate: Date): String {
        // Mirror of getPreDayMoonriseTime for the next day's moonset, storing it in
        // moonSetTimeMillis.
        var result = ""
        val nextDayStr = DateUtils.getNextDayDate(moonSetDate, "yyyyMMdd")
        val nextDay = DateUtils.strToDate(nextDayStr)
        val calendar = DateManger.getCalendar(nextDay.time)
        val moonSetTime = solarUtils.moonset(latLng, calendar)
        if (moonSetTime != null) {
            result = simpleDateFormat.format(moonSetTime.getTime())

            //格式化一下
            moonSetTimeMillis = mMoonSimpleDateFormat.format(moonSetTime.getTime())
        }
        return result
    }

    /**
     * Called by the time axis while it is dragged, with the label text and the chosen moment;
     * moves the sun and moon markers on the curve to that moment.
     */
    override fun timeMoveCallBack(titleShowTime: String, millis: Long) {
        setSunMoonInfo(titleShowTime, millis, true)
        val sunPositionPoint =
            mDatabind.cardSunMoonParent.moonsunCurveView.mSunMoonElevationManagerUtil.getSunPositionPointPerTime(
                millis
            )
        val moonPositionPoint =
            mDatabind.cardSunMoonParent.moonsunCurveView.mSunMoonElevationManagerUtil.getMoonPositionPointPerTime(
                millis
            )
        mDatabind.cardSunMoonParent.moonsunCurveView.setSunPositionPoint(sunPositionPoint)
        mDatabind.cardSunMoonParent.moonsunCurveView.setMoonPositionPoint(moonPositionPoint)
    }

    //刷新广告
    private fun updateAdvertisementControl() {
        // Only the current page asks the host activity, which must be a BaseMvvmActivity, to
        // refresh ad control for its city.
        if (currentFragment && activity != null) {
            (activity as BaseMvvmActivity<*, *>).updateCityAdvertisementControl()
        }
    }

    /**
     * Today as "yyyy-MM-dd" in the device zone; used as the once-a-day key for the disaster
     * dialog.
     */
    private val currentDate: String
        private get() {
            val formatter =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Date()
            return formatter.format(date)
        }
    /**
     * Registers the page's observers on the view model and on app-wide DataObserver streams; each
     * handler updates one card or calls requestAllServerData. Login, logout, style changes, VIP
     * purchases and regained network make every live page reload.
     */
    override fun setObserver() {
        // The tips flipper is rebuilt whenever health risk data arrives, using the weather bean
        // held at that moment.
        mViewModel.healthRiskAssessment.observe(this) { healthRisk ->
            setExceptionTipsData(mHomePageWeatherInfoBean, healthRisk)
        }
        mViewModel.disasterPopBean.observe(this) {
            it?.let {
                isDisaster = it.hasDisaster
                // Index 5 is "气象哨兵" in the starting order; the name check keeps the flag off
                // another entry if the order changes.
                if (it.hasDetailDisaster && list[5].characteristicFunctionName == "气象哨兵"){
                    list[5].isAn = true
                    mHomeFunctionAdapter.notifyDataSetChanged()
                    LogUtil.d("气象哨兵-动效添加-更新特色功能")
                }
                // Only the page whose city is the current city shows the dialog, at most once a
                // day per the "disaster_notice" key and once per fragment.
                if (isDisaster && cityBean.lonlat == DataObserver.currentCity.lonlat){
                    if (MMKV.defaultMMKV().getString("disaster_notice","") != currentDate && disasterNotice == null){//当天是否弹过 天气哨兵弹窗
                        val pop = it.popupContent
                        disasterNotice = DialogWeatherDisasterNotice(requireActivity(),pop){
                            startActivity(Intent(context,WeatherSentinelActivity::class.java))
                        }
                        // The dialog opens after 3000 ms, but today's date is stored right away,
                        // before the delayed show.
                        postDelayed({
                            disasterNotice!!.show()
                        }, 3000L)
                        MMKV.defaultMMKV().putString("disaster_notice",currentDate)
                    }
                }
            }
        }
        DataObserver.changeStytle.observe(this) {
            requestAllServerData()
        }
        // "首页底部" controls the bottom service image and "首页上部" the top entry; the top entry also
        // hides with more than two alerts or a response without a result.
        DataObserver.commercialStateBean.observe(this) { t ->
            t.forEach { commercialBean ->
                if (commercialBean.position == "首页底部") {
                    mDatabind.imgWeatherService.visibility = if(commercialBean.state == 1) View.VISIBLE else View.GONE
                }
                // With no weather response held yet, the top entry keeps its current visibility.
                if (commercialBean.position == "首页上部") {
                    mHomePageWeatherInfoBean?.let {
                        if (it.result != null) {
                            val alertList = AlertManager.getAlertList(it.result)
                            // 预警超过两条时不显示商业化坑位
                            mDatabind.weatherService.visibility = if(alertList.size > 2) View.GONE else if(commercialBean.state == 1) View.VISIBLE else View.GONE
                        } else {
                            mDatabind.weatherService.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // On a city switch only the current page refreshes ad control, as
        // updateAdvertisementControl checks.
        DataObserver.currentCityPositionLiveData.observe(this) {
            updateAdvertisementControl()
        }
        // A close on any page hides the same slot here as well.
        CloseAdTimeManager.getInstance().closeAd1.observe(this) {
            mDatabind.frameAd.visibility = View.GONE
        }
        CloseAdTimeManager.getInstance().closeAd2.observe(this) {
            mDatabind.frameAd2.visibility = View.GONE
        }
        CloseAdTimeManager.getInstance().closeAd3.observe(this) {
            mDatabind.frameAd3.visibility = View.GONE
        }
        mViewModel.vipProductBean.observe(this) { VipProductBeanSetter(it) }
        // The 24-hour list is redrawn when its display setting changes.
        DataObserver.isHomeTwentyFourHourChanged.observe(this) {
            mTwentyFourHourAdapter.notifyDataSetChanged()
        }
        // Every connection change updates the error layout; only a regained connection reloads the
        // data.
        DataObserver.networkConnectLiveData.observe(this) { t ->
            checkNetwork()
            if (t){
                requestAllServerData()
            }
        }

        DataObserver.loginLiveData.observe(this) {
            //登录后刷新所有数据
            requestAllServerData()
            isShowRewardAdvertisementEntrance()
        }
        DataObserver.bugVipData.observe(this) {
            requestAllServerData()
        }

        DataObserver.logoutLiveData.observe(this){
            //退出登录后刷新所有数据
            requestAllServerData()
            isShowRewardAdvertisementEntrance()
        }
        // Each load result ends the loading indicator and is handed to the error layout.
        mViewModel.homeDataLoadSuccessLiveData.observe(this) {
            dismissLoading()
            mDatabind.errorLayout.setLoadResult(it)
        }
        DataObserver.notifyHomeScrollTopLiveData.observe(this){
            //首页滚动到顶部
            mDatabind.scrollView.smoothScrollTo(0, 0)
        }
        // Carries a page index; only the page with that cityIndex reloads.
        DataObserver.notifyHomeWeaRefreshLiveData.observe(this){
            it?.let {cityIndex ->
                if (cityIndex == this@HomeWeatherPageChildFragment.cityIndex){
                    requestAllServerData()
                }
            }
        }
        // Reorders the cards and moves the ad slots again.
        DataObserver.homeCardSortLiveData.observe(this){
            //卡片重新排序
            setCardViewSort(true)
        }

        // The living data is also read when the index card is rebuilt, so each update refreshes
        // the card.
        mViewModel.livingLiveData.observe(this){ livingFunctionBean ->
            setWeatherIndexData()
        }

        // Elevation is rounded to whole metres, so 35.6 shows "海拔36m"; a null value shows "海拔0m".
        mViewModel.homePageElevationData.observe(this){
            mDatabind.homeElevationTv.text = "海拔" + DecimalFormat("0").format(it?.data ?: 0) + "m"
        }

        // Kept for later redraws and the detail screen, then shown.
        mViewModel.fortyOrNinetyDayWeatherNew.observe(this){
            fortyOrNinetyDayWeatherBean = it
            setFortyOrNinetyDayWeatherData(it)
        }

        // The realtime AQI replaces result.aqi and is remembered so the next mergeHoursAqi puts it
        // in the first hour; with no weather result the value is only kept in mRealtimeAirQuality.
        mViewModel.realtimeAirQualityData.observe(this){ realtimeAqi ->
            //实时空气质量
            mRealtimeAirQuality = realtimeAqi.aqi
            mHomePageWeatherInfoBean?.let {
                it.result?.let { day ->
                    day.aqi = realtimeAqi.aqi
                    //刷新空气质量
                    mRealtimeWeatherAqiValue = realtimeAqi.aqi
                    mIsRealtimeAqiBack = true
                }
            }
            setRealtimeAirQuality()
        }

        // A state of 1 turns the health entry on; anything else removes it.
        mViewModel.healthScienceSwitch.observe(this){
            healthWeatherSwitch = it.state == 1
            setCharacteristicFunctionData()
        }

        // Pages that are not current copy the current page's scroll offset, so a neighbouring page
        // opens at the same place.
        DataObserver.homeScrollY.observe(this){
            if(!currentFragment)
                DataObserver.homeScrollY.value?.let { mDatabind.scrollView.scrollY = it }
        }

        // Color.parseColor throws on a null or unknown colour string, so each colour field must
        // hold a valid value. The click listeners are set again on every update and replace the
        // earlier ones.
        mViewModel.allergyInfo.observe(this){ allergyInfo ->
            allergyInfo?.let {
                mDatabind.cardAllergy.tvHuafen.text=allergyInfo.pollenLevelDesc
                mDatabind.cardAllergy.tvFungi.text=allergyInfo.fungiLevelDesc
                mDatabind.cardAllergy.tvMosquito.text=allergyInfo.mosquitoLevelDesc
                mDatabind.cardAllergy.tvCockroach.text=allergyInfo.cockroachLevelDesc
                mDatabind.cardAllergy.tvPetdander.text=allergyInfo.petDanderLevelDesc
                mDatabind.cardAllergy.tvDustMite.text=allergyInfo.dustMiteLevelDesc
                mDatabind.cardAllergy.tvRhinitis.text=allergyInfo.rhinitisLevelDesc
                mDatabind.cardAllergy.tvAsthma.text=allergyInfo.asthmaLevelDesc
                mDatabind.cardAllergy.tvConjunctivitis.text=allergyInfo.conjunctivitisLevelDesc
                mDatabind.cardAllergy.tvCough.text=allergyInfo.coughLevelDesc
                mDatabind.cardAllergy.tvUrticaria.text=allergyInfo.urticariaLevelDesc
                mDatabind.cardAllergy.tvDermatitis.text=allergyInfo.dermatitisLevelDesc
                mDatabind.cardAllergy.tvHuafen.textColor = Color.parseColor(allergyInfo.pollenLevelColor)
                mDatabind.cardAllergy.tvFungi.textColor = Color.parseColor(allergyInfo.fungiLevelColor)
                mDatabind.cardAllergy.tvMosquito.textColor = Color.parseColor(allergyInfo.mosquitoLevelColor)
                mDatabind.cardAllergy.tvCockroach.textColor = Color.parseColor(allergyInfo.cockroachLevelColor)
                mDatabind.cardAllergy.tvPetdander.textColor = Color.parseColor(allergyInfo.petDanderLevelColor)
                mDatabind.cardAllergy.tvDustMite.textColor = Color.parseColor(allergyInfo.dustMiteLevelColor)
                mDatabind.cardAllergy.tvRhinitis.textColor = Color.parseColor(allergyInfo.rhinitisLevelColor)
                mDatabind.cardAllergy.tvAsthma.textColor = Color.parseColor(allergyInfo.asthmaLevelColor)
                mDatabind.cardAllergy.tvConjunctivitis.textColor = Color.parseColor(allergyInfo.conjunctivitisLevelColor)
                mDatabind.cardAllergy.tvCough.textColor = Color.parseColor(allergyInfo.coughLevelColor)
                mDatabind.cardAllergy.tvUrticaria.textColor = Color.parseColor(allergyInfo.urticariaLevelColor)
                mDatabind.cardAllergy.tvDermatitis.textColor = Color.parseColor(allergyInfo.dermatitisLevelColor)
                // Every allergen and symptom row opens WeatherSentinelActivity.
                mDatabind.cardAllergy.relatHuafen.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatFungi.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatMite.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatCockroach.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatPet.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatMosquito.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatRhinitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatAsthma.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatConjunctivitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatCough.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatUrticaria.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
                mDatabind.cardAllergy.relatDermatitis.onClick {
                    startActivity(Intent(context, WeatherSentinelActivity::class.java))
                }
            }
        }
    }

    /**
     * Keeps only typhoons whose isTyphoonShowStatus is true and shows the info block only when one
     * or more are left. The indicator is hidden for zero or one typhoon and gets one dot per entry
     * otherwise.
     */
    private fun addTaiFengView(typhoonList: ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon>) {
        // 只显示 台风生效的数据
        val realTaiFengList = arrayListOf<HomePageWeatherInfoBean.ResultBean.Typhoon>()
        if (typhoonList.isNotEmpty()) {
            for (typhoon in typhoonList) {
                if (typhoon.isTyphoonShowStatus) {
                    realTaiFengList.add(typhoon)
                }
            }
        }
        // The row is made visible here, but the rain check that runs after this in
        // getHomePageWeatherData hides it again when rainFlag is not 0.
        mDatabind.cardDay2.linTaifeng.setVisibility(VISIBLE)
        mDatabind.cardDay2.imgBgTodayTorr.setVisibility(VISIBLE)
        if (realTaiFengList.isEmpty()) {
            mDatabind.cardDay2.linTaifengInfo.setVisibility(GONE)
        } else {
            mDatabind.cardDay2.linTaifengInfo.setVisibility(VISIBLE)
        }
        // A tap on any typhoon opens SuperComputerActivityV2 with the last location-based city's
        // lonlat and 35.
        val taiFengAdapter = ViewPagerTaiFengAdapter(realTaiFengList) {
            context?.let { it1 ->
                var lonLat = ""
                for (address in DataObserver.collectCity) {
                    if (address.isLocation) {
                        lonLat = address.lonlat
                    }
                }
                SuperComputerActivityV2.enter(
                    it1,
                    lonLat,
                    DataObserver.currentCity.lonlat,
                    WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                    35
                )
            }
        }
        mDatabind.cardDay2.taifengViewpager.adapter = taiFengAdapter
        if (realTaiFengList.size <=1){
            // 台风位置：1/2
            mDatabind.cardDay2.customIndicator.setVisible(false)
        }else{
            // 台风位置：1/2
            mDatabind.cardDay2.customIndicator.createIndicators(realTaiFengList.size)
            mDatabind.cardDay2.customIndicator.setupWithViewPager(mDatabind.cardDay2.taifengViewpager)
        }
    }

    /**
     * 添加云图和台风icon
     */
    private fun addCloudMapAndTaiFeng(typhoonList: ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon>){

        // Clears earlier children so repeated responses do not stack images.
        mDatabind.viewFlipper.stopFlipping()
        mDatabind.viewFlipper.removeAllViews()
        // 添加云图
        val cloudImageView = ImageView(context)
        cloudImageView.setLayoutParams(
            ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        cloudImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cloudImageView.setImageResource(R.drawable.home_cloud);
        cloudImageView.setAdjustViewBounds(true)
        // The cloud image opens SuperComputerActivityV2 for this page's lonlat with 28.
        cloudImageView.onClick {
            context?.let { it ->
                SuperComputerActivityV2.enter(
                    it,
                    cityBean.lonlat,
                    DataObserver.currentCity.lonlat,
                    WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                    28

                )
            }
        }
        mDatabind.viewFlipper.addView(cloudImageView)

        // 下面判断 当前月份，5 ～ 11 月 添加台风icon
        var currTime = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. In August MONTH is 7 and 7 + 1
        // = 8 lies in 5..11, so the typhoon image is added.
        if (currTime.get(Calendar.MONTH) + 1 in 5..11) {
            val taifengImageView = ImageView(context)
            taifengImageView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            taifengImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            taifengImageView.setImageResource(R.mipmap.img_taifeng);
            taifengImageView.setAdjustViewBounds(true)

            taifengImageView.onClick {
                context?.let { it1 ->
                    var lonLat = ""
                    for (address in DataObserver.collectCity) {
                        if (address.isLocation) {
                            lonLat = address.lonlat
                        }
                    }
                    SuperComputerActivityV2.enter(
                        it1,
                        lonLat,
                        DataObserver.currentCity.lonlat,
                        WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                        35
                    )
                }
            }
            mDatabind.viewFlipper.addView(taifengImageView)
        }

        // Flipping starts only with two images; a single cloud image stays still. Each image stays
        // for 3000 ms with a fade.
        if (mDatabind.viewFlipper.childCount > 1) {
            mDatabind.viewFlipper.setInAnimation(context, android.R.anim.fade_in)
            mDatabind.viewFlipper.setOutAnimation(context, android.R.anim.fade_out)
            mDatabind.viewFlipper.setAutoStart(true)
            mDatabind.viewFlipper.setFlipInterval(3000)
            // 设置自动切换
            mDatabind.viewFlipper.startFlipping()
        }
    }
    /**
     * Wires clicks that do not depend on response data, plus the scroll listener. Handlers read
     * cityBean and view-model values when clicked, so they follow later changes.
     */
    override fun setListener() {

        mDatabind.tvBushou.onClicked {
            startActivity(Intent(context,WeatherSentinelActivity::class.java))
        }
        
        mDatabind.cardAllergy.realtAllergy1.onClick {
            startActivity(Intent(context, AllergyNewActivity::class.java).apply {
                putExtra("memberId", getConsultantId())
            })
        }
        // Unlike the first allergy entry, this one also passes the area code of this page's city.
        mDatabind.cardAllergy.realtAllergy2.onClick {
            startActivity(Intent(context, AllergyNewActivity::class.java).apply {
                putExtra("location", LocationManager.getAreaCode(cityBean.location))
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
                WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )
        }
        mDatabind.homeRadarIv.onClick {
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )
        }

        // The third argument reloads all data; the second is empty.
        mDatabind.errorLayout.bind(mDatabind.noNetwork, {

        }, {
            requestAllServerData()
        })

        // Retry reloads only with a connection; otherwise it just shows a toast.
        mDatabind.errorLayout.onClickRetry {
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
            // A result of -1 opens the failure screen and -2 asks for permission; any other result
            // waits for locationCallback.
            val result = LocationHelper.startLocation(locationCallback, true)
            if (result == -1) {
                openActivity(FailedLocationActivity::class.java)
            } else if (result == -2) {
                requestLocationPermission()
            }
        }


        mDatabind.llAddress.onClick {
            // The city manager gets isNight as 1 or 0.
            openActivity(CityManagerActivity::class.java, "isNight", if (isNight) 1 else 0)
        }

        mDatabind.ivShare.onClick {
            // Does nothing until a weather response has arrived.
            mHomePageWeatherInfoBean?.apply {
                shareImageV2(
                    DataObserver.currentCity.isLocation ,
                    WidgetHelper.handleCityName(cityBean.cityName),
                    result,
                    isNight
                )

            }


        }

        // Wraps the current travel restrictions in a TravelRestrictionsBean and passes it as JSON;
        // with no data the bean's result is null.
        mDatabind.llLimit.onClick {
            val bean: TravelRestrictionsBean? = TravelRestrictionsBean().apply {
                result = mViewModel.travelRestrictionsLiveData.value
            }
            val json = JsonUtils.toJson(bean)
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "home_restriction_button_click", "home_restriction_button_click")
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
                this@HomeWeatherPageChildFragment.activity,
                "home_aqi_button_click",
                "home_aqi_button_click"
            )
            openActivity(AirQualityActivity::class.java)
        }

        // The page-view event is sent only while getUpload_you() is 0; the card click event is
        // sent every time.
        mDatabind.cardRealtime.root.onClick {
            if (MyApplication.getUpload_you() == 0) {
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_now1_page_view", "page_now1")
                MyApplication.setUpload_you(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_lic1_area_click", "page_live_card1")
            activity?.let { it1 -> RealTimeWeatherDetailActivity.enter(it1) }
        }




        // The nowcast chart area and its animation both open the radar detail for this city.
        mDatabind.cardShort.shortChartParent.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.requireActivity(), "ev_mag_button_click", "btn_map_global")
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )

        }

        // 点击画廊直接进入详情页
        mDatabind.cardShort.lavShort.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.requireActivity(), "ev_mag_button_click", "btn_map_global")
            ForecastDetailsActivityV2.enterNewTask(
                context,
                0,
                cityBean.lonlat,
                WidgetHelper.handleCityName(DataObserver.currentCity.cityName),
                LocationManager.getAreaCode(cityBean.location),
                cityBean.adCode
            )

        }

        // 今天点击事件
        mDatabind.cardDay2.rlToday.onClick {
            // Today opens the detail for today's date as "yyyyMMdd" and tomorrow for the next day.
            if (MyApplication.getUpload_15days() == 0) {
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_lic4_hottoday_click", "page_live_card4")
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "home_today_module_click", "home_today_module_click")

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
                MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_det_page_view", "page_details15day")
                MyApplication.setUpload_15days(1)
            }
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "home_tomorrow_module_click", "home_tomorrow_module_click")
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "ev_lic5_hottomorrow_click", "page_live_card5")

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
                // Opens only once days4090LiveData has a value, passing the last 40/90-day result,
                // which may still be null.
                FortyDayTempActivityV2.enter(requireContext(), cityBean.location, fortyOrNinetyDayWeatherBean)
            }
        }
        // setFortyOrNinetyDayWeatherData later replaces these two listeners with
        // enterForDayTempActivity, which needs only fortyOrNinetyDayWeatherBean.
        mDatabind.cardDay90.ninetyWeatherTvDesc.onClick { function() }
        mDatabind.cardDay90.viewClick.onClick { function() }

        mDatabind.cardDay90.ninetyMiddleParentLl.onClick {
            LogUtil.d("=================" + fortyOrNinetyDayWeatherBean.toString())
            enterForDayTempActivity()
        }

        // Opens the VIP purchase flow and sends two events with the home 90-day label.
        mDatabind.cardDay90.relat90OpenVip.onClick {
            openBuyVipV2(true,"home_40forecast")
            MobclickAgentUtil.Event(context, "member_window_show", "home_90forecast")
            setEvent("vip_page_show",  "home_day90_click")

        }


        // 进入卡片排序
        mDatabind.ivSort.onClick {
            MobclickAgentUtil.Event(this@HomeWeatherPageChildFragment.activity, "home_custom_layout_button_click", "home_custom_layout_button_click")
            CardSortActivity.enter(requireContext())
        }

        // Runs on every scroll step. The direction goes into isDownMove for showAd, ad placement
        // is debounced, the current page shares its offset, and the title bar switches between
        // compact and full.
        mDatabind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->

            if (scrollY > oldScrollY) {
                isDownMove = true
            } else if (scrollY < oldScrollY) {
                isDownMove = false
            }

            handlerR.removeCallbacks(runnable) // 删除上一次的任务  防止快速滑动
            handlerR.postDelayed(runnable, 100) // 延时传runnable变量进去

            if (currentFragment) {
                // Only the current page shares its offset; the others follow it through the
                // homeScrollY observer.
                DataObserver.homeScrollY.value = scrollY
            }

            // 检测时光轴是否进入可是区域
            if (!mIsShowAnimation) {
                mDatabind.scrollView.getHitRect(mScrollBounds)
                if (mDatabind.cardSunMoonParent.root.getLocalVisibleRect(mScrollBounds)) {
                    // Example: a 600 px card starts the animation once its visible part reaches
                    // down to 300 px, that is half of it; it runs once per fragment.
                    if (mScrollBounds.bottom >= mDatabind.cardSunMoonParent.root.height / 2) {
                        if (!mIsShowAnimation) {
                            LogUtil.d("SUN_MOON", "view的可见区域是否超过了50%")
                            mIsShowAnimation = true
                            mDatabind.cardSunMoonParent.timeAxis.startSunMoonInitAnimation()
                        }
                    }
                }
            }

            // Unlike homeScrollY this is posted by every page whose scroll view moves, including
            // pages that follow the shared offset.
            DataObserver.homeWeaScrollY.value = scrollY

            // Past the top of the AQI row the compact title (icon and temperature) fades in and
            // the elevation row hides; above it the reverse happens.
            if (scrollY > getCurrentViewTop(mDatabind.llRealtimeAqi)) {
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

            // Example: with the temperature text's top at 400 px, the title background appears
            // once scrollY is above 420.
            if (scrollY > getCurrentViewTop(mDatabind.cardRealtime.tvTemp) + 20) {
                //大于整个实时天气布局的20 高度距离的时候开始显示 背景色
                mDatabind.ivTitleShadow.visibility = View.VISIBLE
                // The colour is built again from the current weather and day state on each scroll
                // step.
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
            // Fast repeated taps are ignored.
            if (!ClickUtils.isFastClick()) context?.let { ShowSunMoonMessageDialogBottom.showDialog(it) }
        }
        
        mDatabind.rewardVideoLottieView.setOnClickListener{
            MobclickAgentUtil.Event(MyApplication.getContext(), "ad_incentive_video_click", "home_ad_incentive_video_button_click")

            // 1、防重点
            if (ClickUtils.isFastClick(1000)) return@setOnClickListener
            // 是否登录
            if (!UserCache.isLogin()) {
                LoginActivity.enter(requireActivity(), 100)
            } else {
                showLoading()
                // The callback object holds this fragment, and sendRewardVideoResult is public so
                // the reward flow can report back.
                mRewardVideoHelper?.loadAd()
                mRewardVideoHelper?.setRewardVideoCallback(HomeWeatherPageChildFragmentRewardVideoCallback(this))
            }
        }
    }


    /**
     * Starts fully transparent and fades in over 1000 ms; callers check visibility first so a
     * visible view does not restart.
     */
    private fun viewAnimato(showView: View) {
        showView.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(1000).start()
        }
    }


    // region 添加信息流广告
    private fun addFeedAds() {
        val size = AppCache.homeCardSort?.size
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
        // Reports a watched reward video for the logged-in user; only a status of "200" leads to
        // getUserInfo, and failures are ignored.
        Mlog.defaultApi()
            .sendRewardVideoMember(UserCache.userId, 1)
            .enqueue(object : Callback<RewardVideoResultBean> {
                override fun onFailure(call: Call<RewardVideoResultBean>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<RewardVideoResultBean>,
                    response: Response<RewardVideoResultBean>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.apply {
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
        // Returns early when no user is saved. A status of 0 stores the new user info; otherwise a
        // toast shows, but the 90-day card is still redrawn, the watch counter goes up, the reward
        // entry is checked again and the success dialog opens.
        val user = UserBean.currentUserInfo(MyApplication.getContext()) ?: return
        val imei = UserBean.getIMEI(MyApplication.getContext())
        val userId = user.userId
        val sessionId = UserBean.getSessionId(MyApplication.getContext())
        Mlog.defaultApi().fetchUserInfo(userId, sessionId, imei)
            .enqueue(object : BaseCallback<UserInfoResponseBean>() {
                override fun onResponse(body: UserInfoResponseBean?) {
                    if(body != null && body.status == 0){
                        UserCache.userInfo = body.msg
                    }else{
                        showToast(body?.message)
                    }
                    setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherBean)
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
        // Gives an empty drawable with no colour until a response with a non-empty wp exists, or
        // while detached from a context.
        val drawable = GradientDrawable()
        val wp = mHomePageWeatherInfoBean?.result?.wp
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

        // Hides the no-location banner and the info row while the network error window covers the
        // page.
        mDatabind.noLocation.visibility = View.GONE
        mDatabind.elevationMessageParentIv.visibility = View.GONE
    }

    /**
     * For a view that does not scroll its own content, scrollY is 0 and this is just its top.
     */
    private fun getCurrentViewTop(childView: View): Int {
        return childView.top - childView.scrollY
    }

    /**
     * 设置banner数据
     *
     * @param bannerList 数据
     */
    private fun setBannerData(bannerList: MutableList<HomeBannerBeanNewResult?>?) {
        // A null or empty list hides the banner container.
        mIsHaveBanner = !bannerList.isNullOrEmpty()
        if (mIsHaveBanner) {
            changeBannerView()
        }
        if (mIsHaveBanner) {
            if (mDatabind != null) {
                mDatabind.homeCardBanner.bannerParentRl.visibility = View.VISIBLE
                // Each call sets the banner up again with a new adapter for the given list.
                mDatabind.homeCardBanner.banner
                        .addBannerLifecycleObserver(this)
                        .setPageTransformer(AlphaPageTransformer())
                        .setAdapter(HomeBannerAdapter(bannerList, activity))
                        .setIndicator(CircleIndicator(context))
                        .setIndicatorWidth(DensityUtil.dpToPx(MyApplication.getContext(), 8),
                                DensityUtil.dpToPx(MyApplication.getContext(), 8))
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
        // The answer arrives through healthScienceSwitch and rebuilds the featured list.
        mViewModel.getHealthScienceSwitch_2()
    }

    /**
     * 获取无忧日历，无忧皮肤是否上线
     */
    private fun getCommercialState() {
        // The answer arrives through DataObserver.commercialStateBean.
        mViewModel.getCommercialState()
    }

    /**
     * 本地被替换产品列表
     */
    private fun queryeproductList() {
        mViewModel.queryeproductList()
    }

    /**
     * VIP state is refreshed first so ads and the 90-day card reflect login and purchase changes
     * even without a connection; with no connection the method stops before any request. lonlat
     * must split into at least two parts, longitude then latitude, or the destructuring throws.
     */
    fun requestAllServerData() {
        getUserVipState()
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
        if (!NetworkUtils.isConnected()) {
            return
        }

//        设置定位坐标
        val (longitude, latitude) = cityBean.lonlat.split(",")
        latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        getHomePageWeatherData(cityBean.location)
        mViewModel.getLivingData(cityBean.location, getConsultantId())
        mViewModel.getHomePageElevation(latLng.longitude.toString(), latLng.latitude.toString())
        mViewModel.getHomeFortyNinetyWeatherDataNew(cityBean.location)
        requestBannerData()

        getAdvertisementControlRequest()
        mViewModel.getAllergyInfo(LocationManager.getAreaCode(cityBean.location), getConsultantId())
        LogUtil.d("home_weather", "loadData $cityIndex ${cityBean.cityName}")
        // Uses lonlat here, where the other calls pass location.
        mViewModel.getDisasterInfo(LocationManager.getAreaCode(cityBean.lonlat))
    }

    // region 获取主页天气数据
    private fun getHomePageWeatherData(location: String) {
        // Sends one weather request for this city; the response is checked, merged with AQI
        // series, rendered, and drives the typhoon, rain and commercial parts.
        mRefreshTime = System.currentTimeMillis()
        Mlog.defaultApi()
            .getHomePageWeatherInfo(
                LocationManager.getAreaCode(location),
                cityBean.cityCode
            )
            .enqueue(object : Callback<HomePageWeatherInfoBean> {
                override fun onFailure(call: Call<HomePageWeatherInfoBean>, t: Throwable) {
                    // A failure shows the empty-data view only when the device is still connected.
                    if (NetworkUtils.isConnected()) {
                        showServerExceptionView()
                    }
                }

                override fun onResponse(
                    call: Call<HomePageWeatherInfoBean>,
                    response: Response<HomePageWeatherInfoBean>
                ) {
                    //距上次响应不足1秒的结果不再处理；页面已被移除（城市列表变化后重建）时也不再处理
                    if (activity != null && System.currentTimeMillis() - mResponseTime > 1000) {
                        LogUtil.d("HOME", "requestAllWeatherData===" + System.currentTimeMillis())
                        mResponseTime = System.currentTimeMillis()
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                val bean = response.body()
                                bean?.let {
                                    mHomePageWeatherInfoBean = bean
                                    //短临数据解析
                                    if (AppCache.weatherShortImminentConfigData?.coverModule != 0) {
                                        // The transform runs when the config is missing or its
                                        // coverModule is not 0; a null config passes because null
                                        // != 0.
                                        mHomePageWeatherInfoBean?.apply {
                                            WeatherShortImminentTransform().setHomeWeatherShortImminentData(
                                                LocationManager.getAreaCode(
                                                    location
                                                ), cityBean.safeAdCode, this
                                            ) {
                                                // The transform's callback stores its result and
                                                // renders the page again. The render below still
                                                // runs straight away with the untransformed bean.
                                                // 页面已被移除（城市列表变化后重建）时不再处理
                                                if (activity != null) {
                                                    mHomePageWeatherInfoBean = it
                                                    setHomeWeatherInfoData(this)
                                                }
                                            }
                                        }
                                    }
                                    // The realtime AQI is requested before the merge; when its
                                    // answer arrives it sets mIsRealtimeAqiBack for the next
                                    // merge.
                                    mViewModel.getRealtimeQirQuality(cityBean.location)
                                    // Both merges run before rendering so the 24-hour list and the
                                    // today/tomorrow labels see the merged AQI.
                                    mergeHoursAqi()
                                    mergeDaysAqi()
                                    setHomeWeatherInfoData(mHomePageWeatherInfoBean)
                                    // The error layout learns of a first success or a recovery through its observer
                                    // (its success callback reloads, so a success in a row is not told again).
                                    if (mViewModel.homeDataLoadSuccessLiveData.value != true) mViewModel.homeDataLoadSuccessLiveData.value = true
                                    // The answer comes back through healthRiskAssessment and
                                    // rebuilds the tips flipper.
                                    mViewModel.getAiHealthAndExtremeWarningList(
                                        cityBean.location,
                                        getConsultantId(),
                                        true
                                    )
                                    mHomePageWeatherInfoBean?.result?.typhoonList?.let { typhoonList ->
                                        addCloudMapAndTaiFeng(typhoonList)
                                        addTaiFengView(typhoonList)
                                    }

                                    mHomePageWeatherInfoBean?.result?.apply {
                                        if (nowcast.rainFlag == 0) {//无降雨
                                            //雨雪标签 ，预警
                                            mDatabind.cardDay2.linTaifeng.setVisible(true)
                                            mDatabind.cardDay2.imgBgTodayTorr.setVisible(true)
                                            if (nowcast.nc_message?.isNotEmpty() == true) {
                                                // Messages containing the no-snow or no-rain phrase
                                                // are cut to that phrase; other messages are shown
                                                // whole. An empty or null message keeps the previous
                                                // text.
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
                                            // Rain hides the typhoon row and its background even
                                            // if addTaiFengView has just shown them.
                                            mDatabind.cardDay2.linTaifeng.setVisible(false)
                                            mDatabind.cardDay2.imgBgTodayTorr.setVisible(false)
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
                    // Commercial state is requested after every response, including ones that were
                    // dropped.
                    getCommercialState()
                }
            })
    }
	/**
	 * Takes the part of the hourly AQI series that starts at the current hour, up to 24 entries,
	 * and writes it into fcHours by index; hours beyond that part keep their aqi. Example: at
	 * 14:00 a 30-entry series gives indexes 14 to 29, 16 values; a 10-entry series puts the hour
	 * out of range and nothing is written.
	 */
	private fun mergeHoursAqi() {
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.fcHourAqiBean?.let { fcHourAqiBean ->
				fcHourAqiBean.aqiSeries?.let { aqiSeries ->
					if (aqiSeries.isNotEmpty()) {
						// Hour from the device clock in 24-hour form, 0 to 23.
						val tempStr = DateUtils.dateToString(Date(), "HH")
						val cureentHour = tempStr.toInt()

						mOldTwentyFourHourAqi = aqiSeries.let {
							//从当前小时开始，取最多24小时
							if (cureentHour in 0 until aqiSeries.size) {
								val endHour =
									if (cureentHour + 24 < aqiSeries.size) cureentHour + 24 else aqiSeries.size
								if (cureentHour < endHour) {
									aqiSeries.subList(cureentHour, endHour)
								} else {
									null
								}
							} else {
								null
							}
						}
						// A pending realtime AQI replaces the first hour; the change is made on a
						// copy, so the response's series stays as it was.
						if (mIsRealtimeAqiBack && mOldTwentyFourHourAqi != null) {
							mOldTwentyFourHourAqi =
								mOldTwentyFourHourAqi!!.toMutableList().also { it[0] = mRealtimeWeatherAqiValue }
							mIsRealtimeAqiBack = false
						}
						mHomePageWeatherInfoBean?.result?.fcHours?.let { fcHours ->
							if (fcHours.isNotEmpty()) {
								fcHours.forEachIndexed forEach@{ index, fcHoursBean ->
									if (index < mOldTwentyFourHourAqi?.size ?: 0) {
										fcHoursBean.aqi =
											mOldTwentyFourHourAqi?.get(index) ?: -100000
									}
								}
							}

						}
					}
				}

			}


		}
	}

	/**
	 * Copies the whole daily AQI series, as a subList over its full size, into fcDays by index;
	 * days beyond the series keep their aqi.
	 */
	private fun mergeDaysAqi() {
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.fcDayAqiBean?.let { fcHourAqiBean ->
				fcHourAqiBean.aqiSeries?.let { aqiSeries ->
					if (aqiSeries.isNotEmpty()) {
						mOldFifteenDayAqi = mHomePageWeatherInfoBean!!.result?.fcDayAqiBean?.aqiSeries?.let {
							it.subList(0, mHomePageWeatherInfoBean?.result?.fcDayAqiBean?.aqiSeries!!.size)
						}
						mHomePageWeatherInfoBean?.result?.fcDays?.let { fcHours ->
							if (fcHours.isNotEmpty()) {
								fcHours.forEachIndexed forEach@{ index, fcDaysBean ->
									if (index < mOldFifteenDayAqi?.size ?: 0) {
										fcDaysBean.aqi =
											mOldFifteenDayAqi?.get(index) ?: -100000
									}
								}
							}

						}
					}
				}

			}
		}
	}


	/**
	 * 请求首页banner数据
	 */
	private fun requestBannerData() {
		// A failed banner request is ignored and the banner keeps its last state.
		Mlog.defaultApi().getHomeBannerData(
			"Android", cityBean.cityCode
		).enqueue(object : Callback<HomeBannerBeanNew> {
			override fun onResponse(call: Call<HomeBannerBeanNew>, response: Response<HomeBannerBeanNew>) {
				// A page already removed (the pages are rebuilt when the city list changes) shows nothing.
				if (activity != null && response.isSuccessful) {
					if (response.body() != null) {
						val hbbn = response.body()
						hbbn?.run {
							setBannerData(hbbn.result.toMutableList())
						}
					}
				}
			}

			override fun onFailure(call: Call<HomeBannerBeanNew>, t: Throwable) {}
		})
	}

	/**
	 * 显示出空数据页面
	 *
	 */
	private fun showServerExceptionView() {
		// Shows the empty-data view in place of the card scroll view.
		mDatabind.llEmptyData.llEmpty.setVisible(true)
		mDatabind.scrollView.setVisible(false)
	}

	/**
	 * 设置首页天气信息的数据
	 *
	 * @param homePageWeatherInfoBeanData 实时天气和预报数据
	 */
	private fun setHomeWeatherInfoData(homePageWeatherInfoBeanData: HomePageWeatherInfoBean?) {
		// Renders every response-driven card in one pass; a null bean or result does nothing. The
		// host activity is cast to MainActivity to end its loading state.
		homePageWeatherInfoBeanData?.let { homePageWeatherInfoBean ->
			homePageWeatherInfoBean.result?.let { result ->
				//设置实时天气
				mDatabind.llEmptyData.llEmpty.setVisible(false)
				if (activity != null) {
					(activity as MainActivity).setLoading(false)
				}
				// Must run first: it sets isNight and mIsHaveRain, which the 15-day cards and the
				// nowcast card read.
				setRealTimeWeatherData(result)
				//设置天气数值
				setWeatherElementData(result)
				//设置今日和明日的天气
				setTodayAndTomorrowWeatherData(result)
				//设置24小时的天气
				setTwentyFourHourWeatherData(result)
				//设置15日的天气
				setFifteenDayWeatherData(result)
				//设置交通限行
				setTrafficControlData(result)
				//设置警报
				setAlertData(result)


				// After 500 ms the refresh animation makes way for the info row.
				mDatabind.elevationMessageParentIv.visibility = View.GONE//信息详情
				mDatabind.refreshParentIv.visibility = View.VISIBLE//刷新动画
				mDatabind.refreshParentIv.postDelayed({
					mDatabind.elevationMessageParentIv.visibility = View.VISIBLE//信息详情
					mDatabind.refreshParentIv.visibility = View.GONE//刷新动画
				}, 500)//延迟，刷新停很很小一瞬间，才切换到信息页
			}
		}
	}

	/**
	 * 设置实时天气数据---大椭圆界面
	 */
	fun setRealTimeWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
		// Works out day/night and rain, then sets the icon, temperature, description, page
		// background and the nowcast card.
		setIsNightAndRain(homePageWeatherInfoBeanResult)
		//设置天气文字描述
		val text = WeatherInfoManagerUtil.weatherText(homePageWeatherInfoBeanResult.wp)
		//设置天气对应图标
		WeatherInfoManagerUtil.setWeatherIconByCode(homePageWeatherInfoBeanResult.wp, mDatabind.titleWeatherIconIv,
			!isNight)
		//设置实时温度
		val tempArray: List<String> = getTempArray(homePageWeatherInfoBeanResult.tem)
		// Example: 23.5 splits into "23" and "5", shown as "23" and ".5°"; 23.0 shows "23" and
		// ".0°".
		if (tempArray.size == 1) {
			mDatabind.cardRealtime.tvTemp.text = tempArray[0]
			mDatabind.cardRealtime.tvTempDecimals.text = tempArray[0]
		}
		if (tempArray.size > 1) {
			mDatabind.cardRealtime.tvTemp.text = tempArray[0]
			mDatabind.cardRealtime.tvTempDecimals.text = ".${tempArray[1]}°"
		}
		// The compact title shows the full value, such as 23.5°C.
		mDatabind.weatherTempTitleTv.text = homePageWeatherInfoBeanResult.tem.toString() + "°C"

		//设置天气描述
		mDatabind.cardRealtime.tvDesc.text = text
		//设置首页的背景及动画
		setHomePageBackgroundAndAnimByWeather()
		setShortWeatherData(homePageWeatherInfoBeanResult)
	}

	/**
	 * 显示实况空气质量
	 */
	private fun setRealtimeAirQuality() {
		// An aqi of -100000 or 999999 leaves the AQI row as it is; any other value sets the
		// number, level text and icon.
		mHomePageWeatherInfoBean?.let { homePageWeatherInfoBean ->
			if (homePageWeatherInfoBean.result != null) {
				if (homePageWeatherInfoBean.result.aqi != -100000 && homePageWeatherInfoBean.result.aqi != 999999) {
					mDatabind.llRealtimeAqi.visibility = View.VISIBLE
					mDatabind.tvRealtimeAqiLevel.visibility = View.VISIBLE
					mDatabind.ivRealtimeAqi.visibility = View.VISIBLE
					mDatabind.tvRealtimeAqi.text = homePageWeatherInfoBean.result.aqi.toString()
					mDatabind.tvRealtimeAqiLevel.text = String.format(
						"%s",
						WeatherInfoManagerUtil.setAqitext(homePageWeatherInfoBean.result.aqi)
					)
					mDatabind.ivRealtimeAqi.setImageResource(WeatherHelper.getHomeRealAirIcon(homePageWeatherInfoBean.result.aqi))
				}
			}
		}
	}

	/**
	 * Splits the Double's string form at the decimal point.
	 */
	private fun getTempArray(tempDouble: Double): List<String> {
		return if (tempDouble.toString().contains(".")) {
			tempDouble.toString().split(".")
		} else {
			listOf(tempDouble.toString())
		}
	}

	/**
	 * 判断当前日夜和是否有降雨
	 *
	 * @param homePageWeatherInfoBeanResult
	 */
	private fun setIsNightAndRain(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
		// sunrise and sunset are "HH:mm" strings turned into minutes after midnight: "06:15" gives
		// 6 × 60 + 15 = 375.
		if (!TextUtils.isEmpty(homePageWeatherInfoBeanResult.sunrise)
			&& !TextUtils.isEmpty(homePageWeatherInfoBeanResult.sunset)
		) {
			val sunriseTime = homePageWeatherInfoBeanResult.sunrise.split(":")
			val sunsetTime = homePageWeatherInfoBeanResult.sunset.split(":")
			val sunrise = (sunriseTime[0].toInt() * 60) + sunriseTime[1].toInt()
			val sunset = (sunsetTime[0].toInt() * 60) + sunsetTime[1].toInt()
			//只有当前选中的城市才记录日出日落时间
			if (cityIndex == DataObserver.currentCityPositionLiveData.value) {
				MyApplication.setSunrise_num_m(sunrise)
				MyApplication.setSunset_num_m(sunset)
			}
			// Night is decided from the current time against those two minute values.
			isNight = WeatherInfoManagerUtil.getCurrentTime_sun(sunrise, sunset)
		}
		//计算出是否有降雪或者降雨
		if (homePageWeatherInfoBeanResult.nowcast != null) {
			val i = homePageWeatherInfoBeanResult.nowcast.rainFlag
			if (i == 0) {
				mIsHaveRain = false
			}
			if (i == 1) {
				mIsHaveRain = true
			}
		}
	}

	/**
	 * 获取当前城市坐标点的日夜状态
	 * @return true=白天  false=黑夜
	 */
	private fun getDayState(): Boolean {
		// lonlat is "lon,lat" and is swapped into LatLng; without a comma the page counts as
		// daytime.
		return if (cityBean.lonlat.contains(",")) {
			val l = cityBean.lonlat.split(",")
			val latLng = LatLng(l[1].toDouble(), l[0].toDouble())
			WeatherInfoManagerUtil.isDay(Date(), latLng)
		} else {
			true
		}
	}


    /**
     * Picks the nowcast animation: RAIN, SNOW, or OTHER for none.
     */
    enum class AnimTyPE {
        RAIN, SNOW, OTHER
    }


    /**
     * 天气 动画设置
     */
    private fun setHomePageBackgroundAndAnimByWeather() {
        // Background picture and animation come from the weather code, its text and getDayState.
        // The animation is changed only while avBackground is visible; when AppCache.appStytle is
        // empty, "sand" clears the animation instead of playing it.
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 首页 背景图片
            HomePageWeatherBgManagerUtil.getWeatherBgPic(it.result.wp, weatherTradition, getDayState()).apply {
                // ChangePicListManager.isNeedRefresh decides whether Glide's caches are cleared
                // before this picture loads.
                loadBgPic(
                    this,
                    mDatabind.ivBackground,
                    if (ChangePicListManager.isNeedRefresh(this)) true else false
                )
            }
            //主页 背景动画
            HomePageWeatherBgManagerUtil.getAnimationFileName(
                it.result.wp,
                weatherTradition,
                getDayState()
            ).let { currentAnimJson ->
                with(mDatabind.avBackground) {
                    if (visibility == View.VISIBLE) {  //处于显示状态
                        val appStytle = AppCache.appStytle
                        if (currentAnimJson == "sand" && appStytle == "") {
                            mCurrentAnimJson = currentAnimJson
                            mDatabind.avBackground.cancelAnimation()
                            mDatabind.avBackground.clearAnimation()
                            mDatabind.avBackground.setImageDrawable(null)
                        } else {
                            mCurrentAnimJson = currentAnimJson
                            mDatabind.avBackground.setAnimation(loadJsonUrl(currentAnimJson))
                            mDatabind.avBackground.playAnimation()
                        }

                    }
                }
            }
        }
    }

    //加载json根据风格
    private fun loadJsonUrl(currentAnimJson: String): String {
        // Example: "rain" gives "home/rain/data.json" when appStytle is empty and
        // "guofeng/rain/data.json" otherwise.
        return if (AppCache.appStytle == "") {
            "home/$currentAnimJson/data.json"
        } else {
            "guofeng/$currentAnimJson/data.json"
        }
    }

    /**
     * With isRefresh it clears Glide's memory cache on the calling thread and its disk cache on a
     * new thread, then posts the load back through handler; otherwise it loads at once. Both paths
     * set the drawable only when ready.
     */
    private fun loadBgPic(url: String, imageView: AutoDimensionImageView, isRefresh: Boolean) {
        if (isRefresh) {
            context?.let {
                Glide.get(it).clearMemory()
                // 磁盘缓存需在子线程清理
                object : Thread() {
                    override fun run() {
                        Glide.get(it).clearDiskCache()
                        handler.post {
                            Glide.with(this@HomeWeatherPageChildFragment).load(url)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        imageView.setImageDrawable(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                }.start()
            }
        } else {
            Glide.with(this)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

    }

    /**
     * 加载短临数据
     */
    private fun setShortWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        // The nowcast card shows only when nowcast.nc_series has entries. rainVol is the series
        // sum divided by 60, at least 0.1: a sum of 30 gives 0.5 and a sum of 3 gives 0.1.
        var isShowShort = false
        // 展示短临信息
        if (null != homePageWeatherInfoBeanResult.nowcast  // 天气信息 不为空
            && null != homePageWeatherInfoBeanResult.nowcast.nc_series // 空 有没有雨
            && !homePageWeatherInfoBeanResult.nowcast.nc_series.isEmpty()  //有没有雨
            && homePageWeatherInfoBeanResult.nowcast.nc_series.size > 0
        ) {
            isShowShort = true
            var sum = 0.0
            for (res in homePageWeatherInfoBeanResult.nowcast.nc_series) {
                sum += res
            }
            val rainVol = Math.max(sum / 60, 0.1) //毫米/平均值
            mDatabind.cardShort.let {
                it.root.visibility = View.VISIBLE
                it.llTimeBar.setVisible(false)
                // The rain-volume row shows only when rainFlag was 1 at the last
                // setIsNightAndRain.
                it.llRainVol.setVisible(mIsHaveRain)
                it.tvShortMsg.text = homePageWeatherInfoBeanResult.nowcast.nc_message + " >"
                it.tvRainVol.text = NumberUtils.format(rainVol, 1)  //平均毫米保留一位小数
            }
            //短临的图表
            bindShortChartData(homePageWeatherInfoBeanResult)
            //短临的动画
            setShortWeatherAnim(homePageWeatherInfoBeanResult)
            mDatabind.cardShort.llShort.background = getWeatherColorBgShortCard()
        }

        // The layout is adjusted in both cases; without a nowcast the card is hidden again below.
        updateTopViewLayout(isShowShort)
        if (!isShowShort) {
            mDatabind.cardShort.root.visibility = View.GONE
        }
    }

    /**
     * Rounded 6 dp box with a 1 dp half-transparent white border, filled with the weather colour;
     * used for the element list. Empty when there is no bean or no context.
     */
    private fun getWeatherColorBg(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 圆角矩形背景颜色
            HomePageWeatherBgManagerUtil.getWeatherBgGroundColor(it.result.wp, weatherTradition, getDayState()).apply {
                context?.let { context ->
                    gradientDrawable.setColor(this)
                    gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.dimen_6dp)
                    val borderWidth: Int = DensityUtil.dpToPx(context, 1)
                    gradientDrawable.setStroke(borderWidth, Color.parseColor("#80FFFFFF"))
                }
            }
        }
        return gradientDrawable
    }

    /**
     * Same as getWeatherColorBg but with 10 dp corners, for the nowcast card.
     */
    private fun getWeatherColorBgShortCard(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        mHomePageWeatherInfoBean?.let {
            val weatherTradition = WeatherInfoManagerUtil.weatherText(
                it.result.wp
            )
            // 圆角矩形背景颜色
            HomePageWeatherBgManagerUtil.getWeatherBgGroundColor(it.result.wp, weatherTradition, getDayState()).apply {
                context?.let { context ->
                    gradientDrawable.setColor(this)
                    gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.dimen_10dp)
                    val borderWidth: Int = DensityUtil.dpToPx(context, 1)
                    gradientDrawable.setStroke(borderWidth, Color.parseColor("#80FFFFFF"))
                }
            }
        }
        return gradientDrawable
    }

    /**
     * Draws the chart in the current mode and sets a toggle that switches mode; the toggle holds
     * the result passed in, and each new response binds it again.
     */
    private fun bindShortChartData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        //中间 箭头  图标
        if (mShortWeatherType == ShortWeatherType.BAR) {
            setBarTypeView(homePageWeatherInfoBeanResult)
        }
        if (mShortWeatherType == ShortWeatherType.LINE) {
            setLineTypeView(homePageWeatherInfoBeanResult)
        }

        mDatabind.cardShort.typeIconParentRl.setOnClickListener {
            if (mShortWeatherType == ShortWeatherType.BAR) {
                MobclickAgentUtil.Event(
                    activity,
                    "home_shorttemp_line_button_click",
                    "home_shorttemp_line_button_click"
                )
                setLineTypeView(homePageWeatherInfoBeanResult)
            } else if (mShortWeatherType == ShortWeatherType.LINE) {
                MobclickAgentUtil.Event(
                    activity,
                    "home_shorttemp_list_button_click",
                    "home_shorttemp_list_button_click"
                )
                setBarTypeView(homePageWeatherInfoBeanResult)
            }
        }
    }

    /**
     * Shows the column chart, labels the toggle with the mode it switches to and loads the data
     * into it.
     */
    private fun setBarTypeView(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        mShortWeatherType = ShortWeatherType.BAR
        mDatabind.cardShort.shortChartBar.visibility = View.VISIBLE
        mDatabind.cardShort.shortChart.visibility = View.GONE
        mDatabind.cardShort.typeNameTv.text = "折线"
        ShortChartHelper.setColumnarData(mDatabind.cardShort.shortChartBar, homePageWeatherInfoBeanResult)
    }

    /**
     * Mirror of setBarTypeView for the line chart.
     */
    private fun setLineTypeView(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        mShortWeatherType = ShortWeatherType.LINE
        mDatabind.cardShort.shortChartBar.visibility = View.GONE
        mDatabind.cardShort.shortChart.visibility = View.VISIBLE
        mDatabind.cardShort.typeNameTv.text = "柱状"
        ShortChartHelper.setLineData(mDatabind.cardShort.shortChart, homePageWeatherInfoBeanResult)
    }

    /**
     * 设置短临的动画
     */
    private fun setShortWeatherAnim(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        // Snow wins over rain when the text has both characters, because it is checked second.
        val weatherTradition = WeatherInfoManagerUtil.weatherText(homePageWeatherInfoBeanResult.wp)
        var type = AnimTyPE.OTHER
        if (!TextUtils.isEmpty(weatherTradition)) {
            if (weatherTradition.contains("雨")) {
                type = AnimTyPE.RAIN
            }
        }
        if (!TextUtils.isEmpty(weatherTradition)) {
            if (weatherTradition.contains("雪")) {
                type = AnimTyPE.SNOW
            }
        }

        mDatabind.cardShort.lavShort.run {
            when (type) {
                AnimTyPE.RAIN -> {
                    setVisible(true)
                    // setAnimation runs only when the type changes; playAnimation runs every time.
                    if (shortAnimName != "rain") {
                        shortAnimName = "rain"
                        setAnimation("home_short/rain/data.json")
                    }
                    playAnimation()
                }
                AnimTyPE.SNOW -> {
                    setVisible(true)
                    if (shortAnimName != "snow") {
                        shortAnimName = "snow"
                        setAnimation("home_short/snow/data.json")
                    }
                    playAnimation()
                }
                else -> {
                    cancelAnimation()
                    setVisible(false)
                }
            }
        }
    }

    /**
     * Builds the element chips with a sort index each: feels-like, wind, visibility, UV, pressure,
     * humidity, sun times, precipitation, and gust when it is flagged. Items whose key is in
     * tipMetes count as flagged and go first in sortWeatherElement.
     */
    private fun setWeatherElementData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {

        // Values from WeatherInfoManagerUtil.getSunriseAndSunset are used first; the response's
        // sunrise and sunset fill in only where they are empty.
        val arr = WeatherInfoManagerUtil.getSunriseAndSunset(Date())
        val sunrise = arr[0]
        val sunset = arr[1]

        val weatherElementItemList: MutableList<WeatherElementItem> = java.util.ArrayList()
        // A value of 999999.0 is shown as "暂无".
        weatherElementItemList.add(WeatherElementItem("feelTem", (if (homePageWeatherInfoBeanResult.feelTem == 999999.0) "暂无" else homePageWeatherInfoBeanResult.feelTem).toString(), "体感温度", isWeatherElementHaveException("feelTem", homePageWeatherInfoBeanResult.tipMetes), 1, "tem"))
        // Wind force "0级" is shown as "微风".
        weatherElementItemList.add(WeatherElementItem("wsDesc", homePageWeatherInfoBeanResult.wdDesc + " " + if (homePageWeatherInfoBeanResult.wsDesc == "0级") "微风" else homePageWeatherInfoBeanResult.wsDesc, "风", isWeatherElementHaveException("wsDesc", homePageWeatherInfoBeanResult.tipMetes), 2, "wind"))
        weatherElementItemList.add(WeatherElementItem("vis", homePageWeatherInfoBeanResult.vis.toString(), "能见度", isWeatherElementHaveException("vis", homePageWeatherInfoBeanResult.tipMetes), 8, "visibility"))
        weatherElementItemList.add(WeatherElementItem("uv_level", homePageWeatherInfoBeanResult.uv, "紫外线", isWeatherElementHaveException("uv_level", homePageWeatherInfoBeanResult.tipMetes), 5, "ultraviolet"))
        weatherElementItemList.add(WeatherElementItem("prs", (if (homePageWeatherInfoBeanResult.prs == 999999) "暂无" else homePageWeatherInfoBeanResult.prs).toString() + "hPa", "地面气压", isWeatherElementHaveException("prs", homePageWeatherInfoBeanResult.tipMetes), 6, "pressure"))
        weatherElementItemList.add(WeatherElementItem("rh", (if (homePageWeatherInfoBeanResult.rh == 999999) "暂无" else homePageWeatherInfoBeanResult.rh).toString() + "%", "相对湿度", isWeatherElementHaveException("rh", homePageWeatherInfoBeanResult.tipMetes), 4, "humidity"))
        weatherElementItemList.add(WeatherElementItem("sun", (if (TextUtils.isEmpty(sunrise)) homePageWeatherInfoBeanResult.sunrise else sunrise) + " / " + if (TextUtils.isEmpty(sunset)) homePageWeatherInfoBeanResult.sunset else sunset, "日出/日落", false, 9, "sun"))
        if (isWeatherElementHaveException("gustSpeed", homePageWeatherInfoBeanResult.tipMetes)) {
            // Gust is inserted at list position 2, but its final place comes from its index 3
            // after sorting.
            weatherElementItemList.add(2, WeatherElementItem("gustSpeed", homePageWeatherInfoBeanResult.gust.toString() + "m/s " + homePageWeatherInfoBeanResult.gustDesc, "阵风", isWeatherElementHaveException("gustSpeed", homePageWeatherInfoBeanResult.tipMetes), 3, "gust"))
        }


        // Precipitation counts as flagged when any of these keys is in tipMetes.
        val tip = arrayListOf("pre_1h", "pre_3h", "pre_6h", "pre_12h", "pre_24h")
        var flag = false
        for (s in homePageWeatherInfoBeanResult.tipMetes) {
            if (tip.contains(s)) {
                flag = true
            }
        }

        // 如果有降水要素异常，就取降水的最大值
        if (flag) {
            var vals: ArrayList<Double> = ArrayList()
            var descArr: ArrayList<String> = ArrayList()
            var keyNameArr: ArrayList<String> = ArrayList()

            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_1h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_1h)
                descArr.add("过去1小时降水")
                keyNameArr.add("pre_1h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_3h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_3h)
                descArr.add("过去3小时降水")
                keyNameArr.add("pre_3h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_6h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_6h)
                descArr.add("过去6小时降水")
                keyNameArr.add("pre_6h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_12h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_12h)
                descArr.add("过去12小时降水")
                keyNameArr.add("pre_12h")
            }
            if (homePageWeatherInfoBeanResult.tipMetes.contains("pre_24h")) {
                vals.add(homePageWeatherInfoBeanResult.pre_24h)
                descArr.add("过去24小时降水")
                keyNameArr.add("pre_24h")
            }

            // The largest flagged amount is shown with its own window label. Example: pre_1h 2.0
            // and pre_6h 8.5 flagged give "8.5" with the 6-hour label; on a tie indexOf picks the
            // first, the shortest window.
            val max = vals.maxOrNull()
            val index = vals.indexOf(max)
            weatherElementItemList.add(WeatherElementItem(keyNameArr[index], max.toString(), descArr[index], true, 7, ""))
        } else {
            // The sentinel is compared as the text "999999.0".
            val preCountVal = if (homePageWeatherInfoBeanResult.pre_24h.toString() == "999999.0") "暂无" else homePageWeatherInfoBeanResult.pre_24h.toString()

            weatherElementItemList.add(WeatherElementItem("pre_24h", preCountVal, "过去24小时降水", false, 7, "rainfall"))
        }

        val context = context
        val homePageWeatherInfoBean = mHomePageWeatherInfoBean
        // Needs a context and a held bean; the last argument tells the adapter whether nc_series
        // has entries.
        if (context != null && homePageWeatherInfoBean != null) {
            mIndexDetailElementAdapter.setElementListData(getWeatherColorBg(), context, homePageWeatherInfoBeanResult.tipMetes, sortWeatherElement(weatherElementItemList), (homePageWeatherInfoBean.result.nowcast.nc_series != null && homePageWeatherInfoBean.result.nowcast.nc_series.size > 0)) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    MobclickAgentUtil.Event(activity, "home_live_card_click", it.keyName)
                    RealTimeWeatherDetailActivity.enter(fragmentActivity)
                }
            }
        }
    }

    /**
     * 指定的天气要素是否异常
     */
    private fun isWeatherElementHaveException(elementCode: String, tipsListData: MutableList<String>): Boolean {
        // A key counts as flagged when it appears in tipMetes exactly.
        return tipsListData.contains(elementCode)
    }

    /**
     * Flagged items come first, each group ordered by index; sortBy keeps the order of equal
     * indexes. Example: indexes 1, 2, 8, 5, 6, 4, 9, 7 with only rh (4) flagged give 4, then 1, 2,
     * 5, 6, 7, 8, 9.
     */
    private fun sortWeatherElement(elementList: MutableList<WeatherElementItem>): MutableList<WeatherElementItem> {
        val exceptionElementList: MutableList<WeatherElementItem> = java.util.ArrayList()
        val normalElementList: MutableList<WeatherElementItem> = java.util.ArrayList()

        exceptionElementList.addAll(elementList.filter { it.isHaveException })
        normalElementList.addAll(elementList.filter { !it.isHaveException })

        if (exceptionElementList.size > 1) {
            exceptionElementList.sortBy { it.index }
        }

        if (normalElementList.size > 1) {
            normalElementList.sortBy { it.index }
        }

        val list: MutableList<WeatherElementItem> = java.util.ArrayList()
        list.addAll(exceptionElementList)
        list.addAll(normalElementList)
        return list
    }

    /**
     * Rebuilds the second flipper from scratch: an abnormal-weather tips view when tipMsgs exist
     * and there is no nowcast series, a typhoon landfall marquee, one view per health-risk item
     * and one for the extreme-warning text. A null bean empties it and leaves its visibility as it
     * was.
     */
    private fun setExceptionTipsData(homePageWeatherInfoBeanData: HomePageWeatherInfoBean?, healthRiskAssessment: HealthRiskAssessment?) {
        mDatabind.viewFlipper2.stopFlipping()
        mDatabind.viewFlipper2.removeAllViews()
        if (null != homePageWeatherInfoBeanData) {
            //地区异常提醒
            if (homePageWeatherInfoBeanData.result != null) {
                // A missing tipMsgs list counts as zero tips.
                val tipMsgsSize = if (homePageWeatherInfoBeanData.result.tipMsgs == null) 0 else homePageWeatherInfoBeanData.result.tipMsgs.size
                val ncSeriesSize = if (homePageWeatherInfoBeanData.result.nowcast.nc_series.isNullOrEmpty()) 0 else homePageWeatherInfoBeanData.result.nowcast.nc_series.size
                if (tipMsgsSize > 0 && ncSeriesSize <= 0) {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.home_card_tips, null, false)
                    val clTipsAbnormal: ConstraintLayout = view.findViewById(R.id.cl_tips_abnormal)
                    val clTips: LinearLayout = view.findViewById(R.id.cl_tips)

                    activity?.let {
                        mExceptionTipsAdapter.setBean(it, homePageWeatherInfoBeanData.result)
                    }
                    val animator: LottieAnimationView = view.findViewById(R.id.animator)

                    val flipper: MyMarqueeView = view.findViewById(R.id.flipper)
                    flipper.setAdapter(mExceptionTipsAdapter)
                    flipper.setRunning(true)
                    animator.setRunning(true)
                    mDatabind.viewFlipper2.addView(view)
                } else {
                    mExceptionTipsAdapter.clear()
                }
            }
            //台风提醒
            if (homePageWeatherInfoBeanData.result?.typhoonList != null) {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_weather_notice, null, false)

                val typhoonMsg = StringBuilder()
                // Landfall texts of all typhoons are joined with no separator; an empty result or
                // the text "null" adds no view.
                for (taifengInfoBean in homePageWeatherInfoBeanData.result.typhoonList) {
                    if (taifengInfoBean.landfall != null) {

                        typhoonMsg.append(taifengInfoBean.landfall)
                    }
                }

                if (typhoonMsg.toString().isNotEmpty() && "null" != typhoonMsg.toString()) {
                    val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                    LogUtil.d("taifengNoticeView---->msg=$typhoonMsg")
                    //设置跑马灯文字

                    taifengNoticeView.setText(typhoonMsg.toString())
                    taifengNoticeView.setSelected(true)
                    //点击进入超级计算机页面
                    view.onClick {
                        context?.let {
                            var currentLonlat = ""
                            // The last location-based saved city's lonlat is passed, or "" when
                            // there is none.
                            DataObserver.collectCity.forEach { cityBean ->
                                if (cityBean.isLocation) {
                                    currentLonlat = cityBean.lonlat
                                }
                            }
                            SuperComputerActivityV2.enter(it, currentLonlat, DataObserver.currentCity.lonlat, WidgetHelper.handleCityName(DataObserver.currentCity.cityName), 35)
                        }

                    }
                    //添加进轮询View
                    mDatabind.viewFlipper2.addView(view)
                }
            }


            //健康风险提醒
            val healthRiskLevelTexts = listOf("rhinitis", "asthma", "conjunctivitis", "cough", "urticaria", "dermatitis")
            val healthRiskTypeTexts = listOf("pollen", "fungi", "cockroach", "pet", "mosquito", "mite")
            val notices = healthRiskAssessment?.items
            val extremeWarningBean = healthRiskAssessment?.extremeWarningBean
            notices?.forEach {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_health_risk_notice, null, false)
                val noticeLayout = view.findViewById<RelativeLayout>(R.id.relat_health_risk)
                val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                var noticeStr = "当前"
                if (healthRiskTypeTexts.contains(it.typeCode)) {
                    noticeStr += it.typeName + "过敏"
                } else if (healthRiskLevelTexts.contains(it.typeCode)) {
                    noticeStr += "过敏性" + it.typeName
                } else {
                    noticeStr += it.typeName
                }
                noticeStr = "$noticeStr"+"达到"+it.levelName+"等级";


                // The marquee shows the item's notice text.
                taifengNoticeView.setText(it.notice)
                taifengNoticeView.setSelected(true)
                // A tap opens the allergy warning detail with the current city, the consultant id
                // and the whole assessment.
                noticeLayout.setOnClickListener {
                    val aiAllergyWarn = Intent(activity,AiAllergyWarnDetailActivity::class.java)
                    aiAllergyWarn.putExtra("cityBean", (DataObserver.currentCity as Serializable))
                    aiAllergyWarn.putExtra("memberId", getConsultantId())
                    aiAllergyWarn.putExtra("healthRiskAssessment", (healthRiskAssessment as Serializable))
                    startActivity(aiAllergyWarn)
                }
                mDatabind.viewFlipper2.addView(view)
            }
            if(extremeWarningBean!=null){
                val copyText = extremeWarningBean.copyText
                if (copyText != null) {
                    if (copyText.isNotEmpty() && "null" != copyText) {
                        val view = LayoutInflater.from(context).inflate(R.layout.layout_health_risk_notice, null, false)
                        val taifengNoticeView = view.findViewById<TextView>(R.id.marquee_text)
                        val arrowView = view.findViewById<ImageView>(R.id.img_arrow_taifeng_info)
                        // The extreme-warning view has no arrow and no click action.
                        arrowView.visibility = View.GONE
                        taifengNoticeView.setText(copyText)
                        taifengNoticeView.setSelected(true)
                        mDatabind.viewFlipper2.addView(view)
                    }
                }
            }
            //假如flipper的子view大于0,则显示
            if (mDatabind.viewFlipper2.childCount>0){
                mDatabind.viewFlipper2.setVisible(true)
            }else{
                mDatabind.viewFlipper2.setVisible(false)
            }

            //假如flipper的子view大于1,则开启轮播flipper功能
            if (mDatabind.viewFlipper2.childCount > 1) {
                mDatabind.viewFlipper2.setInAnimation(context, R.anim.home_tips_in)
                mDatabind.viewFlipper2.setOutAnimation(context, R.anim.home_tips_out)

                mDatabind.viewFlipper2.isAutoStart = true
                mDatabind.viewFlipper2.flipInterval = 6000
                mDatabind.viewFlipper2.startFlipping()
            }

        }
    }

    /**
     * fcDays index 1 fills "today" and index 2 "tomorrow"; each part is skipped when the list is
     * too short, and an aqi of -100000 leaves that air label as it was.
     */
    private fun setTodayAndTomorrowWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        val cardDay2: HomeCardDay2Binding = mDatabind.cardDay2
        //今天
        if (null != homePageWeatherInfoBeanResult.fcDays && homePageWeatherInfoBeanResult.fcDays.size > 1) {
            var highTemp = homePageWeatherInfoBeanResult.fcDays[1].high
            var lowTemp = homePageWeatherInfoBeanResult.fcDays[1].low

            // A high of 28 and a low of 19 show "28/19°".
            cardDay2.tvTodayTemp.text = "$highTemp/$lowTemp°"

            val aqiToday = homePageWeatherInfoBeanResult.fcDays[1].aqi
            if (aqiToday != -100000) {
                cardDay2.tvTodayAir.setBackgroundResource(WeatherInfoManagerUtil.AirType_back(aqiToday.toDouble()))
                cardDay2.tvTodayAir.text = WeatherInfoManagerUtil.setAqitext(aqiToday)
            }


            // Day and night weather are merged into one description.
            cardDay2.tvTodayDesc.text = WeatherInfoManagerUtil.mergeDayAndNightWeather(homePageWeatherInfoBeanResult.fcDays[1].wpDay, homePageWeatherInfoBeanResult.fcDays[1].wpNight)

        }
        //明天
        if (null != homePageWeatherInfoBeanResult.fcDays && homePageWeatherInfoBeanResult.fcDays.size > 2) {

            var highTemp = homePageWeatherInfoBeanResult.fcDays[2].high
            var lowTemp = homePageWeatherInfoBeanResult.fcDays[2].low

            cardDay2.tvTomorrowTemp.text = "$highTemp/$lowTemp°"

            val aqiTomorrow = homePageWeatherInfoBeanResult.fcDays[2].aqi
            if (aqiTomorrow != -100000) {
                cardDay2.tvTomorrowAir.setBackgroundResource(WeatherInfoManagerUtil.AirType_back(aqiTomorrow.toDouble()))
                cardDay2.tvTomorrowAir.text = WeatherInfoManagerUtil.setAqitext(aqiTomorrow)
            }

            cardDay2.tvTomorrowDesc.text = WeatherInfoManagerUtil.mergeDayAndNightWeather(homePageWeatherInfoBeanResult.fcDays[2].wpDay, homePageWeatherInfoBeanResult.fcDays[2].wpNight)
        }
    }

    private fun setTwentyFourHourWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        // The adapter reads the whole result and picks its hours itself.
        mTwentyFourHourAdapter.setData(homePageWeatherInfoBeanResult)
    }

    /**
     * Today's high and low at index 1 are widened to include the current temperature from
     * nowWeatherLiveData. Example: high 28, low 19 and a current 30 give 30 and 19; 999999 or no
     * value leaves them unchanged.
     */
    private fun setFifteenDayWeatherData(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean) {
        //十五天数据
        val listHighTemp = getFifteenDayHighTempList(homePageWeatherInfoBeanResult)
        val listLowTemp = getFifteenDayLowTempList(homePageWeatherInfoBeanResult)

        try {
            val currentTemp = mViewModel.nowWeatherLiveData.value?.temp
                    ?: 999999
            if (currentTemp != 999999) {
                if (listHighTemp.size > 1) {
                    val maxHighTemp = listHighTemp[1]
                    listHighTemp[1] = max(maxHighTemp, currentTemp)
                }
                if (listLowTemp.size > 1) {
                    val minLowTemp = listLowTemp[1]
                    listLowTemp[1] = min(minLowTemp, currentTemp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapters get the raw result; only the chart below uses the widened lists.
        fifteenDayWeatherLineAdapter.setData(homePageWeatherInfoBeanResult, isNight)
        fifteenDayWeatherListAdapter.setData(homePageWeatherInfoBeanResult, isNight)
        fifteenDaySpread()
        with(mDatabind.cardDay15) {
            val arrayHightTemp = FloatArray(listHighTemp.size)
            val arrayLowTemp = FloatArray(listLowTemp.size)
            val highTempTexts = arrayOfNulls<String>(listHighTemp.size)
            val lowTempTexts = arrayOfNulls<String>(listLowTemp.size)
            // Walks the high list's indexes and reads the low list with the same ones; both lists
            // are built from fcDays, so their lengths match.
            for (i in listHighTemp.indices) {
                highTempTexts[i] = listHighTemp[i].toString()
                lowTempTexts[i] = listLowTemp[i].toString()
                arrayHightTemp[i] = listHighTemp[i].toFloat()
                arrayLowTemp[i] = listLowTemp[i].toFloat()
            }

            lineChar.setDayLength(homePageWeatherInfoBeanResult.fcDays.size)
            lineChar.setTempDataListDay(arrayHightTemp)
            // The exception flags are passed with the night line so the chart can tag those days.
            lineChar.setTempDataListNight(arrayLowTemp, getFifteenDayTempDiffList(homePageWeatherInfoBeanResult))
            lineChar.invalidate()

            exceptionMessageTv.text = homePageWeatherInfoBeanResult.fcMsg

        }
    }


    /**
     * One entry per fcDay, in order; a category whose first element is "temDiff" or "high" sets
     * the matching flag to 1. Days without categories get an entry with no flags, so indexes line
     * up with the chart.
     */
    private fun getFifteenDayTempDiffList(homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean?): ArrayList<HomeFifteenDayExceptionBean> {
        val list = arrayListOf<HomeFifteenDayExceptionBean>()
        homePageWeatherInfoBeanResult?.fcDays?.takeIf { it.isNotEmpty() }?.forEach { dailyForecasts ->
            val homeFifteenDayExceptionBean = HomeFifteenDayExceptionBean()
            dailyForecasts.categories?.takeIf { it.isNotEmpty() }?.run {
                if (dailyForecasts.categories.size > 0) {
                    dailyForecasts.categories.forEach { categories ->
                        if (categories[0] == "temDiff") {
                            homeFifteenDayExceptionBean.isHaveTempDiffLarge = 1
                        }
                        if (categories[0] == "high") {
                            homeFifteenDayExceptionBean.isHaveHighTemp = 1
                        }
                    }
                }
            }
            list.add(homeFifteenDayExceptionBean)
        }
        return list
    }

    /**
     * Highs in fcDays order, later adjusted at index 1 by setFifteenDayWeatherData.
     */
    private fun getFifteenDayHighTempList(homePageWeatherInfoBeanResult: ResultBean): MutableList<Int> {
        val fifteenDayTempList = arrayListOf<Int>()
        homePageWeatherInfoBeanResult.fcDays.forEach { fcday ->
            fifteenDayTempList.add(fcday.high)
        }
        return fifteenDayTempList
    }

    private fun getFifteenDayLowTempList(homePageWeatherInfoBeanResult: ResultBean): MutableList<Int> {
        val fifteenDayTempList = arrayListOf<Int>()
        homePageWeatherInfoBeanResult.fcDays.forEach {
            fifteenDayTempList.add(it.low)
        }
        return fifteenDayTempList
    }

    /**
     * An empty limitNum hides the row; "W" shows "今日不限行" with the no-limit image; "D" shows 双号 and
     * "S" 单号. Any other value shows its first two characters, so "38" shows 3 and 8; a
     * one-character value other than these throws at index 1.
     */
    private fun setTrafficControlData(homePageWeatherInfoBeanResult: ResultBean) {
        mDatabind.limitContentTv.text = "限行"
        if (homePageWeatherInfoBeanResult.limitNum.isNullOrEmpty()) {
            //无法获取到，去掉字段
            mDatabind.trafficParentLl.visibility = GONE
        } else if (!homePageWeatherInfoBeanResult.limitNum.isNullOrEmpty() && homePageWeatherInfoBeanResult.limitNum == "W") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = GONE
            mDatabind.tvLimitRight.visibility = GONE
            mDatabind.limitContentTv.text = "今日不限行"
            mDatabind.trafficControlParentRl.visibility = GONE
            mDatabind.noTrafficControlIv.visibility = VISIBLE
        } else if (homePageWeatherInfoBeanResult.limitNum == "D") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = "双"
            mDatabind.tvLimitRight.text = "号"
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        } else if (homePageWeatherInfoBeanResult.limitNum == "S") {
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = "单"
            mDatabind.tvLimitRight.text = "号"
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        } else {
            val firstNum = homePageWeatherInfoBeanResult.limitNum.toCharArray()[0]
            val lastNum = homePageWeatherInfoBeanResult.limitNum.toCharArray()[1]
            mDatabind.trafficParentLl.visibility = VISIBLE
            mDatabind.llLimit.visibility = VISIBLE
            mDatabind.tvLimitLeft.visibility = VISIBLE
            mDatabind.tvLimitRight.visibility = VISIBLE
            mDatabind.tvLimitLeft.text = firstNum.toString()
            mDatabind.tvLimitRight.text = lastNum.toString()
            mDatabind.trafficControlParentRl.visibility = VISIBLE
            mDatabind.noTrafficControlIv.visibility = GONE
        }
    }

    /**
     * Hides all four alert icons, then shows one per alert URL, four at most. Type "11B82" opens
     * WarningDetailsActivityV2 with the city name and level; any other type opens
     * WarningDetailsActivity with the whole alert list.
     */
    private fun setAlertData(homePageWeatherInfoBeanResult: ResultBean) {
        mDatabind.warnOneIv.visibility = GONE
        mDatabind.warnTwoIv.visibility = GONE
        mDatabind.warnThreeIv.visibility = GONE
        mDatabind.warnFourIv.visibility = GONE
        val alertUrlList: List<String> = AlertManager.getAlertList(homePageWeatherInfoBeanResult)
        alertUrlList.forEachIndexed { index, warnUrl ->
            LogUtil.d("warnUrl=$warnUrl")
            when (index) {
                0 -> {
                    Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnOneIv)
                    mDatabind.warnOneIv.visibility = VISIBLE
                    mDatabind.warnOneIv.setOnClickListener {
                        // The same index is used for alerts and the URL list, so the URL list is
                        // taken to follow the alerts' order.
                        if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                            val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                            intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.currentCity.cityName))
                            intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                            MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                            startActivity(intent)
                        } else {
                            mobClickEvent(alertUrlList[index])
                            WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                        }
                    }
                }
                1 -> {
                    run {
                        Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnTwoIv)
                        mDatabind.warnTwoIv.visibility = VISIBLE
                        mDatabind.warnTwoIv.setOnClickListener {
                            if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                                val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                                intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.currentCity.cityName))
                                intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                                MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                                startActivity(intent)
                            } else {
                                mobClickEvent(alertUrlList[index])
                                WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                            }
                        }
                    }
                }
                2 -> {
                    run {
                        Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnThreeIv)
                        mDatabind.warnThreeIv.visibility = VISIBLE
                        mDatabind.warnThreeIv.setOnClickListener {
                            if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                                val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                                intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.currentCity.cityName))
                                intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                                MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                                startActivity(intent)
                            } else {
                                mobClickEvent(alertUrlList[index])
                                WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                            }
                        }
                    }
                }
                3 -> {
                    Glide.with(this).load(warnUrl).centerCrop().into(mDatabind.warnFourIv)
                    mDatabind.warnFourIv.visibility = VISIBLE
                    mDatabind.warnFourIv.setOnClickListener {
                        if (homePageWeatherInfoBeanResult.alerts[index].typeCode.equals("11B82")) {
                            val intent = Intent(activity, WarningDetailsActivityV2::class.java)
                            intent.putExtra("adress", WidgetHelper.handleCityName(DataObserver.currentCity.cityName))
                            intent.putExtra("level", homePageWeatherInfoBeanResult.alerts[index].level)
                            MobclickAgentUtil.Event(activity, "home_warn_button_click", "B82")
                            startActivity(intent)
                        } else {
                            mobClickEvent(alertUrlList[index])
                            WarningDetailsActivity.enter(context, cityBean, homePageWeatherInfoBeanResult.alerts[index].typeCode, homePageWeatherInfoBeanResult.alerts)
                        }
                    }
                }
            }
        }
    }

  
    /**
     * Sends the alert URL as the event label and opens WarningDetailsActivity for alert i; view is
     * not read. The two methods below do the same.
     */
    private fun setAlertDataClickListener1(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    private fun setAlertDataClickListener2(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    private fun setAlertDataClickListener3(
        fragment: HomeWeatherPageChildFragment,
        alertUrlList: List<String>,
        i: Int,
        homePageWeatherInfoBeanResult: HomePageWeatherInfoBean.ResultBean,
        view: View
    ) {
        fragment.mobClickEvent(alertUrlList[i])
        WarningDetailsActivity.enter(fragment.context, fragment.cityBean, homePageWeatherInfoBeanResult.alerts[i].typeCode, homePageWeatherInfoBeanResult.alerts)
    }

    /**
     * 获取vip状态
     */
    private fun getUserVipState() {
        // A logged-out user or a missing saved user counts as non-VIP.
        mIsVip = if (UserCache.isLogin()) {
            val userBean = UserBean.currentUserInfo(context)
            if (userBean != null) userBean.isVIP!! else false
        } else {
            false
        }
    }

    /**
     * A null result changes nothing.
     */
    private fun setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherNew: FortyOrNinetyDayWeatherNew?) {
        fortyOrNinetyDayWeatherNew ?: return
        // An average high of 26 shows "26°", and 12 rain days show "12天".
        mDatabind.cardDay90.tvHighTemp.setText(String.format("%s°", fortyOrNinetyDayWeatherNew.forecastAvgHighTemperature))
        mDatabind.cardDay90.tvHighTempCompare.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherNew.compareHighTemperature))
        mDatabind.cardDay90.tvLowTemp.setText(String.format("%s°", fortyOrNinetyDayWeatherNew.forecastAvgLowTemperature))
        mDatabind.cardDay90.tvLowTempCompare.setText(StringUtilV2.getContentByCode(fortyOrNinetyDayWeatherNew.compareLowTemperature))
        mDatabind.cardDay90.tvRainDays.setText(String.format("%s天", fortyOrNinetyDayWeatherNew.forecastPrecipitationDays))
        mDatabind.cardDay90.tvRainCompare.setText(StringUtilV2.getContentByCodeV2(fortyOrNinetyDayWeatherNew.comparePrecipitationDays))
        mDatabind.cardDay90.ninetyWeatherTvDesc.text = "90天预报"
        mDatabind.cardDay90.ninetyWeatherTvDesc.setTextColor(Color.parseColor("#7A4012"))
        // These listeners replace the ones from setListener.
        mDatabind.cardDay90.viewClick.setOnClickListener { enterForDayTempActivity() }
        mDatabind.cardDay90.ninetyVipWeatherIv.setOnClickListener { enterForDayTempActivity() }
        mDatabind.cardDay90.ninetyWeatherTvDesc.setOnClickListener { enterForDayTempActivity() }
    }

    /**
     * Does nothing until a 40/90-day result exists.
     */
    private fun enterForDayTempActivity() {
        if (fortyOrNinetyDayWeatherBean == null) return
        FortyDayTempActivityV2.enter(requireContext(), cityBean.location, fortyOrNinetyDayWeatherBean)
    }

    /**
     * 是短时降雨
     * @param isHaveShortRain Boolean
     */
    private fun updateTopViewLayout(isHaveShortRain: Boolean) {
        // After layout, the radar/cloud block is placed at 56.01% of the background height and the
        // bottom block at 77.84% minus 30 px. A 970 px background gives 543 px and 755 − 30 = 725
        // px.
        mDatabind.ivBackground.post {
            val ivBgH = mDatabind.ivBackground.height
            val layoutParams = mDatabind.radarCloudParentRl.layoutParams
            val constraintParams = layoutParams as ConstraintLayout.LayoutParams
            context?.let {
                constraintParams.topMargin = (ivBgH * 0.56013745f).toInt()
                mDatabind.radarCloudParentRl.layoutParams = constraintParams
            }
        }

        mDatabind.bottomBgLl.post {
            val ivBgH = mDatabind.ivBackground.height
            val layoutParams = mDatabind.bottomBgLl.layoutParams
            val constraintParams = layoutParams as ConstraintLayout.LayoutParams
            context?.let {
                constraintParams.topMargin = (ivBgH * 0.77835053f).toInt() - 30
                mDatabind.bottomBgLl.layoutParams = constraintParams
            }
        }

        // Without a nowcast the element list sits left of the radar block, aligned to its bottom;
        // with one it sits 12 dp below the nowcast card at full width.
        when (isHaveShortRain) {
            false -> {
                mDatabind.cardShort.root.visibility = View.GONE

                val marginRl = mDatabind.weatherElementRl.layoutParams
                val constraintParams = marginRl as ConstraintLayout.LayoutParams
                constraintParams.leftToLeft = R.id.bodyLayout
                constraintParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                constraintParams.rightToLeft = R.id.radar_cloud_parent_rl
                constraintParams.bottomToBottom = R.id.radar_cloud_parent_rl
                constraintParams.topMargin = 0
                constraintParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                constraintParams.rightMargin = context?.resources?.getDimensionPixelSize(R.dimen.dimen_25dp) ?: 0
            }

            true -> {
                mDatabind.cardShort.root.visibility = View.VISIBLE
                val marginShort = mDatabind.cardShort.llShort.layoutParams
                // The nowcast card's constraints are set on its current params object; the element
                // list then gets a new params object placed below that card.
                var constraintParams = marginShort as ConstraintLayout.LayoutParams
                constraintParams.leftToLeft = R.id.bodyLayout
                constraintParams.rightToRight = R.id.bodyLayout
                constraintParams.bottomToBottom = R.id.radar_cloud_parent_rl
                constraintParams.topToTop = R.id.radar_cloud_parent_rl

                constraintParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                constraintParams.leftToLeft = R.id.bodyLayout
                constraintParams.rightToRight = R.id.bodyLayout
                constraintParams.topToBottom = R.id.card_short

                context?.let {
                    constraintParams.topMargin = DensityUtil.dpToPx(it, 12)
                }
                mDatabind.weatherElementRl.layoutParams = constraintParams
            }
        }

    }

    /**
     * 设置天气指数数据
     */
    private fun setWeatherIndexData() {
        // The traffic-limit text now shown, such as "3,8" or "双,号", is passed to the index adapter
        // as traffic.
        val trafficLimitLeft = mDatabind.tvLimitLeft.text
        val trafficLimitRight = mDatabind.tvLimitRight.text
        val traffic = "$trafficLimitLeft,$trafficLimitRight"
        //设置指数数据
        mPageIndicatorView = mDatabind.cardLiving.pageIndicatorView
        mPageIndicatorView?.count = 0
        // Clicks are routed by code: "wnl" opens the calendar with an empty JSON list and today's
        // date, "allergy" the allergy screen, "xx" the travel restriction screen, any other code
        // the index detail.
        mHomeIndexAdapter.setIndexData(traffic, mViewModel.livingLiveData.value, isNight) {
            val trList = mViewModel.travelRestrictionsLiveData.value
            val travelRestrictionsBean = TravelRestrictionsBean()
            travelRestrictionsBean.result = trList
            val restrictionsBeanGson = travelRestrictionsBean.toJson()
            val today = TimeUtils.date2String(Date(), "yyyyMMdd")
            MobclickAgentUtil.Event(activity, "home_lifeindex_button_click", it)
            when (it) {
                "wnl" -> {
                    // 日历
                    val intent = Intent(requireContext(), CalendarInterfaceActivity::class.java)
                    val list = java.util.ArrayList<Any>()
                    val json = Gson().toJson(list)
                    intent.putExtra("json", json)
                    intent.putExtra("date", today)
                    requireContext().startActivity(intent)
                }
                "allergy" -> {
                    // 过敏指数
                    val intentAllergy =
                        Intent(getContext(), AllergyNewActivity::class.java).apply {
                            putExtra("memberId", getConsultantId())
                        }
                    startActivity(intentAllergy)
                }
                "xx" -> {
                    // 限行指数数据
                    openActivity(TravelRestrictionActivity::class.java, "json", restrictionsBeanGson)
                }
                else -> {
                    IndexDetailActivity.enter(requireContext(), it, restrictionsBeanGson, today)
                }
            }
        }

        //加载的时候指数指示器置0加载完成后设置实际页数
        mPageIndicatorView?.count = mHomeIndexAdapter.getTotalViewPagerCount(mHomeIndexAdapter.getFilterDataList().size)

        mPageIndicatorView?.selection = mSelectPage
        mPageIndicatorView?.setAnimationType(AnimationType.THIN_WORM)
    }

    /**
     * Starts locating only when the page is resumed, its city is location-based, permission is
     * granted and more than 30 s have passed since LocationHelper.locatonTime. checkLocation also
     * updates the no-location banner, but only when the first two checks pass.
     */
    private fun updateLocation() {
        if (DataObserver.locationToast) {
            DataObserver.locationToast = false
        }
        if (!isResumed || !cityBean.isLocation || !checkLocation() || System.currentTimeMillis() - LocationHelper.locatonTime <= 30 * 1000) return
        LogUtil.d("mmmmmmmmmmmmmmmmmmm首页开始调用定位" + "============" + cityBean.cityName)
        LocationHelper.startLocation(null, true, locationCallback)
    }
    /**
     * -1 is PackageManager.PERMISSION_DENIED. When denied, the banner slides in unless the
     * no-network banner is already showing; when granted it fades out.
     */
    private fun checkLocation(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
            if (mDatabind.noNetwork.visibility == View.VISIBLE) return false
            mDatabind.noLocation.setDelayVisibility(true, 0L, R.anim.anim_top_in)
            return false
        } else {
            mDatabind.noLocation.setDelayVisibility(
                false,
                0L,
                R.anim.anim_fade_out
            )
            return true
        }
    }

    /**
     * Starts or stops the nowcast animation, following the page's visibility and pause state.
     */
    private fun setAnimRunning(running: Boolean) {
        val lavShort = mDatabind.cardShort.lavShort
        lavShort.setRunning(running)
    }

    /**
     * Rebinds the page to another city and works out its index again; only the title is refreshed
     * here and no request is made.
     */
    fun setData(city: CityBean) {
        this.cityBean = city
        this.cityIndex = DataObserver.getIndexBy(city)
        if (isCreated) {
            setCityName()
        }
    }

    fun getCityName(): String {
        return cityBean.cityName
    }

    fun getCityInfo(): String {
        // Example: index 2, created at 14:05:09.123 gives "2_<cityName>_14:05:09 123". The trailing
        // field is milliseconds. The timestamp tells apart two fragments for the
        // same city.
        return DataObserver.getIndexBy(cityBean).toString() + "_" +
                cityBean.cityName + "_" +
                TimeUtils.millis2String(createTime, "HH:mm:ss SSS")
    }

    /**
     * The first person in cityBean.peopleInfoS gives the id; with none it is "".
     */
    internal fun getConsultantId(): String {
        val consultantS = cityBean.peopleInfoS
        val first = consultantS.firstOrNull()
        return first?.id ?: ""
    }


    /**
     * On grant it tries to locate again; the other choice opens AddCityActivity.
     */
    private fun requestLocationPermission() {
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationAlertHelper.show(permissions, {
            updateLocation()
        }, {
            AddCityActivity.enter(requireContext(), false)
        })
    }


    /**
     * Each call updates location, the reward entry and the sun and moon. When resumed, on the
     * first main tab and the selected city, the page becomes current: the nowcast config is
     * refetched if the last refresh is over 60 s old, animation restarts, and the indicators and
     * 15-day card are restored.
     */
    override fun onVisible() {
        super.onVisible()
        updateLocation()
        isShowRewardAdvertisementEntrance()
        initSunMoon(true)
        if (isResumed) {
            if ((DataObserver.mainTabPositionLiveData.value ?: 0) == 0 && (DataObserver.currentCityPositionLiveData.value
                    ?: 0) == cityIndex
            ) {
                currentFragment = true
                val mHomeVM = ViewModelProvider(this).get(HomeVM::class.java)
                if (System.currentTimeMillis() - mRefreshTime > 1000L * 60) {
                    mHomeVM.getWeatherShortImminentConfigCall {
                        setAnimRunning(true)
                    }
                }

                //设置功能区标题和地点
                setAnimRunning(true)
                setCityName()
                checkNetwork()
                mPageIndicatorView?.setSelection(mSelectPage)
                mPageIndicatorViewFunction?.setSelection(mSelectPageFunction)
                mPageIndicatorView?.setAnimationType(AnimationType.NONE)
                initFifteenDayWeather()
            }
        }
    }

    /**
     * Leaving view also removes any pending VIP-success sticky event.
     */
    override fun onInVisible() {
        super.onInVisible()
        currentFragment = false
        cancelStickyEvent()
    }



    /**
     * Registered only while started; sticky UserBean and ShowSendVipSuccess events are delivered
     * on registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        currentFragment = false
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stamps the refresh time, resets the sun and moon and reloads all data.
     */
    private fun refreshShowMessage() {
        mRefreshTime = System.currentTimeMillis()
        initSunMoon(true)
        requestAllServerData()
    }

    override fun onResume() {
        super.onResume()
        buyDialog?.onResume()
        MobclickAgentUtil.PageStart(requireActivity(), "page_home_exposure2")
        MobclickAgentUtil.onResume(activity)
        MobclickAgentUtil.Event(activity, "home_page_show", "home_page_show")
        isShowRewardAdvertisementEntrance()
    }

    /**
     * Pausing stops the nowcast animation and marks two onboarding flags as seen.
     */
    override fun onPause() {
        super.onPause()
        currentFragment = false
        setAnimRunning(false)
        MobclickAgentUtil.onPause(activity)
        SpUtils.putBoolean(activity, "onboarding_index_ts", true)
        SpUtils.putBoolean(activity, "onboarding_index_sun_moon", true)
    }

    /**
     * Releases what the views used: pending handler posts, the permission dialog and all three
     * feed ads.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        buyDialog?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        locationAlertHelper.dismiss()
        adManagerUtil?.onDestroyAd()
        adManagerUtil2?.onDestroyAd()
        adManagerUtil3?.onDestroyAd()

    }

    /**
     * Any returning screen, whatever the codes, makes the index adapter reread its sort order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mHomeIndexAdapter.updateIndexSort()
    }

    private fun mobClickEvent(typecode: String) {
        MobclickAgentUtil.Event(activity, "home_warn_button_click", typecode)
    }

    /**
     * Only the current page reacts: a manual city reloads at once, and a location city resets
     * locatonTime to 0 so updateLocation skips its 30 s limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageRefreshEvent?) {
        if (currentFragment) {
            if (!DataObserver.currentCity.isLocation) {
                refreshShowMessage()
            } else {
                LocationHelper.locatonTime = 0L
                updateLocation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeTwentyFourHoursSettingEvent?) {
        // Redraws the 24-hour list with its new settings.
        mTwentyFourHourAdapter.notifyDataSetChanged()
    }


    /**
     * A failed VIP purchase offers the reward-video dialog, but only on the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?) {
        if (currentFragment && activity != null) {
            val mainActivity = activity as BaseMvvmActivity<*, *>
            mainActivity.showRewardVideoDialog()
        }
    }

    /**
     * A UserBean posted earlier also arrives here on registration; only isVip 1 redraws the 90-day
     * card.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        if (userBean != null) {
            if (userBean.isVip == 1) {
                setFortyOrNinetyDayWeatherData(fortyOrNinetyDayWeatherBean)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        // Every page that receives the event opens the dialog.
        showSendVipSuccessDialog()
    }

    /**
     * 提示会员激活成功
     */
    private fun showSendVipSuccessDialog() {
        // The sticky event is removed first so it is not delivered again at the next onStart.
        cancelStickyEvent()
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity)
        }
        mSendVipSuccessDialog?.let {
            if (!it.isShowing) it.show()
            // The reward-video dialog follows on dismiss only if this page is still current and
            // has not shown it before.
            it.setOnDismissListener { _: DialogInterface? ->
                if (currentFragment && activity != null && !mIsShowedSendVipSuccess) {
                    val mainActivity = activity as BaseMvvmActivity<*, *>
                    mainActivity.showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    private fun cancelStickyEvent() { //删除EventBus粘性事件
        // Removes only the ShowSendVipSuccess sticky event; a sticky UserBean stays.
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Unlike showSendVipSuccessDialog there is no dismiss handling and no sticky cleanup.
     */
    private fun showSendVipSuccessDialogTop() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(activity)
        }
        mSendVipSuccessDialog?.let {
            if (!it.isShowing) it.show()
        }
    }


    override fun initData() = Unit
    internal fun netWorkSuccessCall() = Unit



    /**
     * Drops the pending debounced ad placement; onDestroyView clears the other handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlerR.removeCallbacks(runnable)
    }




}
