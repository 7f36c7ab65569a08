/*
 * Response envelope of status fields whose nullable Data holds only a phone string.
 */
package com.zaldenex.kantian.bean

data class LoginUserAccountInfo(
    val Success: Boolean,
    val Code: Int,
    val Data: LoginUserAccountData?,
    val Timestamp: String,
    val Message: String,
    val Path: String,
    val RawError: String,
    val Status: String
) {
    /**
     * Data may be null, so check it before reading phone.
     */
    data class LoginUserAccountData(
        val phone: String
    )
}
