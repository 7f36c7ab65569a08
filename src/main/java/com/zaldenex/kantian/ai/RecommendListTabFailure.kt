/*
 * Accepts an AppException and returns without acting on it.
 */
package com.zaldenex.kantian.ai

import me.hgj.jetpackmvvm.network.AppException

object RecommendListTabFailure : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
