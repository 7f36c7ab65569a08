/*
 * Provides an AppException callback that does nothing, visible only within this file.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

private object FamilyListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
