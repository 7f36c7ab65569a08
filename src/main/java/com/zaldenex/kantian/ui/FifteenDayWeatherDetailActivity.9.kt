package com.zaldenex.kantian.ui

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.adapter.FifteenDayWeatherElementAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.WeatherElementItem
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.io.Serializable
import java.util.Date

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {

    //数据
    lateinit var mSelectCityBean: CityBean

    private lateinit var mFifteenDayWeatherDataBean: FifteenDayWeatherBean
    private lateinit var mFifteenDayWeatherElementAdapter: FifteenDayWeatherElementAdapter

    private var mIsVip: Boolean = false
    private var mPerDayHoursAqi = mutableListOf<MutableList<Int>>()

    private var mIsSelectDateToday = false
    private var mIsSelectDateYesterday = false

    /**
     * This starts at 1, the same entry the toNowHour buttons return to.
     */
    private var mCurrentDateIndex = 1

    private fun setFifteenDayWeatherElementData() {
        val currentDate = mViewModel.mCurrentDate.value ?: return
        val dayWeatherInfo = FifteenDayWeatherDetailDataManager.getDayWeatherInfo(
            currentDate,
            mFifteenDayWeatherDataBean.dayList
        )

        // A "无持续风向" direction is shown as "微风".
        val wdDay = if (dayWeatherInfo?.wdDay == "无持续风向") {
            "微风"
        } else {
            dayWeatherInfo?.wdDay ?: ""
        }

        // When both direction and speed read "微风", the speed becomes "1级", so the row shows "微风
        // 1级" instead of "微风 微风".
        val wsDay = if (wdDay == "微风" && dayWeatherInfo?.wsDay == "微风") {
            "1级"
        } else {
            dayWeatherInfo?.wsDay ?: ""
        }

        // A missing or zero aqi leaves out the air-quality row, so the "airQuality" click branch
        // below can only fire in the five-row list of the else branch.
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

    private fun setFifteenDayWeatherHoursData() {
        // Yesterday's hours are hidden for non-VIP users and the not-VIP picture is shown. The
        // early return also skips loading the hourly data and setting the click listeners below.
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
            // mPerDayHoursAqi holds one list of hourly AQI values per day, indexed by
            // mCurrentDateIndex. An index past the end gives the adapter an empty list instead of
            // throwing.
            val aqi = if (mCurrentDateIndex < mPerDayHoursAqi.size) {
                mPerDayHoursAqi[mCurrentDateIndex]
            } else {
                mutableListOf()
            }

            // A null or empty hour list hides the whole hourly card.
            if (dayHoursWeatherList.isNullOrEmpty()) {
                mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.GONE
            } else {
                mDatabind.cardFifteenDayWeatherHours.hoursParentRl.visibility = View.VISIBLE
                val date = DateUtils.strToDate(mViewModel.mCurrentDate.value)
                val sunRisesSunsets =
                    WeatherInfoManagerUtil.getSunriseAndSunsetWithCity(date, mSelectCityBean)
                // Element 0 of the result is sunrise and element 1 is sunset.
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
                setRecyclerViewH()
                if (mIsSelectDateToday) {
                    // Scroll the hourly list near the current hour
                    val hourS = TimeUtils.date2String(Date(), "HH")
                    // "HH" is always two digits from 00 to 23, and the leading zero is dropped:
                    // "07" gives 7.
                    val hour =
                        if (hourS.startsWith("0")) hourS.toCharArray()[1].toString().toInt() else hourS.toInt()
                    // The list is scrolled two positions past the current hour, so at 07:xx it
                    // goes to position 9.
                    mDatabind.cardFifteenDayWeatherHours.recyclerView.scrollToPosition(hour + 2)
                    mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.visibility = View.GONE
                } else {
                    // Any other day starts from the first hour.
                    mDatabind.cardFifteenDayWeatherHours.recyclerView.scrollToPosition(0)
                }
            }
        }

        // Calling this again replaces both listeners rather than adding new ones.
        mDatabind.cardFifteenDayWeatherHours.toNowHourLeftIv.setOnClickListener {
            // The index is reset together with the date so the AQI lookup uses the same day as
            // dayList[1]. dayList must have at least two entries.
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

        // This does the same as the left button: it returns to dayList[1] and hides both buttons.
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

}
