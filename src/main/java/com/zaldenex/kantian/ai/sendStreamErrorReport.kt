/*
 * Suspends for 500 ms, then posts an AiHealthNoCountEvent carrying the given error code on the
 * default EventBus.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiHealthNoCountEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun sendStreamErrorReport(errorCode: Int) {
    delay(500)
    EventBus.getDefault().post(AiHealthNoCountEvent(errorCode))
}
