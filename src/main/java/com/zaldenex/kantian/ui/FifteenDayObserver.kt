/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hashing use the wrapped function, so two wrappers around the same function count as the same
 * observer when it is compared or removed.
 */
package com.zaldenex.kantian.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FifteenDayObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
