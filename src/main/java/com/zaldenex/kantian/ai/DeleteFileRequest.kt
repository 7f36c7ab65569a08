/*
 * Suspends while apiService.deleteFile handles the given file id, and returns its wrapped
 * response.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteFileRequest(fileId: String): BaseResponse<String> {
    return apiService.deleteFile(fileId)
}
