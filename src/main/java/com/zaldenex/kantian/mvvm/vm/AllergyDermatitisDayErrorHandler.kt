/*
 * A function object that takes an AppException and returns without using or passing it on.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

object AllergyDermatitisDayErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}
