/*
 * Acts as a (AppException) -> Unit callback whose body discards the exception passed in.
 */
package com.zaldenex.kantian.ai

import me.hgj.jetpackmvvm.network.AppException

object GetAllergyFungiDayErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Request errors are ignored.
    }
}
