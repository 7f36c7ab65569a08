/*
 * Adds step to the dialog's progress bar on each call, shows the value as a percentage, and
 * returns true at 100 or more. Starting from 0 with step 25, the fourth call returns true.
 */
package com.zaldenex.kantian.ui

import com.zaldenex.kantian.databinding.DialogScreenRecordBinding

private class ScreenRecordProgressStep ( private val binding: DialogScreenRecordBinding, private val step: Int): (() -> Boolean) {
    override fun invoke(): Boolean {
        binding.progressBar.progress += step
        binding.tvProgress.text = String.format("%d%%", binding.progressBar.progress)
        return binding.progressBar.progress >= 100
    }

}
