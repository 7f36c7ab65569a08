package com.zaldenex.kantian.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.FifteenDayWeatherDateAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.login.AppUtils
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {

    private lateinit var mFifteenDayWeatherDateAdapter: FifteenDayWeatherDateAdapter
    private lateinit var mFifteenDayWeatherDataBean: FifteenDayWeatherBean
    private var mIsFromSelectDate: Boolean = false
    private var mIsSelectDateYesterday: Boolean = false
    private lateinit var mFifteenDayWeatherDateLM: LinearLayoutManager

    /**
     * Puts all five hourly-metric buttons back into the grey unselected style.
     */
    private fun initAllDayWeatherButton() {
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.textColor =
            ContextCompat.getColor(context, R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.tempTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.textColor =
            ContextCompat.getColor(context, R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.bodyTempTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.textColor =
            ContextCompat.getColor(context, R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.windSpeedTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.textColor =
            ContextCompat.getColor(context, R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.pressureTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.textColor =
            ContextCompat.getColor(context, R.color.color_AAAAAA)
        mDatabind.cardFifteenDayWeatherAllDay.humidityTv.backgroundResource =
            R.drawable.all_day_weather_button_bg
    }

    /**
     * Scrolls the date list to the row whose fc_time equals the current date.
     */
    private fun showSelectDate() {
        val recyclerView = mDatabind.cardFifteenDayDateWeatherDateRv
        val layoutManager = recyclerView.layoutManager
        var dayList = mFifteenDayWeatherDataBean.dayList
        dayList?.apply {
            mViewModel.mCurrentDate.value?.apply {
                var selectViewIndex = 0
                // The loop does not break, so the last matching day wins; with no match the first
                // row is used.
                for ((index, value) in dayList.withIndex()) {
                    if (value.fc_time == this) {
                        selectViewIndex = index
                    }
                }

                // Null when the row is not laid out, as when it is off screen; the else branch
                // scrolls it into view instead.
                var selectView: View? = layoutManager?.findViewByPosition(selectViewIndex)

                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                }

                if (selectView != null) {
                    val left = selectView.left
                    val right = selectView.right
                    // Center the selected date when it touches or crosses a screen edge
                    if (left <= 0 || AppUtils.getPhoneWidthPixels(context) - right <= 0) {
                        // Centres the row: a 1080 px screen and a 200 px row give an offset of
                        // 440.
                        val offset = (AppUtils.getPhoneWidthPixels(context) - selectView.width) / 2
                        mFifteenDayWeatherDateLM.scrollToPositionWithOffset(selectViewIndex, offset)
                    }
                } else {
                    recyclerView.scrollToPosition(selectViewIndex)
                }
            }
        }
    }

    /**
     * Fills the date list and the card for the current date; does nothing when dayList is null.
     */
    private fun setFifteenDayDateData() {
        mFifteenDayWeatherDataBean.dayList?.apply {
            mFifteenDayWeatherDateAdapter.setFifteenDayDateList(
                mIsSelectDateYesterday,
                mViewModel.mCurrentDate.value ?: "", this
            ) { date ->
                mViewModel.mCurrentDate.value = date
                // Marks the date change as coming from a tap on the date list.
                mIsFromSelectDate = true
            }
            // Posted so the list has laid out its rows first; before layout, findViewByPosition
            // finds nothing and the selection cannot be centred.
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
                    mDatabind.cardFifteenDayDateWeather.cardFifteenDayWeatherTempTv.text =
                        "%s/%s".format(high, low)
                    if (DateUtils.isToday(
                            DateUtils.strToDate(mViewModel.mCurrentDate.value),
                            "yyyyMMdd"
                        )
                    ) {
                        // Only today's icon follows the current time of day; other dates always
                        // show the daytime code.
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

                    // An empty or null msg hides the exception banner, so a message from an
                    // earlier date does not stay on screen.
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
}
