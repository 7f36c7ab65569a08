/*
 * Posts each FileInfo it receives on the default EventBus, handing upload status to any
 * subscribers.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.FileInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

internal object UploadFileStatusPoster : Lambda<Unit>(1), Function1<FileInfo, Unit> {
    override fun invoke(fileInfo: FileInfo) {
        EventBus.getDefault().post(fileInfo)
    }
}
