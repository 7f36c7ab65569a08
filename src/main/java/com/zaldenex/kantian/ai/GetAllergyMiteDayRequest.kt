/*
 * Stores a location and userID; invoking it inside a coroutine passes both unchanged to
 * apiService.getAllergyMiteDay and returns its BaseResponse of MiteResponse.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.MiteResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class GetAllergyMiteDayRequest(private val location:String, private val userID: String) {
    suspend operator fun invoke() : BaseResponse<MiteResponse>
    {
        return apiService.getAllergyMiteDay(location, userID)
    }
}
