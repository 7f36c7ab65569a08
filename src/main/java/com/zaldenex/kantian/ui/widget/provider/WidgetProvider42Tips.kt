/*
 * Loads weather for one city and renders it into this widget's RemoteViews. getWidgetData picks
 * the city and stores it in currentWidgetCity. For a located city it can refresh the position
 * first. It then requests data through Mlog.defaultApi(), and each successful response passes
 * through WeatherShortImminentTransform before setWidgetData draws it. setWidgetData reads
 * currentWidgetCity, so that field must be set before any result arrives.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean42Tips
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
import java.util.Date

class WidgetProvider42Tips : BaseWidgetProvider<WidgetBean42Tips>() {

    override fun getTag() = "WidgetProvider42Tips"
    override fun getWidgetProvider(): Class<WidgetProvider42Tips> = WidgetProvider42Tips::class.java

    override fun getWidgetLayoutRes(): Int = R.layout.widget_42_tips

    override fun getWidgetCity(): CityBean? {
        // The widget's own cached city wins; otherwise the first collected city is used, and null
        // if the list is empty.
        return AppCache.widgetCity42Tips ?: DataObserver.collectCity.getOrNull(0)
    }

    override fun getWidgetData(context: Context, manual: Boolean?) {
        // This check runs before any views are built, so a skipped refresh leaves the widget
        // untouched.
        if (WidgetHelper.isFastRefreshData(this)) { return }

        val remoteViews = getRemoteViews(context)
        val bean = getWidgetCity() ?: kotlin.run {
            // 1: no city selected
            setLayoutVisible(context, remoteViews, 1, true)
            return
        }
        if (manual == true) {
            setUpdating(context, remoteViews)
        }
        // This is stored before the async work so the location callback and setWidgetData see the
        // same city object.
        currentWidgetCity = bean
        postDelayed(manual) {
            // The request is wrapped in a lambda so it can run either directly or after the
            // location lookup finishes.
            val task: () -> Unit = {
                Mlog.defaultApi().getWidgetData42Tips(LocationManager.getAreaCode(bean.location), bean.adCode)
                    .enqueue(object : BaseCallback<UncheckedResult<WidgetBean42Tips>>() {
                        override fun onResponse(result: UncheckedResult<WidgetBean42Tips>) {
                            // Only status 0 with a non-null result is drawn; status 50 switches to
                            // layout state 4, and any other status leaves the views as they were.
                            if (result.status == 0 && result.result != null) {
                                WeatherShortImminentTransform().setWidgetRealTimeWeatherData42Tips(
                                    bean.location, bean.adCode!!, bean.lonlat, result.result
                                ) {
                                    setWidgetData(context, it, manual)
                                }
                            } else if (result.status == 50) {
                                setLayoutVisible(context, remoteViews, 4, true)
                            }
                        }
                    })
            }
            // The position is refreshed only for a located city and only while an instance of this
            // widget is placed.
            if (bean.isLocation && WidgetHelper.isExist(context, getWidgetProvider())) {
                WidgetHelper.startLocation(bean) {
                    // The check runs again because currentWidgetCity may have been replaced during
                    // locating; only a still-located city is updated and persisted.
                    if (currentWidgetCity?.isLocation == true) {
                        currentWidgetCity?.copyFrom(it)
                        AppCache.widgetCity42Tips = currentWidgetCity
                    }
                    // The request runs whether or not the city was updated.
                    task.invoke()
                }
            } else {
                task.invoke()
            }
        }
    }

    override fun setWidgetData(
        context: Context, bean: WidgetBean42Tips, manual: Boolean?
    ) {
        val remoteViews = getRemoteViews(context)
        // 999999 marks a temperature that could not be loaded
        if (bean.temp == 999999.0f) {
            setLayoutVisible(context, remoteViews, 3, true)
            return
        }
        setLayoutVisible(context, remoteViews, 2, false)

        // Without a current city, nothing past this point is drawn or pushed.
        val data = currentWidgetCity ?: return
        val isDayOrNight = WidgetHelper.isNight(bean.sunrise, bean.sunset)
        val type = HomeWeatherType.findWidgetSkin(bean.weaCode, isDayOrNight)
        remoteViews.setImageViewResource(R.id.iv_background, type.widget42_bg)
        // Converts a 0–100 percent setting to a 0–255 alpha, e.g. 60 gives 0.6 × 255 = 153.
        remoteViews.setInt(R.id.iv_background, "setAlpha", (AppCache.widgetBgAlpha42Tips / 100f * 255).toInt())
        remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(data))
        setViewVisible(remoteViews, R.id.iv_location, data.isLocation)
        // Cancels any pending updateUI callback on handlerUpdate before the fresh timestamp is
        // written.
        handlerUpdate.removeCallbacks(updateUI)
        // Shows the local render time as HH:mm followed by "更新".
        remoteViews.setTextViewText(R.id.tv_time, "${TimeUtils.date2String(Date(), "HH:mm")}更新")
        setTravelRestrictionsData(remoteViews, bean.limitNum)
        setViewVisible(remoteViews, R.id.ll_warn, bean.alert)
        remoteViews.setTextViewText(R.id.tv_temp, WeatherInfoManagerUtil.getTempDecimalsOne(bean.temp.toString()))
        remoteViews.setTextViewText(R.id.tv_desc,
            WidgetHelper.addLine(WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(bean.weaCode))!!))
        WidgetHelper.fixTemp(0, bean.day_highSeries, bean.day_lowSeries, bean.temp)
        // getOrNull(0) passes null to formatTemp when the series is empty instead of throwing.
        val h = WeatherInfoManagerUtil.getTempHaveNoUnit(WidgetHelper.formatTemp(bean.day_highSeries.getOrNull(0)))
        val l = WeatherInfoManagerUtil.getTempHaveNoUnit(WidgetHelper.formatTemp(bean.day_lowSeries.getOrNull(0)))
        remoteViews.setTextViewText(R.id.tv_temp_high_low, "最高${h}° 最低${l}°")
        // The AppCache toggle chooses between the raw number, e.g. "AQI 42", and the text from
        // setAqitext.
        remoteViews.setTextViewText(R.id.tv_aqi,
            if (AppCache.widgetShowAqiValue42Tips) "AQI ${bean.aqi}" else WeatherInfoManagerUtil.setAqitext(bean.aqi))
        remoteViews.setBackgroundResource(R.id.tv_aqi, WeatherHelper.getHomeRealAirBg(bean.aqi))
        remoteViews.setTextViewText(R.id.tv_msg, bean.nc_message)
        remoteViews.setOnClickPendingIntent(R.id.root, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ROOT"))
        remoteViews.setOnClickPendingIntent(R.id.ll_address, getPendingIntent(context, "com.zaldenex.kantian.CLICK_REFRESH"))
        // All view changes are pushed in a single update, after every field has been set.
        updateAppWidget(context, remoteViews)
    }

    /**
     * Broadcasts received by this provider trigger no extra handling here.
     */
    override fun onWidgetReceive(context: Context, intent: Intent?) {}
}
