package com.zaldenex.kantian.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.planit.ephemeris.LatLng
import com.planit.ephemeris.SolarUtils
import com.zaldenex.kantian.adapter.RealtimeWeatherRecorderAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.AdvertisementControlBean
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.CloseAdTimeInstance
import com.zaldenex.kantian.bean.HistoryTwentyFourHourWeatherDataBean
import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.SendVipSuccessDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {
    private var mDecimalFormat = DecimalFormat("0")
    private var mDecimalFormatOneDecimals = DecimalFormat("0.0")
    private var mRealtimeAirQuality = 0
    lateinit var selectCityBean: CityBean
    internal lateinit var mCurrentLocationName: String
    private var mCityCodeFromHome: String? = null
    private var mRealtimeWeatherDetailBean: RealtimeWeatherDetailBean? = null
    private var mHistoryTwentyFourHourWeatherDataBean: HistoryTwentyFourHourWeatherDataBean? = null
    private var mWeatherTipsData: WeatherTipsBean? = null
    internal lateinit var mLatLng: LatLng
    private var mSolarUtils: SolarUtils = SolarUtils()
    private var mSunSimpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Fixed offset of 8 h = 28,800,000 ms with no daylight saving, so sun times show in that zone
     * whatever the device zone is.
     */
    private var mTimezone = SimpleTimeZone(8 * 60 * 60 * 1000, "GMT+8")
    private var mRealtimeWeatherRecorderLM: LinearLayoutManager? = null
    private var mRealtimeWeatherRecorderAdapter: RealtimeWeatherRecorderAdapter? = null
    enum class RealtimeWeatherRecorderType{
        LIST,CURVE
    }
    private var adNativeLoader: TTAdNative? = null
    /**
     * One loader is created lazily and shared by all three ad slots.
     */
    private fun initAdLoader() {
        if (adNativeLoader == null) {
            val adManager: TTAdManager = TTAdSdk.getAdManager()
            adNativeLoader = adManager.createAdNative(this)
        }
    }
    private var adManagerUtil: AdManagerUtil? = null
    private var adManagerUtil2: AdManagerUtil? = null
    private var ad1ShowTime: Long = 0
    private var ad2ShowTime: Long = 0
    private var ad3ShowTime: Long = 0
    private var isShowAd : Boolean = false
    /**
     * Default gap between ad loads, in ms; the ad-control response can replace it.
     */
    private var noShowTime : Int = 30 * 1000
    private val adMargin = 20
    private var mSelectRecorderViewType = RealtimeWeatherRecorderType.CURVE

    override fun initView(){
        setFullScreen()
        initHideView()

        checkNetwork()
        getVipInfo()
        // Every scroll change rechecks all three slots, since each loads only once its anchor view
        // is on screen.
        getMDatabind().contentParentSv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            showAd1()
            showAd2()
            showAd3()
        }
        // Only enterV2 sets this extra; enter leaves it false.
        realTimeIn = intent.getBooleanExtra("real_time_in",false)
        selectCityBean = DataObserver.getCurrentCity()
        mCurrentSelectCityLocationCode = DataObserver.getCurrentCity().location
        islocation = DataObserver.getCurrentCity().isLocation
        mCityCodeFromHome = DataObserver.getCurrentCity().cityCode
        mCurrentLocationName = WidgetHelper.handleCityName(DataObserver.getCurrentCity().cityName)
        getMDatabind().addressTv.text = mCurrentLocationName
        // lonlat is stored as "lon,lat", while LatLng takes latitude first, hence split[1] before
        // split[0]. A value without a comma throws IndexOutOfBoundsException.
        val split = DataObserver.getCurrentCity().lonlat.split(",")
        mLatLng = LatLng(split[1].toDouble(),split[0].toDouble())
        // Must be set before any sun time is formatted, or the device default zone is used.
        mSunSimpleDateFormat.timeZone = mTimezone
        initRealtimeRecorder()
        initRecorderTabView()
        MobclickAgentUtil.Event(activity,"tualtime_page_show","tualtime_page_show")
        getMDatabind().errorLayout.onClickRetry {
            // Retry reloads only when checkNetwork reports a connection; otherwise it just shows
            // the toast.
            if (checkNetwork()){
                initData()
            }else{
                showToast("网络异常，请检查！")
            }
        }
        mHomeVm = ViewModelProvider(this).get(HomeVM::class.java)
        initRefreshLayout()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fires on both gaining and losing focus, so every focus change sends a new ad-control
        // request.
        getAdvertisementControlRequest()
    }

    internal fun getAdvertisementControlRequest() {
        // Reads selectCityBean, which initView assigns; a null or empty cityCode uses the
        // location-free endpoint.
        val advertisementControlInfo = (if (!TextUtils.isEmpty(selectCityBean.cityCode)){
            Mlog.defaultApi().getAdvertisementControlInfo(selectCityBean.cityCode, "Android")}
        else {
            Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android")}
                )
        advertisementControlInfo.enqueue(object : Callback<AdvertisementControlBean> {

            override fun onResponse(
                call: Call<AdvertisementControlBean>,
                response: Response<AdvertisementControlBean>
            ) {
                if (response.body() != null) {
                    // systemType 1 forces ads on and 2 forces them off. 3 defers to the per-scene
                    // entries. Any other value leaves isShowAd as it was.
                    if (response.body()!!.systemType == 1) {
                        isShowAd = true
                    }
                    if (response.body()!!.systemType == 2) {
                        isShowAd = false
                    }
                    if (response.body()!!.systemType == 3){
                        if (response.body()?.result != null){
                            val result = response.body()!!.result
                            AppCache.setAdvertisementControlConfig(response.body())
                            // Result items are destructured by position: type, scene, delay,
                            // status, flag. Only type 2, status 1, flag 1 entries whose scene
                            // names this page turn ads on. Nothing here turns them off again.
                            result.forEach(){ (type, scene, delay, status, flag) ->
                                if (type == 2 && status == 1 ){
                                    if (flag== 1 && scene.contains("实况详情页")){
                                        isShowAd = true
                                        if (delay.isNotEmpty()){
                                            // delay is in seconds; "45" gives 45000 ms. A
                                            // non-numeric delay throws NumberFormatException.
                                            noShowTime = delay.toInt() * 1000
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only slots 1 and 2 are checked after the response; slot 3 waits for the next
                    // scroll.
                    showAd1()
                    showAd2()
                }
            }
            override fun onFailure(call: Call<AdvertisementControlBean>, t: Throwable) {
                // A failed request disables every slot until a later response turns ads back on.
                isShowAd = false
            }
        })
    }

    // Loads a new ad only when the anchor view is on screen and noShowTime has passed since the last load
    private fun showAd1() {
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime1)
        // A VIP user, disabled ads, or a slot closed too recently hides the slot's frame instead
        // of loading.
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val tpl6 = getMDatabind().viewAd1Point
            // While the anchor is on screen and less than noShowTime has passed, the timestamp is
            // pushed to now, so each such scroll check restarts the wait. A new load needs an
            // on-screen check that comes noShowTime after the last one.
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad1ShowTime < noShowTime){
                ad1ShowTime = System.currentTimeMillis()
            }
            // ad1ShowTime starts at 0, so the first on-screen check always loads. The strict >
            // means an interval exactly equal to noShowTime does not reload.
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad1ShowTime > noShowTime){
                initAdLoader()
                adManagerUtil = AdManagerUtil(
                    getContext(),
                    adNativeLoader,
                    DensityUtil.pxToDp(getContext(), DensityUtil.getScreenWidth((getContext()))) - adMargin,0)
                ad1ShowTime = System.currentTimeMillis()
                adManagerUtil?.loadAd2(activity,getMDatabind().frameAd, object : AdManagerUtil.DisLikeColseAdListener2 {
                    override fun closeAd() {
                        getMDatabind().frameAd.visibility = View.GONE
                        // The close time is kept on CloseAdTimeInstance, not on this activity, and
                        // is what adCloseOver3Min checks for this slot.
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime1 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        getMDatabind().frameAd.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information1_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information1_flow_click")
                    }
                },)
            }
        }else{
            getMDatabind().frameAd.visibility = View.GONE
        }
    }
    private fun showAd2() {
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime2)
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val tpl6 = getMDatabind().viewAd2Point
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad2ShowTime < noShowTime){
                ad2ShowTime = System.currentTimeMillis()
            }
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad2ShowTime > noShowTime){
                initAdLoader()
                adManagerUtil2 = AdManagerUtil(
                    this,
                    adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth((this))) - adMargin,0)
                ad2ShowTime = System.currentTimeMillis()
                adManagerUtil2?.loadAd2(this, getMDatabind().frameAd2,object : AdManagerUtil.DisLikeColseAdListener2 {
                    override fun closeAd() {
                        getMDatabind().frameAd2.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime2 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        getMDatabind().frameAd2.visibility = View.VISIBLE
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information2_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information2_flow_click")
                    }
                },)
            }
        }else{
            getMDatabind().frameAd2.visibility = View.GONE
        }
    }

    private fun showAd3() {
        val adCloseOver3Min = CloseAdTimeInstance.getInstance().adCloseOver3Min(CloseAdTimeInstance.getInstance().realTimeAdCloseTime3)
        if (!mIsVip && isShowAd && adCloseOver3Min){
            val tpl6 = getMDatabind().viewAd3Point
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad3ShowTime < noShowTime){
                ad3ShowTime = System.currentTimeMillis()
            }
            if (isShowScreen(tpl6) && System.currentTimeMillis() - ad3ShowTime > noShowTime){
                initAdLoader()
                adManagerUtil2 = AdManagerUtil(
                    this,
                    adNativeLoader,
                    DensityUtil.pxToDp(this, DensityUtil.getScreenWidth((this))) - adMargin,0)
                ad3ShowTime = System.currentTimeMillis()
                adManagerUtil2?.loadAd2(this, getMDatabind().frameAd3,object : AdManagerUtil.DisLikeColseAdListener2 {
                    override fun closeAd() {
                        getMDatabind().frameAd3.visibility = View.GONE
                        CloseAdTimeInstance.getInstance().realTimeAdCloseTime3 = System.currentTimeMillis()
                    }

                    override fun showAd() {
                        getMDatabind().frameAd3.visibility = View.VISIBLE

                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_show","tualtime_ad_information3_flow_show")
                    }

                    override fun clickAd() {
                        MobclickAgentUtil.Event(getContext(),"ad_information_flow_click","tualtime_ad_information3_flow_click")
                    }
                },)
            }
        }else{
            getMDatabind().frameAd3.visibility = View.GONE
        }
    }

    private fun initRefreshLayout(){
        getMDatabind().refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once rather than after initData finishes.
            getMDatabind().refreshLayout.finishRefresh(true)
            initData()
        }
    }

    private fun initHideView(){
        getMDatabind().ivShare.visibility = View.GONE
        getMDatabind().locationIv.visibility = View.GONE
        getMDatabind().changeAddressIv.visibility = View.GONE
    }
    private fun showInitHideView(){
        getMDatabind().ivShare.visibility = View.VISIBLE
        // The location icon is shown only for a city that came from positioning.
        getMDatabind().locationIv.visibility = if (islocation) View.VISIBLE else View.GONE
        getMDatabind().changeAddressIv.visibility = View.VISIBLE
    }
    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, RealTimeWeatherDetailActivity::class.java))
        }
        fun enterV2(context: Context) {
            val intent = Intent(context, RealTimeWeatherDetailActivity::class.java)
            intent.putExtra("real_time_in",true)
            context.startActivity(intent)
        }
    }

    enum class RealtimeWeatherElementType{
        TEMP,RAIN,PRESSURE,HUMIDITY
    }

    private var mCurrentWeatherElementType  = RealtimeWeatherElementType.TEMP
    private var fifteenWeatherDialog: AlertDialog? = null
    private var mMessageDialog: AlertDialog? = null
    private var mHomeVm: HomeVM? = null
    private var mIsVip: Boolean = false
    private var mIsShowedSendVipSuccess : Boolean = false
    private var mSendVipSuccessDialog: SendVipSuccessDialog? = null
    internal var mCurrentSelectCityLocationCode: String? = null
    private var realTimeIn : Boolean = false
    internal var islocation : Boolean = false
}
