package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Captures location and userID so the fetch can run later as a suspend function.
 */
private class AllergyAsthmaDayRequest(
    private val location: String,
    private val userID: String,
) : suspend () -> BaseResponse<AllergyForecastResponse> {
    override suspend fun invoke(): BaseResponse<AllergyForecastResponse> = getApiService().getAllergyAsthmaDay(location, userID)
}
