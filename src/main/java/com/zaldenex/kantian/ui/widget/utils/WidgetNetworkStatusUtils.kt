/*
 * Watches connectivity-change broadcasts and reports the current network as a text label to
 * listeners. A receiver on the application context is registered by the first addListener and
 * unregistered when the last listener is removed. For each broadcast it recomputes the label on
 * the UI thread. The label NETWORK_NO means disconnected. Any other label is reported as a
 * connection together with the previous connected label, which is then stored for the next report.
 */
package com.zaldenex.kantian.ui.widget.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zaldenex.kantian.MyApplication

/**
 * 监听网络连接
 */
object WidgetNetworkStatusUtils {
    interface Listener {
        /**
         * Both callbacks have empty default bodies, so implementers override only the events they
         * need.
         */
        fun onConnected(context: Context, networkType: String, old: String) {}
        fun onDisconnected() {}
    }

    private const val NETWORK_NO = "无"
    private var receiver = NetworkStatusReceiver()
    private val intentFilter= IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    private var registered = false
    private var listeners = arrayListOf<Listener>()
    /**
     * Label from the last connected report. It starts as NETWORK_NO and is not changed on
     * disconnect, so after a drop and a reconnect, old is the label from before the drop.
     */
    private var lastNetworkType = NETWORK_NO
    /**
     * Computed once when the object is first initialised, then replaced on every broadcast.
     */
    private var currNetworkType = getNetworkType()
    private val content get() = MyApplication.getContext()


    private fun register(context: Context) {
        if (!registered) {
            Log.i("WidgetNetworkStatusUtils", "注册网络变化监听器")
            registered = true
            val applicationContext = context.applicationContext
            applicationContext.registerReceiver(receiver, intentFilter)
        }
    }

    private fun unregister(context: Context) {
        listeners.clear()
        if (registered) {
            Log.i("WidgetNetworkStatusUtils", "注销网络变化监听器")
            registered = false
            val applicationContext = context.applicationContext
            applicationContext.unregisterReceiver(receiver)
        }

    }

    @JvmStatic
    fun addListener(context: Context, listener: Listener) {
        Log.i("WidgetNetworkStatusUtils", "添加网络变化监听器")
        // Duplicates are ignored, so a listener is notified once per broadcast.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!registered) {
            register(context)
        }
    }

    @JvmStatic
    fun removeListener(context: Context, listener: Listener) {
        Log.i("WidgetNetworkStatusUtils", "删除网络变化监听器")
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            unregister(context)
        }
    }


    @JvmStatic
    fun getNetworkType(): String {
        if (NetworkUtils.isWifiConnected()) {
            return "WIFI"
        }
        val networkType = NetworkUtils.getNetworkType()
        return if (networkType == NetworkUtils.NetworkType.NETWORK_NO) NETWORK_NO
        else {
            networkType.toString().replace("NETWORK_", "").run {
                PhoneUtils.getSimOperatorByMnc().replace("中国", "") + this
            }
        }
    }

    private class NetworkStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
                // Runs the lookup and the listener calls on the UI thread, so listeners can update
                // views directly.
                ThreadUtils.runOnUiThread {
                    currNetworkType = getNetworkType()

                    // Every broadcast is reported, even when the label has not changed, so the
                    // same connected label can arrive several times with old equal to the new
                    // type.
                    if (currNetworkType == NETWORK_NO) {
                        Log.i("WidgetNetworkStatusUtils", "网络已断开连接")
                        listeners.toList().forEach { it.onDisconnected() }
                    } else {
                        Log.i("WidgetNetworkStatusUtils", "网络已恢复连接")
                        listeners.toList().forEach { it.onConnected(context, currNetworkType, lastNetworkType) }
                        lastNetworkType = currNetworkType
                    }
                }
            }
        }

    }

}
