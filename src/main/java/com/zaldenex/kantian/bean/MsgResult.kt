package com.zaldenex.kantian.bean

/**
 * Here msg carries the payload of type T. Both fields have defaults, so MsgResult() compiles.
 */
data class MsgResult<out T>(val status: Int = 0, val msg: T? = null)
