/*
 * Models a login response as immutable data: status fields wrap an optional payload that carries
 * tokens, their expiry values and a nested user profile.
 */
package com.zaldenex.kantian.bean

/**
 * Data is nullable, so callers must check it before reaching the tokens or the profile.
 */
data class WXLoginUserInfo(
    val Success : Boolean,
    val Code : Int,
    val Message : String,
    val Timestamp :String,
    val Data : WXUserInfoData?
){
    /**
     * expiresIn and refreshExpiresIn are plain Ints, and nothing here fixes their unit.
     */
    data class WXUserInfoData(
        val userNotCreated: Boolean,
        val accessToken: String,
        val refreshToken : String,
        val expiresIn : Int,
        val refreshExpiresIn: Int,
        val userInfo : WXUserInfo
    )

    data class WXUserInfo(
        val id: String,
        val account : String,
        val nickName : String,
        val avatarUrl: String,
        val type : Int,
        val userLevel : Int,
        val needSetPassword: Boolean,
        val mail: String,
        val isNew: Boolean,
        val source: Int,
        val phone: String
    )
}
