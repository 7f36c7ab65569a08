/*
 * Takes an AppException and leaves it unhandled; the body is empty.
 */
package com.zaldenex.kantian.mvvm.vm

import me.hgj.jetpackmvvm.network.AppException

fun radarError(it: AppException) {
}
