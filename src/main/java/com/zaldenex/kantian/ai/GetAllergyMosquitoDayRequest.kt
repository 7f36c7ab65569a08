/*
 * Stores a location and userID; invoking it inside a coroutine passes both unchanged to
 * apiService.getAllergyMosquitoDay and returns its BaseResponse of AllergyForecastResponse.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class GetAllergyMosquitoDayRequest(private val location:String,private val userID: String) {
    suspend operator fun invoke() : BaseResponse<AllergyForecastResponse>
    {
        return apiService.getAllergyMosquitoDay(location,userID)
    }
}
