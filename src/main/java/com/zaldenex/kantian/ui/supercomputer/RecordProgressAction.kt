/*
 * Each call advances the record dialog's progress bar by step and shows the new value as a
 * percentage.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.databinding.DialogScreenRecordBinding

class RecordProgressAction(private val binding: DialogScreenRecordBinding, private val step: Int) : ()->Boolean {
    override fun invoke(): Boolean {
        binding.progressBar.progress += step
        binding.tvProgress.text = String.format("%d%%", binding.progressBar.progress)
        // Returns true once the progress reaches 100; with a step of 25, the fourth call returns
        // true.
        return binding.progressBar.progress >= 100
    }
}
