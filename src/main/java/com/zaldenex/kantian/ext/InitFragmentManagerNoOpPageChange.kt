/*
 * Internal no-op (Int) -> Unit; calling it with any value changes nothing.
 */
package com.zaldenex.kantian.ext

internal object InitFragmentManagerNoOpPageChange : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
