/*
 * A stateless singleton that can be passed wherever an (AppException) -> Unit callback is
 * expected.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

internal object AllergyConjunctivitisDayErrorHandler : (AppException) -> Unit {
    // Request failures are ignored.
    override fun invoke(it: AppException) {
    }
}
