/*
 * Converts the city string to an area code, then requests realtime weather details with that code
 * and the optional adCode, returning the BaseResponse unchanged.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.RealtimeWeatherDetailBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getRealtimeWeatherDetailDataRequest(
    location: String,
    adCode: String?
): BaseResponse<RealtimeWeatherDetailBean> {
    //传入的是城市的String,需要转化为区域码
    val easyLocation = LocationManager.getAreaCode(location)
    // A null adCode is passed on as null.
    return apiService.getRealtimeWeatherDetailData(easyLocation, adCode)
}
