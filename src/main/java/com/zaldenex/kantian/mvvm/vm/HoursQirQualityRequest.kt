package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HoursWeatherAqiBean
import com.zaldenex.kantian.mvvm.getApiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun hoursQirQualityRequest(location: String): BaseResponse<HoursWeatherAqiBean> {
    // The AQI request uses the area code derived from location, not the raw string.
    return getApiService().getHoursAqi(LocationManager.getAreaCode(location))
}
