/*
 * Draws a loaded TimeSeriesBeanV2 in the dialog's chart using the model type shared with the
 * listener, then makes the type radio group tappable again.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.bean.TimeSeriesBeanV2
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import kotlin.jvm.internal.Ref

internal class TimeSeriesDataCallback(
    private val binding: DialogTimeSeriesBinding,
    private val type: Ref.ObjectRef<String>
) : (TimeSeriesBeanV2) -> Unit {
    override fun invoke(bean: TimeSeriesBeanV2) {
        binding.timeSeries.setDataV2(type.element, bean)
        binding.rgType.isClickable = true
    }
}
