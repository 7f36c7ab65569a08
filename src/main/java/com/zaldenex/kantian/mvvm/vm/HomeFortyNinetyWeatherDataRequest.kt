/*
 * Converts location to an area code like the other fetchers, and passes isVip through unchanged as
 * the second argument.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHomeFortyNinetyWeatherData(location: String ,isVip: Int): BaseResponse<FortyOrNinetyDayWeatherBean> {
    return apiService.getFortyNinetyWeatherData(LocationManager.getAreaCode(location),isVip)
}
