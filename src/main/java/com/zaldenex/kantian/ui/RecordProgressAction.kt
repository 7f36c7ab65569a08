/*
 * Progress step for the screen-record dialog: each call adds step to the bar and shows it as a
 * percent.
 */
package com.zaldenex.kantian.ui

import com.zaldenex.kantian.databinding.DialogScreenRecordBinding

private class RecordProgressAction (private val binding: DialogScreenRecordBinding, private val step: Int) :()-> Boolean{

    override fun invoke(): Boolean {
        binding.progressBar.progress += step
        binding.tvProgress.text = String.format("%d%%",binding.progressBar.progress)
        // The return value is true once progress reaches 100, for example after five calls with a
        // step of 20.
        return binding.progressBar.progress>=100
    }

}
