/*
 * Suspending fetch that passes location and userID unchanged to apiService.getAllergy and returns
 * its AllergyInfo response.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyInfo
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchAllergyInfo(location: String, userID: String): BaseResponse<AllergyInfo> {
    return apiService.getAllergy(location, userID)
}
