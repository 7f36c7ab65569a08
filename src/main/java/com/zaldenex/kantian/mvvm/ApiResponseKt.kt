/*
 * Shared success rule for all response wrappers: only status 0 succeeds.
 */
@file:JvmName("ApiResponseKt")

package com.zaldenex.kantian.mvvm

fun isSuccess(code: Int): Boolean {
    return code == 0
}
