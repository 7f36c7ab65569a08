/*
 * Shows an hourly forecast strip. setData turns the series in HourlyBean into Hour24Bean rows,
 * starting at index 6. It labels the rows with clock hours counted from the current time, chooses
 * day or night icons by comparing each hour with up and down, and hands the rows to the base
 * adapter. convert binds each row's text, icon and air-quality badge, and passes the full
 * temperature series held in mTempList, together with the row's position, to the line view.
 */
package com.zaldenex.kantian.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.bean.Hour24Bean
import com.zaldenex.kantian.bean.Skin
import com.zaldenex.kantian.ext.setFirstMarginStart
import com.zaldenex.kantian.view.HomeWeatherTwentyFourHourLineView
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

class CardHour24Adapter : BaseQuickAdapter<Hour24Bean, BaseViewHolder>(R.layout.item_home_24hour_forecast) {

    private var selectedPosition=0
    /**
     * Every row's line view shares this list. It is refreshed only when setData receives at least
     * 6 temperatures.
     */
    private var mTempList = ArrayList<Int>()

    override fun convert(holder: BaseViewHolder, item: Hour24Bean) {
        val adapterPosition = holder.layoutPosition
        holder.setFirstMarginStart(adapterPosition,R.dimen.dimen_15dp)
        // The first row is labelled 现在 instead of its clock hour.
        holder.setText(R.id.tv_time,if(adapterPosition==0)"现在"else item.time)
        holder.setImageResource(R.id.iv_icon,item.icon)
        holder.setText(R.id.tv_desc,item.desc)
        holder.setText(R.id.tv_temp,item.temp.toString()+"°")
        holder.setText(R.id.tv_aqi,item.aqi)
        holder.setBackgroundResource(R.id.tv_aqi,item.aqiBg)
        holder.getView<HomeWeatherTwentyFourHourLineView>(R.id.weather_line_view).setTempData(mTempList,adapterPosition,item.weatherCode,item.desc)
    }


    /**
     * Example: 30 temperatures give rows for i = 6..29, which is 24 rows, labelled from the
     * current hour, such as 14时, 15时 and so on. Exactly 6 temperatures give an empty list but
     * still refresh mTempList. Fewer than 6 give an empty list and leave mTempList unchanged.
     */
    fun setData(
        hourly: HomePageDaysForecastBean.ResultBean.HourlyBean,
        skin: Skin,
        up: String,
        down: String,
    ){
        val bean = arrayListOf<Hour24Bean>()
        // the first 6 entries of the series are skipped
        if(hourly.tempSeries.size>=6) {
            var date = Date()
            // weaSeries and aqiHourSeries must hold at least as many entries as tempSeries,
            // because all three are read at the same index i.
            for (i in 6..hourly.tempSeries.size-1){
                // The hour label comes from the running date, not from the series.
                val hourTxt=TimeUtils.date2String(date, "HH时");
                val isNight = WeatherInfoManagerUtil.isNight(up, down, TimeUtils.date2String(date, "HH:mm"))//是否为夜间 true是，false不是
                val weatherIcon = WeatherInfoManagerUtil.getWeatherImage(
                    WeatherInfoManagerUtil.weatherText(hourly.weaSeries[i]),isNight)
                val desc = WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(hourly.weaSeries[i]))
                val temp =  hourly.tempSeries[i]
                val aqi = WeatherInfoManagerUtil.setAqitext(hourly.aqiHourSeries[i])
                val aqiBg = WeatherInfoManagerUtil.AirType_back(hourly.aqiHourSeries[i].toDouble())
                // If row i-6 already exists, its bean is overwritten in place. Otherwise a new
                // bean is created. Either way the bean goes into the new list.
                val oldData = data.getOrNull(i-6)
                if(oldData!=null){
                    oldData.set(hourTxt,weatherIcon,desc,temp,aqi,aqiBg,hourly.weaSeries[i])
                    bean.add(oldData)
                }else{
                    val hour24Bean = Hour24Bean(hourTxt,weatherIcon,desc,temp,aqi,aqiBg,hourly.weaSeries[i])
                    bean.add(hour24Bean)
                }
                // Date.setHours is lenient, so hour 23 plus one rolls over to 0 on the next day.
                date.hours++
            }
            mTempList.clear()
            mTempList.addAll(hourly.tempSeries)
        }
        // This runs even when the series is too short, which clears the strip.
        setList(bean)
    }

}
