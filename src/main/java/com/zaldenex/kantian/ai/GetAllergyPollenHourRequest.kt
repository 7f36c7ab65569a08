/*
 * Stores a location and userID; invoking it inside a coroutine passes both unchanged to
 * apiService.getAllergyPollenHour and returns its BaseResponse of PollenResponseV2.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class GetAllergyPollenHourRequest(private val location:String,private val userID: String) {
    suspend operator fun invoke() : BaseResponse<PollenResponseV2>
    {
        return apiService.getAllergyPollenHour(location,userID)
    }
}
