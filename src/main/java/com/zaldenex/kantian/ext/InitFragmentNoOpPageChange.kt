/*
 * Singleton function object that accepts an Int and returns Unit without effect.
 */
package com.zaldenex.kantian.ext

internal object InitFragmentNoOpPageChange : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
