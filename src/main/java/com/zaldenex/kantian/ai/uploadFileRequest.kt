/*
 * Passes the member id body and file part to apiService.uploadFile and returns its result.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun uploadFileRequest(
    memberIdBody: RequestBody,
    filePart: MultipartBody.Part
) = apiService.uploadFile(memberIdBody, filePart)
