/*
 * Callback object that accepts an AppException and returns Unit without changing any state.
 */
package com.zaldenex.kantian.ai

import me.hgj.jetpackmvvm.network.AppException

object DeleteAiMessageErrorHandler : Function1<AppException, Unit> {
        override fun invoke(it: AppException) {
        }
    }
