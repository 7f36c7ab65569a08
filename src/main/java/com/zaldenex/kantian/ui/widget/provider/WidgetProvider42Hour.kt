package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.HourViewIds
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean42Hour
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

import kotlin.math.min

class WidgetProvider42Hour : BaseWidgetProvider<WidgetBean42Hour>() {

    /**
     * Class object that getWidgetProvider returns and that the base provider uses to identify this
     * widget type.
     */
    private val widgetProvider = WidgetProvider42Hour::class.java

    /**
     * Six hour columns in display order; setHourData fills at most idList.size entries, so any
     * extra hour, sunrise or sunset entries are dropped.
     */
    val idList = mutableListOf(
        HourViewIds(R.id.tv_hour_hour0, R.id.iv_icon_hour0, R.id.tv_temp_hour0),
        HourViewIds(R.id.tv_hour_hour1, R.id.iv_icon_hour1, R.id.tv_temp_hour1),
        HourViewIds(R.id.tv_hour_hour2, R.id.iv_icon_hour2, R.id.tv_temp_hour2),
        HourViewIds(R.id.tv_hour_hour3, R.id.iv_icon_hour3, R.id.tv_temp_hour3),
        HourViewIds(R.id.tv_hour_hour4, R.id.iv_icon_hour4, R.id.tv_temp_hour4),
        HourViewIds(R.id.tv_hour_hour5, R.id.iv_icon_hour5, R.id.tv_temp_hour5)
    )

    override fun getTag() = "WidgetProvider42Hour"

    /**
     * Uses the city saved for this widget, or else the first collected city; getWidgetData repeats
     * the same lookup, and null there shows layout state 1.
     */
    override fun getWidgetCity() = AppCache.widgetCity42Hour ?: DataObserver.collectCity.getOrNull(0)

    override fun getWidgetProvider() = widgetProvider

    override fun getWidgetData(context: Context, manual: Boolean?) {
        // Skipped entirely when WidgetHelper reports a refresh came too soon after the previous
        // one.
        if (!WidgetHelper.isFastRefreshData(this)) {
            val remoteViews = getRemoteViews(context)
            val bean = AppCache.widgetCity42Hour ?: DataObserver.collectCity.getOrNull(0)
            if (bean == null) {
                setLayoutVisible(context, remoteViews, 1, true)
            } else {
                // Only an explicit true shows the updating state; false and null refresh without
                // it.
                manual?.let { if (it) setUpdating(context, remoteViews) }
                // Stored before the delayed request so setWidgetData and the location callback
                // read the same city object.
                currentWidgetCity = bean
                postDelayed(manual) {
                    // The network request is a local function so that it can run either straight
                    // away or after a location fix.
                    fun sub() {
                        Mlog.defaultApi().getWidgetData42Hour(
                            LocationManager.getAreaCode(bean.location),
                            bean.adCode
                        ).enqueue(object : BaseCallback<UncheckedResult<WidgetBean42Hour>>() {
                            override fun onResponse(result: UncheckedResult<WidgetBean42Hour>) {
                                // A zero status with a non-null body is converted into widget data
                                // and drawn; status 50 shows layout state 4, and any other status
                                // leaves the widget unchanged.
                                if (result.status == 0 && result.result != null) {
                                    WeatherShortImminentTransform().setWidgetRealTimeWeatherData42Hour(
                                        bean.location,
                                        bean.adCode!!,
                                        bean.lonlat,
                                        result.result
                                    ) {
                                        setWidgetData(context, it, manual)
                                    }
                                } else if (result.status == 50) {
                                    setLayoutVisible(context, remoteViews, 4, true)
                                }
                            }
                        })
                    }

                    // Location-based cities are located again first, but only while an instance of
                    // this widget exists.
                    if(bean.isLocation && WidgetHelper.isExist(context, WidgetProvider42Hour::class.java)) {
                        WidgetHelper.startLocation(bean) { newCity ->
                            if (currentWidgetCity?.isLocation == true) {
                                currentWidgetCity?.copyFrom(newCity)
                                AppCache.widgetCity42Hour = currentWidgetCity
                            }
                            sub()
                        }
                    } else {
                        sub()
                    }
                }
            }
        }
    }

    override fun setWidgetData(context: Context, bean: WidgetBean42Hour, manual: Boolean?) {
        val remoteViews = getRemoteViews(context)

        // A temperature equal to this value shows layout state 3, and nothing else is drawn.
        if (bean.temp == 999999f) {
            setLayoutVisible(context, remoteViews, 3, true)
            return
        }

        // The content layout is switched before the city check, so a null currentWidgetCity leaves
        // it showing without new data.
        setLayoutVisible(context, remoteViews, 2, false)

        val widgetCity = currentWidgetCity ?: return

        val isNight = WidgetHelper.isNight(bean.sunrise, bean.sunset)
        remoteViews.setImageViewResource(R.id.iv_background, HomeWeatherType.findWidgetSkin(bean.weaCode, isNight).widget42_bg)
        // The stored alpha is a percentage mapped to 0–255; for example, 60 gives 60 / 100 × 255 =
        // 153.
        remoteViews.setInt(R.id.iv_background, "setAlpha", (AppCache.widgetBgAlpha42Hour / 100f * 255).toInt())
        remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(widgetCity))
        remoteViews.setViewVisible(R.id.iv_location, widgetCity.isLocation)
        // Drops any pending updateUI run before the views are refilled.
        handlerUpdate.removeCallbacks(updateUI)
        remoteViews.setTextViewText(R.id.tv_time, TimeUtils.date2String(Date(), "HH:mm") + "更新")
        setTravelRestrictionsData(remoteViews, bean.limitNum)
        remoteViews.setViewVisible(R.id.ll_warn, bean.alert)

        remoteViews.setTextViewText(R.id.tv_temp, WeatherInfoManagerUtil.getTempDecimalsOne(bean.temp.toString()))
        remoteViews.setTextViewText(R.id.tv_desc, WidgetHelper.addLine(WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(bean.weaCode))!!))
        // The setting chooses between the raw number, for example "AQI 42", and the text level for
        // the same value.
        remoteViews.setTextViewText(R.id.tv_aqi, if (AppCache.widgetShowAqiValue42Hour) "AQI ${bean.aqi}" else WeatherInfoManagerUtil.setAqitext(bean.aqi))
        remoteViews.setBackgroundResource(R.id.tv_aqi, WeatherHelper.getHomeRealAirBg(bean.aqi))

        val windDirText = WeatherInfoManagerUtil.windDirectText(bean.windDir)
        remoteViews.setTextViewText(R.id.tv_wind, "$windDirText ${bean.windClass}")
        remoteViews.setTextViewText(R.id.tv_damp, "湿度 ${bean.rh}%")

        // Hour columns are filled last, and their icons may arrive later through callbacks.
        setHourData(remoteViews, bean)

        // The root starts the click action, and the address area starts the refresh action; both
        // are handled through pending intents from the base provider.
        remoteViews.setOnClickPendingIntent(R.id.root, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ROOT"))
        remoteViews.setOnClickPendingIntent(R.id.ll_address, getPendingIntent(context, "com.zaldenex.kantian.CLICK_REFRESH"))

        // Pushes the text and click bindings now; icons loaded afterwards are applied through
        // setUpdatingNew.
        updateAppWidget(context, remoteViews)
    }

    override fun onWidgetReceive(context: Context, intent: Intent?) {

    }

    /**
     * Builds hour entries starting at the current clock hour and inserts a sunrise or sunset
     * marker after the hour it falls in. For example, at 17:20 with sunset "18:30", the entries
     * are 17时, 18时, the sunset marker, then 19时 and later, so only six of the seven entries are
     * shown.
     */
    private fun setHourData(views: RemoteViews, bean: WidgetBean42Hour) {
        val calendarCurrent = Calendar.getInstance()
        val list = arrayListOf<WidgetHourBean>()
        val sunriseTime = when{
            bean.sunrise.isNullOrEmpty()->null
            else->TimeUtils.string2Date(bean.sunrise,"HH:mm")
        }
        val sunsetTime = when{
            bean.sunset.isNullOrEmpty()->null
            else->TimeUtils.string2Date(bean.sunset,"HH:mm")
        }
        // Hours come from the parsed "HH:mm" times, and -1 means no time is given, so no hour can
        // match.
        val sunriseHour = sunriseTime?.hours?:-1
        val sunsetHour = sunsetTime?.hours?:-1
        // Slot 0 of the series is overwritten with the real-time code and temperature, so the
        // first column matches the main reading; this changes the bean itself.
        bean.hour_weaSeries[0] = bean.weaCode
        bean.hour_tempSeries[0] = bean.temp
        for (index in 0..5) {
            // A missing series value becomes the text "null" and not an empty string.
            val temp = "${bean.hour_tempSeries.getOrNull(index)}"
            // Day or night is judged separately for each hour from that hour's clock time.
            val isNight = WeatherInfoManagerUtil.isNight(
                bean.sunrise,
                bean.sunset,
                TimeUtils.date2String(calendarCurrent.time, "HH:mm")) //是否是晚上
            val resId = WeatherInfoManagerUtil.getWeatherImage(WeatherInfoManagerUtil.weatherText(bean.hour_weaSeries.getOrNull(index)), isNight)
            val time = TimeUtils.date2String(calendarCurrent.time, "HH时") //当前时间
            val wearCode = bean.hour_weaSeries.getOrNull(index)
            // The third field is 0 for day and 1 for night; the markers below use 2 for sunrise
            // and 3 for sunset, and the icon branch depends on these values.
            list.add(WidgetHourBean(time, wearCode, if (isNight) 1 else 0, resId, temp))
            var currentDate = calendarCurrent[Calendar.HOUR_OF_DAY] //获取一天中的小时
            val nextTemp = "${bean.hour_tempSeries.getOrNull(min(index + 1, 5))}°"
            if(sunriseTime!=null && sunriseHour==currentDate){
                list.add(WidgetHourBean(bean.sunrise, "2", 2, R.drawable.widget_sunrise,"日出"))
            }else if(sunsetTime!=null && sunsetHour==currentDate){
                list.add(WidgetHourBean(bean.sunset, "3", 3, R.drawable.widget_sunset,"日落"))
            }
            // Setting the hour to 24 rolls over into the next day because Calendar is lenient by
            // default, so columns continue past midnight.
            calendarCurrent.set(Calendar.HOUR_OF_DAY, ++currentDate)
        }
        for ((index, pair) in list.withIndex()) {
            if (index < idList.size) {
                views.setTextViewText(idList[index].hourId, pair.time)
                // Weather hours load an icon by code with a day flag, while sunrise and sunset
                // markers use the V2 loader with the marker value.
                if (pair.isNight < 2) {
                    WeatherInfoManagerUtil.setWeatherIconByCode(
                        pair.wearCode,
                        pair.isNight != 1,
                        object : WeatherInfoManagerUtil.ImageLoadCallBackListener {
                            override fun imgCallBack(resource: Drawable) {
                                // The cast assumes the loader returns a BitmapDrawable;
                                // RemoteViews can only carry the bitmap.
                                val bitmapDrawable: BitmapDrawable = resource as BitmapDrawable
                                views.setImageViewBitmap(idList[index].iconId, bitmapDrawable.bitmap)
                                // Each icon arrives on its own, so the views are passed on again
                                // every time one bitmap is set.
                                setUpdatingNew(MyApplication.getInstance(), views)
                            }
                        })
                } else {
                    WeatherInfoManagerUtil.setWeatherIconByCodeV2(
                        pair.wearCode,
                        pair.isNight,
                        object : WeatherInfoManagerUtil.ImageLoadCallBackListener {
                            override fun imgCallBack(resource: Drawable) {
                                val bitmapDrawable: BitmapDrawable = resource as BitmapDrawable
                                views.setImageViewBitmap(idList[index].iconId, bitmapDrawable.bitmap)
                                setUpdatingNew(MyApplication.getInstance(), views)
                            }
                        })
                }
                // Decimal temperatures get a degree sign; other text, such as the sunrise or
                // sunset labels, is shown without one.
                if (pair.temp.contains(".")) {
                    views.setTextViewText(idList[index].tempId, "${WeatherInfoManagerUtil.getTempHaveNoUnit(pair.temp)}°")
                } else {
                    views.setTextViewText(idList[index].tempId, WeatherInfoManagerUtil.getTempHaveNoUnit(pair.temp))
                }
            }else {
                // Stops once all columns are filled, since later entries have nowhere to go.
                return
            }
        }
    }

    override fun getWidgetLayoutRes() = R.layout.widget_42_hour
}
