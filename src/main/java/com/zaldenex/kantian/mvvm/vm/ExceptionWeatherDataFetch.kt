/*
 * Suspending fetch of exception weather data for the city held in DataObserver.currentCity, whose
 * cityCode is read at call time rather than passed in.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.ExceptionWeatherBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchExceptionWeatherData(): BaseResponse<ExceptionWeatherBean> {
    val code = DataObserver.currentCity.cityCode
    return apiService.getExceptionWeatherData(code)
}
