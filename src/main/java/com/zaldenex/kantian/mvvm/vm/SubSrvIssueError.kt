/*
 * Receives an AppException; the empty body means nothing happens on failure.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

fun subSrvIssueError(it: AppException) {
}
