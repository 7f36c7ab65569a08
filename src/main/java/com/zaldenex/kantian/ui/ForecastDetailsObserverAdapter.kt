/*
 * Adapts a Kotlin function into a LiveData Observer and passes every changed value to it. equals
 * and hashCode follow the wrapped function, so two adapters around one function compare equal.
 */
package com.zaldenex.kantian.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ForecastDetailsObserverAdapter(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function?.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
