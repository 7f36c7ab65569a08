/*
 * Lambda that stores a received WeatherShortImminentConfigBean in AppCache; unlike
 * WeatherShortImminentConfigCallSaver, it triggers no refresh callback.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.util.mmkv.AppCache

val WeatherShortImminentConfigSaver: (WeatherShortImminentConfigBean) -> Unit = {
    AppCache.weatherShortImminentConfigData = it
}
