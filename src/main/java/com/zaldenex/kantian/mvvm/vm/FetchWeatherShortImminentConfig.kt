/*
 * Suspending wrapper that returns apiService.getWeatherShortImminentConfig's BaseResponse
 * unchanged; any exception from the call propagates to the caller.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchWeatherShortImminentConfig(): BaseResponse<WeatherShortImminentConfigBean> =
    apiService.getWeatherShortImminentConfig()
