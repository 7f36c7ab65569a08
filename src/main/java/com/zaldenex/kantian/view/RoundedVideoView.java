/*
 * Plays one video, given as a path or URI string, into a TextureView whose corners are clipped to
 * a 12dp rounded rectangle. play() records the wish to play: if the texture already exists it
 * opens a MediaPlayer on it, otherwise onSurfaceTextureAvailable opens the player once the texture
 * appears. stop() and texture destruction release both the player and the Surface, so the next
 * play() builds a fresh player. Completion is forwarded to an optional listener.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角视频播放：TextureView 上用 MediaPlayer 播放
 */
public class RoundedVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mediaPlayer);
    }

    private MediaPlayer mediaPlayer;
    private Surface videoSurface;
    private String videoPath;
    private boolean playWhenReady = false;
    private OnCompletionListener onCompletionListener;

    public RoundedVideoView(Context context) {
        this(context, null);
    }

    public RoundedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        // Radius in pixels is 12dp times density, e.g. 36px on a density-3 screen.
        float radius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline only shapes shadows; with it, the rounded corners
        // actually cut the video frames.
        setClipToOutline(true);
    }

    /**
     * Only stored and read at the next open. A new path takes effect only after stop(), because
     * play() with a live player restarts the old source.
     */
    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /** 画面可用时开始播放，重复调用从头播放 */
    public void play() {
        // Set first so that, if the texture is not created yet, onSurfaceTextureAvailable knows to
        // start playback later.
        playWhenReady = true;
        if (mediaPlayer != null) {
            // Restarts from position 0 on the existing player instead of building a new one.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } else if (isAvailable()) {
            // When isAvailable() is false the texture does not exist yet, and the start is
            // deferred to onSurfaceTextureAvailable.
            open(getSurfaceTexture());
        }
    }

    public void stop() {
        // Cleared so that a texture appearing after stop() does not start playback.
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    /**
     * Builds the player on the given texture and prepares it asynchronously. start() runs from the
     * prepared callback, so open returns before any frame plays. A failure here, such as a bad
     * path or an IO error, is logged, and stop() frees whatever was already created.
     */
    private void open(SurfaceTexture texture) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getContext(), Uri.parse(videoPath));
            // Kept in a field so stop() can release it together with the player.
            videoSurface = new Surface(texture);
            mediaPlayer.setSurface(videoSurface);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // All three conditions must hold: a play() request is pending, no player exists yet, and a
        // path has been set.
        if (playWhenReady && mediaPlayer == null && videoPath != null) open(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stop();
        // Returning true lets TextureView release the SurfaceTexture; the player and Surface are
        // already gone. Because stop() clears playWhenReady, a recreated texture does not resume
        // playback without another play().
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
