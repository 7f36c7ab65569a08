/*
 * Lets callers receive network changes through WidgetNetworkStatusUtils, registered with the
 * application context from Utils.getApp().
 */
package com.zaldenex.kantian.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.zaldenex.kantian.ui.widget.utils.WidgetNetworkStatusUtils

/**
 * 网络变化监听，借用 WidgetNetworkStatusUtils 的广播接收
 */
object NetworkStatusUtils {

    /**
     * Adapts the listener's three-argument onConnected to an overridable two-argument one, passing
     * old as the second argument and dropping the context.
     */
    open class SimpleNetworkChangedListener : WidgetNetworkStatusUtils.Listener {
        open fun onConnected(networkType: String, networkName: String) {}

        override fun onConnected(context: Context, networkType: String, old: String) {
            onConnected(networkType, old)
        }
    }

    fun addListener(listener: SimpleNetworkChangedListener) {
        WidgetNetworkStatusUtils.addListener(Utils.getApp(), listener)
    }

    /**
     * Uses the same application context as addListener, so pass the instance that was added.
     */
    fun removeListener(listener: SimpleNetworkChangedListener) {
        WidgetNetworkStatusUtils.removeListener(Utils.getApp(), listener)
    }
}
