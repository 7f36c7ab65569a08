/*
 * Requests fifteen-day weather for a city string by converting it to an area code first and then
 * returning the V2 endpoint's BaseResponse unchanged.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.FifteenDayWeatherBeanV2
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getFifteenDayWeatherDataRequest(location: String): BaseResponse<FifteenDayWeatherBeanV2>{
    //传入的是城市的String,需要转化为区域码
    val easyLocation = LocationManager.getAreaCode(location)
    return apiService.getFifteenDayWeatherDataV2(easyLocation)
}
