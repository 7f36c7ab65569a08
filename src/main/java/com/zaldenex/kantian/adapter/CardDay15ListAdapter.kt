/*
 * Builds the daily forecast list. Each row shows a date label, a weather icon and text, and a
 * temperature bar scaled to the range of the whole forecast. setData stores the forecast,
 * recomputes the shared minTemp and maxTemp from the low and high series, then fills the list
 * through updateList. updateList shows six rows or all rows, depending on showFull. convert
 * ignores the item value and reads each series by layout position, where 0 is yesterday and 1 is
 * today, the highlighted row.
 */
package com.zaldenex.kantian.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.view.ControllerPlayStatus
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import com.zaldenex.kantian.view.TempBarView
import java.util.Date

/**
 * @component 天气列表
 */
class CardDay15ListAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_day15_list, null) {
    private lateinit var resultBean: HomePageDaysForecastBean.ResultBean
    private var weatherType: HomeWeatherType = HomeWeatherType.FINE
    private var selectedPosition: Int = 1  //今日日期的位置标识，0为昨天
    private var isNight = false
    /**
     * setData resets both to 100 and -100 before each scan, and any reading past these replaces
     * them. An empty series leaves them unchanged.
     */
    private var minTemp = 100  //日温差最小值
    private var maxTemp = -100  //日温差最大值
    private var nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")  //今日日期

    /**
     * The setter reads resultBean and rebuilds the list before it stores the flag, so it must not
     * be set before setData. True shows every entry, false only the first six.
     */
    var showFull: Boolean = false
        set(value) {
            val highSeries = resultBean.daily.highSeries //白天温度值列表
            updateList(highSeries, value)
            field = value
        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val today = TimeUtils.date2String(Date(), "yyyyMMdd")  //今日日期
        val position = holder.layoutPosition  //当前的位置信息，0是昨日
        val itemDate = DateUtils.addDate(today, (position - 1) * 24)  //当前展示的日期
        var weatherBean = resultBean.daily
        // Raw values pass through weatherText and then weatherText15days, and the result is what
        // keys the icon below.
        val dayCode = ControllerPlayStatus.weatherText15days(
            ControllerPlayStatus.weatherText(
                weatherBean.weaDaySeries[position]
            )
        )  //白天天气Code
        val nightCode = ControllerPlayStatus.weatherText15days(
            ControllerPlayStatus.weatherText(
                weatherBean.weaNightSeries[position]
            )
        ) //夜间天气Code

        //处理时间
        holder.setText(R.id.tv_weeks, getWeeksText(position, itemDate))
        holder.setText(R.id.tv_time, DateUtils.getMounth(itemDate) + "/" + DateUtils.getDays(itemDate))
        //处理天气图标和描述
        if (isNight) { //夜间
            holder.setImageResource(R.id.iv_icon, WeatherInfoManagerUtil.getWeatherImage(nightCode, true))
        } else {
            holder.setImageResource(R.id.iv_icon, WeatherInfoManagerUtil.getWeatherImage(dayCode, false))
        }
        //描述
        holder.setText(R.id.tv_desc, WeatherInfoManagerUtil.weatherText15days(weatherBean.weaDaySeries, weatherBean.weaNightSeries, position))
        //温差
        val tempLow = weatherBean.lowSeries[position]  //最低温度
        val tempHigh = weatherBean.highSeries[position]
        val barView = holder.getView<TempBarView>(R.id.tempBar)
        // Every bar gets the same forecast-wide bounds. For example, lows down to 18 and highs up
        // to 33 give every row the range 18 to 33.
        barView.setTemp(minTemp, maxTemp, tempLow, tempHigh)
        holder.setText(R.id.tv_temp_low, "${tempLow}°")
        holder.setText(R.id.tv_temp_high, "${tempHigh}°")
        //处理主题
        holder.setGone(R.id.iv_bg, position != selectedPosition)
        val skin = weatherType.skin
        holder.setImageResource(R.id.iv_bg, if (position == selectedPosition) skin.day15_list_item else 0)
        // Yesterday's texts are dimmed while the highlight is after it. Other rows reset all five
        // colors because holders are reused.
        if (position == 0 && selectedPosition > 0) {
            holder.setTextColorRes(R.id.tv_weeks, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_time, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_desc, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_temp_low, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_temp_high, skin.day15_yesterday)
        } else {
            holder.setTextColorRes(R.id.tv_weeks, skin.text_color)
            holder.setTextColorRes(R.id.tv_time, skin.text_color_60)
            holder.setTextColorRes(R.id.tv_desc, skin.text_color)
            holder.setTextColorRes(R.id.tv_temp_low, skin.text_color)
            holder.setTextColorRes(R.id.tv_temp_high, skin.text_color)
        }
    }

    /**
     * 获取日期文字
     * 0昨天，1今天，2明天，之后是 <其他>
     */
    private fun getWeeksText(position: Int, itemDate: String) =
        when (position) {
            0 -> "昨天"
            1 -> "今天"
            2 -> "明天"
            else -> DateUtils.getNintyWeekOfDate(itemDate)
        }

    private fun updateList(list: List<Int>, showFull: Boolean) {
        if (showFull) {
            setList(list)  //展示全部
        } else {
            // The collapsed view keeps indices 0 to 5, from yesterday through four days after
            // today. subList throws IndexOutOfBoundsException when the series has fewer than six
            // entries.
            setList(list.subList(0, 6))  //收缩
        }
    }

    /**
     * 设置数据
     */
    fun setData(result: HomePageDaysForecastBean.ResultBean, weatherType: HomeWeatherType, isNight: Boolean) {
        resultBean = result
        this.weatherType = weatherType
        this.isNight = isNight
        nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
        val highSeries = result.daily.highSeries //白天温度值列表
        // The reset keeps a previous forecast's extremes from carrying over. maxTemp comes only
        // from the highs and minTemp only from the lows: highs 30 and 33 with lows 18 and 22 give
        // 18 and 33.
        minTemp = 100
        maxTemp = -100
        for (temp in highSeries) {  //获取温差最大值和最小值
            maxTemp = maxTemp.coerceAtLeast(temp)
        }
        val lowSeries = result.daily.lowSeries  //夜间温度值列表
        for (temp in lowSeries) {  //获取温差最大值和最小值
            minTemp = minTemp.coerceAtMost(temp)
        }
        // This passes the stored showFull rather than going through the setter, so new data keeps
        // the current expanded or collapsed state.
        updateList(highSeries, showFull)
    }
}
