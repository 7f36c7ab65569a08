package com.zaldenex.kantian.ui

import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CalendarDataBean
import com.zaldenex.kantian.bean.FifteenDayWeatherTideBean
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBinding
import com.zaldenex.kantian.mvvm.FifteenDayWeatherDetailVM
import com.zaldenex.kantian.util.DateUtils
import java.text.DecimalFormat
import java.util.Locale

class FifteenDayWeatherDetailActivity : BaseMvvmActivity<FifteenDayWeatherDetailVM, ActivityFifteenDayWeatherDetailBinding>() {
    /** 是否来自选择的日期 */
    private var mIsFromSelectDate = false

    /** 当前选中的时间是昨天 */
    private var mIsSelectDateYesterday = false

    /** 是否购买VIP */
    private var mIsVip = false

    /**
     * Both lateinit beans must be assigned before setCalendarData or setTideData runs. Otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var mCalendarDataBean: CalendarDataBean

    /** 当前潮汐数据 */
    private lateinit var mTideLD: FifteenDayWeatherTideBean

    /**
     * <p>
     * 天气日历
     */
    private fun setCalendarData() {
        // The date string is parsed as yyyyMMdd, e.g. "20240101".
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

        // A week value of 0 is Sunday and 6 is Saturday. Any value outside 0..6 leaves the weekday
        // blank.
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
        // The ganzhi year and the lunar year are joined with no separator.
        mDatabind.cardFifteenDayWeatherCalendar.calendarYearChinaTv.text =
            String.format(
                "%s%s", mCalendarDataBean.ganzhiYear, mCalendarDataBean.lunarYear
            )
        mDatabind.cardFifteenDayWeatherCalendar.calendarMonthChinaTv.text =
            String.format(
                "%s", mCalendarDataBean.lunar
            )

        // An empty "fitting" list text is shown as "无" rather than left blank.
        mDatabind.cardFifteenDayWeatherCalendar.canSuitableContentTv.text =
            mCalendarDataBean.fitting.run {
                if (this.isEmpty()) {
                    "无"
                } else {
                    this
                }
            }

        // An empty "taboo" text is also shown as "无".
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
        // Yesterday shows neither the tide chart nor the non-VIP image, whatever the VIP state.
        if (mIsSelectDateYesterday) {
            //选择的是昨天
            mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
            mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
        } else {
            //选择的不是昨天
            if (mIsFromSelectDate) {
                //有选择日期
                if (!mIsVip) {
                    // Non-VIP users see only the placeholder image, and the tide chart stays
                    // hidden.
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.VISIBLE
                } else {
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.VISIBLE
                    val mDecimalFormat = DecimalFormat("0.0")
                    // Tide values are divided by 100 and shown with one decimal, e.g. 256 becomes
                    // "2.6". An empty tideSeries gives null here, so the text keeps whatever it
                    // showed before.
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
                    // The chart always starts scrolled to its left edge after being set.
                    mDatabind.cardFifteenDayTide.tideScrollview.scrollTo(0, 0)
                }

            } else {
                //没有选择日期
                if (!mIsVip) {
                    // Same non-VIP rule as for a selected date: the image is shown and the chart
                    // is hidden.
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.GONE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.VISIBLE
                } else {
                    mDatabind.cardFifteenDayTide.tideParentCl.visibility = View.VISIBLE
                    mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE

                    // 等布局完成后再取滚动视图宽度绘制潮汐图
                    mDatabind.cardFifteenDayTide.tideScrollview.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            // The listener removes itself on the first layout pass, so the tide
                            // chart is built once. Without the removal, every later layout would
                            // rebuild it and call setTideView again.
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

                                mDatabind.cardFifteenDayTide.tideScrollview.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )

                                mDatabind.cardFifteenDayTide.allDayPicNotVipIv.visibility = View.GONE
                                mDatabind.cardFifteenDayTide.tideView.initTideData(mTideLD)
                                mDatabind.cardFifteenDayTide.tideView.invalidate()
                                mDatabind.cardFifteenDayTide.tideView.requestLayout()
                                // The scroll view's width is read only after layout, so here it
                                // reflects the laid-out size.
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
}
