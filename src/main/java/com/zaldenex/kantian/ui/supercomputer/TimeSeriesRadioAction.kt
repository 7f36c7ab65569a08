/*
 * On a type change, this locks the radio group and runs the request, while ignoring the group and
 * checkedId arguments.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.widget.RadioGroup
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding

class TimeSeriesRadioAction(private val binding: DialogTimeSeriesBinding, private val request: () -> Unit) {
    fun invoke(group: RadioGroup?, checkedId: Int) {
        // Blocks further type clicks until TimeSeriesDataAction receives data and sets the group
        // clickable again.
        binding.rgType.isClickable = false
        request()
    }
}
