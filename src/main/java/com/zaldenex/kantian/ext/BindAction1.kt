package com.zaldenex.kantian.ext

/**
 * Ignores its argument and does nothing; a no-op Int callback.
 */
internal object BindAction1 : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
