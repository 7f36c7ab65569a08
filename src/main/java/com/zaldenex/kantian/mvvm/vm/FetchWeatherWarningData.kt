/*
 * Forwards the location unchanged to apiService.getWeatherWarningBean and returns its BaseResponse
 * directly, with no checking or error handling here.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.WeatherWarningBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchWeatherWarningData(location: String): BaseResponse<WeatherWarningBean.ResultBean> =
    apiService.getWeatherWarningBean(location)
