/*
 * Shows an upload failure's errorMsg as a toast through the application context, so no activity
 * reference is needed.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.util.ToastUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal object UploadFileErrorToast : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showToast(MyApplication.getContext(), it.errorMsg)
    }
}
