/*
 * Forwards each LiveData change to a wrapped Kotlin function. Equality and hash code follow that
 * function, so two adapters around one function are treated as the same observer.
 */
package com.zaldenex.kantian.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RealTimeWeatherObserverAdapter(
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
