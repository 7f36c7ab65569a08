/*
 * Holds shared helpers for the home-screen widgets. It keeps each widget size's chosen city in
 * AppCache, throttles refresh and settings actions per provider, builds pending intents and
 * RemoteViews updates, and prepares widget text and a three-day temperature bar bitmap. Throttle
 * times live in a map inside this object, so they last only as long as the process does.
 * launchHome opens the start page directly, while getPendingIntentHM builds a pending intent that
 * opens it with the city attached.
 */
package com.zaldenex.kantian.ui.widget

import android.app.AppOpsManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.widget.RemoteViews
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.enums.WidgetType
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.ui.widget.provider.BaseWidgetProvider
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.view.WeatherInfoManagerUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.StartPageActivity
import com.zaldenex.kantian.util.mmkv.AppCache

/**
 * 桌面小组件相关工具
 */
object WidgetHelper {

    /**
     * 城市名取第一个逗号前的部分
     */
    fun handleCityName(cityName: String?): String {
        if (cityName == null) return ""
        // Only the part before the first comma is kept: "Haidian,Beijing" gives "Haidian". If that
        // part is empty, as in ",Beijing", the whole input is returned.
        val name = cityName.split(",")[0]
        return if (name.isEmpty()) cityName else name
    }

    /**
     * 打开app并切换到该城市
     */
    @JvmStatic
    fun launchHome(context: Context, city: CityBean?) {
        DataObserver.fromWidgetCity = city
        // The index is found by equality among the collected cities; a city not in that list still
        // becomes fromWidgetCity but no position is posted.
        val index = DataObserver.collectCity.indexOfFirst { it == city }
        if (index >= 0) DataObserver.fromWidgetCityPositionLiveData.postValue(index)
        // NEW_TASK lets the activity start from a context that is not an activity.
        context.startActivity(Intent(context, StartPageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 定位城市变化后更新小组件城市
     */
    fun updateLocationCity(city: CityBean) {
        // Only slots whose stored city is marked as located are replaced; slots holding a city the
        // user picked keep it.
        if (AppCache.widgetCity?.isLocation == true) AppCache.widgetCity = city
        if (AppCache.widgetCity22?.isLocation == true) AppCache.widgetCity22 = city
        if (AppCache.widgetCity42Clock?.isLocation == true) AppCache.widgetCity42Clock = city
        if (AppCache.widgetCity42Days?.isLocation == true) AppCache.widgetCity42Days = city
        if (AppCache.widgetCity42Hour?.isLocation == true) AppCache.widgetCity42Hour = city
        if (AppCache.widgetCity42Tips?.isLocation == true) AppCache.widgetCity42Tips = city
        if (AppCache.widgetCity44?.isLocation == true) AppCache.widgetCity44 = city
    }

    /**
     * Keyed by action prefix plus provider tag, so the refresh and setting throttles are tracked
     * separately for each provider.
     */
    private val refreshTimes = HashMap<String, Long>()

    /** 距上次刷新不足1秒则视为重复刷新 */
    fun isFastRefreshData(provider: BaseWidgetProvider<*>): Boolean = isFast("refresh" + provider.getTag(), 1000)

    fun isFastSettingData(provider: BaseWidgetProvider<*>, space: Long): Boolean = isFast("setting" + provider.getTag(), space)

    /**
     * The time is stored only when a call passes, so throttled calls do not extend the window;
     * with 1000 ms, calls at 0, 600 and 1100 ms return false, true and false.
     */
    private fun isFast(key: String, space: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = refreshTimes[key] ?: 0L
        if (now - last < space) return true
        refreshTimes[key] = now
        return false
    }

    fun isExist(context: Context, clazz: Class<*>): Boolean =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, clazz)).isNotEmpty()

    /**
     * True if at least one widget type's provider class has an instance placed on the home screen.
     */
    fun isExistAnyWidget(context: Context): Boolean =
        WidgetType.values().any { isExist(context, WidgetType.getProviderClass(it.providerType)) }

    fun clearCity() {
        AppCache.widgetCity = null
        AppCache.widgetCity22 = null
        AppCache.widgetCity42Clock = null
        AppCache.widgetCity42Days = null
        AppCache.widgetCity42Hour = null
        AppCache.widgetCity42Tips = null
        AppCache.widgetCity44 = null
    }

    /** 配置页选择城市后保存到对应小组件 */
    fun updateCity(city: CityBean, type: WidgetType) {
        when (type) {
            WidgetType.WIDGET_22 -> AppCache.widgetCity22 = city
            WidgetType.WIDGET_42_CLOCK -> AppCache.widgetCity42Clock = city
            WidgetType.WIDGET_42_DAYS -> AppCache.widgetCity42Days = city
            WidgetType.WIDGET_42_HOUR -> AppCache.widgetCity42Hour = city
            WidgetType.WIDGET_42_TIPS -> AppCache.widgetCity42Tips = city
            WidgetType.WIDGET_44 -> AppCache.widgetCity44 = city
        }
    }

    /** 定位城市重新定位，失败时仍用原城市回调 */
    fun startLocation(city: CityBean, callback: (CityBean) -> Unit) {
        // done ensures the callback fires at most once, whether the result, the finish status or
        // the start status arrives first.
        var done = false
        val status = LocationHelper.startLocation(object : LocationHelper.Callback {
            override fun onResult(result: CityBean) {
                if (!done) { done = true; callback(result) }
            }

            override fun onFinish(status: Int) {
                if (!done && status != LocationHelper.STATUS_NORMAL) { done = true; callback(city) }
            }
        })
        // A start status other than normal means locating did not begin, so the original city is
        // passed back at once; any later onFinish is then ignored through done.
        if (!done && status != LocationHelper.STATUS_NORMAL) { done = true; callback(city) }
    }

    /** 1：已拒绝桌面快捷方式权限；2：需先提示；0：可直接添加 */
    fun checkPermission(context: Context): Int {
        // Devices whose manufacturer does not match this string always get 0.
        if (!Build.MANUFACTURER.equals("xiaomi", true)) return 0
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // The op check is looked up by reflection, and any failure along that path returns 2,
            // so the caller shows the prompt first.
            val m = AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
            when (m.invoke(ops, 10017, context.applicationInfo.uid, context.packageName) as Int) {
                AppOpsManager.MODE_ALLOWED -> 0
                AppOpsManager.MODE_IGNORED -> 1
                else -> 2
            }
        } catch (e: Exception) {
            2
        }
    }

    fun getPendingIntent(context: Context, action: String, clazz: Class<out AppWidgetProvider>): PendingIntent {
        val intent = Intent(context, clazz).setAction(action)
        // The request code is the action's hash, so each action keeps its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes it in place; two actions with equal hashes would share
        // one.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** 鸿蒙桌面点击直接打开app并带上城市 */
    fun getPendingIntentHM(context: Context, action: String, city: CityBean?): PendingIntent {
        val intent = Intent(context, StartPageActivity::class.java).setAction(action)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("cityBean", city)
        return PendingIntent.getActivity(context, action.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun updateAppWidget(context: Context, clazz: Class<out AppWidgetProvider>, layoutRes: Int) {
        updateAppWidget(context, clazz, RemoteViews(context.packageName, layoutRes))
    }

    fun updateAppWidget(context: Context, clazz: Class<out AppWidgetProvider>, views: RemoteViews) {
        val manager = AppWidgetManager.getInstance(context)
        // The same RemoteViews is applied to every placed instance of this provider class.
        manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, clazz)), views)
    }

    /** 限行：“W”不限行时隐藏，“D”双号，“S”单号，其他为两个尾号，如“38” */
    fun setTravelRestrictionsData(views: RemoteViews, limit: String?) {
        // Only the first two characters of other values are used, so "38" gives ["3", "8"] and
        // "123" gives ["1", "2"]; "D" and "S" each give one label.
        val nums = when (limit) {
            null, "", "W" -> emptyList()
            "D" -> listOf("双号")
            "S" -> listOf("单号")
            else -> limit.take(2).map { it.toString() }
        }
        setViewVisible(views, R.id.ll_limit, nums.isNotEmpty())
        val ids = intArrayOf(R.id.tv_limit, R.id.tv_limit2, R.id.tv_limit3)
        // All three text slots are always written: slots past the list are cleared and hidden, so
        // a number limit shows at most two.
        ids.forEachIndexed { i, id ->
            views.setTextViewText(id, nums.getOrNull(i) ?: "")
            setViewVisible(views, id, i < nums.size)
        }
    }

    /** sunrise、sunset 为 HH:mm，缺失时按6点到18点判断 */
    fun isNight(sunrise: String?, sunset: String?): Boolean {
        // The current time is formatted as HH:mm with a fixed locale so it has the same form as
        // sunrise and sunset.
        val now = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        return WeatherInfoManagerUtil.isNight(sunrise ?: "06:00", sunset ?: "18:00", now)
    }

    fun getCityText(city: CityBean?): String = handleCityName(city?.cityName)

    /** 天气文字超过4个字时折成两行 */
    @JvmName("lineOf")
    fun String.addLine(): String = if (length > 4) substring(0, length / 2) + "\n" + substring(length / 2) else this

    /**
     * Plain-function form of the extension, for callers that cannot use the extension syntax.
     */
    fun addLine(text: String): String = text.addLine()

    /** 当天最高最低气温要包含当前气温 */
    fun fixTemp(index: Int, high: List<Float>, low: List<Float>, temp: Float) {
        val h = high.getOrNull(index) ?: return
        val l = low.getOrNull(index) ?: return
        // A list is changed in place only if it is actually mutable; a missing index in either
        // list skips both updates.
        if (temp > h) (high as? MutableList<Float>)?.set(index, temp)
        if (temp < l) (low as? MutableList<Float>)?.set(index, temp)
    }

    /**
     * A null temperature is shown as "--".
     */
    fun formatTemp(temp: Float?): String = temp?.toString() ?: "--"

    /**
     * The low temperature comes first, then the high, with a single degree sign added at the end.
     */
    fun getTempText(high: List<Float>, low: List<Float>, index: Int): String =
        WeatherInfoManagerUtil.getTempHaveNoUnit(formatTemp(low.getOrNull(index))) + "/" +
            WeatherInfoManagerUtil.getTempHaveNoUnit(formatTemp(high.getOrNull(index))) + "°"

    fun getWeatherDesc(day: List<String>, night: List<String>, index: Int): String =
        WeatherInfoManagerUtil.mergeDayAndNightWeather(day.getOrNull(index), night.getOrNull(index)) ?: ""

    /**
     * 三天温度条：first 为左边距，second 为宽 (高-低)/(三天最高-三天最低)*width、高 height 的渐变条
     */
    fun getBarTop(index: Int, low: List<Float>, high: List<Float>, width: Int, height: Int): Pair<Float, Bitmap?> {
        val l = low.getOrNull(index) ?: return 0f to null
        val h = high.getOrNull(index) ?: return 0f to null
        // The range spans the first three days, so every bar is scaled against the same range. For
        // example, lows 2, 4, 6, highs 10, 12, 14 and width 120 give a scale of 10, so day 1 (4 to
        // 12) gets width 80 and left 20.
        val min = low.take(3).minOrNull() ?: l
        val max = high.take(3).maxOrNull() ?: h
        // When the three-day range is flat, the scale is 0, so the bar drops to its minimum width
        // and sits at the left edge.
        val scale = if (max > min) width / (max - min) else 0f
        // The bar is at least height pixels wide, so its rounded ends make a full pill, and never
        // wider than width; coerceIn throws if height is greater than width.
        val barWidth = ((h - l) * scale).toInt().coerceIn(height, width)
        // Left is clamped so the bar never runs past the right edge.
        val left = ((l - min) * scale).coerceIn(0f, (width - barWidth).toFloat())
        // Height is raised to at least 1 pixel because createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(barWidth, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The gradient runs horizontally across the bar's own width, between the two fixed
        // colours.
        paint.shader = LinearGradient(0f, 0f, barWidth.toFloat(), 0f, 0xFF5AC8FA.toInt(), 0xFFFFA940.toInt(), Shader.TileMode.CLAMP)
        // A corner radius of half the height rounds both ends fully.
        val r = height / 2f
        Canvas(bitmap).drawRoundRect(RectF(0f, 0f, barWidth.toFloat(), height.toFloat()), r, r, paint)
        return left to bitmap
    }
}
