/*
 * Click handler for the share-video dialog that plays the recorded file in the dialog's video view
 * through the activity's recordHelper. A 2-second fast-click guard drops repeated taps. The new
 * player is stored in the shared Ref, so any code holding the same Ref sees the current player.
 */
package com.zaldenex.kantian.ui

import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zaldenex.kantian.databinding.DialogShareVideoBinding
import com.zaldenex.kantian.util.ClickUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class ShareVideoPlayClick(private val exoPlayer: Ref.ObjectRef<SimpleExoPlayer>,
                                  private val activity: ForecastDetailsActivityV2,
                                  private val binding: DialogShareVideoBinding,
                                  private val file: File) {
    suspend fun invoke(scope: CoroutineScope, it: View) {
        if (!ClickUtils.isFastClick(2000)) {
            exoPlayer.element =
                activity.recordHelper.startPlay(binding.videoView, file, true)
        }
    }
}
