/*
 * Tracks whether any activity of the application is started, and tells listeners when the app
 * moves to the foreground or the background. A lifecycle callback counts started activities. The
 * first start reports foreground, and a stop that brings the count to zero reports background,
 * unless an activity is being recreated for a configuration change. addListener registers the
 * callback on first use, and removeListener unregisters it once the last listener is gone.
 */
package com.zaldenex.kantian.ui.widget.utils

import android.app.Activity
import android.app.Application
import android.util.Log

import com.zaldenex.kantian.callback.SimpleActivityLifecycleCallbacks

/**
 * 监听进入前/后台
 */
object WidgetAppStatusUtils {

    interface Listener {
        fun onForeground(activity: Activity)
        fun onBackground(activity: Activity)
    }

    /**
     * Number of activities between onStart and onStop since registration; it decides when a
     * foreground or background change is reported.
     */
    private var activityReferences = 0
    private var isChangingConfigurations = false
    private var registered = false
    private val listeners = arrayListOf<Listener>()
    private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Only the step from zero to one started activity counts: starting B while A is still
            // started makes the count 2 and reports nothing.
            if (++activityReferences == 1 && !isChangingConfigurations) {
                //  进入前台
                Log.i("WidgetAppStatusUtils", "APP进入前台")
                // Iterates over a copy so a listener can add or remove listeners from inside its
                // callback without disturbing the loop.
                listeners.toList().forEach { it.onForeground(activity) }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Saved at stop so the recreated activity's start is not reported as a new foreground
            // event. The stop itself is not reported as background either. An activity started
            // before registration takes the count below 0; the count restarts at 0 from there.
            isChangingConfigurations = activity.isChangingConfigurations
            if (--activityReferences <= 0 && !isChangingConfigurations) {
                activityReferences = 0
                //  进入后台
                Log.i("WidgetAppStatusUtils", "APP进入后台")
                listeners.toList().forEach { it.onBackground(activity) }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }

    @JvmStatic
    private fun register(application: Application) {
        if (!registered) {
            Log.i("WidgetAppStatusUtils", "注册APP前后台状态监听器")
            registered = true
            // Starts and stops while unregistered were not counted, so counting starts afresh.
            activityReferences = 0
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    private fun unregister(application: Application) {
        listeners.clear()
        if (registered) {
            Log.i("WidgetAppStatusUtils", "注销APP前后台状态监听器")
            registered = false
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    @JvmStatic
    fun addListener(application: Application, listener: Listener) {
        Log.i("WidgetAppStatusUtils", "添加APP前后台状态监听器")
        // Duplicates are ignored, so a listener added twice is still notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!registered) {
            register(application)
        }
    }

    @JvmStatic
    fun removeListener(application: Application, listener: Listener) {
        Log.i("WidgetAppStatusUtils", "删除APP前后台状态监听器")
        listeners.remove(listener)
        // Removing the last listener also unregisters the lifecycle callback, so a later
        // addListener registers it again with the count reset.
        if (listeners.isEmpty()) {
            unregister(application)
        }
    }
}
