package com.zaldenex.kantian.ui.supercomputer

import com.zaldenex.kantian.databinding.DialogScreenRecordBinding

class RecordProgressAction(
    private val binding: DialogScreenRecordBinding,
    private val step: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Returns true once progress reaches 100; from zero, a step of 5 takes 20 calls.
        binding.progressBar.progress = binding.progressBar.progress + step
        binding.tvProgress.text = String.format("%d%%", binding.progressBar.progress)
        return binding.progressBar.progress >= 100
    }
}
