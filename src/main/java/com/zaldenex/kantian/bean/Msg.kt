/*
 * Holds a flat set of user account fields as read-only, non-null properties with data-class
 * equality and copy.
 */
package com.zaldenex.kantian.bean

/**
 * isPay is typed Any, so it can hold a value of any non-null type, and callers must check its type
 * before using it.
 */
data class Msg(
    val addr: String,
    val birth: String,
    val firstCycleType: Int,
    val headImgUrl: String,
    val idfa: String,
    val imei: String,
    val isLifeVip: Int,
    val isPay: Any,
    val isPromote: Int,
    val isVip: Int,
    val isVipTry: Int,
    val lxbnNextExecuteTime: String,
    val lxbnStatus: Int,
    val lxbyNextExecuteTime: String,
    val lxbyStatus: Int,
    val name: String,
    val oaid: String,
    val openid: String,
    val phone: String,
    val ptcode: String,
    val sex: Int,
    val sign: Int,
    val skan: String,
    val state: Int,
    val ua: String,
    val userId: String,
    val vipEnd: String,
    val vipStart: String
)
