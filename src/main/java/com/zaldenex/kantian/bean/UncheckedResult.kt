/*
 * Wraps a status code (default 0), a nullable result and a message.
 */
package com.zaldenex.kantian.bean

data class UncheckedResult<out T>(val status: Int = 0, val result: T? = null, val message: String?) {
    /**
     * Returns the same value as message.
     */
    val msg: String?
        get() = message
}
