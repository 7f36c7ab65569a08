/*
 * Mutable message model shared by the chat list and the streaming code. Besides the constructor's
 * text and flags, it holds the pairing ids, the session, combined-card data and speaking state.
 */
package com.zaldenex.kantian.ai.bean

/**
 * 一条对话消息。advice 为正文（流式回答时逐段追加），adviceV2 为回答所对应的提问；
 * send_id/reply_id 把提问与回答配成一对。
 */
class AiMessageBean(
    var advice: String?,
    var isUser: Boolean,
    var isLoading: Boolean
) {
    var adviceV2: String? = null
    /**
     * Stays true while an answer is still arriving, and the adapter keeps the action bar hidden
     * until it turns false.
     */
    var streaming: Boolean = false
    /**
     * Gives the Java getter the name isFromChat.
     */
    @get:JvmName("isFromChat")
    var fromChat: Boolean = false
    var speekSatus: Boolean = false
    var fileUrls: List<String>? = null
    var file_url: String? = null
    var send_id: Long = 0
    var reply_id: Long = 0
    var session_id: String? = null
    var intent_types: List<String>? = null
    var iscombined: Int = 0
    var combined_name: String? = null
    var combined_id: String? = null
    var time_types: String? = null
    var resolved_locations: List<ResolverLocationBean>? = null
    var code: Int = 0
}
