/*
 * Two-float callback that hides the time-series VIP prompt for VIP users and shows it otherwise;
 * both float values are ignored.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding

class VipVisibilityAction(
    private val binding: DialogTimeSeriesBinding,
    private val activity: SuperComputerActivityV2
) : (Float, Float) -> Unit {
    override fun invoke(value1: Float, value2: Float) {
        binding.timeSeriesVip.visibility =
            if (activity.isVipUser()) View.GONE else View.VISIBLE
    }
}
