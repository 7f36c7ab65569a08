/*
 * Drives a home-screen weather widget: getWidgetData picks the widget city, optionally refreshes
 * its location, then requests weather for it and hands the transformed result to setWidgetData.
 * setWidgetData fills one RemoteViews with the background, temperatures, AQI, wind and update
 * time, then pushes it in a single updateAppWidget call. The two methods share currentWidgetCity,
 * which getWidgetData sets before any request, so setWidgetData always renders the city whose data
 * was fetched. Failures and missing data switch the layout state through setLayoutVisible instead
 * of filling fields.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean22
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.ext.setBackgroundResource
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

class WidgetProvider22 : BaseWidgetProvider<WidgetBean22>() {
    private val widgetProvider: Class<WidgetProvider22> = WidgetProvider22::class.java

    override fun getTag() = "WidgetProvider22"

    /**
     * Uses the stored widget city first and falls back to the first collected city, the same
     * choice getWidgetData makes.
     */
    override fun getWidgetCity() = AppCache.widgetCity22 ?: DataObserver.collectCity.getOrNull(0)

    override fun getWidgetProvider() = widgetProvider

    override fun getWidgetData(context: Context, manual: Boolean?) {

        // When WidgetHelper.isFastRefreshData says this call comes too soon, it returns before
        // building views or starting any request.
        if (WidgetHelper.isFastRefreshData(this)) {
            return
        }

        val remoteViews = getRemoteViews(context)
        val widgetCity = AppCache.widgetCity22 ?: DataObserver.collectCity.getOrNull(0)
        // With no stored or collected city, layout state 1 is shown and no network call is made.
        if (widgetCity == null) {
            setLayoutVisible(context, remoteViews, 1, true)
            return
        }
        // The flag is nullable, so only an explicit true shows the updating state; null behaves
        // like false.
        if (manual == true) {
            setUpdating(context, remoteViews)
        }

        // Set before the request so the location callback and setWidgetData read this city.
        currentWidgetCity = widgetCity

        // The request is only wrapped here; it runs later, either directly or after the location
        // lookup finishes.
        val task = {
            Mlog.defaultApi().getWidgetData22(
                LocationManager.getAreaCode(widgetCity.location),
                widgetCity.adCode
            )
                .enqueue(object : BaseCallback<UncheckedResult<WidgetBean22>>() {
                    override fun onResponse(result: UncheckedResult<WidgetBean22>) {
                        // Data is used only when status is 0 and a result is present; any other
                        // status except 50 leaves the widget unchanged.
                        if (result.status == 0 && result.result != null) {
                            WeatherShortImminentTransform()
                                .setWidgetRealTimeWeatherData22(
                                    widgetCity.location,
                                    widgetCity.adCode!!,
                                    widgetCity.lonlat,
                                    result.result
                                ) { widgetResult ->
                                    LogUtil.d("数据正在更新----结束")
                                    setWidgetData(context, widgetResult, manual)
                                }
                        } else if (result.status == 50) {
                            setLayoutVisible(context, remoteViews, 4, true)
                        }
                    }
                })
        }

        // Location is refreshed only for a located city while a widget of this provider is on
        // screen.
        if (widgetCity.isLocation && WidgetHelper.isExist(
                context,
                WidgetProvider22::class.java
            )
        ) {
            WidgetHelper.startLocation(widgetCity) { city ->
                // Only a located widget city follows the new location and is saved
                currentWidgetCity?.takeIf { it.isLocation }?.let {
                    it.copyFrom(city)
                    AppCache.widgetCity22 = currentWidgetCity
                }

                // The request runs after the location callback whether or not the city was
                // updated.
                task()
            }
        } else {
            task()
        }
    }

    override fun setWidgetData(context: Context, bean: WidgetBean22, manual: Boolean?) {
        val remoteViews = getRemoteViews(context)

        // A temperature of 999999 switches to layout state 3 and nothing else is drawn.
        if (bean.temp.toInt() == 999999) {
            setLayoutVisible(context, remoteViews, 3, true)
            return
        } else {
            setLayoutVisible(context, remoteViews, 2, false)
        }

        // If no city is set, the function stops here and the views are not pushed.
        val widgetCity = currentWidgetCity ?: return

        val isNight = WidgetHelper.isNight(bean.sunrise, bean.sunset)
        val type = HomeWeatherType.findWidgetSkin(bean.weaCode, isNight)
        remoteViews.setImageViewResource(R.id.iv_background, type.widget22_bg)

        // Converts a 0–100 setting to a 0–255 alpha, for example 60 / 100 × 255 = 153.
        remoteViews.setInt(
            R.id.iv_background,
            "setAlpha",
            (AppCache.widgetBgAlpha22 / 100f * 255).toInt()
        )

        remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(widgetCity))
        remoteViews.setViewVisible(R.id.iv_location, widgetCity.isLocation)

        remoteViews.setViewVisible(R.id.ll_warn, bean.alert)

        remoteViews.setTextViewText(R.id.tv_temp, bean.temp.toInt().toString())

        remoteViews.setTextViewText(
            R.id.tv_desc,
            WidgetHelper.addLine(
                WeatherInfoManagerUtil.weatherText15days(
                    WeatherInfoManagerUtil.weatherText(bean.weaCode)
                )!!
            )
        )

        // Called before the index-0 entries are read; getOrNull returns null for an empty series,
        // and that null goes to formatTemp.
        WidgetHelper.fixTemp(0, bean.day_highSeries, bean.day_lowSeries, bean.temp)
        val tempHigh = WidgetHelper.formatTemp(bean.day_highSeries.getOrNull(0))
        val tempLow = WidgetHelper.formatTemp(bean.day_lowSeries.getOrNull(0))

        remoteViews.setTextViewText(R.id.tv_temp_high, "${WeatherInfoManagerUtil.getTempHaveNoUnit(tempHigh)}°")
        remoteViews.setTextViewText(R.id.tv_temp_low, "${WeatherInfoManagerUtil.getTempHaveNoUnit(tempLow)}°")

        // Shows the raw value as "AQI " plus the number when widgetShowAqiValue is set, otherwise
        // the text from setAqitext.
        remoteViews.setTextViewText(
            R.id.tv_aqi,
            if (AppCache.widgetShowAqiValue) "AQI ${bean.aqi}"
            else WeatherInfoManagerUtil.setAqitext(bean.aqi)
        )
        remoteViews.setBackgroundResource(R.id.tv_aqi, WeatherHelper.getHomeRealAirBg(bean.aqi))

        remoteViews.setTextViewText(R.id.tv_wind, "${WeatherInfoManagerUtil.windDirectText(bean.windDir)} ${bean.windClass}")

        remoteViews.setOnClickPendingIntent(
            R.id.root,
            getPendingIntent(context, "com.zaldenex.kantian.CLICK_ROOT")
        )
        remoteViews.setOnClickPendingIntent(
            R.id.img_update,
            getPendingIntent(context, "com.zaldenex.kantian.CLICK_REFRESH")
        )

        // The update time is visible exactly when the warning block is hidden.
        remoteViews.setViewVisible(R.id.tv_time, !bean.alert)
        // Cancels any pending updateUI run on handlerUpdate before the time is rewritten.
        handlerUpdate.removeCallbacks(updateUI)
        // Follows the system clock format, so 14:05 shows as 14:05 in 24-hour mode and 02:05
        // otherwise.
        if (DateUtils.getSystemTimeType(context) == DateUtils.TIME_TYPE.TWENTY_FOUR_HOUR)
            remoteViews.setTextViewText(
                R.id.tv_time,
                TimeUtils.date2String(Date(), "HH:mm") + "更新"
            )
        else remoteViews.setTextViewText(
            R.id.tv_time,
            TimeUtils.date2String(Date(), "hh:mm") + "更新"
        )
        // All changes above reach the widget only through this one call.
        updateAppWidget(context, remoteViews)
    }

    /**
     * No extra intents are handled by this provider.
     */
    override fun onWidgetReceive(context: Context, intent: Intent?) {
    }

    override fun getWidgetLayoutRes() = R.layout.widget_22
}
