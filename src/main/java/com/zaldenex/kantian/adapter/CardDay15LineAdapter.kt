/*
 * Draws one column per forecast day in a card, with five columns filling the screen width. setData
 * stores the forecast and skin type, then gives highSeries to setList, which only sets the item
 * count. convert ignores the item value and reads every daily series by the holder's layout
 * position, where 0 is yesterday and 1 is today. Today's column gets the skin's highlight
 * background and yesterday's text is dimmed, so setData must run before any bind.
 */
package com.zaldenex.kantian.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.ext.setFirstMarginStart
import com.zaldenex.kantian.ext.setWidth
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.view.ControllerPlayStatus
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import org.jetbrains.anko.dimen
import java.util.Date

/**
 * @component 天气左右滑动图表
 */
class CardDay15LineAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_day15_line, null) {
    /**
     * Only setData assigns this, so a bind before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultBean: HomePageDaysForecastBean.ResultBean
    private var weatherType: HomeWeatherType = HomeWeatherType.FINE
    private var selectedPosition: Int = 1  //今日日期的位置标识，0为昨天
    private var isNight = false
    private var nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")  //今日日期
    /**
     * Screen width minus the 36dp dimension, split five ways with integer division: if that
     * dimension resolves to 108 px on a 1080 px screen, each column is (1080 - 108) / 5 = 194 px.
     * It is lazy, so context is first read at bind time.
     */
    val itemWidth: Int by lazy { (context.resources.displayMetrics.widthPixels - context.dimen(R.dimen.dimen_36dp)) / 5 }  //每个条目的宽度

    override fun convert(holder: BaseViewHolder, item: Int) {
        val today = TimeUtils.date2String(Date(), "yyyyMMdd")  //今日日期
        val position = holder.layoutPosition  //当前的位置信息，0是昨日
        // The offset passed is (position - 1) * 24, so position 0 gives -24, position 1 gives 0
        // and position 4 gives 72 relative to today's date string.
        val itemDate = DateUtils.addDate(today, (position - 1) * 24)  //当前展示的日期
        val weatherBean = resultBean.daily
        // Raw series values first go through weatherText. The resulting code picks the icon, with
        // false for day and true for night, and its caption through weatherText15days.
        val dayCode = ControllerPlayStatus.weatherText(weatherBean.weaDaySeries[position])  //白天天气Code
        val nightCode = ControllerPlayStatus.weatherText(weatherBean.weaNightSeries[position]) //夜间天气Code

        holder.setFirstMarginStart(position, R.dimen.dimen_8dp)

        //处理时间
        holder.setText(R.id.tv_weeks, getWeeksText(position, itemDate))
        holder.setText(R.id.tv_time, DateUtils.getMounth(itemDate) + "/" + DateUtils.getDays(itemDate))
        //高温天气
        holder.setImageResource(R.id.iv_icon_high, WeatherInfoManagerUtil.getWeatherImage(dayCode, false))
        holder.setText(R.id.tv_desc_high, ControllerPlayStatus.weatherText15days(dayCode))
        //低温天气
        holder.setImageResource(R.id.iv_icon_low, WeatherInfoManagerUtil.getWeatherImage(nightCode, true))
        holder.setText(R.id.tv_desc_low, ControllerPlayStatus.weatherText15days(nightCode))
        //风向
        holder.setText(R.id.tv_wind, WeatherHelper.windDirectText(weatherBean.wdDaySeries[position], weatherBean.wdDaySeries[position]))
        //风力等级
        holder.setText(R.id.tv_level, WeatherHelper.windSeepNinty(weatherBean.wcDaySeries[position], weatherBean.wcDaySeries[position]))
        //Aqi
        holder.setText(R.id.tv_aqi, ControllerPlayStatus.setAqitext(weatherBean.aqiDaySeries[position]))

        // The same AQI value, as a Double, selects the label's background resource.
        holder.setBackgroundResource(R.id.tv_aqi, ControllerPlayStatus.AirType_back(weatherBean.aqiDaySeries[position].toDouble()))

        //主题控制
        val skin = weatherType.skin
        // Resource id 0 removes the background, which a recycled view may still carry from the
        // highlighted column.
        holder.itemView.setBackgroundResource(if (position == selectedPosition) skin.day15_line_item else 0)
        // Yesterday is dimmed only while the highlight sits after it. Every other column resets
        // all six colors, so reused views drop the dimmed ones.
        if (position == 0 && selectedPosition > 0) {
            holder.setTextColorRes(R.id.tv_weeks, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_time, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_desc_high, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_desc_low, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_level, skin.day15_yesterday)
            holder.setTextColorRes(R.id.tv_wind, skin.day15_yesterday)
        } else {
            holder.setTextColorRes(R.id.tv_weeks, skin.text_color)
            holder.setTextColorRes(R.id.tv_time, skin.text_color_60)
            holder.setTextColorRes(R.id.tv_desc_high, skin.text_color)
            holder.setTextColorRes(R.id.tv_desc_low, skin.text_color)
            holder.setTextColorRes(R.id.tv_level, skin.text_color_60)
            holder.setTextColorRes(R.id.tv_wind, skin.text_color)
        }

        //控制宽度
        holder.itemView.setWidth(itemWidth)
    }


    /**
     * Positions 0 to 2 get fixed labels for yesterday, today and tomorrow. Later positions get a
     * weekday text that DateUtils derives from the item date.
     */
    private fun getWeeksText(position: Int, itemDate: String) = when (position) {
        0 -> "昨天"
        1 -> "今天"
        2 -> "明天"
        else -> DateUtils.getNintyWeekOfDate(itemDate)
    }

    /**
     * 设置数据
     */
    fun setData(result: HomePageDaysForecastBean.ResultBean, weatherType: HomeWeatherType, isNight: Boolean) {
        resultBean = result
        this.weatherType = weatherType
        this.isNight = isNight
        this.nowDate = TimeUtils.date2String(Date(), "yyyyMMdd")
        // Each bind reads its own values from the daily series by position, so every series must
        // be at least as long as highSeries.
        setList(result.daily.highSeries)
    }
}
