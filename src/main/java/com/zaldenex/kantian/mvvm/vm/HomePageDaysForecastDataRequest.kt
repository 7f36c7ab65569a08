package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.mvvm.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homePageDaysForecastDataRequest(
    location: String,
): BaseResponse<HomePageDaysForecastBean.ResultBean> {
    // location is sent as given, without the LocationManager.getAreaCode conversion.
    return getApiService().getHomePageDaysForecastBean(location)
}
