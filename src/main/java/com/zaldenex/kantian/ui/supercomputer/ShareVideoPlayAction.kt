/*
 * Starts playback of the recorded file in the share dialog's video view. It keeps the returned
 * player in the shared reference, so the caller can reach it after this call.
 */
package com.zaldenex.kantian.ui.supercomputer

import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.util.ClickUtils
import java.io.File
import kotlin.jvm.internal.Ref

class ShareVideoPlayAction(
    private val exoPlayer: Ref.ObjectRef<SimpleExoPlayer?>,
    private val activity: SuperComputerActivity,
    private val binding: DialogShareVideoBinding,
    private val file: File
) {
    fun invoke() {
        // Calls within 2000 ms of the last click are ignored, so rapid taps do not start several
        // players.
        if (ClickUtils.isFastClick(2000)) return
        exoPlayer.element = activity.recordHelper.startPlay(binding.videoView, file, true)
    }
}
