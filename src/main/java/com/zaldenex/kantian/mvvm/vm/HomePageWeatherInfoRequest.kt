package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.mvvm.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homePageWeatherInfoRequest(
    location: String,
): BaseResponse<HomePageWeatherInfoBean> {
    // location is passed raw, and no area-code lookup happens here.
    return getApiService().getHomePageWeatherInfo(location)
}
