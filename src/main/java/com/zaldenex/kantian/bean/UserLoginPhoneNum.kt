/*
 * Models a phone-login reply in three nested levels: the outer envelope, its nullable Data with
 * the tokens, and inside that a nullable userInfo profile. Readers must null-check both before
 * reaching any profile field.
 */
package com.zaldenex.kantian.bean

data class UserLoginPhoneNum(
    val Success: Boolean,
    val Code: Int,
    val Data: UserLoginPhoneNumData?,
    val Message: String,
    val Timestamp: String
) {
    data class UserLoginPhoneNumUserinfo(
        val id: String,
        val nickName: String,
        val avatarUrl: String,
        val type: String,
        val userLevel: Int,
        val phone: String,
        val account: String,
        val needSetPassword: String,
        val mail: String,
        val birthday: String,
        val gender: String,
        val occupation: String,
        val education: String,
        val hobbies: String,
        val isNew: Boolean,
        val source: Int,
        val channel: String
    )

    /**
     * Holds the token pair with their lifetimes in expiresIn and refreshExpiresIn; this class does
     * not fix their units.
     */
    data class UserLoginPhoneNumData(
        val accessToken: String,
        val refreshToken: String,
        val expiresIn: Int,
        val refreshExpiresIn: Int,
        val userNotCreated: Boolean,
        val userInfo: UserLoginPhoneNumUserinfo?
    )
}
