package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.TravelRestrictionsBean
import com.zaldenex.kantian.mvvm.ApiResponse
import com.zaldenex.kantian.mvvm.apiService

/**
 * 根据location获取 限行  的数据
 */
suspend fun fetchTravelRestrictionsData(location:String): ApiResponse<TravelRestrictionsBean.ResultBean> = apiService.getTravelRestrictionsBean(location)
