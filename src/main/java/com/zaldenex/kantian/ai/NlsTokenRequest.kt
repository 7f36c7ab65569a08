/*
 * Takes no arguments, suspends on apiService.getNlsToken and returns its BaseResponse of
 * NlsTokenResult unchanged, catching nothing.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.NlsTokenResult
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNlsTokenRequest(): BaseResponse<NlsTokenResult> {
    return apiService.getNlsToken()
}
