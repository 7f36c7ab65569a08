/*
 * Suspends on apiService.getAllergyPollenLive, passing location and userID through.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.PollenResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Failures propagate to the caller uncaught.
 */
internal suspend fun fetchAllergyPollenLive(location: String, userID: String): BaseResponse<PollenResponse> =
    apiService.getAllergyPollenLive(location, userID)
