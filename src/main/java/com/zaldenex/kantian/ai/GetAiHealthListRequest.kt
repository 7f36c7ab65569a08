/*
 * Fetches a health risk assessment for a place and a user. The place is resolved to an area code
 * before the request.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.HealthRiskAssessment
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.LocationManager
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getAiHealthListRequest(
    location: String,
    userId: String,
    useUserScore: Boolean
): BaseResponse<HealthRiskAssessment> {
    // LocationManager converts the location into an area code, and only that code is sent along
    // with userId and useUserScore.
    val adcode = LocationManager.getAreaCode(location)
    return apiService.getAiHealthList(adcode, userId, useUserScore)
}
