/*
 * Stores a location and userID; invoking it inside a coroutine passes both unchanged to
 * apiService.getAllergyFungiHour and returns that BaseResponse.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.FungiResponseV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class GetAllergyFungiHourRequest(private val location:String,private val userID: String) {
    suspend operator fun invoke() : BaseResponse<FungiResponseV2>
    {
        return apiService.getAllergyFungiHour(location,userID)
    }
}
