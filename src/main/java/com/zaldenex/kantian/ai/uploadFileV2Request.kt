/*
 * Takes the same arguments as uploadFileRequest, but sends them to apiService.uploadFileV2
 * instead.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun uploadFileV2Request(
    memberIdBody: RequestBody,
    filePart: MultipartBody.Part
) = apiService.uploadFileV2(memberIdBody, filePart)
