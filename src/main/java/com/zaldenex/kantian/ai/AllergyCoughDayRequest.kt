/*
 * Stores location and userID, turning one apiService cough-forecast call into a suspend function
 * value that callers can invoke.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyCoughDayRequest(
    private val location: String,
    private val userID: String,
) : suspend () -> BaseResponse<AllergyForecastResponse> {
    /**
     * Returns whatever BaseResponse the service yields, without inspecting or transforming it.
     */
    override suspend fun invoke(): BaseResponse<AllergyForecastResponse> = apiService.getAllergyCoughDay(location, userID)
}
