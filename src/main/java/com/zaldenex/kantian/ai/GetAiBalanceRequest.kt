/*
 * Suspending call that fetches the user's UserVipInfo through apiService.getAiBalance and returns
 * the response unchanged.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.UserVipInfo
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getAiBalanceRequest(uid: String): BaseResponse<UserVipInfo> =
    apiService.getAiBalance(uid)
