/*
 * Unlike the area-code fetchers, it passes location straight to the service and returns the nested
 * ResultBean type.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomePageDaysForecastBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHomePageDaysForecastData(
    location: String,
): BaseResponse<HomePageDaysForecastBean.ResultBean> {
    return apiService.getHomePageDaysForecastBean(location)
}
