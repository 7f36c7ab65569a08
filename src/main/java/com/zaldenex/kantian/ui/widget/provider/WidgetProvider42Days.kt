/*
 * Shows a weather widget for one city, using data from a 42-day widget request. getWidgetData
 * picks the city saved for this widget, or else the first collected city. For a location city it
 * may refresh the position first, then it sends the request and passes a good result through
 * WeatherShortImminentTransform to setWidgetData. setWidgetData fills one RemoteViews with
 * background, current conditions and three daily columns from setDaysData, then pushes it.
 * currentWidgetCity links the two steps: getWidgetData sets it before fetching, and setWidgetData
 * draws nothing while it is null.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.UncheckedResult
import com.zaldenex.kantian.bean.WidgetBean42Days
import com.zaldenex.kantian.bean.enums.HomeWeatherType
import com.zaldenex.kantian.ext.setBackgroundResource
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.shortimminent.WeatherShortImminentTransform
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.ui.widget.WidgetHelper.addLine
import com.zaldenex.kantian.util.LocationManager
import com.zaldenex.kantian.util.WeatherHelper
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.util.Date

class WidgetProvider42Days : BaseWidgetProvider<WidgetBean42Days>() {
    /**
     * Starts at the sentinel 999999f, the same value setWidgetData checks to show layout state 3
     * instead of data. It is overwritten with the transformed temperature and again during
     * rendering.
     */
    var temp = 999999f

    override fun getWidgetProvider(): Class<WidgetProvider42Days> = WidgetProvider42Days::class.java

    override fun getWidgetLayoutRes() = R.layout.widget_42_days

    override fun getTag(): String = "WidgetProvider42Days"

    /**
     * getOrNull gives null for an empty collected list instead of throwing, so this returns null
     * when no city is saved or collected.
     */
    override fun getWidgetCity(): CityBean? = AppCache.widgetCity42Days ?: DataObserver.collectCity.getOrNull(0)

    override fun onWidgetReceive(context: Context, intent: Intent?) {
    }

    override fun getWidgetData(context: Context, manual: Boolean?) {
        // When WidgetHelper reports a fast refresh for this provider, nothing is fetched or
        // redrawn.
        if (WidgetHelper.isFastRefreshData(this)) return
        val remoteViews = getRemoteViews(context)
        // Uses the same lookup as getWidgetCity. With no city, layout state 1 is shown and no
        // request is made.
        val bean = AppCache.widgetCity42Days ?: DataObserver.collectCity.getOrNull(0)
        if (bean == null) {
            setLayoutVisible(context, remoteViews, 1, true)
            return
        }
        if (manual == true) { //手动刷新
            setUpdating(context, remoteViews)
        }
        // Set before the delayed work, so the location callback and setWidgetData both see this
        // city.
        this.currentWidgetCity = bean
        postDelayed(manual) {
            // A local function, so the located path and the plain path send the same request.
            fun task() {
                Mlog.defaultApi().getWidgetData42Day(
                        LocationManager.getAreaCode(bean.location), bean.adCode
                ).enqueue(object : BaseCallback<UncheckedResult<WidgetBean42Days>>() {
                    override fun onResponse(result: UncheckedResult<WidgetBean42Days>) {
                        // Only status 0 with a non-null result is drawn, and status 50 shows
                        // layout state 4. Any other response leaves the views as they are here.
                        if (result.status == 0 && result.result != null) {
                            WeatherShortImminentTransform().setWidgetRealTimeWeatherData42Day(
                                    bean.location, bean.safeAdCode, bean.lonlat, result.result
                            ) {
                                // The transformed bean, not the raw result, supplies temp and is
                                // what gets rendered.
                                temp = it.temp
                                setWidgetData(context, it, manual)
                            }
                        } else if (result.status == 50) {
                            setLayoutVisible(context, remoteViews, 4, true)
                        }
                    }
                })
            }
            // The position is refreshed only for a location city while a widget of this provider
            // is placed. Otherwise the stored location is used.
            if (bean.isLocation && WidgetHelper.isExist(context, WidgetProvider42Days::class.java)) {
                WidgetHelper.startLocation(bean) {
                    // Checks the field rather than bean, because currentWidgetCity may have
                    // changed by the time the location callback runs. The merged city is saved so
                    // later lookups start from it.
                    if (currentWidgetCity?.isLocation == true) {
                        currentWidgetCity?.copyFrom(it)
                        AppCache.widgetCity42Days = currentWidgetCity
                    }
                    task()
                }
            } else task()
        }
    }

    override fun setWidgetData(context: Context, bean: WidgetBean42Days, manual: Boolean?) {
        val remoteViews = getRemoteViews(context)
        // The sentinel temperature means no usable data: state 3 is shown and nothing else is
        // drawn.
        if (bean.temp == 999999f) {
            setLayoutVisible(context, remoteViews, 3, true)
            return
        }
        setLayoutVisible(context, remoteViews, 2, false)
        // Without a current city, the method returns before updateAppWidget, so the widget keeps
        // its previous content.
        val widgetCity = currentWidgetCity ?: return
        val isNight = WidgetHelper.isNight(bean.sunrise, bean.sunset)
        /*背景图*/
        val findWidgetSkin = HomeWeatherType.findWidgetSkin(bean.weaCode, isNight)
        remoteViews.setImageViewResource(R.id.iv_background, findWidgetSkin.widget42_bg)
        // The stored alpha is a percentage turned into 0–255 and truncated by toInt. For example,
        // 60 gives 0.6 × 255 = 153, and 50 gives 127.5, which becomes 127.
        remoteViews.setInt(
                R.id.iv_background, "setAlpha", (AppCache.widgetBgAlpha42Days.toFloat() / 100 * 255).toInt()
        )

        /*城市*/
        remoteViews.setTextViewText(R.id.tv_address, WidgetHelper.getCityText(widgetCity))
        setViewVisible(remoteViews, R.id.iv_location, widgetCity.isLocation)
        /*更新时间*/
        handlerUpdate.removeCallbacks(updateUI)
        // Shows the time of rendering, not of the data, for example "08:30更新". A pending updateUI
        // callback is removed just before this.
        remoteViews.setTextViewText(R.id.tv_time, TimeUtils.date2String(Date(), "HH:mm") + "更新")
        /*限行*/
        setTravelRestrictionsData(remoteViews, bean.limitNum)
        /*预警*/
        setViewVisible(remoteViews, R.id.ll_warn, bean.alert)
        /*实况数据*/
        temp = bean.temp
        // Gets the float as a string, so 23.0f arrives as "23.0".
        remoteViews.setTextViewText(
                R.id.tv_temp, WeatherInfoManagerUtil.getTempDecimalsOne(bean.temp.toString())
        )
        // The !! throws if weatherText15days returns null for this weather code.
        remoteViews.setTextViewText(
                R.id.tv_desc,
                WeatherInfoManagerUtil.weatherText15days(WeatherInfoManagerUtil.weatherText(bean.weaCode))!!.addLine()
        )
        // With the AQI-value option on, this shows "AQI 85" for aqi 85. Otherwise it shows the
        // level text. The background comes from the same value either way.
        remoteViews.setTextViewText(
                R.id.tv_aqi,
                if (AppCache.widgetShowAqiValue42Days) "AQI ${bean.aqi}"
                else WeatherInfoManagerUtil.setAqitext(bean.aqi)
        )
        remoteViews.setBackgroundResource(
                R.id.tv_aqi, WeatherHelper.getHomeRealAirBg(bean.aqi)
        )
        // Direction text and wind class are joined by one space.
        remoteViews.setTextViewText(R.id.tv_wind, "${WeatherInfoManagerUtil.windDirectText(bean.windDir)} ${bean.windClass}")
        remoteViews.setTextViewText(R.id.tv_damp, "湿度 ${bean.rh}%")
        /*天数*/
        setDaysData(context, remoteViews, bean, isNight)
        /*点击事件*/
        remoteViews.setOnClickPendingIntent(
                R.id.root, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ROOT")
        )
        // Tapping the whole widget and tapping the address area send different actions.
        remoteViews.setOnClickPendingIntent(
                R.id.ll_address, getPendingIntent(context, "com.zaldenex.kantian.CLICK_REFRESH")
        )
        // The set calls above change only the local RemoteViews. This call is what pushes them to
        // the widget.
        updateAppWidget(context, remoteViews)
    }

    /**
     * Fills three day columns, indices 0 to 2. day_weaSeries is indexed directly, so it needs at
     * least three entries. Each icon callback casts to BitmapDrawable, so any other drawable type
     * throws.
     */
    private fun setDaysData(context: Context, views: RemoteViews, bean: WidgetBean42Days, isNight: Boolean) {
        // heightMin is the pixel length of each bar's track, and dimen is passed to getBarTop with
        // it.
        val heightMin = context.resources.getDimensionPixelSize(R.dimen.dimen_75dp)
        val dimen = context.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
        /*气温 前3天*/
        WidgetHelper.fixTemp(0, bean.day_highSeries, bean.day_lowSeries, bean.temp)
        val t0 = WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 0)
        views.setTextViewText(R.id.tv_temp_day0, t0)
        val t1 = WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 1)
        views.setTextViewText(R.id.tv_temp_day1, t1)
        val t2 = WidgetHelper.getTempText(bean.day_highSeries, bean.day_lowSeries, 2)
        views.setTextViewText(R.id.tv_temp_day2, t2)

        /*天气图标*/
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[0], true) {
            views.setImageViewBitmap(R.id.iv_icon_day0, (it as BitmapDrawable).bitmap)
        }
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[1], true) {
            views.setImageViewBitmap(R.id.iv_icon_day1, (it as BitmapDrawable).bitmap)
        }
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.day_weaSeries[2], true) {
            views.setImageViewBitmap(R.id.iv_icon_day2, (it as BitmapDrawable).bitmap)
        }

        /*天气*/
        val d0 = WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 0)
        views.setTextViewText(R.id.tv_desc_day0, d0)
        val d1 = WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 1)
        views.setTextViewText(R.id.tv_desc_day1, d1)
        val d2 = WidgetHelper.getWeatherDesc(bean.day_weaSeries, bean.night_weaSeries, 2)
        views.setTextViewText(R.id.tv_desc_day2, d2)

        /*温度条*/
        val t0Bar = WidgetHelper.getBarTop(0, bean.day_lowSeries, bean.day_highSeries, heightMin, dimen)
        val t1Bar = WidgetHelper.getBarTop(1, bean.day_lowSeries, bean.day_highSeries, heightMin, dimen)
        val t2Bar = WidgetHelper.getBarTop(2, bean.day_lowSeries, bean.day_highSeries, heightMin, dimen)
        // getBarTop returns a start offset and a bitmap, and a null bitmap is treated as width 0
        // in the padding.
        views.setImageViewBitmap(R.id.tv_temp_bar_day0, t0Bar.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day1, t1Bar.second)
        views.setImageViewBitmap(R.id.tv_temp_bar_day2, t2Bar.second)
        // The left padding is the offset, and the right padding fills the rest of the track. With
        // heightMin 225, offset 60 and bitmap width 90, the right padding is 225 − 60 − 90 = 75.
        views.setViewPadding(
                R.id.tv_temp_bar_day0, t0Bar.first.toInt(), 0, (heightMin - t0Bar.first - (t0Bar.second?.width
                ?: 0)).toInt(), 0
        )
        views.setViewPadding(
                R.id.tv_temp_bar_day1, t1Bar.first.toInt(), 0, (heightMin - t1Bar.first - (t1Bar.second?.width
                ?: 0)).toInt(), 0
        )
        views.setViewPadding(
                R.id.tv_temp_bar_day2, t2Bar.first.toInt(), 0, (heightMin - t2Bar.first - (t2Bar.second?.width
                ?: 0)).toInt(), 0
        )
        /*最低/最高温度*/
        views.setTextViewText(R.id.tv_temp_low_day0, "${bean.day_lowSeries.getOrNull(0) ?: "--"}°")
        // getOrNull gives "--°" for missing days instead of throwing. A two-entry series leaves
        // the third column as "--°".
        views.setTextViewText(R.id.tv_temp_low_day1, "${bean.day_lowSeries.getOrNull(1) ?: "--"}°")
        views.setTextViewText(R.id.tv_temp_low_day2, "${bean.day_lowSeries.getOrNull(2) ?: "--"}°")

        // High temperatures follow the same rule as the lows, with "--" when a day is missing.
        views.setTextViewText(R.id.tv_temp_high_day0, "${bean.day_highSeries.getOrNull(0) ?: "--"}°")
        views.setTextViewText(R.id.tv_temp_high_day1, "${bean.day_highSeries.getOrNull(1) ?: "--"}°")
        views.setTextViewText(R.id.tv_temp_high_day2, "${bean.day_highSeries.getOrNull(2) ?: "--"}°")
    }

}
