/*
 * Suspends on apiService.getAllergyUrticariaDay, passing location and userID through unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Failures propagate to the caller uncaught.
 */
internal suspend fun fetchAllergyUrticariaDay(location: String, userID: String): BaseResponse<AllergyForecastResponse> =
    apiService.getAllergyUrticariaDay(location, userID)
