/*
 * Base for home-screen widget providers that turns widget broadcasts into data reloads through the
 * subclass hooks, and switches among the empty, normal, no-data and error layouts. onReceive sorts
 * the click actions, then calls onWidgetReceive, getWidgetData and addListener in that order.
 * onUpdate reloads only when a widget of this provider class is placed. Screen-on, app
 * foreground/background and network-restored events also trigger reloads through listeners, and a
 * static map keeps them registered on one provider object per class. A shared main-thread handler
 * delays manual refreshes by LOADING_DURATION, using the provider class as token so that
 * onDisabled can drop pending work.
 */
package com.zaldenex.kantian.ui.widget.provider

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.RemoteViews
import com.blankj.utilcode.util.AppUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.ext.setViewVisible
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.AirQualityActivity
import com.zaldenex.kantian.ui.FifteenDayDetailsActivity
import com.zaldenex.kantian.ui.LiveDetailsActivity
import com.zaldenex.kantian.ui.TravelRestrictionActivity
import com.zaldenex.kantian.ui.WarningDetailsActivity
import com.zaldenex.kantian.ui.widget.WidgetHelper
import com.zaldenex.kantian.ui.widget.utils.WidgetAppStatusUtils
import com.zaldenex.kantian.ui.widget.utils.WidgetNetworkStatusUtils
import com.zaldenex.kantian.util.DeviceUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.ScreenStatusUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * 桌面小组件基类
 */
abstract class BaseWidgetProvider<T> : AppWidgetProvider() {

    companion object {
        /**
         * Milliseconds that postDelayed waits before a manual refresh; a tap handled at uptime
         * 10000 runs its work at 11500.
         */
        const val LOADING_DURATION = 1500L

        /**
         * Created lazily and bound to the main looper, so every delayed refresh runs on the UI
         * thread, whichever provider object posted it.
         */
        private val sharedHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

        /** The provider object whose listeners are registered, one per provider class. */
        private val listenerOwners = HashMap<Class<*>, BaseWidgetProvider<*>>()
    }

    /**
     * handler is shared by all provider objects and carries delayed manual-refresh work keyed by
     * provider class, which is cleared for that class in onDisabled;
     * handlerUpdate carries only the icon rotation loop.
     */
    val handler: Handler get() = sharedHandler
    /**
     * Created per provider object, unlike handler; updateUI reposts itself here, so the rotation
     * loop belongs to the object that started it.
     */
    val handlerUpdate: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Starts as the first collected city, or null when that list is empty, and is then replaced in
     * init.
     */
    var currentWidgetCity: CityBean? = DataObserver.collectCity.getOrNull(0)

    init {
        // getWidgetCity runs from the base class initializer, before any subclass property
        // initializers, so an implementation must not rely on subclass fields.
        currentWidgetCity = getWidgetCity()
    }

    abstract fun getWidgetLayoutRes(): Int

    /**
     * Identifies this provider for existence checks, click PendingIntents, the listener-owner key
     * and the token of delayed refresh messages.
     */
    abstract fun getWidgetProvider(): Class<out AppWidgetProvider>

    /**
     * manual is true only for a refresh tap, and implementations can pass it on to postDelayed to
     * defer their work.
     */
    abstract fun getWidgetData(context: Context, manual: Boolean? = false)

    abstract fun setWidgetData(context: Context, bean: T, manual: Boolean? = false)

    abstract fun getWidgetCity(): CityBean?

    abstract fun onWidgetReceive(context: Context, intent: Intent?)

    /**
     * Runs from onUpdate before the data load, and only when a widget of this provider is placed;
     * the default does nothing.
     */
    open fun onInit(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {}

    fun setTravelRestrictionsData(views: RemoteViews, limit: String) {
        WidgetHelper.setTravelRestrictionsData(views, limit)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // super runs first, so the framework dispatches onUpdate, onEnabled or onDisabled before
        // the action handling below.
        super.onReceive(context, intent)
        log("onReceive ${intent?.action}")
        // Stores the name of the provider that last received a broadcast.
        AppCache.tempWidgetProviderName = getTag()
        var manual = false
        when (intent?.action) {
            AppWidgetManager.ACTION_APPWIDGET_DISABLED -> {
                // onDisabled has already run through super; returning here skips the reload and
                // keeps the listeners that onDisabled removed from being added again.
                return
            }
            "com.zaldenex.kantian.CLICK_REFRESH" -> {
                // Only the refresh tap sets manual, which reaches getWidgetData and, through
                // postDelayed, defers the work.
                manual = true
            }
            "com.zaldenex.kantian.CLICK_ROOT" -> {
                // The root tap opens the app at the current widget city and returns with no
                // reload.
                WidgetHelper.launchHome(context, currentWidgetCity)
                return
            }
            "com.zaldenex.kantian.CLICK_ERROR" -> {
                // Error, empty and no-data taps launch the app and then fall through to the reload
                // below, unlike the root tap.
                AppUtils.launchApp(context.packageName)
            }
            "com.zaldenex.kantian.CLICK_EMPTY" -> {
                AppUtils.launchApp(context.packageName)
            }
            "com.zaldenex.kantian.CLICK_NO_DATA" -> {
                AppUtils.launchApp(context.packageName)
            }
        }
        // Any other action, including the system update broadcast, also reaches these three calls;
        // a refresh tap runs onWidgetReceive, then getWidgetData(context, true), then addListener.
        onWidgetReceive(context, intent)
        getWidgetData(context, manual)
        addListener(context)
    }

    /**
     * Rotation in degrees of the refresh icon; setUpdating does not reset it, so a new run
     * continues from the last angle.
     */
    private var angle: Float = 0F
    /**
     * Each tick adds 10 degrees and reposts after 30 ms, so one full turn takes 36 ticks, about
     * 1080 ms.
     */
    val updateUI = object : Runnable {
        override fun run() {
            angle += 10
            LogUtil.d("数据正在更新=$angle")
            remoteViews.setFloat(R.id.img_update, "setRotation", angle)
            updateAppWidget(context, remoteViews)
            handlerUpdate.postDelayed(this, 30)
        }
    }

    /**
     * Both are set by setUpdating and read by updateUI, so updateUI must not run on this object
     * before setUpdating, or the lateinit access throws.
     */
    private lateinit var remoteViews: RemoteViews
    private lateinit var context: Context

    fun setUpdating(context: Context, views: RemoteViews) {
        LogUtil.d("数据正在更新----开始")
        this.context = context
        this.remoteViews = views
        // getTag defaults to the simple class name, so a subclass named WidgetProvider22 gets the
        // shorter label.
        if (getTag() == "WidgetProvider22") {
            views.setTextViewText(R.id.tv_time, "正在更新")
        } else {
            views.setTextViewText(R.id.tv_time, "数据正在更新")
        }
        // 开始图标旋转
        handlerUpdate.post(updateUI)
        // Pushes the label at once; each updateUI tick then pushes the rotation.
        updateAppWidget(context, views)
    }

    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Only pushes the given views; unlike setUpdating it sets no label and starts no rotation.
     */
    fun setUpdatingNew(context: Context, views: RemoteViews) {
        updateAppWidget(context, views)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        log("onUpdate $this")
        if (WidgetHelper.isExist(context, getWidgetProvider())) {
            onInit(context, appWidgetManager, appWidgetIds)
            LogUtil.d("数据正在更新-加载网络数据")
            // manual defaults to false here, so implementations that use postDelayed load at once.
            getWidgetData(context)
        } else {
            log("onUpdate 不存在小组件！！")
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        log("onAppWidgetOptionsChanged appWidgetId:$appWidgetId")
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        log("onEnabled")
        // Raised here and lowered in onDisabled.
        AppCache.widgetCount++
        DataObserver.oneKeyAddWidgetSuccess.value = true
        // Listeners are registered as soon as the first instance is placed, before any tap
        // arrives.
        addListener(context)
        // Enter relevant functional area when first widget instance placed into host
        setLayoutVisible(context, getRemoteViews(context), type = 0)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        log("onDisabled")
        AppCache.widgetCount--
        handler.removeCallbacksAndMessages(getWidgetProvider())
        // The owner removed here may be a different object than this one, because each broadcast
        // can build a new provider object.
        listenerOwners.remove(getWidgetProvider())?.removeListener(context)
        // The city is cleared only when no widget of any provider remains.
        if (!WidgetHelper.isExistAnyWidget(context)) {
            WidgetHelper.clearCity()
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        log("onDeleted  $this  $appStatusListener ")
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        log("onRestored")
    }

    private fun addListener(context: Context) {
        log("添加小组件监听器 $this")
        ScreenStatusUtils.addListener(context, screenStatusListener)
        // The app-status listener is tied to the application instance, not the broadcast context;
        // removeListener uses the same instance.
        WidgetAppStatusUtils.addListener(MyApplication.getInstance(), appStatusListener)
        WidgetNetworkStatusUtils.addListener(context, networkStatusListener)
        // Each broadcast comes to a new provider object; the earlier object's listeners are
        // removed so that they do not pile up.
        listenerOwners.put(getWidgetProvider(), this)?.takeIf { it !== this }?.removeListener(context)
    }

    private fun removeListener(context: Context) {
        log("删除小组件监听器 $this")
        ScreenStatusUtils.removeListener(context, screenStatusListener)
        WidgetAppStatusUtils.removeListener(MyApplication.getInstance(), appStatusListener)
        WidgetNetworkStatusUtils.removeListener(context, networkStatusListener)
    }

    /**
     * Foreground and background both reload, each only while a widget of this provider is placed,
     * with the activity serving as context.
     */
    private val appStatusListener = object : WidgetAppStatusUtils.Listener {
        override fun onForeground(activity: Activity) {
            if (WidgetHelper.isExist(activity, getWidgetProvider())) {
                log("APP已回到前台 ${this@BaseWidgetProvider}")
                getWidgetData(activity)
            }
        }

        override fun onBackground(activity: Activity) {
            if (WidgetHelper.isExist(activity, getWidgetProvider())) {
                log("APP已进入后台 ${this@BaseWidgetProvider}")
                getWidgetData(activity)
            }
        }
    }

    private val screenStatusListener = object : ScreenStatusUtils.ScreenStatusListener {

        override fun onScreenON(context: Context) {
            if (WidgetHelper.isExist(context, getWidgetProvider())) {
                log("屏幕亮起 ${this@BaseWidgetProvider}")
                getWidgetData(context)
            }
        }

    }

    private val networkStatusListener = object : WidgetNetworkStatusUtils.Listener {

        // Reloads on reconnect; networkType and old are not used.
        override fun onConnected(context: Context, networkType: String, old: String) {
            if (WidgetHelper.isExist(context, getWidgetProvider())) {
                log("网络恢复 ${this@BaseWidgetProvider}")
                getWidgetData(context)
            }
        }
    }

    fun getPendingIntent(context: Context, action: String): PendingIntent {
        // Only a root tap on HarmonyOS takes the separate intent that carries the current city;
        // every other case is built from the action and this provider class.
        return if (action == "com.zaldenex.kantian.CLICK_ROOT" && DeviceUtils.isHarmonyOs()) {
            WidgetHelper.getPendingIntentHM(context, action, currentWidgetCity)
        } else {
            WidgetHelper.getPendingIntent(context, action, getWidgetProvider())
        }
    }

    /**
     * Used as log tag, as the cached provider name and in the label choice of setUpdating.
     */
    open fun getTag(): String = javaClass.simpleName

    fun isNight(sunrise: String?, sunset: String?): Boolean {
        return WidgetHelper.isNight(sunrise, sunset)
    }

    fun updateAppWidget(context: Context) {
        WidgetHelper.updateAppWidget(context, getWidgetProvider(), getWidgetLayoutRes())
    }

    fun updateAppWidget(context: Context, remoteViews: RemoteViews) {
        WidgetHelper.updateAppWidget(context, getWidgetProvider(), remoteViews)
    }

    fun getRemoteViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, getWidgetLayoutRes())
    }

    /**
     * @param type 0：第一次初始化; 1：是否展示空页面; 2:根据天气显示不同的布局; 3是否显示无数据视图; 4是否显示出错视图
     */
    fun setLayoutVisible(context: Context, views: RemoteViews, type: Int, isUpdateView: Boolean = true) {
        // Each layout is visible only when type equals its code, so type 3 shows layoutNoData and
        // hides the other three, type 0 hides all four, and layoutInit is left untouched.
        log("setLayoutVisible type = $type")
        // layoutEmpty
        setViewVisible(views, R.id.layoutEmpty, type == 1)
        // layoutNormal
        setViewVisible(views, R.id.layoutNormal, type == 2)
        // layoutNoData
        setViewVisible(views, R.id.layoutNoData, type == 3)
        // layoutError
        setViewVisible(views, R.id.layoutError, type == 4)
        // With isUpdateView false, only visibility changes on views, click targets are not rebound
        // and nothing is pushed, so the caller must push views itself.
        if (isUpdateView) {
            // layoutInit and layoutError share the error action, which launches the app and then
            // reloads.
            views.setOnClickPendingIntent(R.id.layoutInit, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ERROR"))
            views.setOnClickPendingIntent(R.id.layoutError, getPendingIntent(context, "com.zaldenex.kantian.CLICK_ERROR"))
            views.setOnClickPendingIntent(R.id.layoutEmpty, getPendingIntent(context, "com.zaldenex.kantian.CLICK_EMPTY"))
            views.setOnClickPendingIntent(R.id.layoutNoData, getPendingIntent(context, "com.zaldenex.kantian.CLICK_NO_DATA"))
            updateAppWidget(context, views)
        }
    }

    fun openTravelRestrictionActivity(context: Context, cityBean: CityBean?) {
        // NEW_TASK is needed to start an activity from a non-activity context such as a
        // receiver's; fromWidget marks the launch as coming from the widget.
        Intent(context, TravelRestrictionActivity::class.java).apply {
            putExtra("cityBean", cityBean)
            putExtra("fromWidget", true)
        }.run {
            // 如果Activity已存在，则清除其之上的Activity
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    fun openWarningDetailsActivity(context: Context, cityBean: CityBean?, typeCode: String? = null) {
        Intent(context, WarningDetailsActivity::class.java).apply {
            putExtra("cityBean", cityBean)
            // A null typeCode is stored as a null extra.
            putExtra("typeCode", typeCode)
            putExtra("fromWidget", true)
        }.run {
            // 如果Activity已存在，则清除其之上的Activity
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    fun openAirQualityActivity(context: Context, cityBean: CityBean?) {
        Intent(context, AirQualityActivity::class.java).apply {
            // Passes the city both as JSON text and as the object.
            putExtra("json", cityBean.toJson())
            putExtra("cityBean", cityBean)
            putExtra("fromWidget", true)
        }.run {
            // 如果Activity已存在，则清除其之上的Activity
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    fun openLiveDetailsActivity(context: Context, cityBean: CityBean?) {
        Intent(context, LiveDetailsActivity::class.java).apply {
            putExtra("cityBean", cityBean)
            putExtra("fromWidget", true)
        }.run {
            // 如果Activity已存在，则清除其之上的Activity
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    fun openFifteenDayDetailsActivity(context: Context, cityBean: CityBean?, nowTemp: Int, position: Int) {
        Intent(context, FifteenDayDetailsActivity::class.java).apply {
            // position is sent under the key item and nowTemp under temp.
            putExtra("item", position)
            putExtra("temp", nowTemp)
            putExtra("cityBean", cityBean)
            putExtra("fromWidget", true)
        }.run {
            // 如果Activity已存在，则清除其之上的Activity
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    /**
     * @param manual 是否手动刷新，是则延迟执行
     */
    fun postDelayed(manual: Boolean?, function: () -> Unit) {
        // 手动刷新时延迟执行
        if (manual == true) {
            // Scheduled at absolute uptime with the provider class as token so that onDisabled can
            // cancel it; at uptime 5000 it runs at 6500. A null or false manual runs function at
            // once on the calling thread.
            handler.postAtTime({
                function.invoke()
            }, getWidgetProvider(), SystemClock.uptimeMillis() + LOADING_DURATION)
        } else {
            function.invoke()
        }
    }

    fun log(msg: String) {
        Log.d(getTag(), msg)
    }
}
