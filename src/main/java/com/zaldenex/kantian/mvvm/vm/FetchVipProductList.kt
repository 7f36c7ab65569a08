/*
 * Suspends on the shared apiService's queryeproductList call and returns its BaseResponse of
 * VipProductBeanV2 unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.VipProductBeanV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchQueryeproductList(): BaseResponse<VipProductBeanV2> =
    apiService.queryeproductList()
