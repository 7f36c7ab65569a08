/*
 * Shared (Int) -> Unit object; invoking it with any Int has no effect.
 */
package com.zaldenex.kantian.ext

internal object BindTabLayoutNoOpPageChange : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
