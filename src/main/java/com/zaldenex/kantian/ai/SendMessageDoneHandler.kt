/*
 * Finishes a streamed AI reply. It stops the pending refresh, flushes any buffered characters to
 * observers, and copies the intent, combination and session values gathered during streaming onto
 * the reply. It then publishes the reply through streamDone. The values come through shared Ref
 * holders, so it reads whatever they hold when it is invoked.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiMessageBean
import com.zaldenex.kantian.util.LogUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SendMessageDoneHandler(
    private val aiMessage: AiMessageBean,
    private val viewModel: ChatViewModel,
    private val pendingIntentTypes: Ref.ObjectRef<List<String>>,
    private val iscombined: Ref.IntRef,
    private val combinedName: Ref.ObjectRef<String>,
    private val combinedId: Ref.ObjectRef<String>,
    private val sessionId: Ref.ObjectRef<String>,
    private val userMessage: AiMessageBean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val advice = aiMessage.getAdvice()
        LogUtil.d("ai对话done advice.length=" + advice?.length)
        // Removed first, so the scheduled refresh cannot run after the final flush below.
        viewModel.streamRefreshHandler.removeCallbacks(viewModel.streamRefreshRunnable)
        // Writing a fresh nanoTime to streamAppend forces one last refresh for characters that
        // were counted but not yet shown.
        if (viewModel.pendingCharCount > 0) {
            viewModel.pendingCharCount = 0
            viewModel.streamAppend.value = System.nanoTime()
        }
        aiMessage.setLoading(false)
        aiMessage.setIntent_types(pendingIntentTypes.element)
        aiMessage.setIscombined(iscombined.element)
        aiMessage.setCombined_name(combinedName.element)
        aiMessage.setCombined_id(combinedId.element)
        aiMessage.setSession_id(sessionId.element)
        LogUtil.d("---------------->message.getIscombined()22=" + userMessage.getIscombined() + " = " + userMessage.getCombined_name())
        aiMessage.setStreaming(false)
        viewModel.streamDone.value = aiMessage
        // Cleared only after streamDone has received the finished message.
        viewModel.currentStreamCall = null
    }

}
