/*
 * Error callback for file status queries that does nothing, so a failed query shows no message.
 */
package com.zaldenex.kantian.ai

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal object UploadFileStatusIgnoreError : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // 静默处理状态查询失败
    }
}
