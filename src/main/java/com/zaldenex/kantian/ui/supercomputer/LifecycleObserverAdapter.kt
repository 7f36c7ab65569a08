/*
 * Wraps a function as an Observer. Equality and the hash code both come from the wrapped function,
 * so two adapters built around the same function compare equal and hash alike.
 */
package com.zaldenex.kantian.ui.supercomputer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only other
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean {

        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
