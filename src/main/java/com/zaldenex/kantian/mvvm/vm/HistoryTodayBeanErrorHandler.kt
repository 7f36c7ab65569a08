/*
 * Error callback of type (AppException) -> Unit whose body ignores the exception it receives.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

object HistoryTodayBeanErrorHandler : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }

}
