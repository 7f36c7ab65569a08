/*
 * Updates the time-series dialog's side-key row from a list of side keys: the empty placeholder
 * shows when the list is empty, the key row otherwise, and up to six labels are filled in order.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.view.TimeSeriesView

class SideKeysUpdateAction(
    private val binding: DialogTimeSeriesBinding,
    private val activity: SuperComputerActivityV2
) : (List<TimeSeriesView.SideKey>) -> Unit {
    override fun invoke(sideKeys: List<TimeSeriesView.SideKey>) {
        binding.timeSeriesEmpty.visibility = if (sideKeys.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.llSideKeys.visibility = if (sideKeys.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // getOrNull passes null for missing positions, so with three keys slots 3 to 5 get null;
        // keys past index 5 are not shown.
        activity.setSideKeys(binding.tvSideKey0, sideKeys.getOrNull(0))
        activity.setSideKeys(binding.tvSideKey1, sideKeys.getOrNull(1))
        activity.setSideKeys(binding.tvSideKey2, sideKeys.getOrNull(2))
        activity.setSideKeys(binding.tvSideKey3, sideKeys.getOrNull(3))
        activity.setSideKeys(binding.tvSideKey4, sideKeys.getOrNull(4))
        activity.setSideKeys(binding.tvSideKey5, sideKeys.getOrNull(5))
    }
}
