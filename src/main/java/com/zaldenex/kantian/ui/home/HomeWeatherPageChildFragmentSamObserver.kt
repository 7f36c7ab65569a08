/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value to that
 * function.
 */
package com.zaldenex.kantian.ui.home

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class HomeWeatherPageChildFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Two wrappers are equal when they wrap the same function, so a new wrapper around an
     * already-used function matches the existing observer.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false

    override fun getFunctionDelegate() = function

    /**
     * The hash comes from the wrapped function, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode();
    }

}
