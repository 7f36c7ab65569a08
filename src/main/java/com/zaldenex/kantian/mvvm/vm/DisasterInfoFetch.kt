/*
 * Suspending fetch that passes the location unchanged to apiService.getDisasterPop and returns its
 * DisasterPopBean response.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.DisasterPopBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchDisasterInfo(location: String): BaseResponse<DisasterPopBean> {

    return apiService.getDisasterPop(location)
}
