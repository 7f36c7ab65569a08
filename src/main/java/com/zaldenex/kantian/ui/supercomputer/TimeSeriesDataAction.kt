/*
 * Receives loaded time series data, draws it using the type currently held in the shared
 * reference, and unlocks the type radio group.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.bean.TimeSeriesBean
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import kotlin.jvm.internal.Ref

class TimeSeriesDataAction(
    private val binding: DialogTimeSeriesBinding,
    private val type: Ref.ObjectRef<String>
) : (TimeSeriesBean?) -> Unit {
    override fun invoke(data: TimeSeriesBean?) {
        binding.timeSeries.setData(type.element, data)
        // This undoes the lock that TimeSeriesRadioAction sets before it runs its request.
        binding.rgType.isClickable = true
    }
}
