package com.zaldenex.kantian.ui.home

import androidx.lifecycle.Observer

internal class YearbookObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        function(o)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is YearbookObserver && function == other.function

    /**
     * The hash follows the wrapped function, keeping it consistent with equals for lookups.
     */
    override fun hashCode(): Int = function.hashCode()
}
