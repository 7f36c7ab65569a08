package com.zaldenex.kantian.bean

/**
 * Here msg carries the payload of type T. Both fields have defaults, so Result3() compiles.
 */
data class Result3<out T>(val status: Int = 0, val msg: T? = null)
