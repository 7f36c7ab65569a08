/*
 * Binds location and userID to a no-argument suspend function returning the hourly city
 * BaseResponse from apiService.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class AllergyCityHourRequest(
    private val location: String,
    private val userID: String,
) : suspend () -> BaseResponse<AllergyForecastResponse> {
    /**
     * The arguments are fixed at construction and passed in the same order every call.
     */
    override suspend fun invoke(): BaseResponse<AllergyForecastResponse> = apiService.getAllergyCityHour(location, userID)
}
