/*
 * Maps a selected chart position to that item's time and moves the activity's progress view to it.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.databinding.ActivitySuperComputerBinding
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.view.TimeAxis

class TimeSeriesPositionAction(private val binding: DialogTimeSeriesBinding, private val activity: SuperComputerActivity)
    : (Int) -> Unit {
    override fun invoke(position: Int) {
        val time = binding.timeSeries.getItemTime(position)
        // The item time is parsed with the pattern yyyyMMddHH and then written again with
        // yyyyMMddHHmm. An hour-level string therefore gains a trailing "00" for the minutes
        // before it reaches setPosition.
        val date = TimeAxis.date2Long(time, "yyyyMMddHH")
        (activity.mDatabind as ActivitySuperComputerBinding).clProgressView.setPosition(
            TimeAxis.mill2Date(date, "yyyyMMddHHmm"))
    }
}
