/*
 * Keeps one process-wide receiver for screen on/off broadcasts and passes each event to every
 * registered listener. addListener adds a listener once and registers the receiver on first need.
 * removeListener unregisters it when the list becomes empty. All callers share this state through
 * the object.
 */
package com.zaldenex.kantian.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

object ScreenStatusUtils {

    /**
     * Mirrors whether the receiver is currently registered, which guards against registering or
     * unregistering twice.
     */
    private var registered = false
    private var listeners: ArrayList<ScreenStatusListener> = ArrayList()
    private var receiver: Receiver? = null

    interface ScreenStatusListener {
        /**
         * Empty defaults let a listener override only the event it needs.
         */
        fun onScreenON(context: Context) {}
        fun onScreenOFF(context: Context) {}
    }

    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Iterating over a copy lets a listener remove itself from inside a callback.
            for (listener in listeners.toList()) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_ON -> listener.onScreenON(context)
                    Intent.ACTION_SCREEN_OFF -> listener.onScreenOFF(context)
                }
            }
        }
    }

    private fun register(context: Context) {
        if (!registered) {
            Log.i("ScreenStatusUtils", "正在注册屏幕状态监听器")
            registered = true
            receiver = Receiver()
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            // Registered on the application context, so it is not tied to the lifetime of the
            // caller's activity.
            context.applicationContext.registerReceiver(receiver, filter)
        }
    }

    private fun unregister(context: Context) {
        // The list is cleared even when no receiver is registered.
        listeners.clear()
        if (registered && receiver != null) {
            Log.i("ScreenStatusUtils", "正在注销屏幕状态监听器")
            registered = false
            context.applicationContext.unregisterReceiver(receiver)
        }
    }

    @JvmStatic
    fun addListener(context: Context, listener: ScreenStatusListener) {
        Log.i("ScreenStatusUtils", "添加屏幕状态监听器 ${listeners.size}")
        // Duplicate adds are ignored, so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!registered) {
            register(context)
        }
    }

    @JvmStatic
    fun removeListener(context: Context, listener: ScreenStatusListener) {
        Log.i("ScreenStatusUtils", "删除屏幕状态监听器 ${listeners.size}")
        listeners.remove(listener)
        // With two listeners added and one removed, the receiver stays registered. Removing the
        // last one unregisters it.
        if (listeners.isEmpty()) {
            unregister(context)
        }
    }
}
