package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherBean
import com.zaldenex.kantian.mvvm.getApiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homeFortyNinetyWeatherDataRequest(location: String ,isVip: Int): BaseResponse<FortyOrNinetyDayWeatherBean> {
    // isVip is forwarded unchanged, while location is converted to an area code before the call.
    return getApiService().getFortyNinetyWeatherData(LocationManager.getAreaCode(location),isVip)
}
