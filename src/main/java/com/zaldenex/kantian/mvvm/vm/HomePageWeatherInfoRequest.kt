/*
 * Passes the raw location string unchanged to the service, with none of the area-code conversion
 * other fetchers apply.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHomePageWeatherInfo(
    location: String,
): BaseResponse<HomePageWeatherInfoBean> {
    return apiService.getHomePageWeatherInfo(location)
}
