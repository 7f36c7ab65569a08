package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.hzn.lib.EasyPullLayout
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.MoonPhase
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.FifteenDayWeatherDateAdapter
import com.zaldenex.kantian.adapter.FifteenDayWeatherElementAdapter
import com.zaldenex.kantian.adapter.FifteenDayWeatherHoursAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeInstance
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayBodyTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayHumidityBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayPressureBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayWindSpeedBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherDay
import com.zaldenex.kantian.bean.FifteenDayWeatherHour
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.WeatherElementItem
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.ext.createRealTimeWeatherMessageDialog
import com.zaldenex.kantian.ext.setHeight
import com.zaldenex.kantian.login.AppUtils
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.FifteenDayWeatherAllWeatherData
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.util.ListUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog
import com.zaldenex.kantian.util.RealtimeWeatherDetailUrlManager
import com.zaldenex.kantian.util.SunMoonNameUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.CurveViewFifteenDayWeatherElement
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.io.Serializable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen controller on BaseMvvmActivity, whose type arguments type mViewModel and mDatabind. The
 * overrides initView, initData, setObserver and setListener are its hooks. The drawing helpers
 * below all read mFifteenDayWeatherDataBean, a lateinit that only the forecast observer assigns,
 * so they must not run before the first forecast response.
 */
class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    /**
     * Selects which quantity the all-day curve chart plots. mCurrentWeatherElementType holds the
     * choice, the five tab buttons set it, and it is handed to
     * allDayCurveView.setWeatherElementType together with whether today is selected.
     */
    enum class FifteenDayWeatherElementType {
        //温度
        TEMP,
        //体感温度
        BODY_TEMP,
        //风速
        WIND_SPEED,
        //气压
        PRESSURE,
        //湿度
        HUMIDITY
    }

    /**
     * Type of mHoursViewMoveToDirection; the field starts at NORMAL and the previous-day handlers
     * set it to LEFT before changing the date.
     */
    enum class HoursViewMoveToDirection {
        LEFT, RIGHT, NORMAL
    }

    /**
     * Created on first use in initFifteenDayWeatherHoursAdapter. It also exposes
     * mCurrentHourPosition, which the hourly scroll listener compares with the visible range to
     * decide which back-to-now arrow to show.
     */
    private val mFifteenDayWeatherHoursAdapter by lazy {
        FifteenDayWeatherHoursAdapter()
    }

    ///当前选择的时间
    private var mCurrentDate: String? = null
    //天气数据
    private lateinit var mFifteenDayWeatherDataBean: FifteenDayWeatherBean

    /** 是否来自选择的日期 */
    private var mIsFromSelectDate: Boolean = false
    //当前是否选择今天
    private var mIsSelectDateToday: Boolean = false
    //当前是否选择昨天
    private var mIsSelectDateYesterday: Boolean = false
    //是否是进入之后第一次赋值当前选择日期，
    //正常rv是选第一天，但一进来是选今天，会刷新一次
    private var mIsCreate: Boolean = false
    /**
     * Activity-scoped HomeVM used for the two air-quality requests made from the forecast
     * observer; their results come back through fifteenDayAirQualityData and hoursAirQualityData.
     */
    private lateinit var mHomeVm: HomeVM
    /**
     * Supplies the weather tips that the daily-forecast and moon-phase info icons show.
     */
    private lateinit var mRealtimeWeatherDetailVM: RealtimeWeatherDetailVM
    //数据
    internal lateinit var mSelectCityBean: CityBean
    //当前城市
    internal lateinit var mCurrentSelectCityLocationCode: String
    /**
     * City name after WidgetHelper.handleCityName; it is shown in the title bar.
     */
    internal lateinit var mCurrentLocationName: String
    /**
     * Copied from the city bean in initView; showHideInitView shows the location icon only when it
     * is true.
     */
    internal var isLocation = false

    //市县代码
    private lateinit var mCityCodeFromHome: String

    //潮汐数据
    private lateinit var mTideLD: FifteenDayWeatherTideBean

    /**
     * Null until the tips request answers. The handlers read it with safe calls, so the moon icon
     * does nothing until both it and its phaseMoon text are set.
     */
    private var mWeatherTipsData: WeatherTipsBean? = null
    /**
     * Position used for every sunrise, sunset, moonrise, moonset and phase calculation. initView
     * always assigns it, from the city's lonlat or from the fallback pair.
     */
    internal lateinit var mLatLng: LatLng
    /**
     * Computes sun and moon times and the phase angle from mLatLng and a Calendar for the selected
     * day.
     */
    private var mSolarUtils = SolarUtils()
    /**
     * Formats every displayed sun and moon time as HH:mm. initView gives it mTimezone, so the
     * times show in GMT+8 whatever the device zone is.
     */
    private var mSunSimpleDateFormat = SimpleDateFormat("HH:mm",Locale.getDefault())
    /**
     * Keeps full yyyyMMddHHmm stamps of moonrise and moonset in the default zone so
     * isMoonriseAfterMoonSet can compare them; both stamps use the same zone, so their order stays
     * consistent.
     */
    private var mMoonSimpleDateFormat = SimpleDateFormat("yyyyMMddHHmm",Locale.getDefault())
    /**
     * Fixed offset of 8 × 3 600 000 ms = 28 800 000 ms, eight hours ahead of GMT, with no
     * daylight-saving rule.
     */
    private var mTimezone = SimpleTimeZone(8 * 3600000, "GMT+8")
    //预报首日日期
    private var mStartDayDate = ""
    //预报尾日日期
    private var mEndDayDate = ""
    //当前日期是一共24小时数据的第几天，默认是第一天
    private var mCurrentDateIndex = 1
    //预报总天数
    private var mTotalDaySize = -1
    //能否翻页数据，只有数据存在的情况下才可以翻
    private var mIsCanGotoNextDay = true
    /**
     * Raw hourly AQI series from the hourly air-quality response; it is kept only to be split into
     * mPerDayHoursAqi.
     */
    private var mTwentyFourHourAqi: List<Int>? = null
    //15天数据的空气质量集合
    private var mFifteenDayAqiList: List<Int>? = null
    /**
     * Hourly AQI split into chunks of 24 values, one chunk per forecast day. The hourly list looks
     * up the chunk at mCurrentDateIndex, and an index past the end gives an empty list.
     */
    private var mPerDayHoursAqi: MutableList<List<Int>> = ArrayList()
    /**
     * The adapters and layout managers are lateinit and are created by the init helpers called
     * from initView. mFifteenDayWeatherDateLM is also used by showSelectDate to centre the
     * selected date.
     */
    private lateinit var mFifteenDayWeatherDateAdapter: FifteenDayWeatherDateAdapter
    private lateinit var mFifteenDayWeatherDateLM: LinearLayoutManager
    /**
     * Element cards under the day summary; setFifteenDayWeatherElementData refills them on every
     * redraw and whenever daily AQI arrives.
     */
    private lateinit var mFifteenDayWeatherElementAdapter: FifteenDayWeatherElementAdapter
    private lateinit var mFifteenDayWeatherElementLM: LinearLayoutManager
    //当前15天天气元素类型
    private var mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
    /**
     * 24小时天气列表是否需要移动到某个位置标识
     */
    private var mHoursViewMoveToDirection = HoursViewMoveToDirection.NORMAL
    private var mCurrentHourPosition = 0
    /**
     * First and last visible hourly positions. The hourly scroll listener refreshes them only
     * while today is selected.
     */
    private var mFirstVisiblePosition = 0
    private var mLastVisiblePosition = 0
    //小时天气的总分页数
    private var mHoursDayWeatherSize = 0
    private var mCurrentHour = TimeUtils.date2String(Date(), "HH")
    /**
     * yyyyMMddHHmm stamps written by setFifteenDayMoonData and by the previous-day and next-day
     * lookups. Each is written only when the matching time is non-null, and an empty string makes
     * isMoonriseAfterMoonSet return false.
     */
    private var moonRiseTime = ""
    private var moonSetTime = ""
    /**
     * Time the page was set up. getMoonPhaseName uses this moment, not the current time, as the
     * instant for today's phase name.
     */
    private var mInitTimeMillis: Long = 0
    /**
     * HHmm form of mInitTimeMillis, e.g. a page opened at 09:30 gives "0930".
     */
    private var mInitTimeHours = ""
    //天气的tips
    private var mMessageDialog: AlertDialog? = null
    /**
     * Makes the reward-video offer that follows the VIP gift dialog happen at most once per
     * activity instance.
     */
    private var mIsShowedSendVipSuccess = false
    /** 是否购买VIP */
    private var mIsVip = false
    /**
     * Created once and then reused, so repeated gift events do not stack dialogs.
     */
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    //日历接口数据
    private lateinit var mCalendarDataBean: CalendarDataBean

    /**
     * Most recently created ad helper. Each load makes a new one, so this only refers to the
     * latest load.
     */
    private var adManagerUtil: AdManagerUtil? = null
    private var adNativeLoader: TTAdNative?= null
    /**
     * Every helper created on this page, so onDestroy can call onDestroyAd on each of them and not
     * only on the latest.
     */
    private val adManagerUtils = ArrayList<AdManagerUtil>()
    /**
     * Set from the ad-control response. It stays false until that response arrives, so scroll
     * events before then only hide the ad containers.
     */
    private var isShowAd = false
    /**
     * Time of the last load or visible check for ad 1. Starting at 0 makes the first visible check
     * pass the interval test at once.
     */
    private var ad1ShowTime: Long = 0
    /**
     * Same timer for ad 2, starting at 0 for the same reason.
     */
    private var ad2ShowTime: Long = 0
    /**
     * Minimum quiet interval in milliseconds between loads for each ad slot. It is 30 000 by
     * default and is replaced by refreshTime × 1000 when the ad-control response enables this
     * page.
     */
    private var noShowTime = 30*1000

    /**
     * Runs setup in an order the later steps rely on: the network check hides the content first,
     * the VIP flag is read before the tab styling, the city fields are filled before any request
     * uses the location code, and the lists are wired before any data arrives.
     */
    override fun initView() {
        // Undone in onDestroy. A sticky ShowSendVipSuccess that was posted earlier is delivered as
        // soon as this registration happens.
        EventBus.getDefault().register(this@FifteenDayWeatherDetailActivity)
        setFullScreen()
        // The result is ignored here. The call records connectivity in errorLayout and hides the
        // content until a forecast arrives.
        checkNetwork()
        getVipInfo()
        // A missing extra, or one that is not a CityBean, falls back to DataObserver.currentCity,
        // so the one-argument enter() opens the current city.
        val cityBean = intent.getSerializableExtra("cityBean")
        mSelectCityBean = if (cityBean is CityBean) cityBean else DataObserver.currentCity
        mCurrentSelectCityLocationCode = mSelectCityBean.location
        isLocation = mSelectCityBean.isLocation
        mCityCodeFromHome = mSelectCityBean.cityCode
        mCurrentLocationName = WidgetHelper.handleCityName(mSelectCityBean.cityName)
        mDatabind.addressTv.text = mCurrentLocationName
        // Coordinates arrive as "lon,lat"; an empty string or "0,0" counts as missing and the
        // fallback pair is used.
        if (mSelectCityBean.lonlat.isNotEmpty() && "0,0" != mSelectCityBean.lonlat) {
            val lonlat = mSelectCityBean.lonlat.split(",")
            LogUtil.d("------------------->Lonlat=${mSelectCityBean.lonlat}")
            // Index 1 is the latitude and index 0 the longitude, so "121.47,31.23" becomes
            // LatLng(31.23, 121.47).
            mLatLng = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())
        } else {
            // Default coordinates when the city has none
            mLatLng = LatLng(39.90403, 116.40753)
        }
        // Must be set before setFifteenDaySunData and setFifteenDayMoonData format any time; their
        // first call happens in the forecast observer.
        mSunSimpleDateFormat.timeZone = mTimezone
        initFifteenDayDateAdapter()
        initFifteenDayWeatherElementAdapter()
        initFifteenDayWeatherHoursAdapter()
        // Styles the temperature button as selected and resets mCurrentWeatherElementType to TEMP.
        initAllWeatherTabView()

        // Expected as yyyyMMdd, the same form as the forecast days' fc_time. With a null extra
        // there is no date, so initData skips the tide request and asks the calendar for today.
        mViewModel.mCurrentDate.value = intent.getStringExtra("selectDate")
        // While this is true the date observer skips its full redraw and then clears it. The first
        // full draw comes from the forecast observer instead, because the redraw helpers read
        // mFifteenDayWeatherDataBean, which only that observer assigns.
        mIsCreate = true;
        // Retry reloads only when connected; otherwise the content stays hidden and a toast is
        // shown.
        mDatabind.errorLayout.onClickRetry {
            if (checkNetwork()) {
                initData()
            } else {
                showToast("网络异常，请检查！")
            }
        }
        // Both ViewModels are scoped to this activity, so they live only as long as this page.
        mHomeVm = ViewModelProvider(this).get(HomeVM::class.java)
        mRealtimeWeatherDetailVM = ViewModelProvider(this).get(RealtimeWeatherDetailVM::class.java)
        mInitTimeMillis = System.currentTimeMillis()
        mInitTimeHours = DateUtils.dateToString(Date(mInitTimeMillis), "HHmm")
        MobclickAgentUtil.Event(getActivity(), "15forecast_page_show","15forecast_page_show")
        // Every scroll of the main scroll view re-checks both ad slots. This listener is the only
        // trigger for ad 2, and for ad 1 after the first ad-control response.
        mDatabind.scrollviewParentSv.setOnScrollChangeListener(object : View.OnScrollChangeListener{
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                showAd1()
                showAd2()
            }
        })
    }

    /**
     * Loads a feed ad into frameAd when all gates pass: the slot's last close is older than
     * CloseAdTimeInstance's threshold, the user is not VIP and ads are enabled; otherwise relatAd
     * is hidden. Example with noShowTime 30 000: ad1ShowTime starts at 0, so the first scroll that
     * finds the anchor visible loads at once. Scroll events within 30 s that find the anchor
     * visible keep moving ad1ShowTime forward, so the next load needs a visible check more than 30
     * s after the previous one.
     */
    private fun showAd1() {
        if(CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime1) &&  !mIsVip && isShowAd){
            // Keep the timer fresh while the anchor stays visible; load again only after noShowTime has passed
            if(isShowScreen(mDatabind.viewAd1Point) && System.currentTimeMillis() - ad1ShowTime < noShowTime){
                ad1ShowTime = System.currentTimeMillis()
            }
            if(isShowScreen(mDatabind.viewAd1Point) && System.currentTimeMillis() - ad1ShowTime > noShowTime){
                // A new native loader and AdManagerUtil are made for each load and kept in
                // adManagerUtils for cleanup.
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
                // The ad width is the screen width converted by DensityUtil.pxToDp, minus 16, with
                // any fraction dropped by toInt.
                adManagerUtil = AdManagerUtil(getContext(),adNativeLoader,(DensityUtil.pxToDp(getContext(),DensityUtil.getScreenWidth(getContext())) - 16).toInt(),0)
                adManagerUtil?.let { adManagerUtils.add(it) }
                // Stamped before the load starts, so further scroll events cannot start a second
                // load for this slot within noShowTime.
                ad1ShowTime = System.currentTimeMillis()
                adManagerUtil?.loadCachedOrNewAd(getActivity(), mDatabind.frameAd, object : AdManagerUtil.DisLikeColseAdListener2{
                    // User dismissal hides the slot and records the time, which the
                    // adCloseOver3Min gate checks on later scrolls.
                    override fun closeAd() {
                        mDatabind.frameAd.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime1 = System.currentTimeMillis()
                    }

                    // The outer container stays hidden until the ad reports that it is shown.
                    override fun showAd() {
                        mDatabind.relatAd.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(), "ad_information_flow_show","15forecast_ad_information_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(), "ad_information_flow_click","15forecast_ad_information_flow_click")
                    }

                })
            }
        }else{
           // Any failed gate hides the container, so a recent close, a VIP user or disabled ads
           // remove the slot on the next scroll.
           mDatabind.relatAd.visibility = View.GONE
        }
    }
    /**
     * Same flow as showAd1 for the second slot, with its own anchor viewAd2Point, timer
     * ad2ShowTime, close time and containers. It runs only from the scroll listener, so it never
     * fires before the first scroll.
     */
    private fun showAd2() {
        if(CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime2) &&  !mIsVip && isShowAd){
            if(isShowScreen(mDatabind.viewAd2Point) && System.currentTimeMillis() - ad2ShowTime < noShowTime){
                ad2ShowTime = System.currentTimeMillis()
            }
            if(isShowScreen(mDatabind.viewAd2Point) && System.currentTimeMillis() - ad2ShowTime > noShowTime){
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
                adManagerUtil = AdManagerUtil(getContext(),adNativeLoader,(DensityUtil.pxToDp(getContext(),DensityUtil.getScreenWidth(getContext())) - 16).toInt(),0)
                adManagerUtil?.let { adManagerUtils.add(it) }
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil?.loadCachedOrNewAd(getActivity(), mDatabind.frameAd2, object : AdManagerUtil.DisLikeColseAdListener2{
                    override fun closeAd() {
                        mDatabind.frameAd2.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime2 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.relatAd2.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(), "ad_information_flow_show","15forecast_ad_information_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(), "ad_information_flow_click","15forecast_ad_information_flow_click")
                    }

                })
            }
        }else{
           mDatabind.relatAd2.visibility = View.GONE
        }
    }


    /**
     * Fires all of this page's requests; the results reach the views only through the observers in
     * setObserver. The tide request is skipped when no date is set, and the calendar then uses
     * today's date. The retry button calls this again.
     */
    override fun initData() {
        mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
        mViewModel.mCurrentDate.value?.let { mViewModel.getTideData(mCurrentSelectCityLocationCode, it) }
        if(TextUtils.isEmpty(mViewModel.mCurrentDate.value)){
            mViewModel.getCalendarData(DateUtils.TodayData())
        }
        else{
            mViewModel.mCurrentDate.value?.let { mViewModel.getCalendarData(it) }
        }
        mRealtimeWeatherDetailVM.getRealtimeWeatherTipsData()
        getAdvertisementControlRequest()
    }

    /**
     * 广告控制
     */
    private fun getAdvertisementControlRequest() {
        // With a city code the per-city endpoint is used; an empty code uses the endpoint without
        // a location.
        val call = if (!TextUtils.isEmpty(mCityCodeFromHome)) {
            Mlog.defaultApi().getAdvertisementControlInfo(mCityCodeFromHome, "Android")
        } else {
            Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")
        }
        // Asynchronous. Retrofit on Android delivers both callbacks on the main thread, so the
        // view changes made here run on the UI thread.
        call.enqueue(object : Callback<AdvertisementControlBean> {
            override fun onResponse(
                call: Call<AdvertisementControlBean>, response: Response<AdvertisementControlBean>
            ) {
                // A missing body ends here, without changing isShowAd and without calling showAd1.
                val result = response.body() ?: return
                // systemType 1 enables ads and 2 disables them outright, while 3 defers to the
                // per-placement list. Any other value leaves isShowAd as it was, which is false
                // unless an earlier response changed it.
                if (result?.systemType == 1) {
                    isShowAd = true
                }
                if (result?.systemType == 2) {
                    isShowAd = false
                }
                if (result?.systemType == 3) {
                    val resultList = response.body()?.result
                    if (resultList != null) {
                        // The whole response is cached in AppCache before the list is scanned.
                        AppCache.advertisementControlConfig = response.body()
                        for (advertisementControlChildChildResult in resultList) {
                            // Only entries with advertisingType 2, state 1, status 1 and a
                            // pageLocation naming this page enable ads. Several matches are
                            // allowed, and the last match that has a refreshTime sets the
                            // interval.
                            if (advertisementControlChildChildResult!!.advertisingType == 2) {
                                if (advertisementControlChildChildResult.state == 1
                                    &&
                                    advertisementControlChildChildResult.status == 1
                                    &&
                                    advertisementControlChildChildResult.pageLocation.contains(
                                        "15天详情页"
                                    )
                                ) {
                                    isShowAd = true
                                    if (!TextUtils.isEmpty(advertisementControlChildChildResult.refreshTime)) {
                                        // refreshTime is in seconds, e.g. "45" gives noShowTime 45
                                        // 000 ms; a non-numeric value throws from toInt.
                                        noShowTime =
                                            advertisementControlChildChildResult.refreshTime.toInt() * 1000
                                    }
                                }
                            }
                        }
                    }
                }
                // Tries ad 1 right away so it can appear without waiting for a scroll; ad 2 waits
                // for the next scroll.
                showAd1()
            }

            // A failed request turns ads off for this page.
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                isShowAd = false
            }
        })
    }
    /**
     * Registers every LiveData observer with this activity as owner, so they deliver only while
     * the page is started and stop when it is destroyed.
     */
    override fun setObserver() {

        // A VIP purchase only re-reads the VIP flag; sections already drawn keep their state until
        // their next redraw.
        DataObserver.bugVipData.observe(this){
          getVipInfo()
        }


        //监听登录
        DataObserver.loginLiveData.observe(this) {
            // Login can change VIP status, so the flag is re-read, the selected tab restyled, and
            // forecast and tide fetched again. Their observers then redraw with the new flag.
            getVipInfo()
            //刷新底栏
            initSelectAllWeatherTabView()
            mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
            mViewModel.mCurrentDate.value?.let {
                mViewModel.getTideData(mCurrentSelectCityLocationCode, it)
            }
        }

        //监听退出登录
        DataObserver.logoutLiveData.observe(this) {
            // Logout re-reads the flag and refetches the same data but does not restyle the tabs.
            getVipInfo()
            mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
            mViewModel.mCurrentDate.value?.let {
                mViewModel.getTideData(mCurrentSelectCityLocationCode, it)
            }
        }

        // Main drawing path. Each forecast response rebuilds all day-based sections in a fixed
        // order, after mFifteenDayWeatherDataBean, the day bounds and the index have been set.
        mViewModel.mFifteenDayWeatherWeatherDataLD.observe(this) {
            //get aqi data
            mHomeVm.getHoursQirQuality(mCurrentSelectCityLocationCode)
            mHomeVm.getFifteenDayQirQuality(mCurrentSelectCityLocationCode)

            // Marks the load as successful and reveals the content that checkNetwork hid.
            mDatabind.errorLayout.setLoadResult(true)
            showHideInitView()
            mFifteenDayWeatherDataBean = it!!


            // A dayList that is present must have at least one item, because get(0) is read.
            mFifteenDayWeatherDataBean.dayList?.let { dayList ->
                mStartDayDate = dayList.get(0).fc_time
                mEndDayDate = dayList.get(dayList.size - 1).fc_time
                // mTotalDaySize bounds forward moves: the next-day handlers stop at index
                // mTotalDaySize - 1.
                mTotalDaySize = dayList.size
            }

            // Must run after the bean is assigned, since it maps mCurrentDate to its position in
            // dayList. transformPerDayHourListData then runs before any getPerDayHoursList lookup
            // in the helpers that follow.
            setCurrentDateIndex()

            //set hour data per 24 hour
            FifteenDayWeatherDetailDataManager.transformPerDayHourListData(mFifteenDayWeatherDataBean.hourList)

            //set days
            mFifteenDayWeatherDataBean.hourList?.let {
               // Number of 24-hour pages, rounded up: 360 hours give 15 and 370 give ceil(15.42) =
               // 16. The date observer hides the right pull arrow when mCurrentDateIndex equals
               // this value minus 1.
               mHoursDayWeatherSize = ceil(it.size / 24.0f).toInt()
            }

            //设置日期数据
            setFifteenDayDateData()

            //set per day weather data
            setFifteenDayWeatherElementData()

            //set hours data
            setFifteenDayWeatherHoursData()

            //日出日落数据
            setFifteenDaySunData()

            //月出月落数据
            setFifteenDayMoonData()

            //空气质量数据
            setFifteenDayAllDayWeatherInfo()



        }

        // Each calendar response replaces mCalendarDataBean and refills the calendar card.
        mViewModel.mCalendarDataLD.observe(this,{
            mCalendarDataBean = it!!
            setCalendarData()
        })


        // Runs on every date change. It first updates the today and yesterday flags, which also
        // restyles the element buttons. Unless mIsCreate is set, it then recomputes the index,
        // redraws every date section and requests the calendar and tide for the new date. Last it
        // sets the pull arrows and the back-to-now arrows.
        mViewModel.mCurrentDate.observe(this) {
            mIsSelectDateToday = DateUtils.isToday(DateUtils.strToDate(it), "yyyyMMdd")
            mCurrentDate = it
            // Must run before the redraw below, because the hourly, all-day and tide helpers
            // branch on mIsSelectDateYesterday.
            isSelectDateYesterday(it)
            if(!mIsCreate){
                setCurrentDateIndex()
                //set date data
                setFifteenDayDateData()

                setFifteenDayWeatherElementData()

                //每小时数据
                setFifteenDayWeatherHoursData()

                //空气质量数据
                setFifteenDayAllDayWeatherInfo()

                //日出日落数据
                setFifteenDaySunData()

                setFifteenDayMoonData()

                // The value was just delivered to this observer, so this branch runs only when a
                // null or empty date was posted; it then asks for today's calendar.
                if (TextUtils.isEmpty(mViewModel.mCurrentDate.value)) {
                    val currentDate = DateUtils.TodayData()
                    mViewModel.getCalendarData(currentDate)
                } else {
                    mViewModel.mCurrentDate.value?.let {
                        mViewModel.getCalendarData(it)
                    }

                }

                mViewModel.mCurrentDate.value?.let {
                    mViewModel.getTideData(mCurrentSelectCityLocationCode, it)
                }

            }
            // Cleared after the first pass, so every later date change redraws fully.
            mIsCreate = false

            // Yesterday is the first reachable day, since the previous-day pull stops there, so
            // only the right pull is offered. On the last hourly page, e.g. index 14 when
            // mHoursDayWeatherSize is 15, the right pull is hidden and mIsCanGotoNextDay blocks
            // it.
            if (mIsSelectDateYesterday) {
                //当前为昨天则可以往后滑动
                mIsCanGotoNextDay = true
                mDatabind.cardFifteenDayWeatherHours.easyLeft.root.visibility = View.GONE
                mDatabind.cardFifteenDayWeatherHours.easyRight.root.visibility = View.VISIBLE
            } else if (mHoursDayWeatherSize - 1 == mCurrentDateIndex) {
                //往后翻到根本没有数据后右翻隐藏
                mIsCanGotoNextDay = false
                mDatabind.cardFifteenDayWeatherHours.easyRight.root.visibility = View.GONE
                mDatabind.cardFifteenDayWeatherHours.easyLeft.root.visibility = View.VISIBLE
            } else {
                //右翻出现左翻出现
                mIsCanGotoNextDay = true
                mDatabind.cardFifteenDayWeatherHours.easyRight.root.visibility = View.VISIBLE
                mDatabind.cardFifteenDayWeatherHours.easyLeft.root.visibility = View.VISIBLE
            }
            // Back-to-now arrows. A future day shows the left arrow pointing back to today.
            // Yesterday shows the right arrow only for VIP users, whose hourly list is visible.
            // Today hides both here and leaves them to the hourly scroll listener.
            if (!mIsSelectDateToday) {
                if (!mIsSelectDateYesterday) {
                    mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility =
                        View.GONE
                    mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility =
                        View.VISIBLE
                } else {
                    if (!mIsVip) {
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility =
                            View.GONE
                    } else {
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility =
                            View.VISIBLE
                    }
                    mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility =
                        View.GONE
                }
            } else {
                mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility =
                    View.GONE
                mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility =
                    View.GONE
            }


        }



        //潮汐数据
        mViewModel.mTideLD.observe(this, {
            // The tide card is drawn only when its data arrives; setTideData reads the yesterday,
            // date-tap and VIP flags as they are at that moment.
            mTideLD = it!!
            setTideData()
        })

        //潮汐数据
        mViewModel.mTideLDFail.observe(this, {
            // A false value means the tide request failed, so both the chart and its upsell
            // picture are hidden; a true value changes nothing.
            if (!it) {
              //潮汐数据请求失败隐藏
                mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
            }
        })


        // Merges daily AQI into the day items by position, up to the shorter of the two lists: 10
        // AQI values fill days 0 to 9 and leave the rest unchanged. It then rebuilds the element
        // cards so the air-quality card can appear.
        mHomeVm.fifteenDayAirQualityData.observe(this){
            if(it.aqiSeries.isNotEmpty()){
                mFifteenDayAqiList = it.aqiSeries.subList(0, it.aqiSeries.size)
                mFifteenDayWeatherDataBean.dayList?.forEachIndexed { index, dayItemBean ->
                    val aqiList = mFifteenDayAqiList
                    if(aqiList != null && index<aqiList.size){
                        dayItemBean.aqi = aqiList[index]
                    }
                }
                setFifteenDayWeatherElementData()
            }
        }

        // Hourly AQI is split into chunks of 24 values per day, and the hourly list is redrawn
        // with the chunk at mCurrentDateIndex. An empty series is ignored and the previous chunks
        // stay.
        mHomeVm.hoursAirQualityData.observe(this){
            if(it.aqiSeries.isNotEmpty()){
                mTwentyFourHourAqi = it.aqiSeries
                if(null!=mTwentyFourHourAqi){
                    mPerDayHoursAqi.clear()
                    mPerDayHoursAqi = ListUtil.partition(
                        mTwentyFourHourAqi, 24
                    )
                    setFifteenDayWeatherHoursData()
                }

            }
        }

        // Stores the tips locally for the info icons and also hands them to MyApplication.
        mRealtimeWeatherDetailVM.mWeatherTipsLD.observe(this){
            mWeatherTipsData = it
            MyApplication.setWeatherTipsBean(it)
        }

    }
    /**
     * VIP only when logged in, the cached user info exists and it reports VIP; every other case,
     * including missing user info, gives false.
     */
    private fun getVipInfo() {
        mIsVip = if (!UserCache.isLogin()) {
            false
        } else {
            val userBean = UserCache.userInfo
            userBean != null && userBean.isVIP()
        }
    }

    /**
     * 初始化全天指标选择界面
     */
    private fun initAllWeatherTabView() {
        // Both branches reset all five buttons and select temperature. Yesterday without VIP gets
        // the orange style and the temperature upsell picture; every other case gets the normal
        // temperature style.
        if (!mIsVip && mIsSelectDateYesterday) {
            initAllDayWeatherButton()
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#E77C29")
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
            mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(R.drawable.fifteen_day_weather_temp_not_vip)
        } else {
            initAllDayWeatherButton()
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
            mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
            mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
        }
    }

    /**
     * 更新选中指标标签界面样式
     */
    private fun initSelectAllWeatherTabView() {
        // Only VIP users are restyled, and only the selected button is coloured; the other buttons
        // are not reset here.
        if (mIsVip) {
            when (mCurrentWeatherElementType) {
                FifteenDayWeatherElementType.TEMP -> {
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
                }
                FifteenDayWeatherElementType.BODY_TEMP -> {
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#51D452")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.body_temp_bg
                }
                FifteenDayWeatherElementType.WIND_SPEED -> {
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#637DFF")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.wind_speed_bg
                }
                FifteenDayWeatherElementType.PRESSURE -> {
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#9266FF")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.pressure_bg
                }
                FifteenDayWeatherElementType.HUMIDITY -> {
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#4DC1F2")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.humidity_bg
                }
            }
        }
    }

    /**
     * 检查是否有网络并更新错误布局,返回是否已联网
     */
    private fun checkNetwork(): Boolean {
        // Whether connected or not, the content views are hidden. They reappear only through
        // showHideInitView when a forecast arrives.
        val isConnected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(isConnected)
        //隐藏所有View
        hideInitView()
        return isConnected
    }

    private fun hideInitView() {
        mDatabind.cardFifteenDayDateWeatherDateRv.visibility = View.GONE
        mDatabind.scrollviewParentSv.visibility = View.GONE
        mDatabind.ivShare.visibility = View.GONE
        mDatabind.locationIv.visibility = View.GONE
        mDatabind.changeAddressIv.visibility = View.GONE
    }
    /**
     * Counterpart of hideInitView; the location icon follows isLocation instead of always showing.
     */
    private fun showHideInitView() {
        mDatabind.cardFifteenDayDateWeatherDateRv.visibility = View.VISIBLE
        mDatabind.scrollviewParentSv.visibility = View.VISIBLE
        mDatabind.ivShare.visibility = View.VISIBLE
        mDatabind.locationIv.visibility = if (isLocation) View.VISIBLE else View.GONE
        mDatabind.changeAddressIv.visibility = View.VISIBLE
    }

    /**
     * 初始化15天的日期Rv
     */
    private fun initFifteenDayDateAdapter() {
        mFifteenDayWeatherDateAdapter = FifteenDayWeatherDateAdapter()
        mFifteenDayWeatherDateLM = LinearLayoutManager(getContext())
        mFifteenDayWeatherDateLM.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.cardFifteenDayDateWeatherDateRv.layoutManager = mFifteenDayWeatherDateLM
        mDatabind.cardFifteenDayDateWeatherDateRv.adapter = mFifteenDayWeatherDateAdapter
    }

    /**
     * 初始化15天的日期指标图表Rv
     */
    private fun initFifteenDayWeatherElementAdapter() {
        mFifteenDayWeatherElementAdapter = FifteenDayWeatherElementAdapter()
        mFifteenDayWeatherElementLM = LinearLayoutManager(getContext())
        mFifteenDayWeatherElementLM.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherElementRl.layoutManager =
            mFifteenDayWeatherElementLM
        mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherElementRl.adapter =
            mFifteenDayWeatherElementAdapter
    }
    private fun initFifteenDayWeatherHoursAdapter() {
        // Empty pull listener; the trigger listener below performs the date change.
        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.setOnPullListener { _, _, _ -> }
        // Trigger 2 is refused at once while mIsCanGotoNextDay is false, which stops the pull
        // animation without changing the date.
        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.setOnTriggerListener{
            //0：切换到前一天，2：切换到后一天
            when (it) {
                0 -> {
                    changePreDateDataV2(mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout)
                }
                2 -> {
                    if (!mIsCanGotoNextDay){
                        mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout.stop()
                        return@setOnTriggerListener
                    }
                    changeNextDateDataV2(mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout)
                }
            }
        }
        val hoursLayoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        mDatabind.cardFifteenDayWeatherHours.recyclerView.layoutManager = hoursLayoutManager
        mDatabind.cardFifteenDayWeatherHours.recyclerView.adapter = mFifteenDayWeatherHoursAdapter
        // Tapping the yesterday upsell picture opens the VIP purchase screen.
        mDatabind.cardFifteenDayWeatherHours.hoursNotVipPicIv.setOnClickListener {
            VipActivity.enter(getContext())
        }
        val currentHourPosition = mFifteenDayWeatherHoursAdapter.mCurrentHourPosition
        //对于今天的数据进行处理
        mDatabind.cardFifteenDayWeatherHours.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // Only for today: shows an arrow toward the current hour when it is off screen.
            // Example with the current hour at position 14: visible 0 to 5 shows the right arrow,
            // visible 18 to 23 shows the left arrow, and visible 10 to 16 hides both. The second
            // check decides the final state, because it overwrites what the first one set.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = mDatabind.cardFifteenDayWeatherHours.recyclerView.layoutManager
                if (mIsSelectDateToday && lm is LinearLayoutManager){
                    mLastVisiblePosition = lm.findLastVisibleItemPosition()
                    mFirstVisiblePosition = lm.findFirstVisibleItemPosition()
                    if (mFirstVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){//当前位置在第一个小时之前
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.VISIBLE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    } else{//当前位置在第一个小时之后
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    }
                    if (mLastVisiblePosition < mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.VISIBLE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                    } else if (mLastVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition &&
                        mFirstVisiblePosition > mFifteenDayWeatherHoursAdapter.mCurrentHourPosition){
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.VISIBLE
                    } else{
                        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Previous-day pull. Yesterday is the lower limit, so the pull stops at once there. Otherwise
     * the change waits 500 ms, decrements the index if it is above 0 and posts the calendar day
     * before the date captured when the pull fired. The pull is always stopped after the delay.
     * Posting the date triggers the date observer's full redraw.
     */
    private fun changePreDateDataV2(epl: EasyPullLayout) {
        if (mIsSelectDateYesterday){
            epl.stop()
            return
        }
        val currentDate = mCurrentDate
        if (currentDate != null) {
            // Handler() binds to the current thread's looper, here the main thread, so the delayed
            // block runs on the UI thread.
            Handler().postDelayed({
                mHoursViewMoveToDirection = HoursViewMoveToDirection.LEFT
                if (mCurrentDateIndex > 0) {
                    mCurrentDateIndex--
                    mViewModel.mCurrentDate.value = DateUtils.getPrevDayDate(DateUtils.strToDate(currentDate),"yyyyMMdd")
                }
                epl.stop()
            },500)
        }
    }

    /**
     * The same step as changePreDateDataV2 without the delay or the pull handling; the all-day
     * curve calls it when swiped right.
     */
    private fun changePreDateData() {
        if (mCurrentDate != null) {
            mHoursViewMoveToDirection = HoursViewMoveToDirection.LEFT
            if (mCurrentDateIndex > 0) {
                mCurrentDateIndex--
                mViewModel.mCurrentDate.value = DateUtils.getPrevDayDate(DateUtils.strToDate(mCurrentDate!!),"yyyyMMdd")
            }
        }
    }

    /**遍历列表，找出fc_time与mCurrentDate相同的那一天的index**/
    private fun setCurrentDateIndex() {
        // The last matching day wins. When no fc_time matches mCurrentDate, the previous index is
        // kept, e.g. the default 1.
        var index = 0
        mFifteenDayWeatherDataBean.dayList?.forEach {
            if (it.fc_time == this.mCurrentDate){
                this.mCurrentDateIndex = index
            }
            index ++
        }
    }

    /**
     * Next-day step for the curve swipe. The index stays within 0 to mTotalDaySize - 1, so with 16
     * days nothing happens at index 15.
     */
    private fun changeNextDateData() {
        if (mCurrentDate != null) {
            if (mCurrentDateIndex < mTotalDaySize - 1) {
                mCurrentDateIndex++
                mViewModel.mCurrentDate.value = DateUtils.getNextDayDate(DateUtils.strToDate(mCurrentDate!!), "yyyyMMdd")
            }
        }
    }

    /**
     * Next-day pull. After a 500 ms delay it moves forward unless already on the last day, and
     * then always stops the pull. The new date is the day after the one captured when the pull
     * fired.
     */
    private fun changeNextDateDataV2(epl: EasyPullLayout) {
        val currentDate = mCurrentDate
        if (currentDate != null) {
            Handler().postDelayed({
                if (mCurrentDateIndex < mTotalDaySize - 1) {
                    mCurrentDateIndex++
                    mViewModel.mCurrentDate.value = DateUtils.getNextDayDate(DateUtils.strToDate(currentDate), "yyyyMMdd")
                }
                epl.stop()
            },500)
        }
    }

    //高亮当前选中的气象要素按钮，选中昨天时统一使用橙色文字和对应背景
    private fun isSelectDateYesterday(currentDate: String) {
        // Compares with yesterday's yyyyMMdd string, then resets all five buttons and highlights
        // the current type. The VIP flag is not consulted, so yesterday always gets the orange
        // style here. The date observer calls this before its redraw so the helpers see the new
        // flag.
        mIsSelectDateYesterday = (currentDate == DateUtils.getYesterdayDateStr("yyyyMMdd"))
        initAllDayWeatherButton()
        when (mCurrentWeatherElementType) {
            FifteenDayWeatherElementType.TEMP -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor = Color.parseColor("#25D8AC")
                    mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource = R.drawable.temp_bg
                }
            }
            FifteenDayWeatherElementType.BODY_TEMP -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor = Color.parseColor("#51D452")
                    mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource = R.drawable.body_temp_bg
                }
            }
            FifteenDayWeatherElementType.WIND_SPEED -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor = Color.parseColor("#637DFF")
                    mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource = R.drawable.wind_speed_bg
                }
            }
            FifteenDayWeatherElementType.PRESSURE -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor = Color.parseColor("#9266FF")
                    mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource = R.drawable.pressure_bg
                }
            }
            FifteenDayWeatherElementType.HUMIDITY -> {
                if (mIsSelectDateYesterday) {
                    //选中昨天日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#E77C29")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.fifteen_day_weather_not_vip_bg
                } else {
                    //选中今天或者十五天除了昨天以外的日期的时候
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor = Color.parseColor("#4DC1F2")
                    mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource = R.drawable.humidity_bg
                }
            }
        }
    }

    /**
     * Handlers are set once, and each reads the current flags at tap time rather than at setup.
     */
    override fun setListener() {

        //关闭页面
        mDatabind.backIv.setOnClickListener {
            finish()
        }

        //点击顶部分享按钮
        mDatabind.ivShare.onClick {
            // isFastClick drops rapid repeat taps.
            if (!ClickUtils.isFastClick()) {
                setEvent("share_button_click", "home")
                // When getUserIdCheck() returns null the share stops before any bitmap is made.
                if (getUserIdCheck() == null) {
                    return@onClick
                }
                //需要长截屏的就这个
                val scrollViewBitmap = BitmapUtils.viewToBitmap(mDatabind.scrollviewParentSv, 0)
                // The three bitmaps are passed to mergeBitmap in the order title, date strip,
                // scroll content.
                val resultBitmap = BitmapUtils.mergeBitmap(
                    arrayOf(
                        BitmapUtils.viewToBitmap(mDatabind.titleParentRl),//标题部分
                        BitmapUtils.viewToBitmap(mDatabind.cardFifteenDayDateWeatherDateRv),//十五日天气第一行
                        scrollViewBitmap
                    )
                )
                shareImage(resultBitmap, true)
            }
        }

        //点击城市部分
        mDatabind.locationParentLl.setOnClickListener {
            //悬浮窗
            val collectCity = DataObserver.collectCity
            // Opens the city dialog with the home city code, the current location code and the
            // collected cities read at tap time; the dialog's callback does nothing here.
            if (!ClickUtils.isFastClick()) {
                RealtimeWeatherDetailLocationDialog.showDialog(
                    mCityCodeFromHome,
                    mCurrentSelectCityLocationCode,
                    this,
                    collectCity
                ) { _, _, _ ->
                }
            }
        }

        //温度按钮
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.setOnClickListener {
            // All five element buttons follow this pattern. For yesterday the button gets the
            // orange upsell style and the upsell picture for that element, and the chart is not
            // redrawn. Otherwise it gets its own colour and the chart is rebuilt through
            // setFifteenDayAllDayWeatherInfo. The yesterday branch does not check VIP.
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_temp_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setTextColor(
                    Color.parseColor("#25D8AC")
                )
                mDatabind.cardFifteenDayWeatherAllDay.tempTv.setBackgroundResource(
                    R.drawable.temp_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //体感温度按钮
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setOnClickListener {
            // Same pattern as the temperature button, for feels-like temperature.
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.BODY_TEMP
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_body_temp_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setTextColor(
                    Color.parseColor("#51D452")
                )
                mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.setBackgroundResource(
                    R.drawable.body_temp_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.BODY_TEMP
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //风速
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setOnClickListener {
            // Same pattern, for wind speed.
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.WIND_SPEED
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_wind_speed_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setTextColor(
                    Color.parseColor("#637DFF")
                )
                mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.setBackgroundResource(
                    R.drawable.wind_speed_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.WIND_SPEED
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //气压
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setOnClickListener {
            // Same pattern, for pressure.
            if (mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.PRESSURE
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_pressure_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setTextColor(
                    Color.parseColor("#9266FF")
                )
                mDatabind.cardFifteenDayWeatherAllDay.pressureTv.setBackgroundResource(
                    R.drawable.pressure_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.PRESSURE
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //湿度
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setOnClickListener {
            // Same pattern, for humidity.
            if(mIsSelectDateYesterday) {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setTextColor(
                    Color.parseColor("#E77C29")
                )
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setBackgroundResource(
                    R.drawable.fifteen_day_weather_not_vip_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.HUMIDITY
                mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setImageResource(
                    R.drawable.fifteen_day_weather_humidity_not_vip
                )
            } else {
                initAllDayWeatherButton()
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setTextColor(
                    Color.parseColor("#4DC1F2")
                )
                mDatabind.cardFifteenDayWeatherAllDay.humidityTv.setBackgroundResource(
                    R.drawable.humidity_bg
                )
                mCurrentWeatherElementType = FifteenDayWeatherElementType.HUMIDITY
                setFifteenDayAllDayWeatherInfo()
            }
        }

        //开通vip
        mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.setOnClickListener {
            // Both upsell pictures, here and on the tide card, open the purchase flow through
            // openBuyVipV2.
            openBuyVipV2(true)
        }
        mDatabind.cardFifteenDayTide.allDayPicNotVipIv.setOnClickListener {
            openBuyVipV2(true)
        }

        //日期天气
        mDatabind.cardFifteenDayDateWeather.messageIconIv.setOnClickListener {
            // Shows the daily forecast tip; the value is null until the tips request returns.
            Toaster.showShort(mWeatherTipsData?.dailyForecast)
        }

        //月相
        mDatabind.cardFifteenDayWeatherMoon.messageIconIv.setOnClickListener {
            // The moon-phase dialog opens only when the tips include a phaseMoon text.
            mWeatherTipsData?.phaseMoon?.let {phaseMoon ->
                showMessageDialog(phaseMoon)
            }
        }

        //点击进入日历界面
        mDatabind.cardFifteenDayWeatherCalendar.calendarTopRightArrowIv.setOnClickListener {
            // Opens the calendar screen for the selected date; the json extra is always the empty
            // JSON array "[]".
            val intent = Intent(this, CalendarInterfaceActivity::class.java)
            val list: MutableList<Any> = ArrayList()
            val s = Gson().toJson(list)
            intent.putExtra("json",s)
            intent.putExtra("date",mCurrentDate)
            startActivity(intent)
        }
    }

    /**
     * Drops fast repeat taps and dismisses any earlier dialog before showing the new one, so only
     * one is on screen.
     */
    private fun showMessageDialog(content: String) {
        if (ClickUtils.isFastClick()) {
            return
        }
        mMessageDialog?.dismiss()
        mMessageDialog = createRealTimeWeatherMessageDialog("月相", content)
        mMessageDialog?.show()
    }

    /**
     * Resets every element button to the grey unselected style; the callers then highlight one
     * button.
     */
    private fun initAllDayWeatherButton() {
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor =
            ContextCompat.getColor(getContext(), R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor =
            ContextCompat.getColor(getContext(), R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor =
            ContextCompat.getColor(getContext(), R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor =
            ContextCompat.getColor(getContext(), R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor =
            ContextCompat.getColor(getContext(), R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
    }

    /**
     * Brings the selected date into view. Example: on a 1080 px screen with 180 px items, a
     * selected item at left 0 or right 1080 gets scrollToPositionWithOffset(index, 450), which
     * centres it. An item well inside the screen is left alone, and an item not laid out is
     * reached with scrollToPosition. When the date is not in dayList, index 0 is used.
     */
    private fun showSelectDate() {
        val recyclerView = mDatabind.cardFifteenDayDateWeatherDateRv
        val layoutManager = recyclerView.layoutManager
        var dayList = mFifteenDayWeatherDataBean.dayList
        dayList?.apply {
            mViewModel.mCurrentDate.value?.apply {
                var selectViewIndex = 0
                for ((index, value) in dayList.withIndex()) {
                    if (value.fc_time == this) {
                        selectViewIndex = index
                    }
                }

                var selectView: View? = layoutManager?.findViewByPosition(selectViewIndex)

                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                }

                if (selectView != null) {
                    val left = selectView.left
                    val right = selectView.right
                    // Center the selected date when it touches or crosses a screen edge
                    if (left <= 0 || AppUtils.getPhoneWidthPixels(getContext()) - right <= 0) {
                        val offset = (AppUtils.getPhoneWidthPixels(getContext()) - selectView.width) / 2
                        mFifteenDayWeatherDateLM.scrollToPositionWithOffset(selectViewIndex, offset)
                    }
                } else {
                    recyclerView.scrollToPosition(selectViewIndex)
                }
            }
        }
    }

    /**
     * Refills the date strip with the yesterday flag and the current date, then fills the day
     * summary. A tap in the strip posts the tapped date to mCurrentDate, whose observer redraws,
     * and sets mIsFromSelectDate, which switches setTideData to its immediate drawing path.
     */
    private fun setFifteenDayDateData() {
        mFifteenDayWeatherDataBean.dayList?.apply {
            mFifteenDayWeatherDateAdapter.setFifteenDayDateList(
                mIsSelectDateYesterday,
                mViewModel.mCurrentDate.value ?: "", this
            ) { date ->
                mViewModel.mCurrentDate.value = date
                mIsFromSelectDate = true
            }
            // Posted so the adapter's new items are laid out before showSelectDate looks up their
            // positions.
            mDatabind.cardFifteenDayDateWeatherDateRv.post {
                showSelectDate()
            }

            mViewModel.mCurrentDate.value?.also {
                val dayWeatherInfo =
                    FifteenDayWeatherDetailDataManager.getDayWeatherInfo(
                        it,
                        mFifteenDayWeatherDataBean.dayList
                    )
                dayWeatherInfo?.apply {
                    // Shown as "high/low", e.g. a high of 28 and a low of 19 give "28/19".
                    mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherTempTv.text =
                        "%s/%s".format(high, low)
                    // Today's icon follows day or night at the current time; other days always
                    // show the daytime code.
                    if (DateUtils.isToday(
                            DateUtils.strToDate(mViewModel.mCurrentDate.value),
                            "yyyyMMdd"
                        )
                    ) {
                        WeatherInfoManagerUtil.setWeatherIconByCode(
                            if (WeatherInfoManagerUtil.isDay(Date())) wpDay else wpNight,
                            mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherIcon,
                            WeatherInfoManagerUtil.isDay(Date())
                        )
                    } else {
                        WeatherInfoManagerUtil.setWeatherIconByCode(
                            wpDay,
                            mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherIcon,
                            true
                        )
                    }

                    mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherDesc.text =
                        WeatherInfoManagerUtil.mergeDayAndNightWeather(wpDay, wpNight)

                    // A day message shows the exception banner and an empty one hides it, so the
                    // banner always matches the selected day.
                    if (TextUtils.isEmpty(msg)) {
                        mDatabind.exceptionParentRl.visibility = View.GONE
                    } else {
                        mDatabind.exceptionParentRl.visibility = View.VISIBLE
                        mDatabind.fifteenDayExceptionMessageTv.text = msg
                    }
                }
            }
        }
    }
    /**
     * Builds the element cards for the selected day from its dayList item. A missing date returns
     * at once. A missing day item still builds the cards, and string templates then print "null"
     * where values are missing.
     */
    private fun setFifteenDayWeatherElementData() {
        val currentDate = mViewModel.mCurrentDate.value ?: return
        val dayWeatherInfo = FifteenDayWeatherDetailDataManager.getDayWeatherInfo(
            currentDate,
            mFifteenDayWeatherDataBean.dayList
        )

        // "无持续风向" is shown as "微风". When the speed is also "微风" it becomes "1级", which gives "微风
        // 1级".
        val wdDay = if (dayWeatherInfo?.wdDay == "无持续风向") {
            "微风"
        } else {
            dayWeatherInfo?.wdDay ?: ""
        }

        val wsDay = if (wdDay == "微风" && dayWeatherInfo?.wsDay == "微风") {
            "1级"
        } else {
            dayWeatherInfo?.wsDay ?: ""
        }

        // An AQI of 0 or a missing AQI means no air data, so four cards are built without air
        // quality. Any other value inserts an air-quality card in second place, labelled by
        // WeatherInfoManagerUtil.setAqitext followed by the number, e.g. aqi 85 gives the label
        // then " 85".
        if ((dayWeatherInfo?.aqi ?: 0) == 0) {
            val elementList: MutableList<WeatherElementItem> = mutableListOf(
                WeatherElementItem(
                    "feelTem",
                    "${dayWeatherInfo?.feelTemMax}/${dayWeatherInfo?.feelTemMin}°C",
                    "体感温度",
                    false,
                    1,
                    "tem"
                ),
                WeatherElementItem(
                    "wsDesc",
                    "$wdDay $wsDay",
                    "风况",
                    false,
                    2,
                    "wind"
                ),
                WeatherElementItem(
                    "rh",
                    "${dayWeatherInfo?.rhMin}%~${dayWeatherInfo?.rhMax}%",
                    "相对湿度",
                    false,
                    3,
                    "humidity"
                ),
                WeatherElementItem(
                    "prs",
                    "${dayWeatherInfo?.prs}hPa",
                    "地面气压",
                    false,
                    3,
                    "pressure"
                )
            )

            // Only an airQuality card reacts to taps, and this four-card list has none.
            mFifteenDayWeatherElementAdapter.setElementListData(elementList) {
                when (it.elementCode) {
                    "airQuality" -> {
                        startActivity(
                            Intent(
                                this@FifteenDayWeatherDetailActivity,
                                AirQualityActivity::class.java
                            ).apply {
                                putExtra("cityBean", mSelectCityBean as Serializable)
                            }
                        )
                    }
                }
            }
        } else {
            val elementList: MutableList<WeatherElementItem> = mutableListOf(
                WeatherElementItem(
                    "feelTem",
                    "${dayWeatherInfo?.feelTemMax}/${dayWeatherInfo?.feelTemMin}°C",
                    "体感温度",
                    false,
                    1,
                    "tem"
                ),
                WeatherElementItem(
                    "airQuality",
                    "${WeatherInfoManagerUtil.setAqitext(dayWeatherInfo?.aqi ?: 0)} ${dayWeatherInfo?.aqi}",
                    "空气质量",
                    false,
                    2,
                    ""
                ),
                WeatherElementItem(
                    "wsDesc",
                    "$wdDay $wsDay",
                    "风况",
                    false,
                    3,
                    "wind"
                ),
                WeatherElementItem(
                    "rh",
                    "${dayWeatherInfo?.rhMin}%~${dayWeatherInfo?.rhMax}%",
                    "相对湿度",
                    false,
                    4,
                    "humidity"
                ),
                WeatherElementItem(
                    "prs",
                    "${dayWeatherInfo?.prs}hPa",
                    "地面气压",
                    false,
                    5,
                    "pressure"
                )
            )

            // Tapping the air-quality card opens AirQualityActivity for the same city bean.
            mFifteenDayWeatherElementAdapter.setElementListData(elementList) {
                when (it.elementCode) {
                    "airQuality" -> {
                        startActivity(
                            Intent(
                                this@FifteenDayWeatherDetailActivity,
                                AirQualityActivity::class.java
                            ).apply {
                                putExtra("cityBean", mSelectCityBean as Serializable)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the hourly list for the selected date. Yesterday without VIP shows the upsell picture
     * and returns before the back-to-now handlers below are attached. Otherwise the day's hours
     * are looked up by date, together with the AQI chunk at mCurrentDateIndex and the city's
     * sunrise and sunset; an empty or missing day hides the whole card.
     */
    private fun setFifteenDayWeatherHoursData() {
        if (mIsSelectDateYesterday && !mIsVip) {
            mDatabind.cardFifteenDayWeatherHours.recyclerView.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherHours.hoursNotVipPicIv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.VISIBLE
            return
        }

        mDatabind.cardFifteenDayWeatherHours.recyclerView.visibility = View.VISIBLE
        mDatabind.cardFifteenDayWeatherHours.hoursNotVipPicIv.visibility = View.GONE
        mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.VISIBLE

        val currentDate = mViewModel.mCurrentDate.value
        if (currentDate != null) {
            val dayHoursWeatherList = FifteenDayWeatherDetailDataManager.getPerDayHoursList(currentDate)
            // An index past the AQI chunks, e.g. before hourly AQI has arrived, gives an empty
            // list.
            val aqi = if (mCurrentDateIndex < mPerDayHoursAqi.size) {
                mPerDayHoursAqi[mCurrentDateIndex]
            } else {
                mutableListOf()
            }

            if (dayHoursWeatherList.isNullOrEmpty()) {
                mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.GONE
            } else {
                mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.VISIBLE
                val date = DateUtils.strToDate(mViewModel.mCurrentDate.value)
                val sunRisesSunsets =
                    WeatherInfoManagerUtil.getSunriseAndSunsetWithCity(date, mSelectCityBean)
                // The result is read as a two-item array: sunrise first, sunset second.
                val sunRises = sunRisesSunsets[0]
                val sunSets = sunRisesSunsets[1]
                mFifteenDayWeatherHoursAdapter.setDayHoursData(
                    dayHoursWeatherList,
                    sunRises,
                    sunSets,
                    mIsSelectDateToday,
                    mIsSelectDateYesterday,
                    aqi
                )
                // The pull layout takes the list's height once the list is laid out.
                setRecyclerViewH()
                if (mIsSelectDateToday) {
                    // Scroll the hourly list near the current hour
                    val hourS = TimeUtils.date2String(Date(), "HH")
                    // A leading zero is dropped before parsing, so "07" gives 7 and "00" gives 0.
                    // The list then scrolls to hour + 2, e.g. 14:xx scrolls to position 16.
                    val hour =
                        if (hourS.startsWith("0")) hourS.toCharArray()[1].toString().toInt() else hourS.toInt()
                    mDatabind.cardFifteenDayWeatherHours.recyclerView.scrollToPosition(hour + 2)
                    mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                } else {
                    // Other days start at the first hour.
                    mDatabind.cardFifteenDayWeatherHours.recyclerView.scrollToPosition(0)
                }
            }
        }

        // Back to now: sets index 1 and posts dayList[1].fc_time, the day these handlers treat as
        // today, after which the date observer redraws. Each redraw sets this handler again,
        // replacing the previous one.
        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.setOnClickListener {
            mCurrentDateIndex = 1
            val dayList = mFifteenDayWeatherDataBean.dayList
            if (dayList != null) {
                mViewModel.mCurrentDate.value = dayList[1].fc_time
            }

            val hourString = TimeUtils.date2String(Date(), "HH")
            if (hourString.startsWith("0")) hourString.toCharArray()[1] else hourString.toInt()
            mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
        }

        // Same jump as the left arrow.
        mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.setOnClickListener {
            mCurrentDateIndex = 1
            val dayList = mFifteenDayWeatherDataBean.dayList
            if (dayList != null) {
                mViewModel.mCurrentDate.value = dayList[1].fc_time
            }

            val hourString = TimeUtils.date2String(Date(), "HH")
            if (hourString.startsWith("0")) hourString.toCharArray()[1] else hourString.toInt()
            mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherHours.toNowHourRightIv.visibility = View.GONE
        }
    }

    /**
     * Posted so the list has a measured height; a height of 0, when it is not laid out or gone,
     * leaves the pull layout unchanged.
     */
    private fun setRecyclerViewH() {
        mDatabind.cardFifteenDayWeatherHours.recyclerView.post {
            val hours = mDatabind.cardFifteenDayWeatherHours.recyclerView.height
            if(hours!=0){
                val horizontalRefreshLayout = mDatabind.cardFifteenDayWeatherHours.horizontalRefreshLayout
                val num=mDatabind.cardFifteenDayWeatherHours.recyclerView.height
                horizontalRefreshLayout.setHeight(num)
            }
        }
    }

    /**
     * Sunrise and sunset for the selected date at mLatLng, shown as HH:mm in GMT+8. For today the
     * helper receives the text views and fills the remaining-daylight text; other days show the
     * total daylight span with the "总日照时长" label. The sun's place on the curve is set after layout
     * through post.
     */
    private fun setFifteenDaySunData() {
        val calendar = DateManger.getCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value).time)
        val sunrise = mSolarUtils.sunrise(mLatLng, calendar)
        val sunset = mSolarUtils.sunset(mLatLng, calendar)
        mDatabind.cardFifteenDayWeatherSun.cardSunSunriseTimeTv.text = String.format("%s", mSunSimpleDateFormat.format(sunrise.time))
        mDatabind.cardFifteenDayWeatherSun.cardSunSunsetTimeTv.text = String.format("%s", mSunSimpleDateFormat.format(sunset.time))
        //剩余日照时间
        if (mIsSelectDateToday) {
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.text =RealtimeWeatherDetailUrlManager.getSunShowText(sunrise.time, sunset.time,
                mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun,mDatabind.cardFifteenDayWeatherSun.sunMessageTv)
        } else {
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.text =RealtimeWeatherDetailUrlManager.getSunShowTextNotToday(sunrise.time, sunset.time)
            mDatabind.cardFifteenDayWeatherSun.sunMessageTv.text =String.format("%s", "总日照时长")
            mDatabind.cardFifteenDayWeatherSun.sunMessageTv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherSun.cardSunResidueSun.visibility = View.VISIBLE
        }
        mDatabind.cardFifteenDayWeatherSun.cardSunCurveView.post {
            mDatabind.cardFifteenDayWeatherSun.cardSunCurveView.setSunPicPosition(
                sunrise.time, sunset.time,mIsSelectDateToday
            )
        }
    }

    /**
     * Moon card for the selected date. A missing moonrise falls back to the previous day's, with
     * moonRiseReduceTv shown; a missing moonset falls back to the next day's, with moonSetAddTv
     * shown. If the stored rise stamp is later than the set stamp, the set time is replaced by the
     * next day's set. The phase picture and the illumination come from the phase angle, e.g. 73.46
     * is shown as "73.5%".
     */
    private fun setFifteenDayMoonData() {
        val calendar = DateManger.getCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value).time)

        val moonrise = mSolarUtils.moonrise(mLatLng, calendar)
        val moonset = mSolarUtils.moonset(mLatLng, calendar)
        moonrise?.let { moonRiseTime = mMoonSimpleDateFormat.format(it.time) }
        moonset?.let { moonSetTime =mMoonSimpleDateFormat.format(it.time) }

        val solarData = mSolarUtils.calculate(mLatLng, calendar)
        // The picture is chosen by SunMoonNameUtil from the phase angle, then loaded with Glide
        // and centre-cropped.
        Glide.with(this).load(
            SunMoonNameUtil.getMoonPhasePicByAngle(solarData.phase_angle.toDouble())).centerCrop().into(mDatabind.cardFifteenDayWeatherMoon.moonPhaseIv)

        if (moonrise != null) {
            mDatabind.cardFifteenDayWeatherMoon.moonriseTv.text =String.format("%s", mSunSimpleDateFormat.format(moonrise.time))
            mDatabind.cardFifteenDayWeatherMoon.moonRiseReduceTv.visibility = View.GONE
        } else {
            mViewModel.mCurrentDate.value?.let {
                val strings = arrayOf(getPreDayMoonriseTime(it))
                mDatabind.cardFifteenDayWeatherMoon.moonriseTv.text =String.format("%s", strings[0])
            }
            mDatabind.cardFifteenDayWeatherMoon.moonRiseReduceTv.visibility = View.VISIBLE
        }

        if (moonset != null) {
            mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", mSunSimpleDateFormat.format(moonset.time))
            mDatabind.cardFifteenDayWeatherMoon.moonSetTv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.GONE
        } else {
            mViewModel.mCurrentDate.value?.let {
                val strings = arrayOf(getNextDayMoonSetTime(it))
                mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", strings[0])
                mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.VISIBLE
            }

        }

        // Uses the stamps written just above; when getPreDayMoonriseTime ran, moonRiseTime holds
        // the previous day's rise.
        if (isMoonriseAfterMoonSet()) {
            mViewModel.mCurrentDate.value?.let {
                val setTime = getNextDayMoonSetTime(it)
                if (!TextUtils.isEmpty(setTime) ) {
                    mDatabind.cardFifteenDayWeatherMoon.moonSetTv.text =String.format("%s", setTime)
                    mDatabind.cardFifteenDayWeatherMoon.moonSetAddTv.visibility = View.VISIBLE
                }
            }
        }

        mDatabind.cardFifteenDayWeatherMoon.moonRateTv.text = String.format(
            Locale.getDefault(), "%.1f%%", SolarUtils.getMoonPercentage(solarData.phase_angle.toDouble())
        )
        mDatabind.cardFifteenDayWeatherMoon.moonPhaseNameTv.text = getMoonPhaseName()
    }
    /**
     * True only when both stamps are non-empty and the rise stamp is later; equal stamps give
     * false.
     */
    private fun isMoonriseAfterMoonSet(): Boolean {
        return moonRiseTime.isNotEmpty() && moonSetTime.isNotEmpty() &&DateUtils.strToDate(
            moonRiseTime,
            "yyyyMMddHHmm"
        ).time >DateUtils.strToDate(moonSetTime, "yyyyMMddHHmm").time
    }

    /**
     * Returns the previous day's moonrise as HH:mm, or an empty string when that day has none; on
     * success it also overwrites moonRiseTime.
     */
    private fun getPreDayMoonriseTime(date: String): String {
        val prevDay = DateUtils.getPrevDayDate(DateUtils.strToDate(date), "yyyyMMdd")
        val calendar = DateManger.getCalendar(DateUtils.strToDate(prevDay).time)
        val moonrise = mSolarUtils.moonrise(mLatLng, calendar)
        var dateStr = ""
        moonrise?.let {
            dateStr =mSunSimpleDateFormat.format(moonrise.time)
            moonRiseTime=mMoonSimpleDateFormat.format(moonrise.time)
        }
        return dateStr
    }

    /**
     * Next-day counterpart: returns HH:mm or an empty string, and overwrites moonSetTime on
     * success.
     */
    private fun getNextDayMoonSetTime(date: String): String {
        val nextDay = DateUtils.getNextDayDate(DateUtils.strToDate(date), "yyyyMMdd")
        val calendar = DateManger.getCalendar(DateUtils.strToDate(nextDay).time)
        val moonset = mSolarUtils.moonset(mLatLng, calendar)
        var dateStr = ""
        moonset?.let {
            dateStr =mSunSimpleDateFormat.format(moonset.time)
            moonSetTime=mMoonSimpleDateFormat.format(moonset.time)
        }
        return dateStr
    }
    /**
     * Today's name uses mInitTimeMillis. Other dates use that day at 00:00:00.000 with the GMT+8
     * zone. MoonPhase.getMoonPhase receives the illumination percentage and the angle, and any
     * phase outside the eight listed maps to "残月".
     */
    private fun  getMoonPhaseName():String{

        val  calendar: Calendar
        if(mIsSelectDateToday){
            calendar= DateManger.getCalendar(mInitTimeMillis)

        }else{
            calendar =  DateUtils.dataToCalendar(DateUtils.strToDate(mViewModel.mCurrentDate.value))
            calendar.apply {
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val zone = TimeZone.getTimeZone("GMT+8")
            calendar.timeZone = zone

        }

        val solarData = mSolarUtils.calculate(mLatLng, calendar)
        val angle = solarData.phase_angle
        val phase = MoonPhase.getMoonPhase(SolarUtils.getMoonPercentage(angle.toDouble()), angle.toDouble())
        return  when(phase){
            MoonPhase.NEW -> "新月"
            MoonPhase.FIRST_QUARTER -> "上弦月"
            MoonPhase.FULL -> "满月"
            MoonPhase.LAST_QUARTER -> "下弦月"
            MoonPhase.WANING_CRESCENT -> "残月"
            MoonPhase.WANING_GIBBOUS -> "亏凸月"
            MoonPhase.WAXING_CRESCENT -> "蛾眉月"
            MoonPhase.WAXING_GIBBOUS -> "盈凸月"
            else -> "残月"
        }
    }

    /**
     * <p>
     * 天气日历
     */
    private fun setCalendarData() {
        // Fills the calendar card from mCalendarDataBean. The bean's date is parsed as yyyyMMdd
        // and shown as a year plus MM月dd日. week 0 to 6 maps to 周日 through 周六 and any other value
        // to an empty string. An empty fitting or taboo text shows "无".
        val mDate = DateUtils.strToDate(
            mCalendarDataBean.date, "yyyyMMdd"
        )
        val mCurrentYearText = TimeUtils.date2String(
            mDate, "yyyy"
        )
        val mCurrentDateText = TimeUtils.date2String(
            mDate, "MM月dd日"
        )

        mDatabind.cardFifteenDayWeatherCalendar.distanceHolidayTv.text =
            String.format(
                "距离%s还有", mCalendarDataBean.nextSt
            )

        //{端午}还有{36999}
        mDatabind.cardFifteenDayWeatherCalendar.distanceHolidayDaysTv.text =
            String.format(
                Locale.getDefault(), "%d", mCalendarDataBean.nextstDays
            )

        mDatabind.cardFifteenDayWeatherCalendar.calendarYearTv.text = mCurrentYearText

        val week = when (mCalendarDataBean.week) {
            0 -> {
                "周日"
            }
            1 -> {
                "周一"
            }
            2 -> {
                "周二"
            }
            3 -> {
                "周三"
            }
            4 -> {
                "周四"
            }
            5 -> {
                "周五"
            }
            6 -> {
                "周六"
            }
            else -> {
                ""
            }
        }

        mDatabind.cardFifteenDayWeatherCalendar.calendarMonthWeekTv.text =
            String.format(
                "%s %s", mCurrentDateText, week
            )
        // Ganzhi year and lunar year are joined with no separator.
        mDatabind.cardFifteenDayWeatherCalendar.calendarYearChinaTv.text =
            String.format(
                "%s%s", mCalendarDataBean.ganzhiYear, mCalendarDataBean.lunarYear
            )
        mDatabind.cardFifteenDayWeatherCalendar.calendarMonthChinaTv.text =
            String.format(
                "%s", mCalendarDataBean.lunar
            )

        mDatabind.cardFifteenDayWeatherCalendar.canSuitableContentTv.text =
            mCalendarDataBean.fitting.run {
                if (this.isEmpty()) {
                    "无"
                } else {
                    this
                }
            }

        mDatabind.cardFifteenDayWeatherCalendar.calendarAvoidContentTv.text =
            mCalendarDataBean.taboo.run {
                if (this.isEmpty()) {
                    "无"
                } else {
                    this
                }
            }
    }

    /**
     * <p>
     * 潮汐数据根据不同情况进行展示
     */
    private fun setTideData() {
        // Yesterday hides both the chart and the upsell. Otherwise non-VIP users see the upsell
        // picture. VIP users see the chart: after a date-strip tap it is drawn at once with the
        // scroll view's current measured width and scrolled to the start. Otherwise drawing waits
        // for the next global layout, so the width is measured, and the listener removes itself on
        // its first call.
        if (mIsSelectDateYesterday) {
            //选择的是昨天
            mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
            mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
        } else {
            //选择的不是昨天
            if (mIsFromSelectDate) {
                //有选择日期
                if (!mIsVip) {
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.VISIBLE
                } else {
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.VISIBLE
                    // Series values are divided by 100 and shown with one decimal, e.g. a maximum
                    // of 356 gives "3.6" and a minimum of -42 gives "-0.4"; an empty series leaves
                    // the old text.
                    val mDecimalFormat = DecimalFormat("0.0")
                    mTideLD.tideSeries.maxOrNull()?.let {
                        mDatabind.cardFifteenDayTide.tideHighValueTv.text =
                            String.format("%s", mDecimalFormat.format(it / 100f))
                    }

                    mTideLD.tideSeries.minOrNull()?.let {
                        mDatabind.cardFifteenDayTide.tideLowValueTv.text =
                            String.format("%s", mDecimalFormat.format(it / 100f))
                    }

                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.tideView.initTideData(mTideLD)
                    mDatabind.cardFifteenDayTide.tideView.invalidate()
                    val mWidth = mDatabind.cardFifteenDayTide.tideScrollview.measuredWidth
                    mDatabind.cardFifteenDayTide.tideScrollview.setTideView(
                        mDatabind.cardFifteenDayTide.tideView,
                        mWidth
                    )
                    mDatabind.cardFifteenDayTide.tideScrollview.scrollTo(0, 0)
                }

            } else {
                //没有选择日期
                if (!mIsVip) {
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.VISIBLE
                } else {
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.VISIBLE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE

                    // 等布局完成后再取滚动视图宽度绘制潮汐图
                    mDatabind.cardFifteenDayTide.tideScrollview.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val mDecimalFormat = DecimalFormat("0.0")
                                mTideLD.tideSeries.maxOrNull()?.let {
                                    mDatabind.cardFifteenDayTide.tideHighValueTv.text =
                                        String.format("%s", mDecimalFormat.format(it / 100f))
                                }

                                mTideLD.tideSeries.minOrNull()?.let {
                                    mDatabind.cardFifteenDayTide.tideLowValueTv.text =
                                        String.format("%s", mDecimalFormat.format(it / 100f))
                                }

                                // Removed on the first call, so later layouts do not redraw the
                                // chart.
                                mDatabind.cardFifteenDayTide.tideScrollview.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )

                                mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
                                mDatabind.cardFifteenDayTide.tideView.initTideData(mTideLD)
                                mDatabind.cardFifteenDayTide.tideView.invalidate()
                                mDatabind.cardFifteenDayTide.tideView.requestLayout()
                                val mWidth = mDatabind.cardFifteenDayTide.tideScrollview.measuredWidth
                                mDatabind.cardFifteenDayTide.tideScrollview.setTideView(
                                    mDatabind.cardFifteenDayTide.tideView,
                                    mWidth
                                )
                            }
                        })
                }
            }
        }
    }
    /**
     * Cuts the yyyyMMddHH stamp to its yyyyMMdd day and returns that day's high at index 0 and low
     * at index 1. Both stay null when no day matches, and the caller turns null into 0.0.
     */
    private fun getMaxTemp(fcTime: String?): Array<Int?> {
        val maxMin: Array<Int?> = arrayOfNulls(2) // 0 = max, 1 = min
        val date = TimeUtils.date2String(
            DateUtils.strToDate(fcTime, "yyyyMMddHH"),
            "yyyyMMdd"
        )
        mFifteenDayWeatherDataBean.dayList?.forEach {
            if (it.fc_time == date) {
                maxMin[0] = it.high
                maxMin[1] = it.low
            }
        }
        return maxMin
    }

    /**
     * Rebuilds the data for the all-day curve. Yesterday without VIP shows the upsell picture
     * instead. Otherwise the selected day's hours are read, the card is hidden when there are
     * none, and the shared lists in FifteenDayWeatherAllWeatherData are cleared and refilled: one
     * value list, one detail list and one hour-label list per element. The chart is configured
     * only after the lists are filled.
     */
    private fun setFifteenDayAllDayWeatherInfo() {
        if (mIsSelectDateYesterday && !mIsVip) {
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherAllDay.allDayCurveView.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility = View.VISIBLE
        } else {
            mDatabind.cardFifteenDayWeatherAllDay.allDayCurveView.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility = View.VISIBLE
            mFifteenDayWeatherDataBean.hourList?.apply {
                mViewModel.mCurrentDate.value?.let { currentDate ->
                val perDayHoursList: List<FifteenDayWeatherHour>? =
                    FifteenDayWeatherDetailDataManager.getPerDayHoursList(
                        currentDate
                    )
                mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility =
                    if (!perDayHoursList.isNullOrEmpty()) View.VISIBLE else View.GONE
                perDayHoursList?.apply {
                    // These lists are shared global state. Each rebuild clears all fifteen before
                    // refilling, so no hours from the previous date remain.
                    FifteenDayWeatherAllWeatherData.twentyFourXHourTempList.clear()
                    FifteenDayWeatherAllWeatherData.twentyFourXHourBodyTempList.clear()
                    FifteenDayWeatherAllWeatherData.twentyFourXHourWindSpeedList.clear()
                    FifteenDayWeatherAllWeatherData.twentyFourXHourPressureList.clear()
                    FifteenDayWeatherAllWeatherData.twentyFourXHourHumidityList.clear()
                    FifteenDayWeatherAllWeatherData.tempItemInfoBeanList.clear()
                    FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList.clear()
                    FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList.clear()
                    FifteenDayWeatherAllWeatherData.pressureItemInfoBeanList.clear()
                    FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList.clear()

                    FifteenDayWeatherAllWeatherData.fifteenDayYTempList.clear()
                    FifteenDayWeatherAllWeatherData.fifteenDayYBodyTempList.clear()
                    FifteenDayWeatherAllWeatherData.fifteenDayYWindSpeedList.clear()
                    FifteenDayWeatherAllWeatherData.fifteenDayYPressureList.clear()
                    FifteenDayWeatherAllWeatherData.fifteenDayYHumidityList.clear()

                    // One pass per hour adds to all five elements, so every list ends with the
                    // same length as the day's hour list.
                    forEach {
                        FifteenDayWeatherAllWeatherData.fifteenDayYTempList.add(it.tem)
                        // Each hour carries its day's high and low, found by scanning dayList, or
                        // 0.0 when the day is not found.
                        val maxMin = getMaxTemp(it.fc_time)
                        FifteenDayWeatherAllWeatherData.tempItemInfoBeanList.add(
                            FifteenDayWeatherAllDayTempBean(
                                it.wp,
                                it.tem,
                                maxMin[0]?.toDouble() ?: 0.0,
                                maxMin[1]?.toDouble() ?: 0.0,
                                it.fc_time
                            )
                        )
                        FifteenDayWeatherAllWeatherData.fifteenDayYBodyTempList.add(it.feelTem)
                        FifteenDayWeatherAllWeatherData.bodyTempItemInfoBeanList.add(
                            FifteenDayWeatherAllDayBodyTempBean(
                                it.tem,
                                it.feelTem,
                                it.fc_time
                            )
                        )
                        FifteenDayWeatherAllWeatherData.fifteenDayYWindSpeedList.add(it.wind)
                        FifteenDayWeatherAllWeatherData.windSpeedItemInfoBeanList.add(
                            FifteenDayWeatherAllDayWindSpeedBean(
                                it.wd,
                                it.ws,
                                it.wind,
                                it.fc_time
                            )
                        )
                        FifteenDayWeatherAllWeatherData.fifteenDayYPressureList.add(it.prs)
                        FifteenDayWeatherAllWeatherData.pressureItemInfoBeanList.add(
                            FifteenDayWeatherAllDayPressureBean(
                                it.fc_time,
                                it.prs,
                                it.fc_time
                            )
                        )
                        FifteenDayWeatherAllWeatherData.fifteenDayYHumidityList.add(it.rh.toDouble())
                        FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList.add(
                            FifteenDayWeatherAllDayHumidityBean(
                                it.dpTem,
                                it.rh,
                                it.fc_time
                            )
                        )
                        // Labels are the two-digit hour of fc_time, e.g. an fc_time ending in 14
                        // gives "14"; the same label is added to each element's label list.
                        FifteenDayWeatherAllWeatherData.twentyFourXHourTempList.add(
                            TimeUtils.date2String(
                                DateUtils.strToDate(
                                    it.fc_time,
                                    "yyyyMMddHH"
                                ), "HH"
                            )
                        )

                        FifteenDayWeatherAllWeatherData.twentyFourXHourBodyTempList.add(
                            TimeUtils.date2String(
                                DateUtils.strToDate(
                                    it.fc_time,
                                    "yyyyMMddHH"
                                ), "HH"
                            )
                        )
                        FifteenDayWeatherAllWeatherData.twentyFourXHourWindSpeedList.add(
                            TimeUtils.date2String(
                                DateUtils.strToDate(
                                    it.fc_time,
                                    "yyyyMMddHH"
                                ), "HH"
                            )
                        )
                        FifteenDayWeatherAllWeatherData.twentyFourXHourPressureList.add(
                            TimeUtils.date2String(
                                DateUtils.strToDate(
                                    it.fc_time,
                                    "yyyyMMddHH"
                                ), "HH"
                            )
                        )
                        FifteenDayWeatherAllWeatherData.twentyFourXHourHumidityList.add(
                            TimeUtils.date2String(
                                DateUtils.strToDate(
                                    it.fc_time,
                                    "yyyyMMddHH"
                                ), "HH"
                            )
                        )
                    }
                    // Swiping the curve left moves to the next day and right to the previous day,
                    // each through mCurrentDate, so the observer redraws everything, this chart
                    // included.
                    mDatabind.cardFifteenDayWeatherAllDay.allDayCurveView.setWeatherElementType(
                        mCurrentWeatherElementType,
                        mIsSelectDateToday
                    ) {
                        when (it) {
                            CurveViewFifteenDayWeatherElement.MoveDir.LEFT -> {
                                changeNextDateData()
                            }

                            CurveViewFifteenDayWeatherElement.MoveDir.RIGHT -> {
                                changePreDateData()
                            }

                            else -> Unit
                        }
                    }
                }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.onResume(getActivity())
    }

    /**
     * Logs the page duration on every pause, so a page that is paused several times logs several
     * events.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.onPause(getActivity())
        MobclickAgentUtil.Event(getActivity(), "15forecast_page_duration", pageduration.toString())
    }

    /**
     * Unregisters from EventBus and destroys every ad helper created on this page.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        adManagerUtils.forEach { it.onDestroyAd() }
        adManagerUtils.clear()
    }

    /**
     * A failed VIP purchase offers the reward video instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?) {
        showRewardVideoDialog()
    }

    /**
     * Sticky, so an event posted before this page registered is delivered on registration. It
     * shows the gift dialog, re-reads VIP, restyles the selected button and refetches forecast and
     * tide so the gated sections redraw.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        showSendVipSuccessDialog()
        getVipInfo()
        initSelectAllWeatherTabView()
        mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
        mViewModel.mCurrentDate.value?.apply {
            mViewModel.getTideData(mCurrentSelectCityLocationCode, this)
        }
    }

    /**
     * Scrolls the date strip to the item whose fc_time equals selectDate. An empty date does
     * nothing, and an unknown one scrolls to position 0.
     */
    private fun scrollDateToSelectedPosition(
        dateList: MutableList<FifteenDayWeatherDay>,
        selectDate: String?
    ) {
        if (TextUtils.isEmpty(selectDate)) return
        var index = 0
        dateList.forEachIndexed { i, fifteenDayWeatherDay ->
            if (fifteenDayWeatherDay.fc_time == selectDate) {
                index = i
            }
        }
        mDatabind.cardFifteenDayDateWeatherDateRv.scrollToPosition(index)
    }

    /**
     * Installs a scroll listener on the date strip that, on each scroll, scrolls back to the
     * selected date whenever its index leaves the visible range.
     */
    private fun isPositionInVisible(): Boolean {
        var result = false
        mDatabind.cardFifteenDayDateWeatherDateRv.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = mDatabind.cardFifteenDayDateWeatherDateRv.layoutManager
                val linearLayoutManager: LinearLayoutManager
                if (layoutManager is LinearLayoutManager) {
                    linearLayoutManager = layoutManager
                    //获取可视的最后一个view
                    val lastItemPosition: Int =
                        linearLayoutManager.findLastVisibleItemPosition()
                    //获取可视的第一个view
                    val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    var index = 0
                    mFifteenDayWeatherDataBean.dayList?.let { dayList ->
                        mViewModel.mCurrentDate.value?.let { currentDate ->
                            dayList.forEachIndexed { i, fifteenDayWeatherDay ->
                                if (fifteenDayWeatherDay.fc_time == currentDate) {
                                    index = i
                                }
                            }
                            result = if (index in firstItemPosition..lastItemPosition) {
                                true
                            } else {
                                mDatabind.cardFifteenDayDateWeatherDateRv.scrollToPosition(index)
                                false
                            }
                        }
                    }
                }
            }
        })
        return result
    }
    /**
     * On screen means the view has some visible area: getGlobalVisibleRect returns true and the
     * rect has non-zero width and height.
     */
    private fun isShowScreen(frameView: View): Boolean {
        val rect = Rect()
        return frameView.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    /**
     * Shows the gift dialog unless it is already showing; the dismiss listener is attached right
     * after show().
     */
    private fun showSendVipSuccessDialog(){
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        mSendVipSuccessDialog?.run {
            if (!isShowing) {
                show()
                // The reward video is offered only once, after the first dismissal
                setOnDismissListener {
                    if (!mIsShowedSendVipSuccess) {
                        (getActivity() as BaseMvvmActivity<*, *>).showRewardVideoDialog()
                        mIsShowedSendVipSuccess = true
                    }
                }
            }
        }
    }

    /**
     * Removes the sticky ShowSendVipSuccess so later subscribers do not receive it again.
     */
    private fun removeShowSuccessDialog() {
        val stickyEvent = EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * The sticky gift event is cleared when this page finishes, so it is consumed once this page
     * closes.
     */
    override fun finish() {
        super.finish()
        removeShowSuccessDialog()
    }

    companion object {

        /**
         * Opens the page for the current city; selectDate is the yyyyMMdd day to select.
         */
        fun enter(context: Context, selectDate: String) {
            val intent = Intent(context, FifteenDayWeatherDetailActivity::class.java)
            intent.putExtra("selectDate", selectDate)
            context.startActivity(intent)
        }

        /**
         * Same, for a given city; the bean is passed as Serializable under "cityBean", which
         * initView reads back.
         */
        fun enter(context: Context, selectDate: String, mSelectCityBean: CityBean) {
            val intent = Intent(context, FifteenDayWeatherDetailActivity::class.java)
            intent.putExtra("selectDate", selectDate)
            intent.putExtra("cityBean", mSelectCityBean as Serializable)
            context.startActivity(intent)
        }

    }

}
