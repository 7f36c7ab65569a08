/*
 * Singleton (Int) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.zaldenex.kantian.ext

internal object BindRadioGroupNoOpPageChange : (Int) -> Unit {
    override fun invoke(i: Int) = Unit
}
