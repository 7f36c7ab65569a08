package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.mvvm.ApiResponse3
import com.zaldenex.kantian.mvvm.apiService

/**
 * Returns ApiResponse3 rather than BaseResponse, and sends no location or user.
 */
suspend fun fetchInviteIconShowTag(): ApiResponse3<String> {
    return apiService.getInviteIconShowTag()
}
