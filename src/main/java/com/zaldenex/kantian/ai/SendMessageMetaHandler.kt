/*
 * Copies a stream's MetaEvent into shared state. The ids go onto both the AI and user messages,
 * and locations and time types go onto the AI message. Intent types, combined values and the
 * session id go into Ref holders, which share these values by reference with whoever created them.
 * Finally the handler publishes the event through model.streamMeta.
 */
package com.zaldenex.kantian.ai

import com.zaldenex.kantian.ai.bean.AiMessageBean
import com.zaldenex.kantian.util.LogUtil
import kotlin.jvm.internal.Ref

class SendMessageMetaHandler(
    private val aiMessage: AiMessageBean,
    private val pendingIntentTypes: Ref.ObjectRef<List<String>>,
    private val isCombined: Ref.IntRef,
    private val combinedName: Ref.ObjectRef<String>,
    private val combinedId: Ref.ObjectRef<String>,
    private val sessionId: Ref.ObjectRef<String>,
    private val userMessage: AiMessageBean,
    private val model: ChatViewModel
) : Function1<AiStreamClient.MetaEvent, Unit> {
    override fun invoke(meta: AiStreamClient.MetaEvent) {
        LogUtil.d("ai对话meta send_id=${meta.send_id} reply_id=${meta.reply_id}")
        aiMessage.send_id = meta.send_id
        aiMessage.reply_id = meta.reply_id
        pendingIntentTypes.element = meta.intent_types
        isCombined.element = meta.iscombined
        combinedName.element = meta.combined_name
        combinedId.element = meta.combined_id
        sessionId.element = meta.session_id
        aiMessage.resolved_locations = meta.resolved_locations
        aiMessage.time_types = meta.time_types
        // The user message gets the same send_id and reply_id as the AI reply, so both messages
        // carry one id pair.
        userMessage.send_id = meta.send_id
        userMessage.reply_id = meta.reply_id
        LogUtil.d("---------------->message.getIscombined()2=${meta.iscombined} = ${meta.combined_name}")
        // Setting streamMeta last means anything reading it sees the messages and Ref holders
        // already updated with this event's values.
        model.streamMeta.value = meta
    }
}
