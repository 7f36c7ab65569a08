/*
 * Fetches weather for the widget's city and draws it into one RemoteViews tree. getWidgetData
 * picks the city, can refresh it through location lookup, requests data and hands the result
 * through WeatherShortImminentTransform to setWidgetData. setWidgetData fills the top and middle
 * areas and delegates the hourly, daily and tip areas to the private helpers before pushing the
 * update. currentWidgetCity is shared between the request and the rendering steps and must be set
 * before setWidgetData runs. setLayoutVisible switches among numbered layout states: 1 with no
 * city, 2 for content, 3 for the 999999f temperature, and 4 for response status 50.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.HourViewIds
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean44
import com.zaldenex.kantian.bean.WidgetHourBean
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.ext.setBackgroundResource
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Calendar
import java.util.Date

class WidgetProvider44: BaseWidgetProvider<WidgetBean44>() {
    /**
     * Cached class reference returned by getWidgetProvider.
     */
    private val widgetProvider = WidgetProvider44::class.java

    public override fun getWidgetProvider(): Class<WidgetProvider44> {
        return widgetProvider
    }

    override fun getTag() = "WidgetProvider44"

    override fun getWidgetLayoutRes(): Int {
       return R.layout.widget_44
    }

    override fun onWidgetReceive(context: Context, intent: Intent?) {

    }

    /**
     * Starts at the same 999999f value that setWidgetData treats as having no temperature to show;
     * it is overwritten from each transformed result and each render.
     */
    private var temp=999999f

    /**
     * Prefers the city saved for this widget, then the first collected city; null here makes
     * getWidgetData show layout state 1 and skip the request.
     */
    override fun getWidgetCity(): CityBean? {
        return AppCache.widgetCity44 ?: DataObserver.collectCity.getOrNull(0)
    }

    override fun getWidgetData(context: Context, manual: Boolean?) {
        // Returns without touching the views when WidgetHelper reports that the previous refresh
        // was too recent.
        if (WidgetHelper.isFastRefreshData(this)) return
        val remoteViews = getRemoteViews(context)
        val city = getWidgetCity()
        if (city == null) {
            setLayoutVisible(context, remoteViews, 1, true)
            return
        }
        // Only an explicit true shows the updating state; null and false skip it.
        if (manual == true) {
            // 获取天气前先更新，防止数据请求回来才刷新
            setUpdating(context,remoteViews)
        }
        // Set before the delayed block, because the location callback and setWidgetData both read
        // currentWidgetCity.
        currentWidgetCity = city
        postDelayed(manual) {
            // Kept as a lambda so the location branch and the direct branch send the same request.
            val requestWeather = {
                Mlog.defaultApi().getWidgetData44(LocationManager.getAreaCode(city.location), city.adCode)
                    .enqueue(object : BaseCallback<UncheckedResult<WidgetBean44>>() {
                        override fun onResponse(result: UncheckedResult<WidgetBean44>) {
                            // Only status 0 with a non-null result is rendered; the transform's
                            // callback supplies the bean that is stored in temp and drawn.
                            if (result.status==0 && result.result!=null) {
                                WeatherShortImminentTransform().setWidgetRealTimeWeatherData44(city.location,city.adCode!!,city.lonlat,result.result){
                                    this@WidgetProvider44.temp=it.temp
                                    setWidgetData(context, it,manual)
                                }
                            } else if (result.status == 50) {
                                setLayoutVisible(context, remoteViews, 4, true)
                            }
                        }
                    })
            }
            // The location fix is taken only for a location-based city, and only while an instance
            // of this provider exists.
            if (city.isLocation && WidgetHelper.isExist(context, WidgetProvider44::class.java)) {
                WidgetHelper.startLocation(city) {
                    // 存在定位小部件，需要重新设置小部件城市
                    if (currentWidgetCity?.isLocation == true) {
                        currentWidgetCity?.copyFrom(it)
                        AppCache.widgetCity44 = currentWidgetCity
                    }
                    requestWeather()
                }
            } else {
                requestWeather()
            }
        }
    }

    override fun setWidgetData(context: Context, bean: WidgetBean44, manual: Boolean?) {
        val remoteViews = getRemoteViews(context)
        // With the 999999f value only layout state 3 is set; nothing else is drawn and
        // updateAppWidget is not called here.
        if (bean.temp==999999f) {
            setLayoutVisible(context, remoteViews, 3, true)
        } else {
            setLayoutVisible(context, remoteViews, 2,false)
            // With no current city the method stops after the layout state change, without pushing
            // an update.
            val city = currentWidgetCity ?:return
            val isNight = WidgetHelper.isNight(bean.sunrise,bean.sunset)
            // 设置背景
            remoteViews.setImageViewResource(R.id.iv_background, HomeWeatherType.findWidgetSkin(bean.weaCode, isNight).widget44_bg)
            // Converts the stored percentage to a 0–255 alpha, e.g. 60 gives 0.6 × 255 = 153.
            remoteViews.setInt(R.id.iv_background, "setAlpha", ((AppCache.widgetBgAlpha44 / 100f) * 255).toInt())
            // 设置顶部区域
            remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(city))
            setViewVisible(remoteViews, R.id.iv_location, city.isLocation)
            // Drops any pending updateUI callback before the time stamp is rewritten.
            handlerUpdate.removeCallbacks(updateUI)
            // The stamp is the render time in HH:mm, not a time taken from the data.
            remoteViews.setTextViewText(R.id.tv_time, "${TimeUtils.date2String(Date(),"HH:mm")}更新")
            // 出行限制
            setTravelRestrictionsData(remoteViews ,bean.limitNum)
            setViewVisible(remoteViews, R.id.ll_warn, bean.alert)
            // 设置中部区域
            temp = bean.temp
            remoteViews.setTextViewText(R.id.tv_temp, WeatherInfoManagerUtil.getTempDecimalsOne(bean.temp.toString()))
            remoteViews.setTextViewText(R.id.tv_desc, WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(bean.weaCode)).let { WidgetHelper.addLine(it!!) })
            // The setting chooses between the numeric form, e.g. "AQI 42", and the text label from
            // setAqitext.
            remoteViews.setTextViewText(R.id.tv_aqi, if (AppCache.widgetShowAqiValue44) "AQI ${bean.aqi}" else WeatherInfoManagerUtil.setAqitext(bean.aqi))
            remoteViews.setBackgroundResource(R.id.tv_aqi, WeatherHelper.getHomeRealAirBg(bean.aqi))
            remoteViews.setTextViewText(R.id.tv_wind, "${WeatherInfoManagerUtil.windDirectText(bean.windDir)} ${bean.windClass}")
            remoteViews.setTextViewText(R.id.tv_damp, "湿度 ${bean.rh}%")
            // 设置小时模块
            setHourData(remoteViews,bean)
            // 设置日模块
            setDaysData(context,remoteViews, bean, isNight)
            // 设置提示模块
            setTipsData(context,remoteViews, bean.rtMsgTypes, bean.rt_warnMsgs, bean.fc_message)
            // 设置点击事件
            // 用一个带唯一事件的 Intent 来设置小部件各个区域的点击事件
            remoteViews.setOnClickPendingIntent(R.id.root, getPendingIntent(context,"com.zaldenex.kantian.CLICK_ROOT"))
            // Each area gets its own action string, so the root and address clicks produce
            // separate PendingIntents.
            remoteViews.setOnClickPendingIntent(R.id.ll_address, getPendingIntent(context,"com.zaldenex.kantian.CLICK_REFRESH"))
            // One push after all setters run; icon callbacks in setHourData call setUpdatingNew
            // with the same views when they fire.
            updateAppWidget(context,remoteViews)
        }
    }

    private fun setDaysData(context: Context,views: RemoteViews, bean: WidgetBean44, isNight: Boolean) {
        // Runs before the bars and labels below read day_highSeries and day_lowSeries.
        WidgetHelper.fixTemp(0,bean.day_highSeries,bean.day_lowSeries,bean.temp)
        // Reading indices 0 to 2 requires day_weaSeries to hold at least three entries. Each
        // callback casts the drawable to BitmapDrawable and writes only into views.
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[0] as String,true, object : WeatherInfoManagerUtil.ImageLoadCallBackListener{
            override fun imgCallBack(resource: Drawable?) {
                val bitmapDrawable = resource as BitmapDrawable
                views.setImageViewBitmap(R.id.iv_icon_day0, bitmapDrawable.bitmap)
            }
        })
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[1] as String,true, object : WeatherInfoManagerUtil.ImageLoadCallBackListener{
            override fun imgCallBack(resource: Drawable?) {
                val bitmapDrawable = resource as BitmapDrawable
                views.setImageViewBitmap(R.id.iv_icon_day1, bitmapDrawable.bitmap)
            }
        })
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[2] as String,true, object : WeatherInfoManagerUtil.ImageLoadCallBackListener{
            override fun imgCallBack(resource: Drawable?) {
                val bitmapDrawable = resource as BitmapDrawable
                views.setImageViewBitmap(R.id.iv_icon_day2, bitmapDrawable.bitmap)
            }
        })

        views.setTextViewText(R.id.tv_desc_day0, WidgetHelper.getWeatherDesc(bean.day_weaSeries,bean.night_weaSeries,0))
        views.setTextViewText(R.id.tv_desc_day1, WidgetHelper.getWeatherDesc(bean.day_weaSeries,bean.night_weaSeries,1))
        views.setTextViewText(R.id.tv_desc_day2, WidgetHelper.getWeatherDesc(bean.day_weaSeries,bean.night_weaSeries,2))

        // The dimen_75dp value is the width of the bar track, and dimen_6dp is passed to getBarTop
        // as the bar height.
        val temBarWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_75dp)
        val high = context.resources.getDimensionPixelSize(R.dimen.dimen_6dp)

        // Each pair holds the left offset as first and the bar bitmap, possibly null, as second.
        val bar0 = WidgetHelper.getBarTop(0,bean.day_lowSeries, bean.day_highSeries,temBarWidth,high)
        val bar1 = WidgetHelper.getBarTop(1,bean.day_lowSeries, bean.day_highSeries,temBarWidth,high)
        val bar2 = WidgetHelper.getBarTop(2,bean.day_lowSeries, bean.day_highSeries,temBarWidth,high)

        views.setImageViewBitmap(R.id.tv_temp_bar_day0, bar0.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day1, bar1.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day2, bar2.second)

        // Right padding is the track width minus the offset and the bitmap width, e.g. 200 − 50 −
        // 80 = 70, so the bar sits at its offset; a null bitmap counts as width 0.
        views.setViewPadding(R.id.tv_temp_bar_day0, bar0.first.toInt(),0, (temBarWidth-bar0.first - (bar0.second?.width ?:0)).toInt(),0)
        views.setViewPadding(R.id.tv_temp_bar_day1, bar1.first.toInt(),0, (temBarWidth-bar1.first - (bar1.second?.width ?:0)).toInt(),0)
        views.setViewPadding(R.id.tv_temp_bar_day2, bar2.first.toInt(),0, (temBarWidth-bar2.first - (bar2.second?.width ?:0)).toInt(),0)

        // A missing entry becomes "--" before it passes through getTempHaveNoUnit, and "°" is
        // appended either way.
        views.setTextViewText(R.id.tv_temp_low_day0, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_lowSeries.getOrNull(0) ?: "--").toString())+"°")
        views.setTextViewText(R.id.tv_temp_low_day1, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_lowSeries.getOrNull(1) ?: "--").toString())+"°")
        views.setTextViewText(R.id.tv_temp_low_day2, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_lowSeries.getOrNull(2) ?: "--").toString())+"°")

        views.setTextViewText(R.id.tv_temp_high_day0, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_highSeries.getOrNull(0) ?: "--").toString())+"°")
        views.setTextViewText(R.id.tv_temp_high_day1, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_highSeries.getOrNull(1) ?: "--").toString())+"°")
        views.setTextViewText(R.id.tv_temp_high_day2, WeatherInfoManagerUtil.getTempHaveNoUnit((bean.day_highSeries.getOrNull(2) ?: "--").toString())+"°")
    }
    /**
     * Six view slots for the hourly row; list entries past the sixth are not drawn.
     */
    private val idList= mutableListOf(HourViewIds(R.id.tv_hour_hour0,R.id.iv_icon_hour0,R.id.tv_temp_hour0),
        HourViewIds(R.id.tv_hour_hour1,R.id.iv_icon_hour1,R.id.tv_temp_hour1),HourViewIds(R.id.tv_hour_hour2,R.id.iv_icon_hour2,R.id.tv_temp_hour2),
        HourViewIds(R.id.tv_hour_hour3,R.id.iv_icon_hour3,R.id.tv_temp_hour3),HourViewIds(R.id.tv_hour_hour4,R.id.iv_icon_hour4,R.id.tv_temp_hour4),
        HourViewIds(R.id.tv_hour_hour5,R.id.iv_icon_hour5,R.id.tv_temp_hour5))
    private fun setHourData(views: RemoteViews, bean: WidgetBean44) {
        val calendar = Calendar.getInstance()
        val list = mutableListOf<WidgetHourBean>()
        // 日出日落
        val sunrise: Date?  = bean.sunrise.let { if (it.isEmpty()) null else TimeUtils.string2Date(it, "HH:mm") }
        val sunset: Date?  = bean.sunset.let { if (it.isEmpty()) null else TimeUtils.string2Date(it, "HH:mm") }
        val sunriseHour = sunrise?.hours?: -1
        val sunsetHour = sunset?.hours?: -1

        // Slot 0 is replaced with the current weather code and temperature, so the first column
        // shows the present reading.
        bean.hour_weaSeries.set(0,bean.weaCode)
        bean.hour_tempSeries.set(0,bean.temp)

        // Walks six hours starting from now. Regular entries carry isNight 0 or 1, while sunrise
        // and sunset entries use 2 and 3 and carry their label in the temperature field.
        for (i in 0..5) {
            val temp = bean.hour_tempSeries.getOrNull(i).toString()
            val isNight=if(WeatherInfoManagerUtil.isNight(bean.sunrise,bean.sunset,TimeUtils.date2String(calendar.time,"HH:mm"))){1}else{0}
            val weatherImage = WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(bean.hour_weaSeries.getOrNull(i)),isNight==1)
            list.add(
                WidgetHourBean(TimeUtils.date2String(calendar.time, "HH时"),
                    bean.hour_weaSeries.getOrNull(i),isNight,weatherImage,temp))
            val element = calendar.get(Calendar.HOUR_OF_DAY)
            val nextTem = bean.hour_tempSeries.getOrNull(minOf(i + 1, 5)).toString() + "°"
            // A marker is inserted right after the hour it falls in. For example, at 05:xx with
            // sunrise 06:12 the 06时 entry is followed by the sunrise entry, the list grows to
            // seven and the last hour is not drawn.
            if (sunrise!=null && sunriseHour == element) {
                list.add(WidgetHourBean(bean.sunrise, "2", 2, R.drawable.widget_sunrise,"日出"))
            } else if (sunset!=null && sunsetHour == element) {
                list.add(WidgetHourBean(bean.sunset, "3", 3, R.drawable.widget_sunset,"日落"))
            }
            // Setting hour 24 rolls a lenient Calendar over to 00 on the next day.
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)+ 1)
        }

         list.forEachIndexed { innerIndex, it->
             if (innerIndex < idList.size) {
                 views.setTextViewText(idList[innerIndex].hourId, it.time)
                 // Regular hours containing "." are formatted by getTemp, and other temperatures
                 // get "°" appended; marker entries show their label unchanged.
                 if (it.isNight < 2) {
                     if(it.temp.contains(".")){
                         views.setTextViewText(idList[innerIndex].tempId, WeatherInfoManagerUtil.getTemp(it.temp))
                     }else{
                         views.setTextViewText(idList[innerIndex].tempId, "${it.temp}°")
                     }
                 } else {
                     views.setTextViewText(idList[innerIndex].tempId, it.temp.toString())
                 }
                 if (it.isNight < 2) {
                     // The second argument is true for daytime hours, the inverse of the isNight
                     // flag.
                     WeatherInfoManagerUtil.setWeatherIconByCode(it.wearCode,!(it.isNight==1),object : WeatherInfoManagerUtil.ImageLoadCallBackListener{
                         override fun imgCallBack(resource: Drawable?) {
                             val bitmapDrawable = resource as BitmapDrawable
                             views.setImageViewBitmap(idList[innerIndex].iconId, bitmapDrawable.bitmap)
                             setUpdatingNew(MyApplication.getInstance(),views)
                         }
                     })
                 } else {
                     // Marker entries pass their 2 or 3 code to setWeatherIconByCodeV2 instead of
                     // a day flag.
                     WeatherInfoManagerUtil.setWeatherIconByCodeV2(it.wearCode,it.isNight,object : WeatherInfoManagerUtil.ImageLoadCallBackListener{
                         override fun imgCallBack(resource: Drawable?) {
                             val bitmapDrawable = resource as BitmapDrawable
                             views.setImageViewBitmap(idList[innerIndex].iconId, bitmapDrawable.bitmap)
                             setUpdatingNew(MyApplication.getInstance(),views)
                         }
                     })
                 }
             }
        }
    }

    private fun setTipsData(context: Context,views: RemoteViews, rtMsgTypes: List<Int>?, rtMsgs: List<String>?, fcMsg: String?) {
        // Returns early when WidgetHelper.isFastSettingData(this, 1000) reports true, leaving the
        // tip area as last set.
        if (WidgetHelper.isFastSettingData(this, 1000)) return
        if (!rtMsgs.isNullOrEmpty()) {
            views.setImageViewResource(R.id.iv_icon, R.drawable.widget_err_icon)
            // Cleared first so repeated renders do not stack old messages in the flipper.
            views.removeAllViews(R.id.warnFlipper)
            // A single message goes into the static text view; two or more are each inflated from
            // widget_msg_layout into the flipper.
            when(rtMsgs.size) {
                1-> {
                    views.setViewVisibility(R.id.warnFlipper, View.GONE)
                    views.setViewVisibility(R.id.tv_msg, View.VISIBLE)
                    views.setTextViewText(R.id.tv_msg, rtMsgs.getOrNull(0) ?: "")
                }
                else-> {
                    views.setViewVisibility(R.id.warnFlipper, View.VISIBLE)
                    views.setViewVisibility(R.id.tv_msg, View.GONE)
                    for (msg in rtMsgs) {
                        val remoteViews = RemoteViews(context.packageName,R.layout.widget_msg_layout)
                        remoteViews.setTextViewText(R.id.tv_msg,msg)
                        views.addView(R.id.warnFlipper,remoteViews)
                    }
                }
            }
        } else {
            views.setViewVisibility(R.id.tv_msg, View.VISIBLE)
            views.setViewVisibility(R.id.warnFlipper, View.GONE)
            views.setImageViewResource(R.id.iv_icon, R.drawable.widget_msg_icon)
            // This branch runs only when rtMsgs is null or empty, so the first operand is null and
            // the text comes from fcMsg.
            views.setTextViewText(R.id.tv_msg, rtMsgs?.getOrNull(0) ?: fcMsg)
        }
    }
}
