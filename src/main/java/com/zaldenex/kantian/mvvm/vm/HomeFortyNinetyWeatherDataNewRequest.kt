package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.mvvm.getApiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homeFortyNinetyWeatherDataNewRequest(location: String ): BaseResponse<FortyOrNinetyDayWeatherNew> {
    // Takes no VIP flag, so only the area code derived from location is sent.
    return getApiService().getFortyNinetyWeatherDataNew(LocationManager.getAreaCode(location))
}
