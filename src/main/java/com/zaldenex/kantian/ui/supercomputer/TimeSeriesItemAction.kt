/*
 * Handles a time-series item tap by reading that item's time string and reformatting it from
 * yyyyMMddHH to yyyyMMddHHmm.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.view.TimeAxis

class TimeSeriesItemAction(private val binding: DialogTimeSeriesBinding) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val date = binding.timeSeries.getItemTime(index)
        TimeAxis.mill2Date(TimeAxis.date2Long(date, "yyyyMMddHH"), "yyyyMMddHHmm")
    }
}
