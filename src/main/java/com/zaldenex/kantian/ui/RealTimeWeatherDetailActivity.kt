/*
 * Shows the live-weather detail screen for one city: current readings with tip texts and images,
 * rainfall windows, sunrise and sunset, air quality, a 24-hour history recorder and up to three
 * feed ad slots. initView takes the city from DataObserver.currentCity, initData asks the view
 * model for the detail, the 24-hour history and the tips, and the observers in setObserver fill
 * the views as each result arrives; the content scroll view stays hidden until the detail result
 * is in. The recorder card is redrawn by setRealtimeWeatherRecordData from two pieces of state,
 * the selected element tab and the list-or-curve mode, while non-VIP users see a separate
 * container with a preview image. Ads are evaluated on scroll and after the ad-control response,
 * gated by VIP status, that server config, a per-slot close time and a reload interval. Picking
 * another city in the location dialog replaces the coordinates and location code, then repeats the
 * data and ad-control requests.
 */
package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.RealtimeWeatherRecorderAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeInstance
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.RealtimeWeatherRecorderItemBean
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.ext.createFifteenWeatherDialog
import com.zaldenex.kantian.ext.createRealTimeWeatherMessageDialog
import com.zaldenex.kantian.ext.setVisible
import com.zaldenex.kantian.login.AppUtils
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.AnimationUtil
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateManger
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.ListUtil
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog
import com.zaldenex.kantian.util.RealtimeWeatherDetailRecorderData
import com.zaldenex.kantian.util.RealtimeWeatherDetailUrlManager
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.SendVipSuccessDialog
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {
    /**
     * Pattern with no fraction digits, so values are rounded to whole numbers with DecimalFormat's
     * default half-even rounding, e.g. 1013.6 becomes "1014" and 1.5 becomes "2"; used for
     * pressure in the list header and for the minutes/hours-ago counts.
     */
    private var mDecimalFormat = DecimalFormat("0")
    /**
     * Always exactly one fraction digit, e.g. 12.345 becomes "12.3" and 5.0 becomes "5.0"; used
     * for temperatures, rain amounts, wind speeds and most recorder summaries.
     */
    private var mDecimalFormatOneDecimals = DecimalFormat("0.0")
    private var mRealtimeAirQuality = 0
    lateinit var selectCityBean: CityBean
    /**
     * City name after WidgetHelper.handleCityName, shown in addressTv; replaced when the user
     * picks a city in the location dialog.
     */
    internal lateinit var mCurrentLocationName: String
    /**
     * Set once in initView from the entry city and passed to the location dialog; picking another
     * city does not change it, unlike mCurrentSelectCityLocationCode.
     */
    private lateinit var mCityCodeFromHome: String

    /**
     * Set by the detail observer; null until the first detail result, which is also when the
     * content becomes visible.
     */
    private var mRealtimeWeatherDetailBean: RealtimeWeatherDetailBean? = null
    /**
     * Assigned only by the 24-hour history observer. setRealtimeWeatherRecordData reads it and
     * returns early until that data has arrived.
     */
    private lateinit var mHistoryTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean

    /**
     * Null until the tips result arrives; every info-icon click handler in setListener does
     * nothing while it is null.
     */
    private var mWeatherTipsData: WeatherTipsBean? = null
    /**
     * Built from the city's comma-separated lonlat string and replaced on a city pick; sunrise and
     * sunset are computed from it in setServerData.
     */
    internal lateinit var mLatLng: LatLng
    private var mSolarUtils: SolarUtils = SolarUtils()
    /**
     * initView sets its time zone to mTimezone, so sunrise and sunset times print in that fixed
     * offset whatever the device zone is.
     */
    private var mSunSimpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Fixed offset of 8 * 60 * 60 * 1000 = 28,800,000 ms with no daylight-saving rules.
     */
    private var mTimezone = SimpleTimeZone(8 * 60 * 60 * 1000, "GMT+8")
    /**
     * Assigned in initRealtimeRecorder, which initView calls before any data can arrive.
     */
    private lateinit var mRealtimeWeatherRecorderLM: LinearLayoutManager

    private lateinit var mRealtimeWeatherRecorderAdapter: RealtimeWeatherRecorderAdapter

    /**
     * LIST shows the recorder as a paired table through the adapter, CURVE as a drawn line;
     * cardRecorderTypeChangeTv toggles between them.
     */
    enum class RealtimeWeatherRecorderType{
        LIST,CURVE
    }
    /**
     * Created lazily by initAdLoader and shared by all three ad slots.
     */
    private var adNativeLoader: TTAdNative? = null
    /**
     * Creates the native ad loader from the ad SDK's manager only when none exists yet, so
     * repeated showAd calls reuse a single loader.
     */
    private fun initAdLoader() {
        if (adNativeLoader == null) {
            val adManager: TTAdManager = TTAdSdk.getAdManager()
            adNativeLoader = adManager.createAdNative(this)
        }
    }
    /**
     * One AdManagerUtil per ad slot; each reload replaces the held instance, and onDestroy
     * destroys only the latest one of each slot.
     */
    private var adManagerUtil: AdManagerUtil? = null
    private var adManagerUtil2: AdManagerUtil? = null
    private var adManagerUtil3: AdManagerUtil? = null
    /**
     * Last load or last on-screen check time per slot in epoch milliseconds; starting at 0 makes
     * the first on-screen check load at once.
     */
    private var ad1ShowTime: Long = 0
    private var ad2ShowTime: Long = 0
    private var ad3ShowTime: Long = 0
    /**
     * False until the ad-control response allows ads; every showAd call hides its frame while this
     * is false.
     */
    private var isShowAd : Boolean = false
    /**
     * Minimum gap in milliseconds before a slot reloads; 30 s by default, overridden by a matching
     * server config entry whose delay is given in seconds.
     */
    private var noShowTime : Int = 30 * 1000
    /**
     * Subtracted, in dp, from the screen width to give the ad width passed to AdManagerUtil.
     */
    private val adMargin = 20
    /**
     * The recorder starts in curve mode; the type-change button flips it.
     */
    private var mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE

    /**
     * Reads the entry city, prepares views and the recorder list, and wires retry and
     * pull-to-refresh; the data requests themselves run in initData.
     */
    override fun initView(){
        setFullScreen()
        // Share, location and change-city icons stay hidden until the first detail result calls
        // showInitHideView.
        initHideView()

        // checkNetwork also hides the content scroll view, which only the detail observer shows
        // again.
        checkNetwork()
        getVipInfo()
        // Every scroll change re-evaluates all three ad slots, since each slot loads only when its
        // anchor view is on screen.
        mDatabind.contentParentSv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            showAd1()
            showAd2()
            showAd3()
        }
        // True only when started through enterV2; setServerData then scrolls the page to the
        // bottom after the data is shown.
        realTimeIn = intent.getBooleanExtra("real_time_in",false)
        // The city comes from DataObserver.currentCity alone; no city is read from the intent.
        selectCityBean = DataObserver.currentCity
        mCurrentSelectCityLocationCode = DataObserver.currentCity.location
        islocation = DataObserver.currentCity.isLocation
        mCityCodeFromHome = DataObserver.currentCity.cityCode
        mCurrentLocationName = WidgetHelper.handleCityName(DataObserver.currentCity.cityName)
        mDatabind.addressTv.text = mCurrentLocationName
        // lonlat is expected as "lon,lat" and the second field is passed to LatLng first, e.g.
        // "116.4,39.9" gives LatLng(39.9, 116.4); a string without a comma makes split[1] throw.
        val split = DataObserver.currentCity.lonlat.split(",")
        mLatLng = LatLng(split[1].toDouble(),split[0].toDouble())
        // Must be set before setServerData formats sunrise and sunset, otherwise the device zone
        // would be used.
        mSunSimpleDateFormat.timeZone = mTimezone
        initRealtimeRecorder()
        // Reads mIsVip, so it has to come after getVipInfo above.
        initRecorderTabView()
        MobclickAgentUtil.Event(getActivity(),"tualtime_page_show","tualtime_page_show")
        // Retry reloads only when a connection exists; checkNetwork hides the content again in
        // both cases until a detail result arrives.
        mDatabind.errorLayout.onClickRetry {
            if (checkNetwork()){
                initData()
            }else{
                showToast("网络异常，请检查！")
            }
        }
        // The detail observer calls mHomeVm and setObserver registers an observer on it, so it has
        // to be assigned before those run.
        mHomeVm = ViewModelProvider(this).get(HomeVM::class.java)
        initRefreshLayout()
    }

    /**
     * Runs on both focus gain and focus loss, and each call sends a fresh ad-control request.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        getAdvertisementControlRequest()
    }

    /**
     * Asks the server whether ads may show here and how long a slot waits between reloads, then
     * updates isShowAd and noShowTime and re-checks slots 1 and 2.
     */
    internal fun getAdvertisementControlRequest() {
        // Uses the city-specific endpoint when the selected city has a code and the no-location
        // endpoint when the code is empty.
        val advertisementControlInfo = (if (!TextUtils.isEmpty(selectCityBean.cityCode)){
            Mlog.defaultApi().getAdvertisementControlInfo(selectCityBean.cityCode, "Android")}
        else {
            Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")}
                )
        // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
        // onFailure on Android's main thread.
        advertisementControlInfo.enqueue(object : Callback<AdvertisementControlBean> {

            override fun onResponse(
                call: Call<AdvertisementControlBean>,
                response: Response<AdvertisementControlBean>
            ) {
                // A response without a body changes nothing and does not re-evaluate any slot.
                if (response.body() != null) {
                    // systemType 1 turns ads on regardless of scene entries, 2 turns them off, 3
                    // defers to the per-scene list; any other value leaves isShowAd as it was.
                    if (response.body()!!.systemType == 1) {
                        isShowAd = true
                    }
                    if (response.body()!!.systemType == 2) {
                        isShowAd = false
                    }
                    if (response.body()!!.systemType == 3){
                        if (response.body()?.result != null){
                            val result = response.body()!!.result
                            // The whole response is cached in AppCache only in the systemType 3
                            // case with a non-null result list.
                            AppCache.advertisementControlConfig = response.body()
                            // Entries are destructured positionally as (type, scene, delay,
                            // status, flag), so the bean's component order must stay the same.
                            result.forEach(){ (type, scene, delay, status, flag) ->
                                if (type == 2 && status == 1 ){
                                    if (flag== 1 && scene.contains("实况详情页")){
                                        isShowAd = true
                                        // delay is seconds as text, e.g. "10" sets noShowTime to
                                        // 10,000 ms; an empty delay keeps the previous value, a
                                        // non-numeric one makes toInt throw, and when several
                                        // entries match the last one wins.
                                        if (delay.isNotEmpty()){
                                            noShowTime = delay.toInt() * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Slots 1 and 2 are re-checked right away so a visible slot fills without
                    // waiting for a scroll; slot 3 waits for the next scroll change.
                    showAd1()
                    showAd2()
                }
            }
            // A failed request only clears the flag; frames already showing stay until the next
            // showAd call for that slot hides them.
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                isShowAd = false
            }
        })
    }

    // Loads a new ad only when the anchor view is on screen and noShowTime has passed since the last load
    private fun showAd1() {
        // Reads the slot-1 close time recorded in closeAd; adCloseOver3Min decides whether enough
        // time has passed since the user closed this slot.
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime1)
        // Any of VIP user, ads not allowed, or a recent close hides the frame instead of loading.
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val adAnchor = mDatabind.viewAd1Point
            // An on-screen check inside noShowTime moves the timestamp to now, so a reload needs
            // noShowTime to pass with no on-screen check in between; with 30 s, scrolling near the
            // slot every few seconds keeps postponing the next load.
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad1ShowTime < noShowTime){
                ad1ShowTime = System.currentTimeMillis()
            }
            // Strict comparison: when exactly noShowTime has passed, neither branch acts on this
            // call.
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad1ShowTime > noShowTime){
                initAdLoader()
                // A new AdManagerUtil is created for every load; its width is the screen width in
                // dp minus adMargin, e.g. 340 on a screen 360 dp wide.
                adManagerUtil = AdManagerUtil(
                    getContext(),
                    adNativeLoader,
                    DensityUtil.pxToDp(getContext(), DensityUtil.getScreenWidth((getContext()))) - adMargin,0)
                // The timestamp is set before the load finishes, so a load that never shows still
                // counts toward the wait.
                ad1ShowTime = System.currentTimeMillis()
                // The frame becomes visible only in the showAd callback, so a failed load leaves
                // it as it was.
                adManagerUtil?.loadCachedOrNewAd(getActivity(),mDatabind.frameAd, object : AdManagerUtil.DisLikeColseAdListener2 {
                    // Hiding the frame and recording the close time makes adCloseOver3Min keep
                    // this slot hidden on later checks.
                    override fun closeAd() {
                        mDatabind.frameAd.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime1 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.frameAd.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information1_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information1_flow_click")
                    }
                },)
            }
        }else{
            mDatabind.frameAd.visibility = View.GONE
        }
    }
    /**
     * Same rules as showAd1 for slot 2, with its own anchor, frame, close time and timestamp, and
     * the activity itself as context.
     */
    private fun showAd2() {
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime2)
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val adAnchor = mDatabind.viewAd2Point
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad2ShowTime < noShowTime){
                ad2ShowTime = System.currentTimeMillis()
            }
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad2ShowTime > noShowTime){
                initAdLoader()
                adManagerUtil2 = AdManagerUtil(
                    this,
                    adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth((this))) - adMargin,0)
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil2?.loadCachedOrNewAd(this, mDatabind.frameAd2,object : AdManagerUtil.DisLikeColseAdListener2 {
                    override fun closeAd() {
                        mDatabind.frameAd2.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime2 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.frameAd2.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information2_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information2_flow_click")
                    }
                },)
            }
        }else{
            mDatabind.frameAd2.visibility = View.GONE
        }
    }

    /**
     * Same rules as showAd1 for slot 3; besides scroll changes nothing else in this class calls
     * it.
     */
    private fun showAd3() {
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime3)
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val adAnchor = mDatabind.viewAd3Point
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad3ShowTime < noShowTime){
                ad3ShowTime = System.currentTimeMillis()
            }
            if (isShowScreen(adAnchor) && System.currentTimeMillis() - ad3ShowTime > noShowTime){
                initAdLoader()
                adManagerUtil3 = AdManagerUtil(
                    this,
                    adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth((this))) - adMargin,0)
                ad3ShowTime = System.currentTimeMillis()
                adManagerUtil3?.loadCachedOrNewAd(this, mDatabind.frameAd3,object : AdManagerUtil.DisLikeColseAdListener2 {
                    override fun closeAd() {
                        mDatabind.frameAd3.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime3 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        mDatabind.frameAd3.visibility = View.VISIBLE

                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information3_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information3_flow_click")
                    }
                },)
            }
        }else{
            mDatabind.frameAd3.visibility = View.GONE
        }
    }

    /**
     * The refresh indicator is finished immediately and the reload then runs on its own, so the
     * spinner does not wait for the new data.
     */
    private fun initRefreshLayout(){
        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.refreshLayout.finishRefresh(true)
            initData()
        }
    }

    /**
     * Counterpart of showInitHideView; these icons stay hidden until content can be shown.
     */
    private fun initHideView(){
        mDatabind.ivShare.visibility = View.GONE
        mDatabind.locationIv.visibility = View.GONE
        mDatabind.changeAddressIv.visibility = View.GONE
    }
    /**
     * The location icon is shown only when the current city is the device-located one.
     */
    private fun showInitHideView(){
        mDatabind.ivShare.visibility = View.VISIBLE
        mDatabind.locationIv.visibility = if (islocation) View.VISIBLE else View.GONE
        mDatabind.changeAddressIv.visibility = View.VISIBLE
    }
    companion object {
        /**
         * Opens the page without the real_time_in extra, so it stays at the top after loading.
         */
        fun enter(context: Context) {
            context.startActivity(Intent(context, RealTimeWeatherDetailActivity::class.java))
        }
        /**
         * Opens the page with real_time_in set, which makes setServerData scroll to the bottom
         * once data is shown.
         */
        fun enterV2(context: Context) {
            val intent = Intent(context, RealTimeWeatherDetailActivity::class.java)
            intent.putExtra("real_time_in",true)
            context.startActivity(intent)
        }
    }

    /**
     * The element shown by the recorder card; also passed to the list adapter and the curve view
     * so they can format values per element.
     */
    enum class RealtimeWeatherElementType{
        TEMP,RAIN,PRESSURE,HUMIDITY
    }

    // 温度、降雨、气压、湿度
    private var mCurrentWeatherElementType  = RealtimeWeatherElementType.TEMP
    /**
     * Created once by showLocalDataDescDialog and reused on later clicks.
     */
    private var fifteenWeatherDialog: AlertDialog? = null
    /**
     * Replaced by a new dialog on every showMessageDialog call after dismissing the old one.
     */
    private var mMessageDialog: AlertDialog? = null
    private lateinit var mHomeVm: HomeVM
    // vip
    private var mIsVip: Boolean = false
    /**
     * Ensures the reward-video dialog follows only the first dismissal of the send-VIP-success
     * dialog.
     */
    private var mIsShowedSendVipSuccess : Boolean = false
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null

    /**
     * Location code sent to the view model requests; replaced when the user picks another city.
     */
    lateinit var mCurrentSelectCityLocationCode: String

    private var realTimeIn : Boolean = false
    /**
     * Whether the selected city is the located one; drives the location icon visibility.
     */
    internal var islocation : Boolean = false
    /**
     * Recomputes mIsVip from the cached user: false when not logged in or no user info is cached,
     * otherwise the user's VIP flag.
     */
    private fun getVipInfo() {
        if (!UserCache.isLogin()) {
            mIsVip = false
            return
        }

        val mUserInfo = UserCache.userInfo
        if (mUserInfo == null) {
            mIsVip = false
            return
        }

        mIsVip = mUserInfo.isVIP
    }

    /**
     * Shows the VIP recorder container or the non-VIP one based on mIsVip; both live in the same
     * card.
     */
    private fun initRecorderTabView() {
        if (mIsVip) {
            mDatabind.cardRecorder.vipParentRl.setVisible(true)
            mDatabind.cardRecorder.notVipParentRl.setVisible(false)
        } else {
            mDatabind.cardRecorder.vipParentRl.setVisible(false)
            mDatabind.cardRecorder.notVipParentRl.setVisible(true)
        }
    }

    /**
     * Passes the connection state to the error layout and always hides the content, even when
     * connected; the caller decides whether to reload.
     */
    private fun checkNetwork(): Boolean {
        val isNetworkConnected = NetworkUtils.isConnected()
        mDatabind.errorLayout.setNetworkConnected(isNetworkConnected)
        mDatabind.contentParentSv.visibility = View.GONE
        return isNetworkConnected
    }

    /**
     * Starts three independent requests whose results arrive through separate LiveData observers
     * in any order; note the history call takes the ad code first and the location code second,
     * the reverse of the detail call.
     */
    override fun initData() {
        // 获取实况天气详情数据
        mViewModel.getRealtimeWeatherDetailData(mCurrentSelectCityLocationCode, DataObserver.currentCity.safeAdCode)
        // 获取24小时历史天气数据
        mViewModel.getHistoryTwentyFourHourWeatherData(DataObserver.currentCity.safeAdCode, mCurrentSelectCityLocationCode)
        // 获取天气提示
        mViewModel.getRealtimeWeatherTipsData()
    }

    /**
     * The recorder list is vertical; the adapter is filled by showRecorderDataList with pairs of
     * hourly items.
     */
    private fun initRealtimeRecorder() {
        mRealtimeWeatherRecorderAdapter = RealtimeWeatherRecorderAdapter()
        mRealtimeWeatherRecorderLM = LinearLayoutManager(getContext())
        mRealtimeWeatherRecorderLM.orientation = LinearLayoutManager.VERTICAL
        mDatabind.cardRecorder.cardRecorderRv.layoutManager = mRealtimeWeatherRecorderLM
        mDatabind.cardRecorder.cardRecorderRv.adapter = mRealtimeWeatherRecorderAdapter
    }

    override fun setObserver() {
        // 实况天气详情数据
        mViewModel.mRealtimeWeatherDetailDataLD.observe(this) {
            mRealtimeWeatherDetailBean = it
            mHomeVm.getRealtimeQirQuality(mCurrentSelectCityLocationCode)
            mDatabind.errorLayout.setLoadResult(true)
            mDatabind.contentParentSv.visibility = View.VISIBLE
            showInitHideView()
            setServerData(mRealtimeWeatherDetailBean!!)
            setAirQuality(mRealtimeWeatherDetailBean!!)
        }
        // 获取24小时历史天气数据
        mViewModel.mHistoryTwentyFourHourWeatherDataLD.observe(this) {
            mHistoryTwentyFourHourWeatherDataBean = it
            setRealtimeWeatherRecordData()
        }
        // 天气提示
        mViewModel.mWeatherTipsLD.observe(this) {
            mWeatherTipsData = it
            // The tips are also stored app-wide through MyApplication.setWeatherTipsBean.
            MyApplication.setWeatherTipsBean(it)
        }

        // 登录
        DataObserver.loginLiveData.observe(this) {
            getVipInfo()
            initRecorderTabView()
        }
        // 开通或续费会员
        DataObserver.bugVipData.observe(this) {
            getVipInfo()
            initRecorderTabView()
        }
        // 退出登录
        DataObserver.logoutLiveData.observe(this) {
            getVipInfo()
            initRecorderTabView()
        }

        // 空气质量
        mHomeVm.realtimeAirQualityData.observe(this) { }

    }

    /**
     * Redraws the recorder card for the selected element in the selected mode, then re-positions
     * the four tabs; it returns early while no history has arrived.
     */
    private fun setRealtimeWeatherRecordData() {
        if (!::mHistoryTwentyFourHourWeatherDataBean.isInitialized) return
        // The four element branches differ only in the list background colour; that colour is set
        // only in LIST mode.
        if (mCurrentWeatherElementType == RealtimeWeatherElementType.TEMP) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FCFB"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }
        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.RAIN) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FAFC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }

        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F9F7FC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }

        }

        if (mCurrentWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                mDatabind.cardRecorder.cardRecorderListParentRl.setBackgroundColor(Color.parseColor("#F7FBFC"))
                showRecorderDataList(mHistoryTwentyFourHourWeatherDataBean)
            }
            if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                showRecorderDataCurve(mHistoryTwentyFourHourWeatherDataBean)
            }
        }

        // Tab offsets are fractions of the screen width, e.g. on a 1080 px wide screen the left
        // margins become 129, 378, 594 and 810 px.
        changeLayoutParams(mDatabind.cardRecorder.recorderTempTv, 0.12f)
        changeLayoutParams(mDatabind.cardRecorder.recorderRainTv, 0.35f)
        changeLayoutParams(mDatabind.cardRecorder.recorderPressureTv, 0.55f)
        changeLayoutParams(mDatabind.cardRecorder.recorderHumidityTv, 0.75f)
    }



    /**
     * 显示历史统计信息的数据
     */
    private fun showRecorderDataList(
        historyTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean
    ) {
        // Switches the card to the table view; the curve view stays hidden until
        // showRecorderDataCurve runs.
        mDatabind.cardRecorder.cardRecorderCurveParentRl.visibility = View.GONE
        mDatabind.cardRecorder.cardRecorderListParentRl.visibility = View.VISIBLE
        val startTime = historyTwentyFourHourWeatherDataBean.startTime
        // The start time is shared through RealtimeWeatherDetailRecorderData, the same object the
        // curve path writes to.
        RealtimeWeatherDetailRecorderData.startTime = startTime
        // 历史数据的开始时间
        var startTimeDateString = DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time)
        var startTimeDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val realtimeWeatherRecorderItemBeanList = mutableListOf<RealtimeWeatherRecorderItemBean>()
        when (mCurrentWeatherElementType) {
            // Temperature: header shows the 24-hour average and the max~min range, all with one
            // decimal.
            RealtimeWeatherElementType.TEMP -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均气温"
                )
                // One decimal, e.g. an average of 21.46 shows as "21.5°C".
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%s°C",
                    mDecimalFormatOneDecimals.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgTem
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时最高最低温"
                )
                // The maximum is printed before the minimum.
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxTem),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minTem)
                )
                // 等于999999说明是空数据
                var tempList = historyTwentyFourHourWeatherDataBean.tem.filter { data ->
                    data != 999999f
                }
                // Each kept value is labelled with the current hour, then the Date moves one hour
                // on; the hour setter rolls over days, e.g. 23 then 00 of the next day.
                tempList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            hour = "${format}点",
                            value = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                // After the loop the Date is one hour past the last item, hence the minus one;
                // start 08 with 24 kept values ends the loop at 08 next day and prints 07, while 2
                // removed values would print 05.
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                // Items are reversed so the newest hour comes first, then grouped by
                // ListUtil.partition with size 2 for the adapter's two-column rows.
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    listData = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    weatherElementType = RealtimeWeatherElementType.TEMP

                )
                // The header shows the span from the start hour to the last kept hour.
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            // Rain uses its own title layout with the 24-hour total instead of average and range.
            RealtimeWeatherElementType.RAIN -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.GONE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListRainTitleValueTv.text = String.format(
                    "%smm",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.pre_24h)
                )
                mDatabind.cardRecorder.cardRecorderListRainTitleNameTv.text = String.format(
                    "%s",
                    "过去24小时总降水量"
                )
                // 等于999999说明是空数据
                var preList = historyTwentyFourHourWeatherDataBean.pre_1h.filter { data ->
                    data != 999999f
                }
                // Same hourly labelling as temperature, over pre_1h with 999999 entries removed.
                preList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            hour = "${format}点",
                            value = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    listData = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    weatherElementType = RealtimeWeatherElementType.RAIN
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            // Pressure header values use the whole-number format, e.g. 1013.6 shows as "1014hPa".
            RealtimeWeatherElementType.PRESSURE -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均气压"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%shPa",
                    mDecimalFormat.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgPrs
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时最低气压"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%shPa",
                    mDecimalFormat.format(mHistoryTwentyFourHourWeatherDataBean.minPrs)
                )
                // 等于999999说明是空数据
                var pressureList = historyTwentyFourHourWeatherDataBean.prs.filter { data ->
                    data != 999999f
                }
                // Same hourly labelling as temperature, over prs with 999999 entries removed.
                pressureList.forEach { data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            hour = "${format}点",
                            value = data,
                            humidity = 0.0
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    listData = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    weatherElementType = RealtimeWeatherElementType.PRESSURE
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            // Humidity rows carry the dew point as value and relative humidity as the second
            // figure; the header shows average humidity and the dew point max~min.
            RealtimeWeatherElementType.HUMIDITY -> {
                mDatabind.cardRecorder.cardRecorderListTitleNormalRl.visibility = View.VISIBLE
                mDatabind.cardRecorder.cardRecorderListTitleRainLl.visibility = View.GONE

                mDatabind.cardRecorder.cardRecorderCurveTitleLeft.text = String.format(
                    "%s",
                    "过去24小时平均湿度"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleLeftValue.text = String.format(
                    "%s%%",
                    mDecimalFormatOneDecimals.format(
                        mHistoryTwentyFourHourWeatherDataBean.avgRh
                    )
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRight.text = String.format(
                    "%s",
                    "过去24小时露点温度"
                )
                mDatabind.cardRecorder.cardRecorderCurveTitleRightValue.text = String.format(
                    "%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxDept),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minDept)
                )
                // No 999999 filter is applied here; each rh entry is paired with dept at the same
                // index, so dept must be at least as long as rh.
                historyTwentyFourHourWeatherDataBean.rh.forEachIndexed { index, data ->
                    // 历史数据的开始时间+1
                    val format = TimeUtils.date2String(startTimeDate, "HH")
                    realtimeWeatherRecorderItemBeanList.add(
                        RealtimeWeatherRecorderItemBean(
                            date = startTimeDate,
                            hour = "${format}点",
                            value = historyTwentyFourHourWeatherDataBean.dept[index],
                            humidity = data.toDouble()
                        )
                    )
                    startTimeDate.hours += 1
                }
                // 翻转list
                val inverseRealtimeWeatherRecorderItemBeanList =
                    realtimeWeatherRecorderItemBeanList.reversed()
                // 开始时间-1
                startTimeDate.hours -= 1
                // Same end-time rule as the other elements, based on the number of rh entries.
                val endTimeDateString = DateUtils.stampToDate(startTimeDate.time)
                val inverseRealtimeWeatherRecorderItemBeanListGroup =
                    ListUtil.partition(inverseRealtimeWeatherRecorderItemBeanList, 2)
                mRealtimeWeatherRecorderAdapter.setAdapterData(
                    listData = inverseRealtimeWeatherRecorderItemBeanListGroup,
                    weatherElementType = RealtimeWeatherElementType.HUMIDITY
                )
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    startTimeDateString,
                    endTimeDateString
                )
            }
            else -> {}
        }
    }
    // Draws the 24-hour recorder curve for the selected element and fills in its summary text;
    // 999999 marks a missing value and is skipped.
    private fun showRecorderDataCurve(historyTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean) {
        // Switches the card to the curve view and hides the table.
        mDatabind.cardRecorder.cardRecorderCurveParentRl.visibility = View.VISIBLE
        mDatabind.cardRecorder.cardRecorderListParentRl.visibility = View.GONE
        val startTime = historyTwentyFourHourWeatherDataBean.startTime
        // The curve values and hour labels are passed on only through
        // RealtimeWeatherDetailRecorderData; nothing is handed to the curve view directly.
        RealtimeWeatherDetailRecorderData.startTime = startTime
        LogUtil.e("realtime_weather_detail_curve", "服务返回数据${historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }}")
        // 气温
        RealtimeWeatherDetailRecorderData.hourYTempValueList =
            historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }
        // 降水
        RealtimeWeatherDetailRecorderData.hourYRainValueList =
            historyTwentyFourHourWeatherDataBean.pre_1h.filter { it != 999999f }
        // 气压
        RealtimeWeatherDetailRecorderData.hourYPressureValueList =
            historyTwentyFourHourWeatherDataBean.prs.filter { it != 999999f }
        // 湿度
        RealtimeWeatherDetailRecorderData.hourYHumidityValueList =
            historyTwentyFourHourWeatherDataBean.rh.filter { it != 999999f }
        // 露点
        RealtimeWeatherDetailRecorderData.hourYLuDianValueList =
            historyTwentyFourHourWeatherDataBean.dept.filter { it != 999999f }

        // The label lists are cleared before being rebuilt, otherwise each redraw would append
        // another set of hours.
        RealtimeWeatherDetailRecorderData.hourXListTemp.clear()
        RealtimeWeatherDetailRecorderData.hourXListRain.clear()
        RealtimeWeatherDetailRecorderData.hourXListPressure.clear()
        RealtimeWeatherDetailRecorderData.hourXListHumidity.clear()

        // 温度xy轴
        val tempDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val hour = tempDate.hours
        // One HH label per kept value, using the same 999999 filter as the matching Y list, so
        // labels and values have equal length.
        historyTwentyFourHourWeatherDataBean.tem.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(tempDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListTemp.add(ss)
            // 小时+1
            tempDate.hours = tempDate.hours + 1
        }
        // 降水xy轴
        val rainDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val rainHour = rainDate.hours
        historyTwentyFourHourWeatherDataBean.pre_1h.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(rainDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListRain.add(ss)
            // 小时+1
            rainDate.hours = rainDate.hours + 1
        }
        // 气压xy轴
        val pressureDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val pressureHour = pressureDate.hours
        historyTwentyFourHourWeatherDataBean.prs.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(pressureDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListPressure.add(ss)
            // 小时+1
            pressureDate.hours = pressureDate.hours + 1
        }
        // 湿度xy轴
        val humidityDate = DateUtils.strToDate(startTime, "yyyyMMddHH")
        val humidityHour = humidityDate.hours
        historyTwentyFourHourWeatherDataBean.rh.filter { it != 999999f }.forEach {
            val ss = TimeUtils.date2String(humidityDate, "HH")
            RealtimeWeatherDetailRecorderData.hourXListHumidity.add(ss)
            // 小时+1
            humidityDate.hours = humidityDate.hours + 1
        }
        // Each series' Date was advanced once per kept value of that series, so the printed end
        // time reflects how many hours that series actually has.
        when (mCurrentWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                // 统计时间需要减少一个小时
                tempDate.hours = tempDate.hours - 1
                val tempTime = DateUtils.stampToDate(tempDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    tempTime
                )
                // The element type is set only after every shared list has been refilled above.
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.TEMP)
            }
            RealtimeWeatherElementType.RAIN -> {
                rainDate.hours = rainDate.hours - 1
                val rainTime = DateUtils.stampToDate(rainDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    rainTime
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.RAIN)
            }
            RealtimeWeatherElementType.PRESSURE -> {
                pressureDate.hours = pressureDate.hours - 1
                val pressureTime = DateUtils.stampToDate(pressureDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    pressureTime
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.PRESSURE)
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                humidityDate.hours = humidityDate.hours - 1
                val humidityTime = DateUtils.stampToDate(humidityDate.time)
                mDatabind.cardRecorder.cardRecorderTimeTv.text = String.format(
                    "统计时间：%s-%s",
                    DateUtils.stampToDate(DateUtils.strToDate(startTime, "yyyyMMddHH").time),
                    humidityTime
                )
                mDatabind.cardRecorder.cardRecorderCurveView.setWeatherElementType(RealtimeWeatherElementType.HUMIDITY)
            }
            else -> {}
        }
        // Fills the one-line summary under the curve for the selected element.
        when (mCurrentWeatherElementType) {
            RealtimeWeatherElementType.TEMP -> {
                // Prints the average, then the maximum before the minimum.
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均温度为%s°C，温度范围为%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.avgTem),
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.maxTem),
                    mDecimalFormatOneDecimals.format(historyTwentyFourHourWeatherDataBean.minTem)
                )
            }
            RealtimeWeatherElementType.RAIN -> {
                // Only an exact 0.0 total gets the no-rain sentence; any other value, however
                // small, prints the amount.
                if (mHistoryTwentyFourHourWeatherDataBean.pre_24h == 0.0) {
                    mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                        "%s",
                        "过去24小时无降水"
                    )
                } else {
                    mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                        "过去24小时降水量为%smm。",
                        mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.pre_24h)
                    )
                }
            }
            RealtimeWeatherElementType.PRESSURE -> {
                // Pressure here uses one decimal, unlike the whole-number pressure header in list
                // mode.
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均气压为%shPa，最低气压为%shPa。",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.avgPrs),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minPrs)
                )
            }
            RealtimeWeatherElementType.HUMIDITY -> {
                mDatabind.cardRecorder.cardRecorderCurveMessageTv.text = String.format(
                    "过去24小时平均湿度为%s%%。露点温度范围为%s°C~%s°C",
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.avgRh),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.maxDept),
                    mDecimalFormatOneDecimals.format(mHistoryTwentyFourHourWeatherDataBean.minDept)
                )
            }
            else -> {}
        }
    }

    /**
     * Fills the top readings and every card from one detail result, then computes sunrise and
     * sunset, shows the tip warnings and optionally scrolls to the bottom.
     */
    private fun setServerData(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        // An empty dataUpTime becomes 0, which makes the elapsed time huge and lands in the hours
        // branch; a null from stringToMillis leaves the old text.
        val upTimeMillis: Long? =
            if (!TextUtils.isEmpty(realtimeWeatherDetailBean.dataUpTime)) {
                DateManger.stringToMillis(realtimeWeatherDetailBean.dataUpTime)
            } else {
                0
            }


        if (upTimeMillis != null) {
            // Up to 60 s counts as just published, between 60 s and one hour shows minutes, longer
            // shows hours; e.g. 200 s shows 3 minutes and 5400 s shows 2 hours after half-even
            // rounding of 1.5.
            if (System.currentTimeMillis() - upTimeMillis <= 60 * 1000) {
                mDatabind.refreshTimeTv.text = String.format(
                    "%s",
                    "刚刚发布"
                )
            } else if (System.currentTimeMillis() - upTimeMillis < 60 * 60 * 1000
                && System.currentTimeMillis() - upTimeMillis > 60 * 1000
            ) {
                mDatabind.refreshTimeTv.text = String.format(
                    "实时天气·更新于%s分钟前",
                    mDecimalFormat.format((System.currentTimeMillis() - upTimeMillis) / (1000 * 60f))
                )
            } else {
                mDatabind.refreshTimeTv.text = String.format(
                    "实时天气·更新于%s小时前",
                    mDecimalFormat.format((System.currentTimeMillis() - upTimeMillis) / (1000 * 60 * 60f))
                )
            }
        }




        // A whole part and a fraction part from getTempArray, e.g. 23.6 shows "23" and ".6°", and
        // -3.5 shows "-3" and ".5°".
        val tempArray: List<String> = getTempArray(realtimeWeatherDetailBean.tem) //温度

        // A single part fills both text views with the same string.
        if (tempArray.size == 1) {
            mDatabind.tvTemp.text = tempArray[0]

            mDatabind.tvTempDecimals.text = tempArray[0]
        }
        if (tempArray.size > 1) {
            mDatabind.tvTemp.text = tempArray[0]

            mDatabind.tvTempDecimals.text = String.format(".%s°", tempArray[1])
        }


        //----气温----
        //----最高的气温----
        mDatabind.highTemp.text =
            String.format(
                //最高35°
                Locale.getDefault(), "最高%d°", realtimeWeatherDetailBean.high

            )
        //----最低的气温----
        mDatabind.lowTemp.text =
            String.format(
                //最低21°
                Locale.getDefault(), "最低%d°", realtimeWeatherDetailBean.low

            )


        //天气状态
        mDatabind.weatherTypeTv.text = WeatherInfoManagerUtil.weatherText(
            realtimeWeatherDetailBean.wp
        )



        // tipMsgs and tipTypes are read at the same index: 0 temperature, 1 body temperature, 2
        // visibility, 3 wind, 4 humidity, 5 UV, 6 pressure; each card checks only the tipMsgs
        // size.
        if (realtimeWeatherDetailBean.tipMsgs.size > 0) {
            mDatabind.cardTemp.cardTempDesTv.text =
                realtimeWeatherDetailBean.tipMsgs[0]

            //环境温度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[0],
                        RealtimeWeatherDetailUrlManager.PicType.TEMP
                    )
                )
                .centerCrop()
                .into(mDatabind.cardTemp.cardTempPicIv)
        }

        //体表的温度
        mDatabind.cardBodyTemp.cardBodyTempValueTv.text =
            String.format(
                Locale.getDefault(),
                "%s°C",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.feelTem)
            )




        // The body-temperature image is chosen by the feels-like value itself rather than by a tip
        // type.
        if (realtimeWeatherDetailBean.tipMsgs.size > 1) {
            mDatabind.cardBodyTemp.cardBodyTempMessageTv.text =
                String.format("%s", realtimeWeatherDetailBean.tipMsgs[1])
            //体表的温度
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.feelTem.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.BODY_TEMP
                    )
                )
                .centerCrop()
                .into(mDatabind.cardBodyTemp.cardBodyTempPicIv)
        }
























        // 1000 m and above shows kilometres with one decimal, e.g. 12345 gives "12.3km"; below
        // that whole metres, e.g. "800m".
        if (realtimeWeatherDetailBean.vis >= 1000) {

            mDatabind.cardAirVisibility.cardAirVisibilityValueTv.text =
                String.format(
                    "%skm", mDecimalFormatOneDecimals.format(
                        realtimeWeatherDetailBean.vis / 1000f
                    )
                )

        } else {

            mDatabind.cardAirVisibility.cardAirVisibilityValueTv.text =
                String.format(
                    Locale.getDefault(), "%dm", realtimeWeatherDetailBean.vis
                )

        }

        // Index 2 of the tips belongs to visibility.
        if (realtimeWeatherDetailBean.tipMsgs.size > 2) {
            mDatabind.cardAirVisibility.cardVisibilityMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[2]


            //能见度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[2],
                        RealtimeWeatherDetailUrlManager.PicType.VISIBILITY
                    )
                )
                .centerCrop()
                .into(mDatabind.cardAirVisibility.cardVisibilityPicIv)


        }






        //风






        mDatabind.cardWind.gustLevelTv     //阵风
            .text =
            realtimeWeatherDetailBean.gustDesc  //风的level

        // Direction and level come as ready text; only the level-0 text is swapped for a different
        // word.
        mDatabind.cardWind.cardWindWdTv   //东南风
            .text =
            realtimeWeatherDetailBean.wdDesc  //风向

        mDatabind.cardWind.cardWindWsTv   //   2级
            .text =
            String.format(
                "  %s",
                //如果是0级的话显示是 微风
                if (realtimeWeatherDetailBean.wsDesc == "0级") {
                    "微风"
                } else {
                    realtimeWeatherDetailBean.wsDesc
                }  //风级
            )

        // Wind speed and gust speed are printed with one decimal.
        mDatabind.cardWind.cardWindSpeedTv
            .text =
            String.format(
                Locale.getDefault(),
                "%s",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.ws)
            )

        mDatabind.cardWind.cardWindGustSpeedTv
            .text =
            String.format(
                Locale.getDefault(),
                "%s",
                mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.gust)
            )


        // The whole wind picture block, including the windmill, runs only when at least four tip
        // messages exist.
        if (realtimeWeatherDetailBean.tipMsgs.size > 3) {

            // Levels 0 to 5 show the windmill; level 0 does not rotate it.
            if (realtimeWeatherDetailBean.wsDesc == "0级") {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
            } else if (realtimeWeatherDetailBean.wsDesc == "1级" ||
                realtimeWeatherDetailBean.wsDesc == "2级"
            ) {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                // The number passed to animRotate shrinks as the level rises: 3000 for levels 1–2,
                // 1000 for 3–4, 400 for 5.
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    3000
                )
            } else if (realtimeWeatherDetailBean.wsDesc == "3级" ||
                realtimeWeatherDetailBean.wsDesc == "4级"
            ) {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    1000
                )

            } else if (realtimeWeatherDetailBean.wsDesc == "5级") {
                mDatabind.cardWind.cardWindPicIv.visibility = View.GONE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.VISIBLE
                AnimationUtil.animRotate(
                    mDatabind.cardWind.cardWindWindmillTop,
                    400
                )
            } else {
                // Any other level text shows a static picture chosen by tipTypes[3] instead of the
                // windmill.
                mDatabind.cardWind.cardWindPicIv.visibility = View.VISIBLE
                mDatabind.cardWind.cardWindWindmillParentRl.visibility = View.GONE

                //风速的图片
                Glide.with(this)
                    .load(
                        RealtimeWeatherDetailUrlManager.getPicUrl(
                            realtimeWeatherDetailBean.tipTypes[3],
                            RealtimeWeatherDetailUrlManager.PicType.WIND
                        )
                    )
                    .centerCrop()
                    .into(mDatabind.cardWind.cardWindPicIv)

            }




            // 提示语以全角逗号分隔：前半段为标题，后半段为说明
            val arr: List<String> = realtimeWeatherDetailBean.tipMsgs[3].split("，")
            // With one piece only the message is set and the title keeps its earlier text; with
            // two or more, the first becomes the title plus a space, the second the message, and
            // any further pieces are dropped.
            if (arr.isNotEmpty()) {
                if (arr.size == 1) {
                    mDatabind.cardWind.cardWindMessageTv.text =
                        arr[0]
                }
                if (arr.size > 1) {
                    mDatabind.cardWind.tvWindTitle.text =
                        arr[0] + " "
                    mDatabind.cardWind.cardWindMessageTv.text =
                        arr[1]
                }
            }



        }


        // UV level name is shown as given; the number needs to be an integer for %d.
        mDatabind.cardUv.cardUvLevelNameTv.text = realtimeWeatherDetailBean.uv  //"紫外线最强"
        mDatabind.cardUv.cardUvLevelValueTv.text =
            String.format(Locale.getDefault(), "%d", realtimeWeatherDetailBean.uvLevel)



        // Index 5 of the tips belongs to UV, while humidity below uses index 4.
        if (realtimeWeatherDetailBean.tipMsgs.size > 5) {
            mDatabind.cardUv.cardUvMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[5]


            //紫外线的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[5],
                        RealtimeWeatherDetailUrlManager.PicType.UV
                    )
                )
                .centerCrop()
                .into(mDatabind.cardUv.cardUvPicIv)


        }



        // %d means rh must be an integer value.
        mDatabind.cardHumidity.cardHumidityValueTv    //湿度
            .text =
            String.format(Locale.getDefault(), "%d%%", realtimeWeatherDetailBean.rh)

        if (realtimeWeatherDetailBean.tipMsgs.size > 4) {
            mDatabind.cardHumidity.cardHumidityMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[4]


            //湿度的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[4],
                        RealtimeWeatherDetailUrlManager.PicType.HUMIDITY
                    )
                )
                .centerCrop()
                .into(mDatabind.cardHumidity.cardHumidityPicIv)


        }



        mDatabind.cardPressure.cardPressureValueTv    //气压
            .text =
            String.format(Locale.getDefault(), "%dhPa", realtimeWeatherDetailBean.prs)

        // Index 6 of the tips belongs to pressure.
        if (realtimeWeatherDetailBean.tipMsgs.size > 6) {
            mDatabind.cardPressure.cardPressureMessageTv.text =
                realtimeWeatherDetailBean.tipMsgs[6]


            //气压的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.tipTypes[6],
                        RealtimeWeatherDetailUrlManager.PicType.PRESSURE
                    )
                )
                .centerCrop()
                .into(mDatabind.cardPressure.cardPressurePicIv)


        }






        // All five rain windows use one decimal, e.g. 0 shows "0.0".
        mDatabind.cardRain.cardRainOneHourTv  //一小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_1h))


        mDatabind.cardRain.cardRainThreeHourTv //三小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_3h))

        mDatabind.cardRain.cardRainSixHourTv  //六小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_6h))

        mDatabind.cardRain.cardRainTwelveHourTv  //十二小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_12h))

        mDatabind.cardRain.cardRainTwentyFourTv  //二十四小时雨量
            .text =
            String.format("%s", mDecimalFormatOneDecimals.format(realtimeWeatherDetailBean.pre_24h))




        // A positive amount turns the text blue and loads an image chosen by the amount; zero or
        // less shows grey text and the bundled zero-rain image; each window below follows the same
        // rule on its own.
        if (realtimeWeatherDetailBean.pre_1h > 0) {


            //一小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_1h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_ONE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainOneHourPicIv)


            mDatabind.cardRain.cardRainOneHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainOneHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
            mDatabind.cardRain.cardRainOneHourPicIv.setImageResource(R.drawable.rain_zero_one)
        }




        if (realtimeWeatherDetailBean.pre_3h > 0) {


            //三小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_3h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_THREE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainThreeHourPicIv)


            mDatabind.cardRain.cardRainThreeHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainThreeHourPicIv.setImageResource(R.drawable.rain_zero_three)
            mDatabind.cardRain.cardRainThreeHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }



        if (realtimeWeatherDetailBean.pre_6h > 0) {


            //六小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_6h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_SIX_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainSixHourPicV)




            mDatabind.cardRain.cardRainSixHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainSixHourPicV.setImageResource(R.drawable.rain_zero_six)


            mDatabind.cardRain.cardRainSixHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }


        if (realtimeWeatherDetailBean.pre_12h > 0) {

            //十二小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_12h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_TWELVE_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainTwelveHourPicIv)


            mDatabind.cardRain.cardRainTwelveHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {

            mDatabind.cardRain.cardRainTwelveHourPicIv.setImageResource(R.drawable.rain_zero_twelve)

            mDatabind.cardRain.cardRainTwelveHourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }



        if (realtimeWeatherDetailBean.pre_24h > 0) {

            //二十四小时雨量的图片
            Glide.with(this)
                .load(
                    RealtimeWeatherDetailUrlManager.getPicUrl(
                        realtimeWeatherDetailBean.pre_24h.toString(),
                        RealtimeWeatherDetailUrlManager.PicType.RAIN_TWENTY_FOUR_HOUR
                    )
                )
                .centerCrop()
                .into(mDatabind.cardRain.cardRainTwentyFourPicIv)


            mDatabind.cardRain.cardRainTwentyFourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_0075EB))
        } else {
            mDatabind.cardRain.cardRainTwentyFourPicIv
                .setImageResource(R.drawable.rain_zero_twenty_four)

            mDatabind.cardRain.cardRainTwentyFourTv
                .setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }





        // Also called by the detail observer right after this method, so the air-quality card is
        // filled twice per result.
        setAirQuality(realtimeWeatherDetailBean)


        /**
         * 今日的日出日落
         */
        val c: Calendar = DateManger.getCalendar(System.currentTimeMillis())

        // Computed for today's date at mLatLng and printed in the fixed offset set on
        // mSunSimpleDateFormat.
        val sunriseTime: Calendar = mSolarUtils.sunrise(mLatLng, c)
        val sunsetTime: Calendar = mSolarUtils.sunset(mLatLng, c)


        mDatabind.cardSun.cardSunSunriseTimeTv.text =
            String.format("%s", mSunSimpleDateFormat.format(sunriseTime.time))  //日出时间

        mDatabind.cardSun.cardSunSunsetTimeTv.text =
            String.format("%s", mSunSimpleDateFormat.format(sunsetTime.time))  //日落时间


        //剩余太阳时
        mDatabind.cardSun.cardSunResidueSun.text =
            RealtimeWeatherDetailUrlManager.getSunShowText(
                sunriseTime.time,
                sunsetTime.time,
                mDatabind.cardSun.cardSunResidueSun,
                mDatabind.cardSun.bottomShowTimeTv
            )






        // Posted so the sun curve view has been laid out and has a size before the sun position is
        // placed.
        mDatabind.cardSun.cardSunCurveView.post {
            mDatabind.cardSun.cardSunCurveView.setSunPicPosition(
                sunriseTime.time,
                sunsetTime.time
            )
        }

        /**
         * detail 接口 数据的实体类，用户显示数据
         **/
        mRealtimeWeatherDetailBean?.let {
            // Reads the stored field rather than the parameter; on the observer path they are the
            // same object.
            setWeatherElementExceptionView(
                it
            )
        }





        // Posting the scroll lets the filled content be laid out first, so the bottom reached is
        // the real bottom.
        if (realTimeIn) {
            //需要滚动
            mDatabind.contentParentSv.post {
                mDatabind.contentParentSv.fullScroll(View.FOCUS_DOWN)
            }
        }


    }

    /**
     * 设置其他天气要素的异常情况提示
     */
    private fun setWeatherElementExceptionView(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        // tipFlags needs at least six entries; a value of 1 shows the warning for that card,
        // anything else hides it, with index 2 for visibility and 3 for wind.
        mDatabind.cardTemp.bodyTempExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[0] == 1) View.VISIBLE else View.GONE
        mDatabind.cardBodyTemp.bodyTempExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[1] == 1) View.VISIBLE else View.GONE
        mDatabind.cardWind.windQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[3] == 1) View.VISIBLE else View.GONE
        mDatabind.cardAirVisibility.visibilityQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[2] == 1) View.VISIBLE else View.GONE
        mDatabind.cardHumidity.airHumidityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[4] == 1) View.VISIBLE else View.GONE
        mDatabind.cardUv.uvQualityExceptionTv.visibility = if (realtimeWeatherDetailBean.tipFlags[5] == 1) View.VISIBLE else View.GONE
    }


    /**
     * 设置空气质量
     */
    private fun setAirQuality(realtimeWeatherDetailBean: RealtimeWeatherDetailBean) {
        // -10000 marks a missing AQI; the card then keeps whatever it showed before.
        if (realtimeWeatherDetailBean.aqi != -10000) {
            Glide.with(this)
                .load(RealtimeWeatherDetailUrlManager.getPicUrl(
                    realtimeWeatherDetailBean.aqi.toString(),
                    RealtimeWeatherDetailUrlManager.PicType.AIR_QUALITY))
                .centerCrop()
                .into(mDatabind.cardAirQuality.cardAirQualityPicIv)
            mDatabind.cardAirQuality.cardAirQualityMessageTv.text =
                RealtimeWeatherDetailUrlManager.getAirQualityDesc(realtimeWeatherDetailBean.aqi)
            mDatabind.cardAirQuality.cardAirQualityValueTv.text = String.format(Locale.getDefault(), "%d", realtimeWeatherDetailBean.aqi)
            mDatabind.cardAirQuality.cardAirQualityLevelTv.text = WeatherInfoManagerUtil.setAqitext(realtimeWeatherDetailBean.aqi)
            // Above 200 shows the warning, e.g. 201 shows it and 200 does not; INVISIBLE keeps the
            // warning's space in the layout.
            if (realtimeWeatherDetailBean.aqi > 200) {
                mDatabind.cardAirQuality.airQualityExceptionTv.visibility = View.VISIBLE
            } else {
                mDatabind.cardAirQuality.airQualityExceptionTv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 显示实况数据说明对话框
     */
    private fun showLocalDataDescDialog() {
        // The existing dialog is dismissed and then shown again; it is created only on the first
        // call.
        fifteenWeatherDialog?.dismiss()
        fifteenWeatherDialog = fifteenWeatherDialog ?: getActivity()?.createFifteenWeatherDialog(
            "实况记录仪",
            "此功能基于全国地面观测站整点数据，统计过去24小时气温、降水、气压、相对湿度。"
        )
        fifteenWeatherDialog?.show()
    }
    /**
     * Wires the info icons, recorder tabs and mode switch, VIP entry points, share, city picker
     * and air-quality detail.
     */
    override fun setListener() {
        mDatabind.cardBodyTemp.cardBodyTempMessageIconIv.setOnClickListener {
            // Info icons show the matching text from the tips result and do nothing until that
            // result has arrived.
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_body_temp_title), it.feelTem)
            }
        }
        mDatabind.cardTemp.cardTempMessageIconIv.setOnClickListener {
            // Shows fixed text but still waits for the tips result like the other icons.
            if (mWeatherTipsData != null) {
                showMessageDialog("24小时变温", "最新时刻气温与昨天同一时刻气温的差值，正值为升温，负值为降温。")
            }
        }
        mDatabind.cardAirQuality.airQualityMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_air_quality_title), it.aqi)
            }
        }
        mDatabind.cardAirVisibility.cardVisibilityMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_air_visibility_title), it.vis)
            }
        }
        mDatabind.cardWind.cardWindMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_wind_title), it.wind)
            }
        }
        mDatabind.cardRain.cardRainMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_rain_title), it.pre)
            }
        }
        mDatabind.cardUv.cardUvMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_uv_title), it.uv)
            }
        }
        mDatabind.cardHumidity.cardHumidityMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_humidity_title), it.rh)
            }
        }
        mDatabind.cardPressure.cardPressureMessageIv.setOnClickListener {
            mWeatherTipsData?.let {
                showMessageDialog(getString(R.string.realtime_weather_pressure_title), it.prs)
            }
        }
        mDatabind.cardRecorder.cardRecorderMessageIv.setOnClickListener {
            showLocalDataDescDialog()
        }
        // For non-VIP users a tab click only swaps the preview image; the recorder data is redrawn
        // only for VIP users.
        mDatabind.cardRecorder.recorderTempTv.setOnClickListener {
            // titleColorChange reads the current element, so only the call after the assignment
            // highlights the clicked tab.
            titleColorChange()
            mDatabind.cardRecorder.cardRecorderTitleBgIv.setImageResource(R.drawable.realtime_bottom_title_temp)
            changeLayoutParams(mDatabind.cardRecorder.recorderTempTv, 0.12f)
            mCurrentWeatherElementType = RealtimeWeatherElementType.TEMP
            if (mIsVip) {
                mDatabind.cardRecorder.cardRecorderListTopRl.setBackgroundResource(R.drawable.weather_list_top_bg_temp)
                setRealtimeWeatherRecordData()
            } else {
                mDatabind.cardRecorder.recorderPicTypeIv.setImageResource(R.drawable.realtime_bottom_temp)
            }
            titleColorChange()
        }
        mDatabind.cardRecorder.recorderRainTv.setOnClickListener {
            titleColorChange()
            mDatabind.cardRecorder.cardRecorderTitleBgIv.setImageResource(R.drawable.realtime_bottom_title_rain)
            changeLayoutParams(mDatabind.cardRecorder.recorderRainTv, 0.35f)
            mCurrentWeatherElementType = RealtimeWeatherElementType.RAIN
            if (mIsVip) {
                mDatabind.cardRecorder.cardRecorderListTopRl.setBackgroundResource(R.drawable.weather_list_top_bg_rain)
                setRealtimeWeatherRecordData()
            } else {
                mDatabind.cardRecorder.recorderPicTypeIv.setImageResource(R.drawable.realtime_bottom_rain)
            }
            titleColorChange()
        }
        // Unlike the temperature and rain tabs, pressure and humidity call titleColorChange only
        // after switching the element.
        mDatabind.cardRecorder.recorderPressureTv.setOnClickListener {
            mDatabind.cardRecorder.cardRecorderTitleBgIv.setImageResource(R.drawable.realtime_bottom_title_pressure)
            changeLayoutParams(mDatabind.cardRecorder.recorderPressureTv, 0.55f)
            mCurrentWeatherElementType = RealtimeWeatherElementType.PRESSURE
            if (mIsVip) {
                mDatabind.cardRecorder.cardRecorderListTopRl.setBackgroundResource(R.drawable.weather_list_top_bg_pressure)
                setRealtimeWeatherRecordData()
            } else {
                mDatabind.cardRecorder.recorderPicTypeIv.setImageResource(R.drawable.realtime_bottom_pressure)
            }
            titleColorChange()
        }
        mDatabind.cardRecorder.recorderHumidityTv.setOnClickListener {
            mDatabind.cardRecorder.cardRecorderTitleBgIv.setImageResource(R.drawable.realtime_bottom_title_humidity)
            changeLayoutParams(mDatabind.cardRecorder.recorderHumidityTv, 0.75f)
            mCurrentWeatherElementType = RealtimeWeatherElementType.HUMIDITY
            if (mIsVip) {
                mDatabind.cardRecorder.cardRecorderListTopRl.setBackgroundResource(R.drawable.weather_list_top_bg_humidity)
                setRealtimeWeatherRecordData()
            } else {
                mDatabind.cardRecorder.recorderPicTypeIv.setImageResource(R.drawable.realtime_bottom_humidity)
            }
            titleColorChange()
        }
        mDatabind.cardRecorder.realtimeWeatherOpenVipIv.setOnClickListener {
            openBuyVipV2(true)
            MobclickAgentUtil.Event(getContext(), "member_window_show", "tualtime_actuality")
        }
        mDatabind.cardRecorder.recorderPicTypeIv.setOnClickListener {
            openBuyVipV2(true)
            MobclickAgentUtil.Event(getContext(), "member_window_show", "tualtime_actuality")
        }
        // Flips between list and curve for the current element; the button text then names the
        // mode it would switch to next.
        mDatabind.cardRecorder.cardRecorderTypeChangeTv.setOnClickListener {
            when (mCurrentWeatherElementType) {
                RealtimeWeatherElementType.TEMP -> {
                    if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "数值"
                    } else if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.LIST
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "折线"
                        // Only the temperature branch resets the two list title layouts here;
                        // showRecorderDataList sets them again for each element.
                        mDatabind.cardRecorder.cardRecorderListTitleNormalRl.isVisible = true
                        mDatabind.cardRecorder.cardRecorderListTitleRainLl.isVisible = false
                    }
                    setRealtimeWeatherRecordData()
                }
                RealtimeWeatherElementType.RAIN -> {
                    if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "数值"
                    } else if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.LIST
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "折线"
                    }
                    setRealtimeWeatherRecordData()
                }
                RealtimeWeatherElementType.PRESSURE -> {
                    if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "数值"
                    } else if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.LIST
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "折线"
                    }
                    setRealtimeWeatherRecordData()
                }
                RealtimeWeatherElementType.HUMIDITY -> {
                    if (mSelectRecorderViewType == RealtimeWeatherRecorderType.LIST) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "数值"
                    } else if (mSelectRecorderViewType == RealtimeWeatherRecorderType.CURVE) {
                        mSelectRecorderViewType = RealtimeWeatherRecorderType.LIST
                        mDatabind.cardRecorder.cardRecorderTypeChangeTv.text = "折线"
                    }
                    setRealtimeWeatherRecordData()
                }
            }
        }
        mDatabind.cardRecorder.realtimeWeatherOpenVipIv.setOnClickListener {
            openBuyVipV2(true)
            MobclickAgentUtil.Event(getContext(), "member_window_show", "tualtime_actuality")
        }
        mDatabind.backIv.setOnClickListener {
            finish()
        }
        // isFastClick drops rapid repeat taps, and nothing is shared when getUserIdCheck returns
        // null.
        mDatabind.ivShare.onClick {
            if (!ClickUtils.isFastClick()) {
                if (getUserIdCheck() == null) {
                    return@onClick
                }
                // 标题栏与详情内容拼接成一张图片分享
                val bitmap: Bitmap = BitmapUtils.mergeBitmap(
                    BitmapUtils.viewToBitmap(mDatabind.titleParentRl, 0),
                    BitmapUtils.viewToBitmap(mDatabind.realTimeWeatherDetailRoot, 0)
                )
                shareImage(bitmap, true)
            }
        }
        mDatabind.locationParentLl.setOnClickListener {
            val collectCity = DataObserver.collectCity
            if (!ClickUtils.isFastClick()) {
                // The callback replaces the city bean, coordinates, name and location code, closes
                // the dialog and then repeats the data and ad-control requests.
                RealtimeWeatherDetailLocationDialog.showDialog(mCityCodeFromHome, mCurrentSelectCityLocationCode, this, collectCity) { selectId, name, cityBean ->
                    islocation = cityBean.isLocation
                    selectCityBean = cityBean
                    mDatabind.locationIv.visibility = if (islocation) View.VISIBLE else View.GONE
                    val lonlat = cityBean.lonlat.split(",")
                    mLatLng = LatLng(lonlat[1].toDouble(), lonlat[0].toDouble())
                    mCurrentLocationName = WidgetHelper.handleCityName(name)
                    mCurrentSelectCityLocationCode = selectId
                    RealtimeWeatherDetailLocationDialog.hideDialog()
                    mDatabind.addressTv.text = mCurrentLocationName
                    initData()
                    getAdvertisementControlRequest()
                }
            }
        }
        // Passes the selected city bean to the air-quality screen under the key cityBean.
        mDatabind.cardAirQuality.airQualityParentCl.setOnClickListener {
            MobclickAgentUtil.Event(getActivity(), "tualtime_aqi_module_click", "tualtime_aqi_module_click")
            val intent = Intent(this, AirQualityActivity::class.java)
            intent.putExtra("cityBean", selectCityBean)
            startActivity(intent)
        }
    }

    /**
     * Highlights the tab of the current element at 16 sp in the accent colour and sets the other
     * three to 15 sp in the muted colour.
     */
    private fun titleColorChange(){
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.PRESSURE) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 16f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.TEMP) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 16f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.RAIN) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 16f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 15f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#E77C29"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#B79E78"))
        }
        if(mCurrentWeatherElementType == RealtimeWeatherElementType.HUMIDITY) {
            mDatabind.cardRecorder.recorderPressureTv.textSize = 15f
            mDatabind.cardRecorder.recorderTempTv.textSize = 15f
            mDatabind.cardRecorder.recorderRainTv.textSize = 15f
            mDatabind.cardRecorder.recorderHumidityTv.textSize = 16f
            mDatabind.cardRecorder.recorderPressureTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderTempTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderRainTv.setTextColor(Color.parseColor("#B79E78"))
            mDatabind.cardRecorder.recorderHumidityTv.setTextColor(Color.parseColor("#E77C29"))
        }
    }

    /**
     * isFastClick drops rapid repeat taps; otherwise any open message dialog is dismissed and a
     * new one is created and shown.
     */
    private fun showMessageDialog(title: String, message: String) {
        if (ClickUtils.isFastClick()) return
        if (mMessageDialog != null) {
            mMessageDialog!!.dismiss()
        }
        mMessageDialog = createRealTimeWeatherMessageDialog(title, message)
        mMessageDialog?.show()
    }

    /**
     * Sets the left margin to a fraction of the screen width in pixels, truncated by toInt; the
     * view must sit in a RelativeLayout or the cast throws.
     */
    private fun changeLayoutParams(view: View, leftMarginRate: Float) {
        val layoutPara = view.layoutParams as RelativeLayout.LayoutParams
        layoutPara.leftMargin = (AppUtils.getPhoneWidthPixels(this) * (leftMarginRate)).toInt()
        view.layoutParams = layoutPara
    }

    /**
     * Splits the Double's text at the point; finite values always print with a point, e.g. 23.0
     * gives ["23", "0"], so the single-part branch is reached only for values like NaN or
     * Infinity.
     */
    private fun getTempArray(tempDouble: Double): List<String>{
        val array = if(tempDouble.toString().contains(".")) {
            tempDouble.toString().split(".")
        } else {
            listOf(tempDouble.toString())
        }
        return array
    }

    override fun onResume() {
        super.onResume()
        MobclickAgentUtil.onResume(getActivity())
    }

    /**
     * True when any part of the view is on screen with a non-zero width and height; used as each
     * ad slot's visibility test.
     */
    private fun isShowScreen(frameView: View): Boolean {
        val rect = Rect()
        return frameView.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.onPause(getActivity())
        // Sends pageduration as the value of the page-duration event each time the page pauses.
        MobclickAgentUtil.Event(getActivity(), "tualtime_page_duration", pageduration.toString())
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any stored sticky UserBean or ShowSendVipSuccess event right
        // away.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The sticky success event is removed before unregistering so it is not delivered again on
        // the next onStart.
        removeShowSuccessDialog()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the latest ad of each slot; earlier AdManagerUtil instances replaced on reload
        // are not referenced here.
        adManagerUtil?.onDestroyAd()
        adManagerUtil2?.onDestroyAd()
        adManagerUtil3?.onDestroyAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?){
        // Delivered on the main thread while the page is between onStart and onStop.
        showRewardVideoDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userBean: UserBean?) {
        // Sets VIP only when the event says so; a non-VIP event leaves mIsVip unchanged.
        if(userBean?.isVip == 1) {
            mIsVip = true
            initRecorderTabView()
        }
    }

    /**
     * Creates the dialog once and shows it only if not already showing; its first dismissal opens
     * the reward-video dialog.
     */
    private fun showSendVipSuccessDialog() {
        if (mSendVipSuccessDialog == null) {
            mSendVipSuccessDialog = SendVipSuccessDialog(getActivity())
        }
        if (mSendVipSuccessDialog != null && !mSendVipSuccessDialog!!.isShowing) {
            mSendVipSuccessDialog!!.show()
            mSendVipSuccessDialog!!.setOnDismissListener { di: DialogInterface? ->
                if (!mIsShowedSendVipSuccess) {
                    (getActivity() as BaseMvvmActivity<*, *>?)!!.showRewardVideoDialog()
                    mIsShowedSendVipSuccess = true
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(showSendVipSuccess: ShowSendVipSuccess?) {
        // Sticky, so a success event posted while the page was stopped still shows the dialog once
        // it starts.
        showSendVipSuccessDialog()
    }

    override fun finish() {
        super.finish()
        // Consuming the sticky event on finish keeps it from being delivered to this or other
        // subscribers later.
        removeShowSuccessDialog()
    }

    /**
     * Takes the stored ShowSendVipSuccess sticky event, if any, and removes that exact instance
     * from the event bus.
     */
    private fun removeShowSuccessDialog() {
        val sendVipSuccess =
            EventBus.getDefault().getStickyEvent(ShowSendVipSuccess::class.java)
        // Better check that an event was actually posted before
        if (sendVipSuccess != null) {
            // "Consume" the sticky event
            EventBus.getDefault()
                .removeStickyEvent(sendVipSuccess)
        }
    }

}
