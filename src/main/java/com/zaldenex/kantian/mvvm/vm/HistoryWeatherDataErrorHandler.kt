/*
 * Singleton usable as any (AppException) -> Unit callback; ignores every exception.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

object HistoryWeatherDataErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //异常在这里不做处理
    }
}
