/*
 * Fills a home-screen clock and weather widget with the current time, the date, today's weather
 * and a three-day forecast. getWidgetData picks a city, which is the saved widget city or else the
 * first collected city. For a location-based city it refreshes the position first, then fetches
 * the perpetual calendar and only then the weather. The weather result passes through
 * WeatherShortImminentTransform, whose callback hands it to setWidgetData to build the
 * RemoteViews. The calendar callback writes calendarResultBean and the async steps write temp and
 * currentWidgetCity; setWidgetData and setDaysData then read these shared fields.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.PerpetualCalendarBean
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean42Clock
import com.zaldenex.kantian.bean.enums.WidgetSkin
import com.zaldenex.kantian.ext.setBackgroundResource
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil

import java.util.Date

class WidgetProvider42Clock : BaseWidgetProvider<WidgetBean42Clock>() {

    /**
     * Calendar for today, written by the calendar callback just before the weather request starts;
     * null makes setWidgetData fall back to the device date without weekday or lunar text.
     */
    var calendarResultBean: PerpetualCalendarBean.ResultBean? = null
    override fun getWidgetProvider() = WidgetProvider42Clock::class.java

    // 999999f marks a temperature that has not been loaded
    var temp = 999999f

    override fun getTag() =
        "WidgetProvider42Clock"

    /**
     * Uses the city saved for this widget and otherwise the first collected city, giving null when
     * neither exists.
     */
    override fun getWidgetCity(): CityBean? {
            return AppCache.widgetCity42Clock ?: DataObserver.collectCity
                .getOrNull(0)
        }

    override fun getWidgetLayoutRes(): Int {
            return R.layout.widget_42_clock
        }

    /**
     * Takes no action on intents passed to it.
     */
    override fun onWidgetReceive(context: Context, intent: Intent?) {
    }

    override fun getWidgetData(context: Context, manual: Boolean?) {
        if (WidgetHelper.isFastRefreshData(this)) return

        val remoteViews = getRemoteViews(context)
        // Same lookup as getWidgetCity; with no city at all, layout state 1 is shown and no
        // request is made.
        val bean = AppCache.widgetCity42Clock ?: DataObserver.collectCity.getOrNull(0)
        if (bean == null) {
            setLayoutVisible(context, remoteViews, 1, true)
            return
        }
        // The updating state appears only for an explicit manual refresh; null or false skips it.
        if (manual == true) {
            setUpdating(context, remoteViews)
        }
        // Stored before any async work, because the location callback and setWidgetData read this
        // shared field rather than the local bean.
        currentWidgetCity = bean

        postDelayed(manual) {

            // Weather request: status 0 with a result goes through the transform, and status 50
            // switches to layout state 4. Any other status, or a null result, leaves the views
            // unchanged.
            val requestWeatherData = {
                Mlog.defaultApi()
                    .getWidgetData42Clock(
                        LocationManager.getAreaCode(bean.location),
                        bean.adCode
                    )
                    .enqueue(object :
                        BaseCallback<UncheckedResult<WidgetBean42Clock>>() {
                        override fun onResponse(result: UncheckedResult<WidgetBean42Clock>) {
                            if (result.status == 0 && result.result != null) {

                                // adCode is asserted non-null here, so a city without an adCode
                                // throws at this call instead of rendering.
                                WeatherShortImminentTransform().setWidgetRealTimeWeatherData42Clock(
                                    bean.location,
                                    bean.adCode!!,
                                    bean.lonlat,
                                    result.result,
                                    getWidgetRealTimeWeatherData42Back = {
                                        temp = it.temp
                                        setWidgetData(context, it, manual)
                                    }
                                )
                            } else if (result.status == 50) {
                                setLayoutVisible(context, remoteViews, 4, true)
                            }
                        }
                    })

            }
            // Calendar request keyed by today's device date in yyyyMMdd form; it always ends by
            // invoking requestWeatherData, so the weather fetch depends on this call completing.
            val requestCalendar = {
                val date = TimeUtils.millis2String(System.currentTimeMillis(),"yyyyMMdd")
                Mlog.defaultApi().getPerpetualCalendar(date)
                    .enqueue(object :
                        BaseCallback<UncheckedResult<PerpetualCalendarBean.ResultBean>>() {

                        override fun onResponse(result: UncheckedResult<PerpetualCalendarBean.ResultBean>) {
                            // The weather request starts after the calendar call, so
                            // calendarResultBean is set before setWidgetData reads it. Without a
                            // calendar it is cleared and the widget shows the device date.
                            calendarResultBean = if (result.status == 0) result.result else null
                            requestWeatherData.invoke()
                        }

                        // A failed calendar call still moves on to the weather request, so the
                        // widget renders with the plain device date.
                        override fun onFailure(msg: String) {
                            super.onFailure(msg)
                            calendarResultBean = null
                            requestWeatherData.invoke()
                        }

                    })
            }

            // Position is refreshed only for a location-based city whose widget is currently
            // placed; otherwise the calendar is fetched directly.
            if (bean.isLocation &&
                WidgetHelper.isExist(context, WidgetProvider42Clock::class.java)
            ) {
                WidgetHelper.startLocation(
                    bean,
                    callback = {

                        if (currentWidgetCity?.isLocation == true) {
                            currentWidgetCity?.copyFrom(it)
                            AppCache.widgetCity42Clock = currentWidgetCity
                        }
                        requestCalendar.invoke()
                    })
            } else {
                requestCalendar.invoke()
            }
        }
    }

    override fun setWidgetData(context: Context, bean: WidgetBean42Clock, manual: Boolean?) {

        val remoteViews = getRemoteViews(context)
        // 999999f means no temperature was loaded, so layout state 3 is shown and nothing else is
        // drawn.
        if (bean.temp == 999999f) {
            setLayoutVisible(context, remoteViews, 3, true)
            return
        }
        setLayoutVisible(context, remoteViews, 2, false)

        // Without a current city the method returns after the layout switch, and updateAppWidget
        // is not reached.
        val currentWidgetCity = currentWidgetCity ?: return

        // Night or day is judged from the bean's sunrise and sunset and selects the FINE_NIGHT or
        // FINE skin; setDaysData also receives the result.
        val isNight = WidgetHelper.isNight(bean.sunrise, bean.sunset)
        if (isNight) {
            remoteViews.setImageViewResource(R.id.iv_background, WidgetSkin.FINE_NIGHT.widget42_bg)
        } else {
            remoteViews.setImageViewResource(R.id.iv_background, WidgetSkin.FINE.widget42_bg)
        }
        // The stored alpha is a percentage scaled to the 0–255 range, e.g. 60 gives 0.6 × 255 =
        // 153.
        remoteViews.setInt(
            R.id.iv_background, "setAlpha",
            (AppCache.widgetBgAlpha42Clock / 100f * 255).toInt()
        )
        remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(currentWidgetCity))
        setViewVisible(
            remoteViews = remoteViews,
            R.id.iv_location,
            currentWidgetCity.isLocation,
        )

        // Any pending updateUI callback on handlerUpdate is cancelled before the time label is
        // rewritten.
        handlerUpdate.removeCallbacks(updateUI)
        // The time label follows the system clock setting: HH:mm for 24-hour, otherwise hh:mm,
        // e.g. 14:05 shows as 02:05 with no AM/PM marker. The fixed suffix is appended after it in
        // both cases.
        if (DateUtils.getSystemTimeType(context) == DateUtils.TIME_TYPE.TWENTY_FOUR_HOUR) {
            remoteViews.setTextViewText(
                R.id.tv_time,
                TimeUtils.date2String(Date(), "HH:mm") + "更新"
            )
        } else {
            remoteViews.setTextViewText(
                R.id.tv_time,
                TimeUtils.date2String(Date(), "hh:mm") + "更新"
            )
        }

        setTravelRestrictionsData(remoteViews, bean.limitNum)
        setViewVisible(remoteViews, R.id.ll_warn, bean.alert)

        // The calendar date goes from yyyyMMdd to MM月dd日. The weekday comes from DateUtils.getWeek
        // with 周 in front, followed by the lunar text.
        if (calendarResultBean != null) {
            val date = DateUtils.format(calendarResultBean!!.date, "yyyyMMdd", "MM月dd日")
            val week = "周" + DateUtils.getWeek(calendarResultBean!!.week)
            remoteViews.setTextViewText(
                R.id.tv_date,
                "$date $week ${calendarResultBean!!.lunar}"
            )
        } else {
            remoteViews.setTextViewText(
                R.id.tv_date,
                TimeUtils.millis2String(System.currentTimeMillis(), "MM月dd日")
            )
        }
        // Updates the class field first; the local val declared next shadows it and holds the
        // weather description, not a number.
        temp = bean.temp
        val temp =
            WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(bean.weaCode))
        remoteViews.setTextViewText(
            R.id.tv_temp,
            WidgetHelper.addLine(temp!!) + " ${WeatherInfoManagerUtil.getTempDecimalsOne(
                bean.temp.toString()
            )}°"
        )
        // The setting chooses between the raw value, e.g. "AQI 57", and the text from setAqitext.
        // The background for the label comes from the same aqi value either way.
        remoteViews.setTextViewText(
            R.id.tv_aqi, if (AppCache.widgetShowAqiValue42Clock) "AQI ${bean.aqi}"
            else WeatherInfoManagerUtil.setAqitext(bean.aqi)
        )
        setBackgroundResource(
            remoteViews, R.id.tv_aqi,
            WeatherHelper.getHomeRealAirBg(bean.aqi)
        )

        remoteViews.setTextViewText(R.id.tv_wind, "${WeatherInfoManagerUtil.windDirectText(bean.windDir)} ${bean.windClass}")
        setDaysData(context, remoteViews, bean, isNight)

        // Whole-widget taps and address taps send different action strings through
        // getPendingIntent.
        remoteViews.setOnClickPendingIntent(
            R.id.root, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ROOT")
        )
        remoteViews.setOnClickPendingIntent(
            R.id.ll_address, getPendingIntent(context, "com.zaldenex.kantian.CLICK_REFRESH")
        )
        // Pushes every change made above, including setDaysData's, in a single update.
        updateAppWidget(context, remoteViews)
    }

    /**
     * Fills three forecast columns, indices 0 to 2, from the parallel day/night weather series and
     * the high/low temperature series.
     */
    private fun setDaysData(
        context: Context,
        views: RemoteViews,
        bean: WidgetBean42Clock,
        isNight: Boolean
    ) {
        // Runs before any day text is built, so all labels and bars below use the series as
        // fixTemp leaves them, with the current temperature passed for day 0.
        WidgetHelper.fixTemp(0, bean.day_highSeries, bean.day_lowSeries, bean.temp)
        views.setTextViewText(
            R.id.tv_temp_day0,
            WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 0)
        )
        views.setTextViewText(
            R.id.tv_temp_day1,
            WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 1)
        )
        views.setTextViewText(
            R.id.tv_temp_day2,
            WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 2)
        )

        // The icon arrives through a callback that casts the drawable to BitmapDrawable before
        // setting the bitmap on the captured views.
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[0], true,
            object : WeatherInfoManagerUtil.ImageLoadCallBackListener {
                override fun imgCallBack(resource: Drawable?) {
                    views.setImageViewBitmap(
                        R.id.iv_icon_day0,
                        (resource as BitmapDrawable).bitmap
                    )
                }
            })

        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[1], true,
            object : WeatherInfoManagerUtil.ImageLoadCallBackListener {
                override fun imgCallBack(resource: Drawable?) {
                    views.setImageViewBitmap(
                        R.id.iv_icon_day1,
                        (resource as BitmapDrawable).bitmap
                    )
                }
            })
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[2], true,
            object : WeatherInfoManagerUtil.ImageLoadCallBackListener {
                override fun imgCallBack(resource: Drawable?) {
                    views.setImageViewBitmap(
                        R.id.iv_icon_day2,
                        (resource as BitmapDrawable).bitmap
                    )
                }
            })


        // Descriptions combine the day and night weather series at the same index.
        views.setTextViewText(
            R.id.tv_desc_day0,
            WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 0)
        )
        views.setTextViewText(
            R.id.tv_desc_day1,
            WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 1)
        )
        views.setTextViewText(
            R.id.tv_desc_day2,
            WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 2)
        )

        // Each bar is built for a 75dp-wide, 6dp-tall slot; the width in pixels is reused for the
        // padding below.
        val w = context.resources.getDimensionPixelSize(R.dimen.dimen_75dp)
        val h = context.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
        // getBarTop returns a pair: first is the bar's left offset in pixels, second is the bar
        // bitmap, which may be null.
        val bar0 = WidgetHelper.getBarTop(0, bean.day_lowSeries, bean.day_highSeries, w, h)
        val bar1 = WidgetHelper.getBarTop(1, bean.day_lowSeries, bean.day_highSeries, w, h)
        val bar2 = WidgetHelper.getBarTop(2, bean.day_lowSeries, bean.day_highSeries, w, h)
        views.setImageViewBitmap(R.id.tv_temp_bar_day0, bar0.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day1, bar1.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day2, bar2.second)

        // Left padding is the offset and right padding is whatever width remains, so the bar sits
        // inside the slot. E.g. w = 200, offset 50, bitmap width 80 gives right padding 70; a null
        // bitmap counts as width 0.
        views.setViewPadding(
            R.id.tv_temp_bar_day0, bar0.first.toInt(), 0,
            (w - bar0.first - (bar0.second?.width ?: 0)).toInt(), 0
        )
        views.setViewPadding(
            R.id.tv_temp_bar_day1, bar1.first.toInt(), 0,
            (w - bar1.first - (bar1.second?.width ?: 0)).toInt(), 0
        )
        views.setViewPadding(
            R.id.tv_temp_bar_day2, bar2.first.toInt(), 0,
            (w - bar2.first - (bar2.second?.width ?: 0)).toInt(), 0
        )

        // A missing value at an index shows as "--°" instead of throwing.
        views.setTextViewText(
            R.id.tv_temp_low_day0,
            (bean.day_lowSeries.getOrNull(0) ?: "--").toString() + "°"
        )
        views.setTextViewText(
            R.id.tv_temp_low_day1,
            (bean.day_lowSeries.getOrNull(1) ?: "--").toString() + "°"
        )
        views.setTextViewText(
            R.id.tv_temp_low_day2,
            (bean.day_lowSeries.getOrNull(2) ?: "--").toString() + "°"
        )

        // High temperatures use the same getOrNull fallback as the low row above.
        views.setTextViewText(
            R.id.tv_temp_high_day0,
            (bean.day_highSeries.getOrNull(0) ?: "--").toString() + "°"
        )
        views.setTextViewText(
            R.id.tv_temp_high_day1,
            (bean.day_highSeries.getOrNull(1) ?: "--").toString() + "°"
        )
        views.setTextViewText(
            R.id.tv_temp_high_day2,
            (bean.day_highSeries.getOrNull(2) ?: "--").toString() + "°"
        )
    }
}
