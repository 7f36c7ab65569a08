/*
 * Converts location to an area code via LocationManager and suspends on the hourly AQI call,
 * returning its BaseResponse unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HoursWeatherAqiBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHoursQirQuality(location: String): BaseResponse<HoursWeatherAqiBean> {
    return apiService.getHoursAqi(LocationManager.getAreaCode(location))
}
