/*
 * Handles a change in the time-series dialog's type radio group. It locks the group, highlights
 * the chosen button, writes "ec" or "gfs" into the shared type reference, then runs the request
 * callback. TimeSeriesDataCallback reads that same reference and unlocks the group once data
 * arrives.
 */
package com.zaldenex.kantian.ui.supercomputer

import androidx.core.content.ContextCompat
import com.zaldenex.kantian.R
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.setTextColor

internal class TimeSeriesTypeListener(
    private val binding: DialogTimeSeriesBinding,
    private val activity: SuperComputerActivityV2,
    private val type: Ref.ObjectRef<String>,
    private val request: () -> Unit
) {
    fun onCheckedChanged(checkedId: Int) {
        // This locks the group while a request is in flight. Only the RTOFS early return below or
        // the data callback makes it clickable again.
        binding.rgType.isClickable = false
        when (checkedId) {
            R.id.rg_type_0 -> {
                //EC模式
                binding.rgType0.setBackgroundResource(R.mipmap.bg_ec_gfs_change)
                binding.rgType0.setTextColor(ContextCompat.getColor(activity.getContext(), R.color.color_111111))
                binding.rgType1.background = null
                binding.rgType1.setTextColor(ContextCompat.getColor(activity.getContext(), R.color.color_666))
                type.element = "ec"
            }
            //GFS模式
            R.id.rg_type_1 -> {
                // When the second button reads RTOFS, nothing changes and no request is made. The
                // lock is lifted here because no data callback will follow.
                if (binding.rgType1.text == "RTOFS") {
                    binding.rgType.isClickable = true
                    return
                }
                binding.rgType0.background = null
                binding.rgType0.setTextColor(ContextCompat.getColor(activity.getContext(), R.color.color_666))
                binding.rgType1.setBackgroundResource(R.mipmap.bg_ec_gfs_change)
                binding.rgType1.setTextColor(ContextCompat.getColor(activity.getContext(), R.color.color_111111))
                type.element = "gfs"
            }
        }
        // This also runs for any unmatched checkedId, so it then requests with whatever type was
        // already stored.
        request.invoke()
    }
}
