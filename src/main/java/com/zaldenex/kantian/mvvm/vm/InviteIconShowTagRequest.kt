package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.mvvm.MsgApiResponse
import com.zaldenex.kantian.mvvm.apiService

/**
 * Returns MsgApiResponse rather than BaseResponse, and sends no location or user.
 */
suspend fun fetchInviteIconShowTag(): MsgApiResponse<String> {
    return apiService.getInviteIconShowTag()
}
