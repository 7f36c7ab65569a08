/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each new value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.zaldenex.kantian.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class IrritabilityDetailObserverAdapter(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function?.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
