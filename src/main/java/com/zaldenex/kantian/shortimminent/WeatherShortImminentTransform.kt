/*
 * Fills home, detail, real-time and widget weather beans with short-term precipitation results.
 * Each set method stores its target bean and follow-up function in fields, then asks a new
 * WeatherShortImminentServiceManager for data, passing a reference to its matching get...Back
 * method. That method receives the result, a rain-or-snow flag, a success flag and a message. It
 * writes either the result's wp or the bean's own fallback code into the bean, then hands the bean
 * on through the stored function or a LiveData. The fields are lateinit, so each setter must run
 * before its reply arrives, and only the latest bean and callback per flow are kept.
 */
package com.zaldenex.kantian.shortimminent

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.RealtimeWeanowBean
import com.zaldenex.kantian.bean.WeatherFactsBean
import com.zaldenex.kantian.bean.WeatherShortImminentBean.WeatherShortImminentResultBean
import com.zaldenex.kantian.bean.WidgetBean22
import com.zaldenex.kantian.bean.WidgetBean42Clock
import com.zaldenex.kantian.bean.WidgetBean42Days
import com.zaldenex.kantian.bean.WidgetBean42Hour
import com.zaldenex.kantian.bean.WidgetBean42Tips
import com.zaldenex.kantian.bean.WidgetBean44

/**
 * Same text as the fallback message written below whenever a result has no usable nowcast message.
 */
const val DEFAULT_WEATHER_INFO = "近2小时不会下雨，放心出门"

/**
 * Each flow has its own bean and callback fields, so flows do not overwrite each other. A second
 * call to the same setter replaces that flow's pair, and any later reply then writes into the
 * newer bean.
 */
class WeatherShortImminentTransform {

    /**
     * Read by getHomeWeatherShortImminentDataBack; the other flows pass their location straight to
     * the service instead.
     */
    private lateinit var mLocation: String  //定位地区

    /**
     * Changed in place: the home handler overwrites result.wp and the nowcast fields before
     * getOtherDataFun runs.
     */
    private lateinit var mHomePageWeatherInfoBean:HomePageWeatherInfoBean  //首页天气数据

    /**
     * Called once after every home reply, on success and on failure alike.
     */
    private lateinit var getOtherDataFun: () -> Unit  //回调其他数据

    private lateinit var mHomeWeatherShortImminentDetailData : WeatherFactsBean.ResultBean  //详情-临近预报数据

    /**
     * Starts as an empty private LiveData until setHomeWeatherShortImminentDetailData replaces it
     * with the caller's, which then receives the updated bean.
     */
    private var mHomeWeatherShortImminentDetailLiveData:MutableLiveData<WeatherFactsBean.ResultBean> = MutableLiveData<WeatherFactsBean.ResultBean>()  //临近预报数据liveData

    private lateinit var mRealTimeDetailWeatherData : RealtimeWeanowBean  //详情-实时温度数据

    private lateinit var realTimeDetailWeatherDataCallBackFun : (RealtimeWeanowBean) -> Unit  //详情-实时温度数据回调Fun

    /**
     * Copied into result.weaCode when the reply reports no rain or snow, replacing whatever code
     * the bean held.
     */
    private var realTimeDetailWeaCode2 : String? = null  //详情-实时温度-无降水时使用的天气编码

    private lateinit var mWidgetBean42ClockData : WidgetBean42Clock  //小组件-实时天气&临近预报数据-42模板

    private lateinit var mRealTimeWeatherDataWidget42ClockCallBackFun : (WidgetBean42Clock) -> Unit  //小组件-实时天气&临近预报-42模板数据回调Fun

    /**
     * Each widget template pairs a bean with a callback. Both are set by that template's setter
     * and read only by its get...Back handler.
     */
    private lateinit var mWidgetBean22Data: WidgetBean22

    private lateinit var mRealTimeWeatherDataWidget22CallBackFun: (WidgetBean22) -> Unit

    private lateinit var mWidgetBean44Data: WidgetBean44

    private lateinit var mRealTimeWeatherDataWidget44CallBackFun: (WidgetBean44) -> Unit

    private lateinit var mWidgetBean42HourData: WidgetBean42Hour

    private lateinit var mRealTimeWeatherDataWidget42HourCallBackFun: (WidgetBean42Hour) -> Unit

    private lateinit var mWidgetBean42DayData: WidgetBean42Days

    private lateinit var mRealTimeWeatherDataWidget42DayCallBackFun: (WidgetBean42Days) -> Unit

    private lateinit var mWidgetBean42TipsData: WidgetBean42Tips

    private lateinit var mRealTimeWeatherDataWidget42TipsCallBackFun: (WidgetBean42Tips) -> Unit

    /**
     * 设置首页天气&临近预报数据
     * @param location 地区名称
     * @param cdCode 地区编码
     * @param homePageWeatherInfoBean 首页天气&事实数据
     * @param getOtherData 其他数据获取Fun
     */
    fun setHomeWeatherShortImminentData(location:String,cdCode:String = "100000",homePageWeatherInfoBean:HomePageWeatherInfoBean,getOtherData: () -> Unit){
        // Assigned before the request so the reply handler finds them set; reading an unset
        // lateinit field throws.
        this.mLocation = location
        this.mHomePageWeatherInfoBean = homePageWeatherInfoBean
        this.getOtherDataFun = getOtherData
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        // Passes isShortImminentDetailCall = false, whereas the detail setter forwards its
        // caller's flag.
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getHomeWeatherShortImminentDataBack,
            isShortImminentDetailCall = false
        )
    }

    /**
     * 首页临近接口数据回调处理
     */
    internal fun getHomeWeatherShortImminentDataBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow:Boolean?,isSuccess:Boolean,message:String?){
        // On success a null rain-or-snow flag becomes false and leads to the wp2 branch. On
        // failure only the location goes through, and the defaults cover the rest.
        if (isSuccess) {
            transformHomeWeatherShortImminentData(location = mLocation,isHaveRainSnow = isHaveRainOrSnow?:false,weatherShortImminentResultData = weatherShortImminentData,isSuccess = true)
        }else{
            transformHomeWeatherShortImminentData(location = mLocation,isSuccess = false)
        }
    }

    /**
     * 处理首页临近预报数据
     */
    private fun transformHomeWeatherShortImminentData(location: String,isHaveRainSnow:Boolean = false,
                                                      weatherShortImminentResultData:WeatherShortImminentResultBean?=null,isSuccess:Boolean = true) {
        if (isSuccess) {
            // With precipitation the result's wp replaces the home code, and a null result stores
            // null. Without precipitation wp2 from the same bean is restored.
            if (isHaveRainSnow) {
                mHomePageWeatherInfoBean.result.wp = weatherShortImminentResultData?.wp
            }else{
                mHomePageWeatherInfoBean.result.wp = mHomePageWeatherInfoBean.result.wp2
            }
            // Anything the safe cast rejects, including a null series, becomes an empty mutable
            // list.
            mHomePageWeatherInfoBean.result.nowcast.nc_series = (weatherShortImminentResultData?.nc_series as? MutableList<Float>) ?: mutableListOf()
            // A null or empty message falls back to the default no-rain text.
            mHomePageWeatherInfoBean.result.nowcast.nc_message = weatherShortImminentResultData?.nc_message?.takeIf { !TextUtils.isEmpty(it) } ?: "近2小时不会下雨，放心出门"
            // The stored series is replaced by what
            // WeatherShortImminentHelper.filterEmptyWeatherData returns for it.
            mHomePageWeatherInfoBean.result.nowcast.nc_series = WeatherShortImminentHelper.filterEmptyWeatherData(mHomePageWeatherInfoBean.result.nowcast.nc_series as List<Float>)
        }else{
            // On failure wp keeps its value and the nowcast shows the default text with an empty
            // series.
            mHomePageWeatherInfoBean.result.nowcast.nc_message = "近2小时不会下雨，放心出门"
            mHomePageWeatherInfoBean.result.nowcast.nc_series = emptyList()
        }
        // Reached from both branches, so the caller always continues once the home nowcast is
        // written.
        getOtherDataFun()
    }

    /**
     * 设置详情数据
     */
    fun setHomeWeatherShortImminentDetailData(location:String,cdCode: String = "100000",homeWeatherShortImminentDetailLiveData:MutableLiveData<WeatherFactsBean.ResultBean>,homeWeatherShortImminentDetailData: WeatherFactsBean.ResultBean,isShortImminentCall:Boolean = false){
        // Stored before the request so the reply is posted to the caller's LiveData and bean.
        this.mHomeWeatherShortImminentDetailLiveData = homeWeatherShortImminentDetailLiveData
        this.mHomeWeatherShortImminentDetailData = homeWeatherShortImminentDetailData
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getHomeWeatherShortImminentDetailDataBack,
            isShortImminentDetailCall = isShortImminentCall
        )
    }

    /**
     * 详情临近数据回调处理
     */
    internal fun getHomeWeatherShortImminentDetailDataBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow:Boolean?,isSuccess:Boolean,message:String?){
        // A null rain-or-snow flag counts as false. The service message is forwarded in both
        // branches.
        if (isSuccess) {
            transformHomeWeatherShortImminentDetailData(isHaveRainSnow = isHaveRainOrSnow?:false,weatherShortImminentResultData = weatherShortImminentData,message = message)
        }else{
            transformHomeWeatherShortImminentDetailData(isSuccess = isSuccess,message = message)
        }
    }

    /**
     * 处理首页临近详情数据
     */
    private fun transformHomeWeatherShortImminentDetailData(isHaveRainSnow:Boolean = false,
                                                            weatherShortImminentResultData:WeatherShortImminentResultBean?=null,isSuccess:Boolean = true,message: String?) {
        if (isSuccess) {
            // With precipitation the result's wp becomes weaCode; without it weaCode is reset from
            // weaCode2.
            if (isHaveRainSnow) {
                mHomeWeatherShortImminentDetailData.weaCode = weatherShortImminentResultData?.wp
            }else{
                mHomeWeatherShortImminentDetailData.nc_message = message
                mHomeWeatherShortImminentDetailData.weaCode = mHomeWeatherShortImminentDetailData.weaCode2
            }
            // A null result leaves a null series here, and the filter step below then receives an
            // empty list.
            mHomeWeatherShortImminentDetailData.nc_series = weatherShortImminentResultData?.nc_series
            mHomeWeatherShortImminentDetailData.nc_message = if (!TextUtils.isEmpty(weatherShortImminentResultData?.nc_message)) weatherShortImminentResultData?.nc_message else "近2小时不会下雨，放心出门"
            mHomeWeatherShortImminentDetailData.nc_series = WeatherShortImminentHelper.filterEmptyWeatherData(mHomeWeatherShortImminentDetailData.nc_series ?: emptyList())
            // MutableLiveData.setValue must run on the main thread, so this reply has to arrive
            // there. Observers get the same mutated bean object.
            mHomeWeatherShortImminentDetailLiveData.value = mHomeWeatherShortImminentDetailData
        }else{
            // On failure the service's message is shown if there is one, otherwise the default
            // text. weaCode is left untouched.
            mHomeWeatherShortImminentDetailData.nc_message = message?: "近2小时不会下雨，放心出门"
            mHomeWeatherShortImminentDetailData.nc_series = emptyList()
            mHomeWeatherShortImminentDetailLiveData.value = mHomeWeatherShortImminentDetailData
        }
    }

    /**
     * 设置实时温度临近数据
     */
    fun setRealTimeDetailWeatherData(weaCode2:String,location:String,cdCode: String = "100000",realTimeDetailWeatherData:RealtimeWeanowBean,realTimeDetailWeatherDataCallBack : (RealtimeWeanowBean) -> Unit){
        // All three are read by getRealTimeDetailWeatherDataBack, so they are set before the
        // request.
        this.realTimeDetailWeaCode2 = weaCode2
        this.mRealTimeDetailWeatherData = realTimeDetailWeatherData
        this.realTimeDetailWeatherDataCallBackFun = realTimeDetailWeatherDataCallBack
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        // No detail or widget arguments are given, so those parameters keep the service's
        // defaults.
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getRealTimeDetailWeatherDataBack
        )
    }

    /**
     * 实时温度临近数据回调
     */
    internal fun getRealTimeDetailWeatherDataBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        // The bean is handed back exactly once in every branch, and only weaCode may change. Rain
        // with a non-null wp takes that wp. Rain with a null wp keeps the current code. No rain
        // copies realTimeDetailWeaCode2. Failure changes nothing.
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mRealTimeDetailWeatherData.result.weaCode = weatherShortImminentData.wp
                    realTimeDetailWeatherDataCallBackFun(mRealTimeDetailWeatherData)
                }else{
                    realTimeDetailWeatherDataCallBackFun(mRealTimeDetailWeatherData)
                }
            }else{
                // A null flag also lands here, because only true selects the precipitation branch.
                mRealTimeDetailWeatherData.result.weaCode = realTimeDetailWeaCode2
                realTimeDetailWeatherDataCallBackFun(mRealTimeDetailWeatherData)
            }
        }else{
            realTimeDetailWeatherDataCallBackFun(mRealTimeDetailWeatherData)
        }
    }

    /**
     * Template-22 setter: stores the bean and callback, then requests data with isWidget = true
     * and the widget's own location.
     */
    fun setWidgetRealTimeWeatherData22(location:String, cdCode: String = "100000", widgetLocation: String,widgetBean22Data: WidgetBean22,realTimeWeatherDataWidget22CallBack : (WidgetBean22) -> Unit){
        this.mWidgetBean22Data = widgetBean22Data
        this.mRealTimeWeatherDataWidget22CallBackFun = realTimeWeatherDataWidget22CallBack
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getWidgetRealTimeWeatherData22Back,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Same rules as the real-time handler, but the fallback is weaCode2 from the widget bean
     * itself. The callback runs once in every case.
     */
    internal fun getWidgetRealTimeWeatherData22Back(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mWidgetBean22Data.weaCode = weatherShortImminentData.wp
                    mRealTimeWeatherDataWidget22CallBackFun(mWidgetBean22Data)
                }else{
                    mRealTimeWeatherDataWidget22CallBackFun(mWidgetBean22Data)
                }
            }else{
                mWidgetBean22Data.weaCode = mWidgetBean22Data.weaCode2
                mRealTimeWeatherDataWidget22CallBackFun(mWidgetBean22Data)
            }
        }else{
            mRealTimeWeatherDataWidget22CallBackFun(mWidgetBean22Data)
        }
    }

    /**
     * 设置小组件_实时天气&临近数据-42模板
     * @param location 定位地点
     * @param cdCode 地区编码
     * @param widgetLocation 小组件当前地点
     * @param widgetBean42ClockData 小组件数据
     * @param getWidgetRealTimeWeatherData42Back 小组件数据回调Fun
     */
    fun setWidgetRealTimeWeatherData42Clock(location:String,cdCode: String = "100000",widgetLocation:String,widgetBean42ClockData: WidgetBean42Clock,getWidgetRealTimeWeatherData42Back: (WidgetBean42Clock) -> Unit){
        // Set before the request because getWidgetRealTimeWeatherData42ClockBack reads both.
        this.mWidgetBean42ClockData = widgetBean42ClockData
        this.mRealTimeWeatherDataWidget42ClockCallBackFun = getWidgetRealTimeWeatherData42Back
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getWidgetRealTimeWeatherData42ClockBack,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Replies are handled exactly as in the 22 handler, applied to the 42 clock bean.
     */
    internal fun getWidgetRealTimeWeatherData42ClockBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mWidgetBean42ClockData.weaCode = weatherShortImminentData.wp
                    mRealTimeWeatherDataWidget42ClockCallBackFun(mWidgetBean42ClockData)
                }else{
                    mRealTimeWeatherDataWidget42ClockCallBackFun(mWidgetBean42ClockData)
                }
            }else{
                mWidgetBean42ClockData.weaCode = mWidgetBean42ClockData.weaCode2
                mRealTimeWeatherDataWidget42ClockCallBackFun(mWidgetBean42ClockData)
            }
        }else{
            mRealTimeWeatherDataWidget42ClockCallBackFun(mWidgetBean42ClockData)
        }
    }

    /**
     * Hour-template setter; it follows the same store-then-request order as the other widget
     * setters.
     */
    fun setWidgetRealTimeWeatherData42Hour(location:String, cdCode: String = "100000", widgetLocation: String,widgetBean42HourData: WidgetBean42Hour,getWidgetRealTimeWeatherData42HourBack: (WidgetBean42Hour) -> Unit){
        this.mWidgetBean42HourData = widgetBean42HourData
        this.mRealTimeWeatherDataWidget42HourCallBackFun = getWidgetRealTimeWeatherData42HourBack
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getWidgetRealTimeWeatherData42HourBack,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Rain with wp takes wp, rain without wp keeps weaCode, no rain copies weaCode2, and failure
     * passes the bean on unchanged.
     */
    internal fun getWidgetRealTimeWeatherData42HourBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mWidgetBean42HourData.weaCode = weatherShortImminentData.wp
                    mRealTimeWeatherDataWidget42HourCallBackFun(mWidgetBean42HourData)
                }else{
                    mRealTimeWeatherDataWidget42HourCallBackFun(mWidgetBean42HourData)
                }
            }else{
                mWidgetBean42HourData.weaCode = mWidgetBean42HourData.weaCode2
                mRealTimeWeatherDataWidget42HourCallBackFun(mWidgetBean42HourData)
            }
        }else{
            mRealTimeWeatherDataWidget42HourCallBackFun(mWidgetBean42HourData)
        }
    }

    /**
     * adCode has no default, unlike cdCode in the other setters, and goes to the service in the
     * same position.
     */
    fun setWidgetRealTimeWeatherData42Day(location:String, adCode: String, widgetLocation: String,widgetBean42DayData: WidgetBean42Days,getWidgetRealTimeWeatherData42DayBack: (WidgetBean42Days) -> Unit){
        this.mWidgetBean42DayData = widgetBean42DayData
        this.mRealTimeWeatherDataWidget42DayCallBackFun = getWidgetRealTimeWeatherData42DayBack
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, adCode, ::getWidgetRealTimeWeatherData42DayBack,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Same branch rules as the other widget handlers, applied to the day bean.
     */
    internal fun getWidgetRealTimeWeatherData42DayBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mWidgetBean42DayData.weaCode = weatherShortImminentData.wp
                    mRealTimeWeatherDataWidget42DayCallBackFun(mWidgetBean42DayData)
                }else{
                    mRealTimeWeatherDataWidget42DayCallBackFun(mWidgetBean42DayData)
                }
            }else{
                mWidgetBean42DayData.weaCode = mWidgetBean42DayData.weaCode2
                mRealTimeWeatherDataWidget42DayCallBackFun(mWidgetBean42DayData)
            }
        }else{
            mRealTimeWeatherDataWidget42DayCallBackFun(mWidgetBean42DayData)
        }
    }

    fun setWidgetRealTimeWeatherData42Tips(location:String, cdCode: String = "100000", widgetLocation: String,widgetBean42TipsData: WidgetBean42Tips,getWidgetRealTimeWeatherData42TipsBack: (WidgetBean42Tips) -> Unit){
        this.mWidgetBean42TipsData = widgetBean42TipsData
        this.mRealTimeWeatherDataWidget42TipsCallBackFun = getWidgetRealTimeWeatherData42TipsBack
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getWidgetRealTimeWeatherData42TipsBack,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Unlike the other widget handlers, this one also fills nc_message and treats an empty wp like
     * a missing one.
     */
    internal fun getWidgetRealTimeWeatherData42TipsBack(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && !TextUtils.isEmpty(weatherShortImminentData.wp)){
                    mWidgetBean42TipsData.weaCode = weatherShortImminentData.wp
                    mWidgetBean42TipsData.nc_message = if (!TextUtils.isEmpty(weatherShortImminentData.nc_message)) weatherShortImminentData.nc_message else "近2小时不会下雨，放心出门"
                    mRealTimeWeatherDataWidget42TipsCallBackFun(mWidgetBean42TipsData)
                }else{
                    // With precipitation reported but no usable wp, weaCode keeps its existing
                    // value and the message comes from the result, or the default no-rain text
                    // when it has none.
                    mWidgetBean42TipsData.nc_message = weatherShortImminentData?.nc_message?.takeIf { !TextUtils.isEmpty(it) } ?: "近2小时不会下雨，放心出门"
                    mRealTimeWeatherDataWidget42TipsCallBackFun(mWidgetBean42TipsData)
                }
            }else{
                // Without precipitation the message changes only when a result exists; a null
                // result keeps the previous message. weaCode is still reset from weaCode2.
                if (weatherShortImminentData != null){
                    mWidgetBean42TipsData.nc_message = if (!TextUtils.isEmpty(weatherShortImminentData.nc_message)) weatherShortImminentData.nc_message else "近2小时不会下雨，放心出门"
                }
                mWidgetBean42TipsData.weaCode = mWidgetBean42TipsData.weaCode2
                mRealTimeWeatherDataWidget42TipsCallBackFun(mWidgetBean42TipsData)
            }
        }else{
            // On failure only the message is reset to the default text; weaCode keeps its value.
            mWidgetBean42TipsData.nc_message = "近2小时不会下雨，放心出门"
            mRealTimeWeatherDataWidget42TipsCallBackFun(mWidgetBean42TipsData)
        }
    }

    /**
     * 设置小组件_实时天气&临近数据-44模板
     * @param location 定位地点
     * @param cdCode 地区编码
     * @param widgetLocation 小组件当前地点
     * @param widgetBean44Data 小组件数据
     * @param getWidgetRealTimeWeatherData44Back 小组件数据回调Fun
     */
    fun setWidgetRealTimeWeatherData44(location:String,cdCode: String = "100000",widgetLocation:String,widgetBean44Data: WidgetBean44,getWidgetRealTimeWeatherData44Back: (WidgetBean44) -> Unit){
        // Set before the request because getWidgetRealTimeWeatherData44Back reads both.
        this.mWidgetBean44Data = widgetBean44Data
        this.mRealTimeWeatherDataWidget44CallBackFun = getWidgetRealTimeWeatherData44Back
        val weatherShortImminentServiceManager = WeatherShortImminentServiceManager()
        weatherShortImminentServiceManager.selectShortImminentService(
            location, cdCode, ::getWidgetRealTimeWeatherData44Back,
            isWidget = true, widgetLocation = widgetLocation
        )
    }

    /**
     * Same branch rules as the 22 handler, applied to the 44 bean; the callback fires once per
     * reply.
     */
    internal fun getWidgetRealTimeWeatherData44Back(weatherShortImminentData: WeatherShortImminentResultBean?,isHaveRainOrSnow: Boolean?,isSuccess: Boolean,message: String?){
        if (isSuccess) {
            if (isHaveRainOrSnow == true) {
                if (weatherShortImminentData != null && weatherShortImminentData.wp != null){
                    mWidgetBean44Data.weaCode = weatherShortImminentData.wp
                    mRealTimeWeatherDataWidget44CallBackFun(mWidgetBean44Data)
                }else{
                    mRealTimeWeatherDataWidget44CallBackFun(mWidgetBean44Data)
                }
            }else{
                mWidgetBean44Data.weaCode = mWidgetBean44Data.weaCode2
                mRealTimeWeatherDataWidget44CallBackFun(mWidgetBean44Data)
            }
        }else{
            mRealTimeWeatherDataWidget44CallBackFun(mWidgetBean44Data)
        }
    }
}
