/*
 * Suspends on apiService.getAllergyCockroachDay with location and userID, returning its
 * BaseResponse unchanged; it must be called from a coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyCockroachDay(location: String, userID: String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyCockroachDay(location, userID)
}
