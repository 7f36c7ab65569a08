/*
 * Suspends on one service call, sending the literal "Android" and an area code that
 * LocationManager derives from location.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HomeBannerBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchHomeBannerData(
    location: String,
): BaseResponse<ArrayList<HomeBannerBean>> {
    return apiService.getHomeBannerData("Android", LocationManager.getAreaCode(location))
}
