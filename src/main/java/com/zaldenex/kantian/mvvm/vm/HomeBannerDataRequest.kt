package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomeBannerBean
import com.zaldenex.kantian.mvvm.getApiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homeBannerDataRequest(
    location: String,
): BaseResponse<ArrayList<HomeBannerBean>> {
    // The platform is always sent as "Android", and location is mapped to an area code first.
    return getApiService().getHomeBannerData("Android", LocationManager.getAreaCode(location))
}
