package com.zaldenex.kantian.ext

/**
 * No-op callback: the Int argument is discarded and Unit returned.
 */
internal object InitAction3 : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
