/*
 * On a tap, starts playing the given file in the share dialog's video view through the activity's
 * record helper and stores the returned player in a shared Ref. Taps that come within 2000 ms of
 * the previous one are ignored, so repeated taps do not restart playback.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.util.ClickUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ShareVideoPlayActionV2(
    private val exoPlayer: Ref.ObjectRef<SimpleExoPlayer>,
    private val activity: SuperComputerActivityV2,
    private val binding: DialogShareVideoBinding,
    private val file: File
) {
    suspend operator fun invoke(scope: CoroutineScope, it: View) {
        //防止连点
        if (!ClickUtils.isFastClick(2000)) {
            // Writing into the shared ref lets whoever holds it reach the new player.
            exoPlayer.element = activity.recordHelper.startPlay(binding.videoView, file, true)
        }
    }
}
