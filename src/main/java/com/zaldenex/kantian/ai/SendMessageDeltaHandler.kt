/*
 * Handles each streamed text chunk of an AI reply. It clears the loading flag, appends the chunk
 * to advice, and passes both the full text so far and the new chunk to
 * ChatViewModel.scheduleStreamAppend.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiMessageBean
import com.zaldenex.kantian.util.LogUtil

class SendMessageDeltaHandler(
    private val aiMessage: AiMessageBean,
    private val model: ChatViewModel
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (aiMessage.isLoading) {
            aiMessage.isLoading = false
        }
        aiMessage.advice = (aiMessage.advice ?: "") + text
        model.scheduleStreamAppend(aiMessage.advice ?: "", text)
        LogUtil.d("ai对话onDelta advice=${aiMessage.advice}")
    }
}
