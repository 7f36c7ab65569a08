/*
 * Shows the date strip of the fifteen-day forecast, highlighting the selected day with its
 * traffic-restriction code and an exception icon. setFifteenDayDateList marks the selection in
 * place on the caller's list, hands the list to the adapter and stores the click callback.
 * Clicking a cell moves the selection within mDateList, rebinds every row and, after a delay,
 * reports the cell's fc_time. mDateList is lateinit, so clicks rely on setFifteenDayDateList
 * having run first.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.FifteenDayWeatherDay
import com.zaldenex.kantian.util.FifteenDayWeatherDetailDataManager

/**
 * 十五日天气-日期Adapter
 */
class FifteenDayWeatherDateAdapter :
    BaseQuickAdapter<FifteenDayWeatherDay, BaseViewHolder>(R.layout.adapter_item_fifteen_day_weather_date) {
    /**
     * Receives the clicked day's fc_time. It is a no-op until setFifteenDayDateList replaces it.
     */
    private var mItemCall: (selectDate: String) -> Unit = {}
    private lateinit var mDateList: List<FifteenDayWeatherDay>
    private var mIsYesterday: Boolean = false

    override fun convert(holder: BaseViewHolder, item: FifteenDayWeatherDay) {
        // Position 0, which getWeeksText labels as yesterday, is drawn in semi-transparent white.
        // All other positions are drawn in solid white.
        if (holder.layoutPosition == 0) {
            holder.setTextColor(R.id.fifteen_day_week_tv, Color.parseColor("#66FFFFFF"))
            holder.setTextColor(R.id.fifteen_day_date_tv, Color.parseColor("#66FFFFFF"))
        } else {
            holder.setTextColor(
                R.id.fifteen_day_week_tv,
                ContextCompat.getColor(MyApplication.getContext(), R.color.white)
            )
            holder.setTextColor(
                R.id.fifteen_day_date_tv,
                ContextCompat.getColor(MyApplication.getContext(), R.color.white)
            )
        }
        // The restriction badge appears only on the selected cell. "W" shows 不限行, an empty limit
        // hides the badge, "D" shows 双号, "S" shows 单号, and any other code is shown as two digits.
        // The date text is bold whenever the badge shows.
        if (item.isSelected) {
            holder.setBackgroundResource(
                R.id.fifteen_day_date_item_parent_cl,
                R.drawable.bg_solid_gray_stroke_white
            )
            if (item.limit == "W") {
                holder.setVisible(R.id.fifteen_day_traffic_parent_rl, true)
                holder.setVisible(R.id.fifteen_day_no_traffic_tv, true)
                holder.setVisible(R.id.fifteen_day_traffic_number_ll, false)
                holder.setText(R.id.fifteen_day_no_traffic_tv, "不限行")
                holder.getView<TextView>(R.id.fifteen_day_date_tv).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
            } else if (TextUtils.isEmpty(item.limit)) {
                holder.setGone(R.id.fifteen_day_traffic_parent_rl, true)
                holder.getView<TextView>(R.id.fifteen_day_date_tv).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                holder.setVisible(R.id.fifteen_day_traffic_parent_rl, true)
                holder.getView<TextView>(R.id.fifteen_day_date_tv).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                when (item.limit) {
                    "D" -> {
                        holder.setVisible(R.id.fifteen_day_no_traffic_tv, true)
                        holder.setVisible(R.id.fifteen_day_traffic_number_ll, false)
                        holder.setText(R.id.fifteen_day_no_traffic_tv, "双号")
                    }
                    "S" -> {
                        holder.setVisible(R.id.fifteen_day_no_traffic_tv, true)
                        holder.setVisible(R.id.fifteen_day_traffic_number_ll, false)
                        holder.setText(R.id.fifteen_day_no_traffic_tv, "单号")
                    }
                    else -> {
                        holder.setVisible(R.id.fifteen_day_no_traffic_tv, false)
                        holder.setVisible(R.id.fifteen_day_traffic_number_ll, true)
                        // This branch assumes limit has at least two characters. For example, "49"
                        // shows 4 and 9 in the two number views.
                        val oneT: Char = item.limit.toCharArray()[0]
                        val twoT: Char = item.limit.toCharArray()[1]
                        holder.setText(R.id.fifteen_day_traffic_one_tv, oneT.toString())
                        holder.setText(R.id.fifteen_day_traffic_two_tv, twoT.toString())
                    }
                }
            }
        } else {
            // Unselected cells reset the background, the badge and the typeface, so a recycled
            // holder carries no selected styling.
            holder.setBackgroundResource(R.id.fifteen_day_date_item_parent_cl, R.drawable.bg_no_traffic)
            holder.setGone(R.id.fifteen_day_traffic_parent_rl, true)
            holder.getView<TextView>(R.id.fifteen_day_date_tv).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Positions 0 to 2 become 昨天, 今天 and 明天. Later positions use the short weekday from
        // getChangeDate, so 星期三 becomes 周三, and an unknown or null week gives empty text.
        holder.setText(R.id.fifteen_day_week_tv, getWeeksText(holder.layoutPosition, getChangeDate(item.week)))
        holder.setText(R.id.fifteen_day_date_tv, FifteenDayWeatherDetailDataManager.getPerDayOne(item.fc_time))
        // The exception icon shows whenever the day has any categories.
        if (item.categories.isNullOrEmpty()) {
            holder.setGone(R.id.fifteen_day_exception_icon_iv, true)
        } else {
            holder.setGone(R.id.fifteen_day_exception_icon_iv, false)
        }
        // layoutPosition is read when the click happens, and that index is used directly on
        // mDateList.
        holder.getView<ConstraintLayout>(R.id.fifteen_day_date_item_parent_cl).setOnClickListener {
            updateFifteenDayDateList(holder.layoutPosition, item.fc_time)
        }
    }

    private fun getChangeDate(week: String?): String {
        return when (week) {
            "星期一" -> {
                "周一"
            }
            "星期二" -> {
                "周二"
            }
            "星期三" -> {
                "周三"
            }
            "星期四" -> {
                "周四"
            }
            "星期五" -> {
                "周五"
            }
            "星期六" -> {
                "周六"
            }
            "星期日" -> {
                "周日"
            }
            else -> {
                ""
            }
        }
    }

    fun setFifteenDayDateList(isYesterday: Boolean, selectDate: String, dateList: List<FifteenDayWeatherDay>, itemCall: (selectDate: String) -> Unit) {
        mIsYesterday = isYesterday
        mDateList = dateList
        // The selection is marked before setList so the first bind already shows the highlight.
        changeDateListState(dateList, selectDate)
        setList(mDateList)
        this.mItemCall = itemCall
    }

    private fun changeDateListState(dateList: List<FifteenDayWeatherDay>, selectDate: String) {
        // An empty selectDate sets the first entry only and leaves the other flags as they were. A
        // selectDate that matches no fc_time clears every selection.
        if (TextUtils.isEmpty(selectDate)) {
            dateList[0].isSelected = true
        } else {
            for (date: FifteenDayWeatherDay in dateList) {
                date.isSelected = date.fc_time == selectDate
            }
        }
    }

    /**
     * Clears every flag, then sets the clicked entry, so exactly one cell stays selected.
     */
    private fun updateFifteenDayDateList(selectPosition: Int, fcTime: String) {
        for (date: FifteenDayWeatherDay in mDateList) {
            date.isSelected = false
        }
        mDateList[selectPosition].isSelected = true
        // Rebinds all rows at once so the highlight moves before the callback fires.
        notifyDataSetChanged()
        // 更新列表放到onClick 后延迟了100毫秒
        Handler().postDelayed({ mItemCall(fcTime) }, 100)
    }

    /**
     * 获取日期对应的文本 昨天 今天 明天 + 星期几
     */
    private fun getWeeksText(position: Int, date: String): String {
        // Labels depend on position alone, so the list is treated as starting at yesterday.
        return when (position) {
            0 -> ("昨天")
            1 -> ("今天")
            2 -> ("明天")
            else -> date
        }
    }
}
