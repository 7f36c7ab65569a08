/*
 * Suspending fetch of fifteen-day AQI data that first converts the location to an area code with
 * LocationManager.getAreaCode, then sends that code, not the raw location, to apiService.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FifteenDayWeatherAqiBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchFifteenDayQirQuality(location: String): BaseResponse<FifteenDayWeatherAqiBean> {
    val areaCode = LocationManager.getAreaCode(location)
    return apiService.getFifteenDayAqi(areaCode)
}
