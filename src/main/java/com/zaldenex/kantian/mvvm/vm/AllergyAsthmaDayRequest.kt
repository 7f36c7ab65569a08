/*
 * Suspends on apiService.getAllergyAsthmaDay with location and userID, returning its BaseResponse
 * unchanged; it must be called from a coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyAsthmaDay(location: String, userID: String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyAsthmaDay(location, userID)
}
