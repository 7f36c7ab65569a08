/*
 * Holds the reply to binding a phone number; Data may be null.
 */
package com.zaldenex.kantian.bean

data class UserLoginBindPhoneNum(
    val Success: Boolean,
    val Code: Int,
    val Message: String,
    val Data: String?
)
