/*
 * Observer that passes each changed value to the wrapped function.
 */
package com.zaldenex.kantian.ui

import androidx.lifecycle.Observer

private  class ForecastDetailsObserver(private val function:(Any?) -> Unit) :Observer<Any?> {

    override fun onChanged(t: Any?) {
        function(t)
    }

}
