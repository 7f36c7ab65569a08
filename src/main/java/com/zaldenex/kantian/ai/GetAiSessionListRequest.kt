/*
 * Suspending call that fetches one page of a user's AI sessions. The page and size values are
 * forwarded unchanged to apiService.getAiSessionList.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiSessionListBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getAiSessionListRequest(
    userId: String,
    page: Int,
    size: Int
): BaseResponse<AiSessionListBean> {
    return apiService.getAiSessionList(userId,page,size)
}
