/*
 * Immutable chat message that pairs a role with nullable content.
 */
package com.zaldenex.kantian.ai

data class Message(val role: String, val content: String?)
