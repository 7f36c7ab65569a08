/*
 * Plays one tutorial video full screen. enter packs the chosen VideoTutorialBean into the
 * launching Intent, and initData reads it back and passes its URL to ScreenRecordHelper. The
 * player that call returns is kept in exoPlayer, where the mute checkbox and the pause, resume and
 * release callbacks all reach it.
 */
package com.zaldenex.kantian.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.CheckBox
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.VideoTutorialBean
import com.zaldenex.kantian.databinding.ActivityVideoPlayerBinding
import com.zaldenex.kantian.mvvm.vm.VideoTutorialVM
import com.zaldenex.kantian.util.ScreenRecordHelper
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class VideoPlayerActivity :
    BaseMvvmActivity<VideoTutorialVM, ActivityVideoPlayerBinding>(){

    companion object {
        fun enter(context: Context, videoBean: VideoTutorialBean) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videoBean", videoBean)
            context.startActivity(intent)
        }
    }

    private val recordHelper by lazy { ScreenRecordHelper(this)}
    private var exoPlayer: SimpleExoPlayer? = null

    private var currVolume = 0f
    private var videoBean: VideoTutorialBean? = null

    override fun initView() {
        setImmersionStatusBar(mDatabind.root)
        setStatusBarDarkText(false)
        setNavigationBarColor(Color.BLACK)
        mDatabind.ivClose.onClick {
            finish()
        }
        // The volume checkbox lives inside the player's control view, so it is looked up there.
        // Both lookups are null-tolerant, and if the checkbox is absent the screen just has no
        // mute toggle.
        val playControl = mDatabind.playerView.findViewById<PlayerControlView>(R.id.exo_controller)
        val volumeCb = playControl?.findViewById<CheckBox>(R.id.exo_volume_cb)
        volumeCb?.onCheckedChange { buttonView, isChecked ->
            setVolumeEnable(!isChecked)
        }
    }

    override fun initData() {
        videoBean = intent.getSerializableExtra("videoBean") as VideoTutorialBean
        videoBean?.tutorialVideoUrl?.let { startPlayer(it) }
    }

    override fun setListener() {

    }

    override fun setObserver() {
    }

    /**
     * Muting saves the current volume before zeroing it, and unmuting restores the saved value.
     * For example, at volume 0.7, checking stores 0.7 and sets 0, and unchecking sets 0.7 again.
     */
    private fun setVolumeEnable(volumeEnable: Boolean) {
        if (volumeEnable) {
            exoPlayer?.volume = currVolume
        }else {
            currVolume = exoPlayer?.volume?:0f
            exoPlayer?.volume = 0f
        }
    }

    private fun startPlayer(url: String) {
        exoPlayer = recordHelper.startPlay(mDatabind.playerView, url, false)
    }

    /**
     * Playback resumes only here, after the activity was stopped, so a pause without a stop leaves
     * the video paused.
     */
    override fun onRestart() {
        super.onRestart()
        exoPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the screen is destroyed; onPause has already paused it by then.
        exoPlayer?.release()
    }
}
