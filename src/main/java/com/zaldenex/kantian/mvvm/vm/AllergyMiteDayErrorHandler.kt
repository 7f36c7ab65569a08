/*
 * A function object that accepts an AppException and returns without acting on it.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

object AllergyMiteDayErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}
