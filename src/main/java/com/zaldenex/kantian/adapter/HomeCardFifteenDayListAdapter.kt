/*
 * Binds a list of daily forecast entries to card rows, one row per day, and shows only the first
 * five days unless showFull is set. setData stores the forecast result, then updateList passes
 * either the whole fcDays list or its first five entries to the base adapter through setList.
 * Setting showFull later runs updateList again on the stored result. For each row, convert derives
 * the row's date from its position, with position 1 as today. It then fills the date, weather
 * icons, description, temperatures and air-quality label, resets every highlight view, and, when
 * AppCache.isOpenExceptionTips is on, reapplies highlights from that day's categories. setData
 * must run before showFull is assigned or any row is bound, because both read resultBean.
 */
package com.zaldenex.kantian.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

import java.util.Date

class HomeCardFifteenDayListAdapter :
    BaseQuickAdapter<HomePageWeatherInfoBean.ResultBean.FcDaysBean, BaseViewHolder>(
        R.layout.item_card_day15_list
    ) {

    /**
     * Forecast result from the last setData call. convert indexes its fcDays by row position and
     * the showFull setter reads it, so as a lateinit property it must be set before either is
     * used, or access throws.
     */
    private lateinit var resultBean: HomePageWeatherInfoBean.ResultBean
    private var isNight: Boolean = false

    /** 是否展示全数据 **/
    var showFull = false
        set(value) {
            // Rebuilds the shown rows from the stored result using the new value. updateList
            // receives the value as a parameter, so calling it before field = value still shows
            // the right rows.
            val dataList = resultBean.fcDays
            updateList(dataList, value)
            field = value
        }

    private var selectedPosition = 1

    /** 15天数范围 **/
    private var minTemp = 100
    private var maxTemp = -100

    private var nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")

    /**
     * Called once per bound row. The row date comes from its layout position: today's yyyyMMdd
     * string goes to DateUtils.addDate with an offset of (layoutPosition - 1) * 24, so position 0
     * passes -24, position 1 passes 0 and position 4 passes 72. Values are read both from item and
     * from resultBean.fcDays[layoutPosition]. These agree because the bound list is always fcDays
     * itself or a sublist of it that starts at index 0.
     */
    override fun convert(holder: BaseViewHolder, item: HomePageWeatherInfoBean.ResultBean.FcDaysBean) {
        val todayDate = TimeUtils.date2String(Date(), "yyyyMMdd")
        val layoutPosition = holder.layoutPosition
        val date = DateUtils.addDate(todayDate, (layoutPosition - 1) * 24)
        val fcDays = resultBean.fcDays
        // Only the first row, position 0, shows the mask image.
        if (layoutPosition == 0) {
            holder.setVisible(R.id.mask_iv, true)

        } else {
            holder.setVisible(R.id.mask_iv, false)
        }
        // An AQI of -100000 hides the label. Any other value sets the label text and background
        // through WeatherInfoManagerUtil.
        if (item.getAqi() == -100000) {
            holder.setVisible(R.id.tv_aqi, false)
        } else {
            holder.setVisible(R.id.tv_aqi, true)
            holder.setText(R.id.tv_aqi, WeatherInfoManagerUtil.setAqitext(item.getAqi()))
            holder.setBackgroundResource(R.id.tv_aqi, WeatherInfoManagerUtil.AirType_back(item.getAqi().toDouble()))
            holder.setBackgroundResource(
                R.id.tv_aqi,
                WeatherInfoManagerUtil.AirType_back(item.getAqi().toDouble())
            )
        }
        // date!! throws if DateUtils.addDate returned null. The weekday label comes from
        // getWeeksText, and the time label joins getMounth and getDays with a slash.
        holder.setText(R.id.tv_weeks, getWeeksText(layoutPosition, date!!))
        holder.setText(R.id.tv_time, DateUtils.getMounth(date) + "/" + DateUtils.getDays(date))

        // The night weather code fills the day_night icon and the day code fills the main icon,
        // with false passed for the night call and true for the day call.
        WeatherInfoManagerUtil.setWeatherIconByCode(
            item.getWpNight(),
            holder.getView<ImageView>(R.id.day_night_icon_iv),
            false
        )

        WeatherInfoManagerUtil.setWeatherIconByCode(
            item.getWpDay(),
            holder.getView<ImageView>(R.id.iv_icon),
            true
        )
        // The description merges the day and night weather codes of the same fcDays entry.
        holder.setText(
            R.id.tv_desc,
            WeatherInfoManagerUtil.mergeDayAndNightWeather(
                fcDays[layoutPosition].wpDay,
                fcDays[layoutPosition].wpNight
            )
        )
        // The high is written with a trailing "°/" and the low with "°", so a high of 25 and a low
        // of 18 display as 25°/ and 18°.
        val high = fcDays[layoutPosition].high
        holder.setText(
            R.id.tv_temp_low,
            fcDays[layoutPosition].low.toString() + "°"
        )
        holder.setText(R.id.tv_temp_high, high.toString() + "°/")

        // The description background and colors are reset on every bind. Holders are recycled, so
        // without this a row could keep a highlight that was set for a different day.
        holder.getView<TextView>(R.id.tv_desc)
            .setBackgroundResource(0)
        holder.getView<TextView>(R.id.tv_desc)
            .setTextColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.color_222222
                )
            )
        holder.getView<TextView>(R.id.tv_temp_high)
            .setTextColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.color_222222
                )
            )
        //重置ui
        holder.setGone(R.id.list_warming_or_hypothermy_iv, true)
        holder.setGone(R.id.list_history_time_temp_iv, true)
        holder.setGone(R.id.day15_list_high_or_wind_iv, true)
        holder.setGone(R.id.day_night_temp_diff_iv, true)
        // Both background views return to the normal drawable here, and a matching category below
        // may then replace iv_bg.
        holder.getView<RelativeLayout>(R.id.content_parent_rl)
            .setBackgroundResource(R.drawable.fifteen_day_list_weather_item_bg_normal)
        holder.getView<ImageView>(R.id.iv_bg)
            .setImageResource(R.drawable.fifteen_day_list_weather_item_bg_normal)
        // Highlights are applied only while AppCache.isOpenExceptionTips is on. Otherwise the row
        // keeps the reset state set above.
        if (AppCache.isOpenExceptionTips) {
            if (item.categories != null && item.categories.size > 0) {
                // Each category is a list whose first element is the kind key. For temDown and
                // temUp, the second element is the level label, and those branches read list[1],
                // so such entries need at least two elements. Categories are applied in order, and
                // a later one wins on shared views: temDown followed by temUp leaves iv_bg on the
                // up background. Keys that match no branch are ignored.
                for (list in item.categories) {
                    when (list[0]) {
                        //温差大
                        "temDiff" -> {
                            holder.setImageResource(
                                R.id.day_night_temp_diff_iv, R.drawable.list_temp_diff_large
                            )
                            holder.setVisible(R.id.day_night_temp_diff_iv, true)
                        }
                        //降温
                        "temDown" -> {
                            holder.setVisible(R.id.list_warming_or_hypothermy_iv, true)
                            // The four level labels map, in order, to the small, middle, large and
                            // maximum hypothermy drawables.
                            if (list[1] == "降温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_hypothermy_small
                                )
                            }
                            if (list[1] == "大幅降温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_hypothermy_middle
                                )
                            }
                            if (list[1] == "巨幅降温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_hypothermy_large
                                )
                            }
                            if (list[1] == "剧烈降温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_hypothermy_maximum
                                )
                            }
                            holder.getView<ImageView>(R.id.iv_bg).setImageResource(
                                R.drawable.fifteen_day_list_temp_down_bg
                            )
                        }
                        "temHigh" -> {
                            // temHigh shares list_history_time_temp_iv with temLow. It also
                            // switches iv_bg to the up background and recolors the high
                            // temperature text.
                            holder.setImageResource(
                                R.id.list_history_time_temp_iv, R.drawable.list_temp_higt_history_time
                            )
                            holder.setVisible(R.id.list_history_time_temp_iv, true)
                            holder.getView<ImageView>(R.id.iv_bg).setImageResource(
                                R.drawable.fifteen_day_list_temp_up_bg
                            )
                            //红字文本
                            holder.getView<TextView>(R.id.tv_temp_high).setTextColor(
                                Color.parseColor("#FF2F7F")
                            )
                        }
                        "temLow" -> {
                            holder.setImageResource(
                                R.id.list_history_time_temp_iv, R.drawable.list_temp_low_history_time
                            )

                            holder.setVisible(R.id.list_history_time_temp_iv, true)
                            holder.getView<ImageView>(R.id.iv_bg).setImageResource(
                                R.drawable.fifteen_day_list_temp_down_bg
                            )
                        }
                        "wp" -> {
                            // wp, wpDay and wpNight all apply the same text color and rain/snow
                            // background to the description.
                            holder.setTextColor(
                                R.id.tv_desc,
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.color_FF0066
                                )
                            )
                            holder.getView<TextView>(R.id.tv_desc)
                                .setBackgroundResource(R.drawable.bg_large_rain_snow)
                        }
                        "high" -> {
                            // high and wind share day15_list_high_or_wind_iv. If both appear, the
                            // image from the later one stays. Only high also recolors the high
                            // temperature text.
                            holder.setVisible(R.id.day15_list_high_or_wind_iv, true)
                            //红字文本
                            holder.getView<TextView>(R.id.tv_temp_high).setTextColor(
                                Color.parseColor("#FF2F7F")
                            )
                            holder.setImageResource(
                                R.id.day15_list_high_or_wind_iv, R.drawable.list_high_temp
                            )
                        }
                        "wind" -> {
                            holder.setVisible(R.id.day15_list_high_or_wind_iv, true)
                            holder.setImageResource(
                                R.id.day15_list_high_or_wind_iv, R.drawable.list_have_large_wind
                            )

                        }
                        "temUp" -> {
                            holder.setVisible(R.id.list_warming_or_hypothermy_iv, true)
                            // The four level labels map, in order, to the small, middle, large and
                            // maximum warming drawables, mirroring the temDown branch.
                            if (list[1] == "升温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_warming_small
                                )
                            }
                            if (list[1] == "大幅升温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_warming_middle
                                )
                            }
                            if (list[1] == "巨幅升温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_warming_large
                                )
                            }
                            if (list[1] == "剧烈升温") {
                                holder.setImageResource(
                                    R.id.list_warming_or_hypothermy_iv, R.drawable.list_warming_maximum
                                )
                            }
                            holder.getView<ImageView>(R.id.iv_bg).setImageResource(
                                R.drawable.fifteen_day_list_temp_up_bg
                            )
                            //红字文本
                            holder.getView<TextView>(R.id.tv_temp_high).setTextColor(
                                Color.parseColor("#FF2F7F")
                            )
                        }

                        "wpDay" -> {
                            holder.setTextColor(
                                R.id.tv_desc,
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.color_FF0066
                                )
                            )
                            holder.getView<TextView>(R.id.tv_desc)
                                .setBackgroundResource(R.drawable.bg_large_rain_snow)
                        }

                        "wpNight" -> {

                            holder.setTextColor(
                                R.id.tv_desc,
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.color_FF0066
                                )
                            )
                            holder.getView<TextView>(R.id.tv_desc)
                                .setBackgroundResource(R.drawable.bg_large_rain_snow)
                        }
                    }
                }
            }
        }
    }


    /**
     * Positions 0, 1 and 2 get fixed labels for yesterday, today and tomorrow, matching the date
     * offset used in convert. From position 3 on, the weekday is derived from date through
     * DateUtils.getNintyWeekOfDate.
     */
    private fun getWeeksText(layoutPosition: Int, date: String): String {
        return when (layoutPosition) {
            0 -> {
                "昨天"
            }
            1 -> {
                "今天"
            }
            2 -> {
                "明天"
            }
            else -> {
                DateUtils.getNintyWeekOfDate(date);
            }
        }
    }

    /**
     * Stores the result and night flag, refreshes nowDate, then pushes rows using the current
     * showFull value, so a showFull set earlier still takes effect here.
     */
    fun setData(result: HomePageWeatherInfoBean.ResultBean, isNight: Boolean) {
        resultBean = result
        this.isNight = isNight
        nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
        // Folds each day's high into maxTemp and each low into minTemp. The fold starts from the
        // current field values, which setData does not reset between calls.
        for (fcDaysBean in result.fcDays) {
            maxTemp = maxOf(maxTemp, fcDaysBean.high)
        }
        for (fcDaysBean in result.fcDays) {
            minTemp = minOf(minTemp, fcDaysBean.low)
        }
        val dataList = result.fcDays
        updateList(dataList, showFull)
    }

    /** 根据是否展开全数据来整理数据 **/
    private fun updateList(
        dataList: List<HomePageWeatherInfoBean.ResultBean.FcDaysBean>,
        showFull: Boolean
    ) {
        // Collapsed mode shows at most five days: 15 entries give 5 rows, 3 give 3, and an empty
        // list gives none, because min keeps subList within bounds. subList is a view starting at
        // index 0, so row positions still match fcDays indexes.
        if (showFull) {
            setList(dataList)
        } else {
            setList(dataList.subList(0, Math.min(5, dataList.size)))
        }
    }
}
