/*
 * Holds the result of an SMS code check, with an optional expired value.
 */
package com.zaldenex.kantian.bean

data class UserCheckSmsCode(
    val Success: Boolean,
    val Code: Int,
    val expired: Int?,
    val Message: String,
    val Timestamp: String
)
