/*
 * Fetches the member list for a userId by returning apiService.getFamilyList's BaseResponse
 * unchanged, without catching failures.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getFamilyListRequest(userId:String):BaseResponse<Members>{
    return apiService.getFamilyList(userId)
}
