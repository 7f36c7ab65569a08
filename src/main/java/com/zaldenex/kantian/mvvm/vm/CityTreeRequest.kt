/*
 * Suspends on apiService.getCityTree, passing type through; any failure propagates to the caller.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.HealthCityLsitBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchCityTree(type: String): BaseResponse<HealthCityLsitBean> = apiService.getCityTree(type)
