/*
 * Stores a location and userID; invoking it inside a coroutine passes both unchanged to
 * apiService.getAllergyPollenDay and returns that BaseResponse.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class GetAllergyPollenDayRequest(private val location:String,private val userID: String) {
    suspend operator fun invoke() : BaseResponse<PollenResponseV2>
    {
        return apiService.getAllergyPollenDay(location,userID)
    }
}
