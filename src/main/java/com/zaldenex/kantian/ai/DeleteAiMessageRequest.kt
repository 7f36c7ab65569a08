/*
 * Wraps the chat ids in a body through the view model's toBody and calls
 * apiService.deleteAiMessage.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteAiMessageRequest(
    list: MutableList<Long>,
    model: ChatViewModel
): BaseResponse<String> {
    val params: MutableMap<String, Any> = mutableMapOf()
    // These ids are Long, while deleteAiListRequest sends String session ids.
    params["chat_ids"] = list
    val body = model.toBody(params)
    return apiService.deleteAiMessage(body)
}
