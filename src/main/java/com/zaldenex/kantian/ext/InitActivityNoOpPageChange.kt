/*
 * Stateless (Int) -> Unit instance whose invoke discards i and returns Unit.
 */
package com.zaldenex.kantian.ext

internal object InitActivityNoOpPageChange : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
