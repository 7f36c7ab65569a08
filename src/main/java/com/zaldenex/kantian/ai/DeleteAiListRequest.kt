/*
 * Builds a request body from the session ids and sends it with apiService.deleteAiList. As a
 * suspend function, it must be called from a coroutine.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.DeleteAiHistoryListRespone
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteAiListRequest(
    list: MutableList<String>,
    model: ChatViewModel
): BaseResponse<DeleteAiHistoryListRespone> {
    val params: MutableMap<String, Any> = mutableMapOf()
    // The whole list goes in as one value under "session_ids", and the view model's toBody turns
    // the map into the request body.
    params["session_ids"] = list
    val body = model.toBody(params)
    return apiService.deleteAiList(body)
}
