package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.adapter.FifteenDayWeatherDateAdapter
import com.zaldenex.kantian.adapter.FifteenDayWeatherElementAdapter
import com.zaldenex.kantian.adapter.FifteenDayWeatherHoursAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeInstance
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.SendVipSuccessDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import org.greenrobot.eventbus.EventBus

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {

    enum class FifteenDayWeatherElementType {
        TEMP, BODY_TEMP, WIND_SPEED, PRESSURE, HUMIDITY
    }

    enum class HoursViewMoveToDirection {
        LEFT, RIGHT, NORMAL
    }

    private val mFifteenDayWeatherHoursAdapter by lazy {
        FifteenDayWeatherHoursAdapter()
    }

    private var mCurrentDate: String? = null
    private var mFifteenDayWeatherDataBean: FifteenDayWeatherBean? = null
    private var mIsFromSelectDate: Boolean = false
    private var mIsSelectDateToday: Boolean = false
    private var mIsSelectDateYesterday: Boolean = false
    private var mIsCreate: Boolean = false
    private lateinit var mHomeVm: HomeVM
    private lateinit var mRealtimeWeatherDetailVM: RealtimeWeatherDetailVM
    internal lateinit var mSelectCityBean: CityBean
    internal lateinit var mCurrentSelectCityLocationCode: String
    internal lateinit var mCurrentLocationName: String
    internal var isLocation = false
    private var mCityCodeFromHome: String? = null
    private var mTideLD: FifteenDayWeatherTideBean? = null
    private var mWeatherTipsData: WeatherTipsBean? = null
    internal lateinit var mLatLng: LatLng
    private var mSolarUtils = SolarUtils()
    private var mSunSimpleDateFormat = SimpleDateFormat("HH:mm",Locale.getDefault())
    private var mMoonSimpleDateFormat = SimpleDateFormat("yyyyMMddHHmm",Locale.getDefault())
    /**
     * 8 * 3600000 = 28,800,000 ms, an offset of UTC+8.
     */
    private var mTimezone = SimpleTimeZone(8 * 3600000, "GMT+8")
    private var mStartDayDate = ""
    private var mEndDayDate = ""
    private var mCurrentDateIndex = 1
    private var mTotalDaySize = -1
    private var mIsCanGotoNextDay = true
    private var mTwentyFourHourAqi: List<Int>? = null
    private var mFifteenDayAqiList: List<Int>? = null
    private var mPerDayHoursAqi: MutableList<List<Int>> = ArrayList()
    private var mFifteenDayWeatherDateAdapter: FifteenDayWeatherDateAdapter? = null
    private var mFifteenDayWeatherDateLM: LinearLayoutManager? = null
    private var mFifteenDayWeatherElementAdapter: FifteenDayWeatherElementAdapter? = null
    private var mFifteenDayWeatherElementLM: LinearLayoutManager? = null
    private var mCurrentWeatherElementType = FifteenDayWeatherElementType.TEMP
    private var mHoursViewMoveToDirection = HoursViewMoveToDirection.NORMAL
    private var mCurrentHourPosition = 0
    private var mFirstVisiblePosition = 0
    private var mLastVisiblePosition = 0
    private var mHoursDayWeatherSize = 0
    /**
     * The hour is captured once, when the activity is constructed, as two digits such as "09", and
     * is not refreshed afterwards.
     */
    private var mCurrentHour = TimeUtils.date2String(Date(), "HH")
    private var moonRiseTime = ""
    private var moonSetTime = ""
    private var mInitTimeMillis: Long = 0
    private var mInitTimeHours = ""
    private var mMessageDialog: AlertDialog? = null
    private var mIsShowedSendVipSuccess = false
    private var mIsVip = false
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    private var mCalendarDataBean: CalendarDataBean? = null
    private var adManagerUtil: AdManagerUtil? = null
    private var adNativeLoader: TTAdNative?= null
    private var isShowAd = false
    private var ad1ShowTime: Long = 0
    private var ad2ShowTime: Long = 0
    /**
     * 30 * 1000 = 30,000 ms, the minimum gap between loads in one ad slot.
     */
    private var noShowTime = 30*1000

    override fun initView() {
        EventBus.getDefault().register(this@FifteenDayWeatherDetailActivity)
        setFullScreen()
        checkNetwork()
        getVipInfo()
        val cityBean = intent.getSerializableExtra("cityBean")
        // This falls back to the current city when the extra is absent or is not a CityBean.
        mSelectCityBean = if (cityBean is CityBean) cityBean else DataObserver.getCurrentCity()
        mCurrentSelectCityLocationCode = mSelectCityBean.location
        isLocation = mSelectCityBean.isLocation
        mCityCodeFromHome = mSelectCityBean.cityCode
        mCurrentLocationName = WidgetHelper.handleCityName(mSelectCityBean.cityName)
        mDatabind.addressTv.text = mCurrentLocationName
        // "0,0" is treated the same as an empty value.
        if (mSelectCityBean.lonlat.isNotEmpty() && "0,0" != mSelectCityBean.lonlat) {
            val lonlat = mSelectCityBean.lonlat.split(",")
            LogUtil.d("------------------->Lonlat=${mSelectCityBean.lonlat}")
            // lonlat is stored as "lon,lat" while LatLng takes latitude first, so the parts are
            // swapped: "116.4,39.9" gives LatLng(39.9, 116.4). A value with fewer than two parts
            // or a non-numeric part throws here.
            mLatLng = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())
        } else {
            // Default coordinates when the city has none
            mLatLng = LatLng(39.90403, 116.40753)
        }
        // Only the sun format is pinned to GMT+8; mMoonSimpleDateFormat keeps the device zone.
        mSunSimpleDateFormat.timeZone = mTimezone
        initFifteenDayDateAdapter()
        initFifteenDayWeatherElementAdapter()
        initFifteenDayWeatherHoursAdapter()
        initAllWeatherTabView()

        // The extra may be null. In that case initData skips the tide request and loads the
        // calendar for today.
        mViewModel.mCurrentDate.value = intent.getStringExtra("selectDate")
        mIsCreate = true;
        // Retry reruns initData only when the network check passes; otherwise it shows a toast.
        mDatabind.errorLayout.onClickRetry {
            if (checkNetwork()) {
                initData()
            } else {
                showToast("网络异常，请检查！")
            }
        }
        // initData calls mRealtimeWeatherDetailVM, so both must be assigned before initData runs,
        // or the lateinit access throws.
        mHomeVm = ViewModelProvider(this).get(HomeVM::class.java)
        mRealtimeWeatherDetailVM = ViewModelProvider(this).get(RealtimeWeatherDetailVM::class.java)
        mInitTimeMillis = System.currentTimeMillis()
        // For example, 14:05 is stored as "1405".
        mInitTimeHours = DateUtils.dateToString(Date(mInitTimeMillis), "HHmm")
        MobclickAgentUtil.Event(activity, "15forecast_page_show","15forecast_page_show")
        mDatabind.scrollviewParentSv.setOnScrollChangeListener(object : View.OnScrollChangeListener{
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Every scroll event re-evaluates both ad slots.
                showAd1()
                showAd2()
            }
        })
    }

    private fun showAd1() {
        // If the cooldown has not passed, the user is VIP, or isShowAd is false, the container is
        // hidden instead of loaded.
        if(CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime1) &&  !mIsVip && isShowAd){
            // Keep the timer fresh while the anchor stays visible; load again only after noShowTime has passed
            if(isShowScreen(mDatabind.viewAd1Point) && System.currentTimeMillis() - ad1ShowTime < noShowTime){
                ad1ShowTime = System.currentTimeMillis()
            }
            // ad1ShowTime starts at 0, so the first scroll with the anchor on screen loads at
            // once. After that, a load happens only when more than noShowTime has passed since the
            // last refresh. At exactly noShowTime neither branch runs, and the next scroll event
            // decides.
            if(isShowScreen(mDatabind.viewAd1Point) && System.currentTimeMillis() - ad1ShowTime > noShowTime){
                // A new loader and AdManagerUtil are created for every load and replace the
                // previous references.
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
                // Width in dp minus 16. For example, 1080 px at density 3 is 360 dp, which gives
                // 344.
                adManagerUtil = AdManagerUtil(context,adNativeLoader,(DensityUtil.pxToDp(context,DensityUtil.getScreenWidth(context)) - 16).toInt(),0)
                ad1ShowTime = System.currentTimeMillis()
                adManagerUtil?.loadAd2(activity, mDatabind.frameAd, object : AdManagerUtil.DisLikeColseAdListener2{
                    override fun closeAd() {
                        mDatabind.frameAd.visibility = View.GONE
                        // This close time is what the cooldown check in showAd1 reads. Slot 2
                        // keeps its own close time, so closing one slot does not hide the other.
                        CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime1 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.relatAd.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(context, "ad_information_flow_show","15forecast_ad_information_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(context, "ad_information_flow_click","15forecast_ad_information_flow_click")
                    }

                })
            }
        }else{
           mDatabind.relatAd.visibility = View.GONE
        }
    }
    private fun showAd2() {
        // This mirrors showAd1 with its own timer, anchor and close time, so the two slots reload
        // independently.
        if(CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime2) &&  !mIsVip && isShowAd){
            if(isShowScreen(mDatabind.viewAd2Point) && System.currentTimeMillis() - ad2ShowTime < noShowTime){
                ad2ShowTime = System.currentTimeMillis()
            }
            if(isShowScreen(mDatabind.viewAd2Point) && System.currentTimeMillis() - ad2ShowTime > noShowTime){
                adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
                adManagerUtil = AdManagerUtil(context,adNativeLoader,(DensityUtil.pxToDp(context,DensityUtil.getScreenWidth(context)) - 16).toInt(),0)
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil?.loadAd2(activity, mDatabind.frameAd2, object : AdManagerUtil.DisLikeColseAdListener2{
                    override fun closeAd() {
                        mDatabind.frameAd2.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().fifteenDayAdCloseTime2 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.relatAd2.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(context, "ad_information_flow_show","15forecast_ad_information_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(context, "ad_information_flow_click","15forecast_ad_information_flow_click")
                    }

                })
            }
        }else{
           mDatabind.relatAd2.visibility = View.GONE
        }
    }


    override fun initData() {
        mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
        // Tide data is only requested when a date is set.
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

}
