package com.zaldenex.kantian.ui

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayBodyTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayHumidityBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayPressureBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayTempBean
import com.zaldenex.kantian.bean.FifteenDayWeatherAllDayWindSpeedBean
import com.zaldenex.kantian.bean.FifteenDayWeatherBean
import com.zaldenex.kantian.bean.FifteenDayWeatherDay
import com.zaldenex.kantian.bean.FifteenDayWeatherHour
import com.zaldenex.kantian.bean.ShowSendVipSuccess
import com.zaldenex.kantian.bean.VipBuyFailEvent
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.AdManagerUtil
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.FifteenDayWeatherAllWeatherData
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.view.CurveViewFifteenDayWeatherElement
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FifteenDayWeatherDetailActivity :
    BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    private var adManagerUtil: AdManagerUtil? = null
    lateinit var mCurrentSelectCityLocationCode: String
    private lateinit var mFifteenDayWeatherDataBean: FifteenDayWeatherBean
    private var mCurrentWeatherElementType: FifteenDayWeatherElementType =
        FifteenDayWeatherElementType.TEMP
    private var mIsSelectDateToday = false
    private var mIsSelectDateYesterday = false
    private var mIsVip = false
    private fun getMaxTemp(fcTime: String?): Array<Int?> {
        val maxMin: Array<Int?> = arrayOfNulls(2) // 0 = max, 1 = min
        // The hourly key "yyyyMMddHH" is cut to "yyyyMMdd" by dropping the hour digits, so every
        // hour of a day maps to that day's dayList entry.
        val date = TimeUtils.date2String(
            DateUtils.strToDate(fcTime, "yyyyMMddHH"),
            "yyyyMMdd"
        )
        // The last matching day wins if dayList repeats a date. If no day matches, both slots stay
        // null and the caller plots 0.0 for max and min.
        mFifteenDayWeatherDataBean.dayList?.forEach {
            if (it.fc_time == date) {
                maxMin[0] = it.high
                maxMin[1] = it.low
            }
        }
        return maxMin
    }

    private fun setFifteenDayAllDayWeatherInfo() {
        // Non-VIP users see a placeholder image instead of the curve when yesterday is selected.
        // The shared lists are not rebuilt in that case, so they keep the previous day's points.
        if (mIsSelectDateYesterday && !mIsVip) {
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherAllDay.allDayCurveView.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility = View.VISIBLE
        } else {
            mDatabind.cardFifteenDayWeatherAllDay.allDayCurveView.visibility = View.VISIBLE
            mDatabind.cardFifteenDayWeatherAllDay.allDayPicNotVipIv.visibility = View.GONE
            mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility = View.VISIBLE
            // Nothing is redrawn when hourList or the current date is null. The curve then keeps
            // whatever it showed before.
            mFifteenDayWeatherDataBean.hourList?.apply {
                mViewModel.mCurrentDate.value?.let { currentDate ->
                val perDayHoursList: List<FifteenDayWeatherHour>? =
                    FifteenDayWeatherDetailDataManager.getPerDayHoursList(
                        currentDate
                    )
                // The all-day card is hidden when the selected date has no hourly rows. The lists
                // below are then left untouched.
                mDatabind.cardFifteenDayWeatherAllDay.allDayWeatherParentCl.visibility =
                    if (!perDayHoursList.isNullOrEmpty()) View.VISIBLE else View.GONE
                perDayHoursList?.apply {
                    // These lists are shared static state. They are cleared before refilling so
                    // they hold only the selected day's hours; without this, every date change
                    // would append to the old points.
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

                    // Each hour adds exactly one entry to every value list, item list and label
                    // list. This keeps all fifteen lists the same length and index-aligned with
                    // the hours.
                    forEach {
                        FifteenDayWeatherAllWeatherData.fifteenDayYTempList.add(it.tem)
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
                        FifteenDayWeatherAllWeatherData.fifteenDayYHumidityList.add(it.rh)
                        FifteenDayWeatherAllWeatherData.humidityItemInfoBeanList.add(
                            FifteenDayWeatherAllDayHumidityBean(
                                it.dpTem,
                                it.rh,
                                it.fc_time
                            )
                        )
                        // The x-axis label is only the two-digit hour from fc_time. An hour parsed
                        // from "...14" gives "14", and the same label goes into each element's
                        // list.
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
                    // This is called only after all lists are filled for the selected date. A left
                    // swipe on the curve moves to the next date and a right swipe to the previous
                    // one.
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
        MobclickAgentUtil.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgentUtil.onPause(activity)
        // This event is sent on every pause, so one visit that pauses several times reports
        // several durations.
        MobclickAgentUtil.Event(activity, "15forecast_page_duration", pageduration.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        adManagerUtil?.onDestroyAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipBuyFailEvent?) {
        showRewardVideoDialog()
    }

    /**
     * Because the subscription is sticky, the event is delivered even if it was posted before this
     * activity registered. After VIP is granted, the VIP state, tabs, forecast and tide data are
     * all reloaded so previously locked content can appear.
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

    private fun scrollDateToSelectedPosition(
        dateList: MutableList<FifteenDayWeatherDay>,
        selectDate: String?
    ) {
        // A null or empty selection leaves the list where it is. When no day matches, index stays
        // 0 and the list scrolls to the top. When several days match, the last one wins.
        if (TextUtils.isEmpty(selectDate)) return
        var index = 0
        dateList.forEachIndexed { i, fifteenDayWeatherDay ->
            if (fifteenDayWeatherDay.fc_time == selectDate) {
                index = i
            }
        }
        mDatabind.cardFifteenDayDateWeatherDateRv.scrollToPosition(index)
    }

    private fun isPositionInVisible(): Boolean {
        var result = false
        // setOnScrollListener replaces any scroll listener set earlier on this list. The check
        // runs on each scroll, not when this method is called.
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
                            // When the current date falls outside the visible range, the list is
                            // scrolled back to it.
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
    private fun isShowScreen(frameView: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen. The size
        // checks also reject a zero-width or zero-height visible area.
        return frameView.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    }

}
