/*
 * Suspends on apiService.getAllergyConjunctivitisDay with location and userID, returning its
 * BaseResponse unchanged; it must run inside a coroutine.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyConjunctivitisDay(location: String, userID: String): BaseResponse<AllergyForecastResponse> {
    return apiService.getAllergyConjunctivitisDay(location, userID)
}
