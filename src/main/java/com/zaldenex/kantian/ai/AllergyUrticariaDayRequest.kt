/*
 * Suspend call that passes location and userId straight to apiService.getAllergyUrticariaDay and
 * returns its BaseResponse unchanged; nothing is caught, so failures reach the caller.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun allergyUrticariaDayRequest(location: String,userId:String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyUrticariaDay(location,userId)
}
