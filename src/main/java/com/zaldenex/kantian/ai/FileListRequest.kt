/*
 * Fetches the file list for one member id, returning apiService.getFileList's BaseResponse
 * unchanged and letting failures propagate.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.FileInfoList
import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getFileListRequest(memberID:String):BaseResponse<FileInfoList>{
    return apiService.getFileList(memberID)
}
