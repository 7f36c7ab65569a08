package com.zaldenex.kantian.ui

import android.text.TextUtils
import android.view.View
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.bean.WeatherTipsBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.mvvm.RealtimeWeatherDetailVM
import com.zaldenex.kantian.mvvm.vm.HomeVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.util.ListUtil
import kotlin.math.ceil

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM,ActivityFifteenDayWeatherDetailBinding>() {

    //当前城市
    lateinit var mCurrentSelectCityLocationCode: String

    private lateinit var mRealtimeWeatherDetailVM : RealtimeWeatherDetailVM
    //天气数据
    private lateinit var mFifteenDayWeatherDataBean: FifteenDayWeatherBean

    //潮汐数据
    private lateinit var mTideLD: FifteenDayWeatherTideBean

    //日历接口数据
    private lateinit var mCalendarDataBean: CalendarDataBean

    ///当前选择的时间
    private var mCurrentDate: String? = null

    //当前是否选择今天
    private var mIsSelectDateToday = false

    //当前是否选择昨天
    private var mIsSelectDateYesterday = false


    private lateinit var mHomeVm: HomeVM

    //15天数据的空气质量集合
    private var mFifteenDayAqiList: List<Int>? = null

    private var mTwentyFourHourAqi: List<Int>? = null

    private var mPerDayHoursAqi: MutableList<List<Int>> = mutableListOf()

    //预报首日日期
    private var mStartDayDate: String = ""

    //预报尾日日期
    private var mEndDayDate: String = ""

    //当前日期是一共24小时数据的第几天，默认是第一天
    private var mCurrentDateIndex = 1

    //小时天气的总分页数
    private var mHoursDayWeatherSize = 0

    //预报总天数
    private var mTotalDaySize = -1

    //能否翻页数据，只有数据存在的情况下才可以翻
    private var mIsCanGotoNextDay = true

    //是否是进入之后第一次赋值当前选择日期，
    //正常rv是选第一天，但一进来是选今天，会刷新一次
    private var mIsCreate = false


    private var mIsVip = false

    private var mWeatherTipsData: WeatherTipsBean? = null

    override fun setObserver() {

        // A VIP purchase refreshes only the VIP state, without reloading weather data.
        DataObserver.bugVipData.observe(this){
          getVipInfo()
        }


        //监听登录
        DataObserver.loginLiveData.observe(this) {
            // Login can change VIP state, so the tab bar and forecast are reloaded. Tide data is
            // reloaded only when a date is already selected.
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
            getVipInfo()
            mViewModel.getFifteenDayWeatherData(mCurrentSelectCityLocationCode)
            mViewModel.mCurrentDate.value?.let {
                mViewModel.getTideData(mCurrentSelectCityLocationCode, it)
            }
        }

        mViewModel.mFifteenDayWeatherWeatherDataLD.observe(this) {
            //get aqi data
            mHomeVm.getHoursQirQuality(mCurrentSelectCityLocationCode)
            mHomeVm.getFifteenDayQirQuality(mCurrentSelectCityLocationCode)

            mDatabind.errorLayout.setLoadResult(true)
            showHideInitView()
            mFifteenDayWeatherDataBean = it!!


            // The forecast range and day count come from the first and last dayList entries.
            mFifteenDayWeatherDataBean.dayList?.let { dayList ->
                mStartDayDate = dayList.get(0).fc_time
                mEndDayDate = dayList.get(dayList.size - 1).fc_time
                mTotalDaySize = dayList.size
            }

            setCurrentDateIndex()

            //set hour data per 24 hour
            FifteenDayWeatherDetailDataManager.transformPerDayHourListData(mFifteenDayWeatherDataBean.hourList)

            //set days
            mFifteenDayWeatherDataBean.hourList?.let {
               // Hours are paged 24 per day, rounding up, so a partial last day still gets a page.
               // For example, 360 hours gives 15 pages and 30 hours gives 2.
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

        mViewModel.mCalendarDataLD.observe(this,{
            mCalendarDataBean = it!!
            setCalendarData()
        })


        mViewModel.mCurrentDate.observe(this) {
            mIsSelectDateToday = DateUtils.isToday(DateUtils.strToDate(it), "yyyyMMdd")
            mCurrentDate = it
            isSelectDateYesterday(mCurrentDate)
            // When mIsCreate is set, one full refresh is skipped. It is cleared right after, so
            // later date changes render normally.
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

                // An empty selected date falls back to today for the calendar request.
                if (TextUtils.isEmpty(mViewModel.mCurrentDate.value)) {
                    val currentDate = DateUtils.TodayData()
                    mViewModel.getCalendarData(currentDate)
                } else {
                    mViewModel.mCurrentDate.value?.let {
                        mViewModel.getCalendarData(it)
                    }

                }

                // Tide data is reloaded on every date change, because it depends on the selected
                // date.
                mViewModel.mCurrentDate.value?.let {
                    mViewModel.getTideData(mCurrentSelectCityLocationCode, it)
                }

            }
            mIsCreate = false

            // Paging arrows: yesterday shows only the right arrow. The last hourly page shows only
            // the left arrow and blocks further paging. With 15 pages, the last index is 14.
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
            // The jump-to-now buttons: today hides both, and other non-yesterday dates show the
            // left one. Yesterday shows the right one only for VIP users.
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
            mTideLD = it!!
            setTideData()
        })

        //潮汐数据
        mViewModel.mTideLDFail.observe(this, {
            // A false value marks a failed tide request. Both the tide card and the non-VIP
            // picture are then hidden.
            if (!it) {
              //潮汐数据请求失败隐藏
                mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
            }
        })


        mHomeVm.fifteenDayAirQualityData.observe(this){
            if(it.aqiSeries.isNotEmpty()){
                // subList over the full range keeps every AQI value. No entries are dropped.
                mFifteenDayAqiList = it.aqiSeries.subList(0, it.aqiSeries.size)
                mFifteenDayWeatherDataBean.dayList?.forEachIndexed { index, dayItemBean ->
                    val aqiList = mFifteenDayAqiList
                    // AQI values beyond the day count are ignored. Days with no matching value
                    // keep their previous aqi.
                    if(aqiList != null && index<aqiList.size){
                        dayItemBean.aqi = aqiList[index]
                    }
                }
                // The daily cards are redrawn so the merged AQI values are shown.
                setFifteenDayWeatherElementData()
            }
        }

        mHomeVm.hoursAirQualityData.observe(this){
            if(it.aqiSeries.isNotEmpty()){
                mTwentyFourHourAqi = it.aqiSeries
                if(null!=mTwentyFourHourAqi){
                    mPerDayHoursAqi.clear()
                    // Hourly AQI is split into per-day chunks of 24. For example, 48 values become
                    // two lists of 24, matching the hourly weather pages.
                    mPerDayHoursAqi = ListUtil.partition(
                        mTwentyFourHourAqi, 24
                    )
                    setFifteenDayWeatherHoursData()
                }

            }
        }

        mRealtimeWeatherDetailVM.mWeatherTipsLD.observe(this){
            mWeatherTipsData = it
            // The tips are also kept on the application object, so they are reachable outside this
            // screen.
            MyApplication.setWeatherTipsBean(it)
        }

    }
}
