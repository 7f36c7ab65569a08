/*
 * Forwards the file id to apiService.uploadFileStatus and returns its result.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.mvvm.apiService

internal suspend fun uploadFileStatusRequest(fileID: String) =
    apiService.uploadFileStatus(fileID)
