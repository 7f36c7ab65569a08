/*
 * Error callback for AppException whose empty body ignores the error and returns Unit.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

val VislayerCloudDataErrorHandler: (AppException) -> Unit = {

}
