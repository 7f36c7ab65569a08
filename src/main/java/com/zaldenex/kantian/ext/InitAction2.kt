package com.zaldenex.kantian.ext

/**
 * Does nothing with the given Int; invoking it has no effect.
 */
internal object InitAction2 : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
