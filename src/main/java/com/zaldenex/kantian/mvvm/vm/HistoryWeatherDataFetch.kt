/*
 * Suspending fetch that passes the location unchanged to apiService.getHistoryWeatherData and
 * returns its HistoricalClimateBean.ResultBean response.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HistoricalClimateBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHistoryWeatherData(location: String): BaseResponse<HistoricalClimateBean.ResultBean> =
    apiService.getHistoryWeatherData(location)
