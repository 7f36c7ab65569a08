/*
 * Callback object that accepts the String result and returns Unit without changing any state.
 */
package com.zaldenex.kantian.ai

object DeleteAiMessageSuccessHandler : Function1<String, Unit> {
        override fun invoke(it: String) {
        }
    }
