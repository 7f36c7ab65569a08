/*
 * Chooses between the empty hint and the side key row based on whether any side keys arrived. It
 * then fills the six fixed side key text views from the list, one item per view.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.view.TimeSeriesView

class TimeSeriesSideKeysAction(private val binding: DialogTimeSeriesBinding, private val activity: SuperComputerActivity)
    : (List<TimeSeriesView.SideKey?>) -> Unit {
    override fun invoke(sideKeys: List<TimeSeriesView.SideKey?>) {
        // The two visibilities are always opposite, so an empty list shows only the empty view.
        binding.timeSeriesEmpty.visibility = if (sideKeys.isEmpty()) View.VISIBLE else View.GONE
        binding.llSideKeys.visibility = if (sideKeys.isEmpty().not()) View.VISIBLE else View.GONE
        // getOrNull passes null for missing slots. With three keys, views 3 to 5 receive null, and
        // keys past index 5 are never shown.
        activity.setSideKeys(binding.tvSideKey0, sideKeys.getOrNull(0))
        activity.setSideKeys(binding.tvSideKey1, sideKeys.getOrNull(1))
        activity.setSideKeys(binding.tvSideKey2, sideKeys.getOrNull(2))
        activity.setSideKeys(binding.tvSideKey3, sideKeys.getOrNull(3))
        activity.setSideKeys(binding.tvSideKey4, sideKeys.getOrNull(4))
        activity.setSideKeys(binding.tvSideKey5, sideKeys.getOrNull(5))
    }
}
