/*
 * Starts playing the recorded video file in the share dialog's video view.
 */
package com.zaldenex.kantian.ui

import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.util.ClickUtils
import java.io.File
import kotlin.jvm.internal.Ref

private fun ForecastDetailsActivity.shareVideoClick(exoPlayer: Ref.ObjectRef<SimpleExoPlayer?>, binding: DialogShareVideoBinding, file: File) {
        if (!ClickUtils.isFastClick(2000)) {
            // This is skipped when isFastClick(2000) reports a repeat click, and the new player is
            // stored in the shared ref.
            exoPlayer.element = recordHelper.startPlay(binding.videoView, file, true)
        }
    }
