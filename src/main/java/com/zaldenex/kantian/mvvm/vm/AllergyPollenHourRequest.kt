/*
 * Suspends on apiService.getAllergyPollenHour, passing location and userID through unchanged.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Failures propagate to the caller uncaught.
 */
internal suspend fun fetchAllergyPollenHour(location: String, userID: String): BaseResponse<PollenResponseV2> =
    apiService.getAllergyPollenHour(location, userID)
