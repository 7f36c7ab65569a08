/*
 * Suspending fetch of the commercial state list from apiService, always sending the fixed platform
 * string "Android".
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.CommercialStateBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchCommercialState(): BaseResponse<List<CommercialStateBean>> {
    return apiService.getCommercialState("Android")
}
