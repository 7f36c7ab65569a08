/*
 * Converts the location into an area code through LocationManager, then asks apiService for
 * realtime air quality data for that code.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.RealtimeWeatherAqiBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 根据location的地区码获取 实时空气质量  的数据
 */
suspend fun  fetchRealtimeQirQuality(location:String):  BaseResponse<RealtimeWeatherAqiBean> {
    val areaCode = LocationManager.getAreaCode(location)
   return apiService.getRealtimeAqi(areaCode)
}
