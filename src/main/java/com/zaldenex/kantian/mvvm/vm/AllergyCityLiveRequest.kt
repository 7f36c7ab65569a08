/*
 * Forwards location and userID to apiService.getAllergyCityLive, returning its BaseResponse of
 * AllergyLiveResponse as is, from a coroutine only.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.AllergyLiveResponse
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun fetchAllergyCityLive(location: String, userID: String): BaseResponse<AllergyLiveResponse> {
    return apiService.getAllergyCityLive(location, userID)
}
