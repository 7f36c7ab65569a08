/*
 * Drives a real-time weather detail screen that watches a view model's live data, turns each
 * emission into text and icons on bound views, and keeps calculated values in fields so that later
 * callbacks can read them. setData starts the first round of requests for the chosen city. Each
 * refresh emission schedules refreshWeatherData after a random delay, which requests the same data
 * again. The 24-hour forecast feeds L98_Weather and handleBodyTemp to build a
 * perceived-temperature card. The realtime result feeds setRealtimeWeatherCalcPre, which writes a
 * rain-start tip into the tips object received earlier.
 */
package com.zaldenex.kantian.ui

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.RealtimeWeatherDetailLocationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt
import kotlin.random.Random

class RealTimeWeatherDetailActivity : BaseMvvmActivity<RealtimeWeatherDetailVM, ActivityRealTimeWeatherDetailBinding>() {

    /**
     * Recorder entries held by the screen; it is not read by the shown methods.
     */
    private var mRecorderDataList = arrayListOf<WeatherRecorderBean>()
    /**
     * Hourly forecast entries; the forecast observer replaces this list on each emission before
     * L98_Weather reads it.
     */
    private var mDayWeatherList = arrayListOf<Weather24HoursBean.Data>()
    /**
     * Read by refreshWeatherData; it must be assigned from outside before the first refresh runs,
     * or the lateinit access throws.
     */
    internal lateinit var mCurrentSelectCityLocationCode: String
    internal lateinit var selectCityBean: CityBean
    /**
     * Last block data from the view model; the refresh observer passes its data on only when it is
     * non-null and non-empty.
     */
    private var mDayWeatherBlockList: WeatherBlockListBean? = null
    private lateinit var mCityHistoryRequestList: ArrayList<Float>
    private lateinit var mMinAvgTemp: ArrayList<Float>
    private lateinit var mTimeList: ArrayList<String>
    private var mIsVip: Boolean = false
    private var mRealWeatherData: RealtimeWeatherBean? = null
    /**
     * Upper bound of the refresh delay in milliseconds; Random.nextInt excludes it, so delays fall
     * between 1000 and 2999 ms.
     */
    private var mRefreshRandomMax: Int = 3000
    private var mRefreshRandomMin: Int = 1000
    private var mWeatherTipsData: WeatherTipsBean? = null
    /**
     * When true, scheduled refresh coroutines wake up but skip refreshWeatherData.
     */
    private var mIsRefreshError: Boolean = false
    private var mCurrentWeatherElementType: RealtimeWeatherElementType = RealtimeWeatherElementType.TEMP
    private var mSelectRecorderViewType: RealtimeWeatherRecorderType? = null
    /**
     * Set from the selected city's city_code in setData, and used as the request key for the home
     * city.
     */
    private lateinit var mCityCodeFromHome: String

    private var mAccurateTemp = 0.0
    /**
     * Holds the average of the L2 values computed in L98_Weather.
     */
    private var l3_l2 = 0.0
    private var lastWeatherInfo: WeatherRecorderBean? = null

    private var mWeatherRecorderCurveAdapter: CardRealtimeWeatherRecorderAdapter? = null
    private var mWeatherRecorderListAdapter: CardRealtimeWeatherRecorderAdapter? = null
    private var mWeatherRecorderRainAdapter: CardRealtimeWeatherRecorderAdapter? = null
    private var mLandRectorList = arrayListOf<WeatherRecorderBean>()

    override fun getLayoutId(): Int = R.layout.activity_real_time_weather_detail

    /**
     * Each observer keeps its latest value in a field, so the order in which the view model emits
     * decides what later callbacks see.
     */
    override fun initViewObservable() {
        mVM.selectCityBean.observe(this, {
            setData(it)
        })
        mVM.mWeather24HoursBean.observe(this, {
            mDayWeatherList.clear()
            mDayWeatherList = it.data
            // Rebuilds the perceived-temperature card from the new list.
            L98_Weather()
        })
        mVM.mCurrentWeatherBlockBean.observe(this, {
            mDayWeatherBlockList = it
        })
        mVM.mRealWeatherResultData.observe(this, {
            mUiChange.mDismissDialogEvent.call()
            // Stored before setRealtimeWeatherCalcPre runs, because that method reads the field
            // and not the observer argument.
            mRealWeatherData = it
            // 设置实况
            setRealtimeWeatherData(it)
            setRealtimeWeatherCalcPre()
        })
        mVM.mCurrentRefreshWeatherData.observe(this, {
            // VIP status is read again on every refresh emission, and refreshWeatherData later
            // uses this value to decide on block data requests.
            mIsVip = UserUtil.isVip()
            if (mIsVip) {
                // 开一个协程  继续请求数据
                lifecycleScope.launch(Dispatchers.IO) {
                    // Waits 1000 to 2999 ms on the IO dispatcher; the coroutine belongs to
                    // lifecycleScope, so it is cancelled if the activity is destroyed first.
                    delay(Random.nextInt(mRefreshRandomMin, mRefreshRandomMax).toLong())
                    if (!mIsRefreshError) {
                        refreshWeatherData()
                    }
                }
                // 校准并且立马显示实时天气排版
                mDatabind.cardBodyTemp.cardBodyTempMessageIconIv.setImageResource(R.drawable.ic_realtime_weather_body_temp_tips)
                mDatabind.cardRain.cardRainMessageIv.setImageResource(R.drawable.ic_realtime_weather_rain_tips)

                // Adapters are built only the first time they are needed and then reused, so their
                // click listeners are registered once.
                if (RealtimeWeatherUtils.verifyWeatherData(it) || mLandRectorList.isEmpty()) {
                    if (mWeatherRecorderRainAdapter == null) {
                        mWeatherRecorderRainAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderRainAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }
                    if (mWeatherRecorderCurveAdapter == null) {
                        mWeatherRecorderCurveAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderCurveAdapter?.setRealtimeWeatherElementType(mCurrentWeatherElementType)
                        mWeatherRecorderCurveAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }
                    if (mWeatherRecorderListAdapter == null) {
                        mWeatherRecorderListAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderListAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }

                    // Block data arrives through a separate observer, so it may still be null
                    // here; in that case nothing is passed on.
                    if (mDayWeatherBlockList != null && mDayWeatherBlockList?.data != null && mDayWeatherBlockList?.data?.isNotEmpty() == true) {
                        setRealtimeDetailWeatherVipData(mDayWeatherBlockList!!.data)
                    }
                } else {
                    setRectorListGone()
                    // The shown hour count is RealtimeWeatherUtils.getRain() minus
                    // getAccumulate().
                    mDatabind.cardRecorder.realtimeWeatherOpenVipTv.text = "实况天气累积 " + (RealtimeWeatherUtils.getRain() - RealtimeWeatherUtils.getAccumulate()) + " 小时"
                    mDatabind.cardRecorder.recorderRainRelTv.text = "累积降雨 ( ${RealtimeWeatherUtils.getAccumulate()?.toInt()} )mm"
                }
            } else {
                // 开一个协程  继续请求数据
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(Random.nextInt(mRefreshRandomMin, mRefreshRandomMax).toLong())
                    if (!mIsRefreshError) {
                        refreshWeatherData()
                    }
                }

                // Non-VIP users get the plain tip icons on both cards instead of the VIP tip
                // drawables.
                mDatabind.cardBodyTemp.cardBodyTempMessageIconIv.setImageResource(R.drawable.realtime_btn_tips_normal)
                mDatabind.cardRain.cardRainMessageIv.setImageResource(R.drawable.realtime_btn_tips_normal)

                // 校准并且立马显示实时天气排版
                RealtimeWeatherUtils.verifyWeatherData(it)
                setRealListMessage()
                if (mLandRectorList.isEmpty()) {
                    if (mWeatherRecorderRainAdapter == null) {
                        mWeatherRecorderRainAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderRainAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }
                    if (mWeatherRecorderCurveAdapter == null) {
                        mWeatherRecorderCurveAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderCurveAdapter?.setRealtimeWeatherElementType(mCurrentWeatherElementType)
                        mWeatherRecorderCurveAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }
                    if (mWeatherRecorderListAdapter == null) {
                        mWeatherRecorderListAdapter = CardRealtimeWeatherRecorderAdapter()
                        mWeatherRecorderListAdapter?.addOnClickListener(R.id.item_realtime_weather_recorder_parent_ll)
                    }
                    if (mDayWeatherBlockList != null && mDayWeatherBlockList?.data?.isNotEmpty() == true) {
                        setRealtimeDetailWeatherNoVipData(mDayWeatherBlockList!!.data)
                    }
                } else {
                    setRectorListGone()
                    mDatabind.cardRecorder.realtimeWeatherOpenVipTv.text = "实况天气预计将在 " + estimateRainTimes + " 后结束"
                    // Takes the accumulated rain from the first recorder entry; this branch only
                    // runs when mLandRectorList is non-empty.
                    mDatabind.cardRecorder.recorderRainRelTv.text = "累积降雨 ( ${mLandRectorList[0].PRETOTAL} )mm"
                }
            }
        })
        mVM.mCurrentWeatherTipsData.observe(this, {
            mWeatherTipsData = it
        })
        mVM.mRealTimeWeatherHistoryData.observe(this, {
            // All three lists are recreated on every emission, so values never carry over from an
            // earlier city or response.
            mCityHistoryRequestList = arrayListOf()
            mMinAvgTemp = arrayListOf()
            mTimeList = arrayListOf()
            // 计算月均最高最低温度
            if (it.data?.isNotEmpty() == true) {
                var maxTotal = 0f
                // The first pass adds every maximum, and the second pass below appends every
                // minimum, so mCityHistoryRequestList holds all maxima followed by all minima.
                it.data!!.forEach { bean ->
                    mCityHistoryRequestList.add(bean.temp_max)
                    maxTotal += bean.temp_max
                    mTimeList.add("${bean.year}-${bean.month}")
                }
                var minTotal = 0f
                it.data!!.forEach { bean ->
                    mCityHistoryRequestList.add(bean.temp_min)
                    minTotal += bean.temp_min
                    mMinAvgTemp.add(bean.temp_min)
                }
                // Example: maxima 30 and 32 with minima 20 and 21 give 31 and 20.5; roundToInt
                // rounds the half up, so the text reads 31°/21°.
                mDatabind.cardHistoryTempTv.text = "${(maxTotal / it.data!!.size).roundToInt()}°/${(minTotal / it.data!!.size).roundToInt()}°"
            }
        })
    }

    //region ->L解析今明时段气温小时降水(蓝色预报)
    private fun L98_Weather() {
        /**
         * 过去六小时平均温度T1
         * 未来18小时平均最高温度T2
         * 未来18小时平均最低温度T3

        T=T1*70%+( T2+T3)/2*30%进行平均得人体感知温度 */

        var currentTemp = 0.0
        // Reset first so that an empty list leaves the value at 0.0 rather than the previous
        // city's value.
        mAccurateTemp = 0.0
        if (mDayWeatherList.size > 0) {
            val size = mDayWeatherList.size
            val i = size - 1
            // Picks the first six entries when there are at least seven; otherwise it leaves out
            // the last one, so a list of 4 entries sums entries 0 to 2.
            val subList = mDayWeatherList.subList(0, if (i >= 6) 6 else i)
            var sumL1 = 0.0
            var l1 = 0.0
            for (dataBean in subList) {
                try {
                    sumL1 = sumL1 + dataBean.L3.toDouble()
                } catch (e: Exception) {
                }
            }
            // The current temperature is the L3 value of the first entry; a blank or unparsable
            // value leaves it at 0.0.
            try {
                if (mDayWeatherList[0].L3.isNotEmpty()) {
                    currentTemp = mDayWeatherList[0].L3.toDouble()
                }
            } catch (e: Exception) {
            }
            // The divisor matches the number of entries summed above: 6 for long lists, otherwise
            // size minus one.
            val index = if (mDayWeatherList.size <= 6) mDayWeatherList.size - 1 else 6
            l1 = sumL1 / index
            mAccurateTemp = l1
            var sumTop = 0.0
            var sumLow = 0.0
            // Takes up to the first 18 hours for the high and low averages; entries that fail to
            // parse add nothing but still count in the divisor.
            val subList2 = if (mDayWeatherList.size >= 18) mDayWeatherList.subList(0, 18) else mDayWeatherList.subList(0, mDayWeatherList.size)
            for (dataBean in subList2) {
                try {
                    sumTop = sumTop + dataBean.L3.toDouble()
                    sumLow = sumLow + dataBean.L2.toDouble()
                } catch (e: Exception) {
                }
            }
            // subList2 never holds more than 18 entries, so the divisor is in practice its size.
            val l3Top = sumTop / if (subList2!!.size > 18) 18.0 else subList2.size.toDouble()
            val l2Low = sumLow / if (subList2.size > 18) 18.0 else subList2.size.toDouble()
            // Worked example: l1 = 20, l3Top = 26 and l2Low = 18 give 14 + 3.9 + 2.7 = 20.6, which
            // is passed on as 20 because toInt truncates.
            val all = l1 * 0.7 + l3Top * 0.3 * 0.5 + l2Low * 0.3 * 0.5
            l3_l2 = l2Low

            // The big number on the card is the rounded current temperature, while the label uses
            // the truncated weighted value.
            handleBodyTemp(currentTemp, all.toInt())
        }
    }

    // 计算体感温度
    /**
     * @param currentTemp 当前温度
     *
     * @param int 预测体感温度
     * */
    private fun handleBodyTemp(currentTemp: Double, int: Int) {
        mDatabind.cardBodyTemp.cardBodyTempTv.text = currentTemp.roundToInt().toString()
        mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempInfoTv.text = "体感温度${int}°"
        // Branches are checked from the top and the first match wins, so a value of 20 only
        // reaches the comfortable label after failing the 40, 35 and 28 checks.
        when {
            int >= 40 -> {
                // 体感温度很热 T≥ 40
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "很\n热"
            }
            int >= 35 -> {
                // 体感温度暑热 40＞T ≥ 35
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "暑\n热"
            }
            int >= 28 -> {
                // 体感温度温热 35＞T ≥ 28
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "温\n热"
            }
            int >= 15 -> {
                // 体感温度舒适 28＞T  ≥  15
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "舒\n适"
            }
            int >= 5 -> {
                // 体感温度冷冷   15＞T  ≥    5
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "冷\n冷"
            }
            int >= -10 -> {
                // 体感温度有点冷  5＞T  ≥ -10
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "有\n点\n冷"
            }
            else -> {
                // 体感温度寒冷  T ＜ -10
                mDatabind.cardBodyTemp.realtimeWeatherDetailCardBodyTempLevelTv.text = "寒\n冷"
            }
        }
    }

    /**
     * The helper must be set up on the RecyclerView with the item count before it can scroll to
     * the current position.
     */
    private fun initChart(recyclerView: RecyclerView, length: Int) {
        val mScrollHelper = CustomChartScrollHelper(this)
        mScrollHelper.setupRecycler(recyclerView, length)
        mScrollHelper.scrollToCurPos(recyclerView)
    }
    //endregion

    private fun setData(it: CityBean?) {
        // A null city does nothing; nothing is requested and no field changes.
        it?.let {
            selectCityBean = it
            mCityCodeFromHome = selectCityBean.city_code.toString()
            // A non-VIP user whose city has no location_key is sent to AddCityActivity with the
            // city, and none of the data requests below are made.
            if (it.location_key.isNullOrEmpty() && !UserUtil.isVip()) {
                startActivity(Intent(this, AddCityActivity::class.java).apply {
                    putExtra(Preference.collect, it)
                })
            } else {
                if (it.location_key != null && mCityCodeFromHome != null) {
                    mVM.requestRainData(mCityCodeFromHome)
                    mVM.requestRealTimeWeatherHistoryRain(mCityCodeFromHome)
                    mVM.loadAirQualityData(mCityCodeFromHome)
                    mVM.loadVisibilityData(mCityCodeFromHome)
                    mVM.requestForeCast24Hours(mCityCodeFromHome)
                }

                //无论用户是不是VIP 都请求 趋势预报
                RealtimeWeatherUtils.verifyWeatherData(null)
                mVM.requestRealtimeWeather(selectCityBean, "m")


                if (UserUtil.isVip()) {
                    // Block data is requested only for VIP users; its result is used later by the
                    // refresh observer.
                    mVM.requestCurrentWeatherBlockData(it.city_code.toString(), "kantian,hefeng")
                }
            }
        }
    }

    private fun refreshWeatherData() {
        // 加载电梯图
        EstimatedElevatorUtil.requestElevatorData()
        MobclickAgentUtil.Event(this, "related_show", "realtime_related")
        var cityCode: String? = null
        // The literal "primary" and the home city code both point to the home city; any other code
        // falls back to DataObserver.otherCityBean, and a missing bean stops the refresh.
        when (mCurrentSelectCityLocationCode) {
            "primary" -> {
                cityCode = mCityCodeFromHome
            }
            mCityCodeFromHome -> {
                cityCode = mCityCodeFromHome
            }
            else -> {
                cityCode = DataObserver.otherCityBean?.city_code?.toString()
            }
        }
        if (cityCode == null) {
            return
        }

        //定位的都随机刷新
        mVM.requestRainData(cityCode)
        mVM.requestRealTimeWeatherHistoryRain(cityCode)
        mVM.loadAirQualityData(cityCode)
        mVM.loadVisibilityData(cityCode)
        mVM.requestForeCast24Hours(cityCode)
        // The realtime request still uses selectCityBean, not the resolved cityCode.
        mVM.requestRealtimeWeather(selectCityBean, "m")
        if (mIsVip) {
            mVM.requestCurrentWeatherBlockData(cityCode, "kantian,hefeng")
        }
    }

    /**
     * Needs the tips object to exist already, because the computed text is written into its pre
     * field instead of being returned.
     */
    private fun setRealtimeWeatherCalcPre() {
        if (mWeatherTipsData == null) {
            return
        }
        /**
         * 根据逐时段降水数据计算降水提示，默认为持续降雨中
         * */
        var isTips = false
        var rainTips = "持续降雨中。"
        var hourlyList = arrayListOf<RealtimeWeatherBean.Info>()
        try {
            hourlyList.clear()
            // A missing Info list becomes an empty list, and the method then returns without
            // changing the tip.
            hourlyList = (mRealWeatherData?.Info ?: arrayListOf()) as ArrayList<RealtimeWeatherBean.Info>
        } catch (e: Exception) {
        }
        if (hourlyList.isEmpty()) {
            return
        }
        // return@forEachIndexed only skips to the next entry; the !isTips checks are what keep the
        // first match from being overwritten.
        hourlyList.forEachIndexed { index, hourly ->
            if (index == 1 && hourly.rain == "0") {
                rainTips = "预计下一个1小时开始无降雨。"
                isTips = true
                return@forEachIndexed
            }
            // Entries 2 to 9 step by 15 minutes; for example, rain at index 4 gives 45 minutes.
            if (index >= 2 && index <= 9) {
                if (hourly.rain.toFloat() > 0 && !isTips) {
                    rainTips = "预计${(index - 1) * 15}分钟后开始降雨。"
                    isTips = true
                    return@forEachIndexed
                }
            }
            // Indexes 10 to 13 step by 30 minutes from 120: index 10 gives 150, index 13 gives 240.
            if (index >= 10 && index <= 13) {
                if (hourly.rain.toFloat() > 0 && !isTips) {
                    rainTips = "预计${(index - 9) * 30 + 120}分钟后开始降雨。"
                    isTips = true
                    return@forEachIndexed
                }
            }
            // From index 14 the count is in hours: index 14 gives 3 hours. From index 37 on,
            // tempHour is at least 24 and the count is in days: index 37 gives 26 / 24 = 1 day.
            if (index >= 14) {
                if (hourly.rain.toFloat() > 0 && !isTips) {
                    // 精确到小时
                    val tempHour = index - 13
                    if (tempHour >= 24) {
                        val endTips = "预计${(2 + index - 13) / 24}天后开始降雨。"
                        rainTips = endTips
                    } else {
                        rainTips = "预计${2 + index - 13}小时后开始降雨。"
                    }
                    isTips = true
                    return@forEachIndexed
                }
            }
        }
        // Leaves the default continuous-rain tip when no entry matched.
        mWeatherTipsData?.pre = rainTips
    }

    /**
     * The current value is passed to the curve adapter when it is created, and it defaults to
     * TEMP.
     */
    enum class RealtimeWeatherElementType {
        TEMP,
        RAIN,
        PRESSURE,
        HUMIDITY
    }

    /**
     * Type of mSelectRecorderViewType, which starts as null.
     */
    enum class RealtimeWeatherRecorderType {
        LIST,
        CURVE
    }

}
