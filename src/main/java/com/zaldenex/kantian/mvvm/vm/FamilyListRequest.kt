/*
 * Returns the raw family list response for a user ID without checking it; visible only in this
 * file.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

private suspend fun familyListRequest(userId: String): BaseResponse<Members> {
    return apiService.getFamilyList(userId)
}
