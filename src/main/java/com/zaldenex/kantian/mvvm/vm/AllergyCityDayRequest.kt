/*
 * Forwards location and userID to apiService.getAllergyCityDay and returns its BaseResponse as is;
 * call it only from a coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyCityDay(location: String, userID: String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyCityDay(location, userID)
}
