/*
 * Function object that writes each received config into AppCache, then calls the injected
 * refreshCall with true.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.util.mmkv.AppCache

class WeatherShortImminentConfigCallSaver(private val refreshCall: (Boolean) -> Unit) :
    (WeatherShortImminentConfigBean) -> Unit {
    /**
     * The cache is written before refreshCall runs, so any refresh it triggers can already read
     * the new value.
     */
    override fun invoke(it: WeatherShortImminentConfigBean) {
        AppCache.weatherShortImminentConfigData = it
        refreshCall(true)
    }

}
