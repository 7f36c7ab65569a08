/*
 * A stateless singleton usable wherever an (AppException) -> Unit callback is expected.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

internal object AllergyCockroachDayErrorHandler : (AppException) -> Unit {
    // Request failures are ignored.
    override fun invoke(it: AppException) {
    }
}
