/*
 * Makes the same apiService.getWeatherShortImminentConfig request as
 * fetchWeatherShortImminentConfig and returns its BaseResponse unchanged; the two functions differ
 * only in name.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherShortImminentConfigBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchWeatherShortImminentConfigCall(): BaseResponse<WeatherShortImminentConfigBean> =
    apiService.getWeatherShortImminentConfig()
