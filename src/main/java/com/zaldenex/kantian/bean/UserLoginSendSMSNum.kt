/*
 * Holds one response: success flag, code, message, string payload and timestamp.
 */
package com.zaldenex.kantian.bean

data class UserLoginSendSMSNum(
    val Success: Boolean,
    val Code: Int,
    val Message: String,
    val Data: String,
    val Timestamp: String,
)
