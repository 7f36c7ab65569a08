/*
 * Suspends on one service call, passing only the area code LocationManager derives from location,
 * and returns its BaseResponse unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.FortyOrNinetyDayWeatherNew
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHomeFortyNinetyWeatherDataNew(location: String ): BaseResponse<FortyOrNinetyDayWeatherNew> {
    return apiService.getFortyNinetyWeatherDataNew(LocationManager.getAreaCode(location))
}
