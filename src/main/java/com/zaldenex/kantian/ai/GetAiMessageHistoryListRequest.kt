/*
 * Requests one session's message history from the V2 endpoint, returning the wrapped response as
 * is.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiHistoryMessageListBean
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchAiMessageHistory(
    sessionId: String,
    beforeId: String?
): BaseResponse<AiHistoryMessageListBean> {
    // A null beforeId is passed unchanged along with the session id.
    return apiService.getAiMessageHistoryListV2(sessionId, beforeId)
}
