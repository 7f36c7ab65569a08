/*
 * Forwards location and userID to apiService.getAllergyCityHour and returns its BaseResponse as
 * is; call it only from a coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyCityHour(location: String, userID: String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyCityHour(location, userID)
}
