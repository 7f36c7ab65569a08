/*
 * Shows the VIP overlay only for users who are not VIP. The watermark coordinates passed in are
 * not used.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding

class TimeSeriesVipAction(private val binding: DialogTimeSeriesBinding, private val activity: SuperComputerActivity)
    : (Float, Float) -> Unit {
    override fun invoke(watermarkStartX: Float, watermarkStartY: Float) {
        binding.timeSeriesVip.visibility = if (activity.isVipUser().not()) View.VISIBLE else View.GONE
    }
}
