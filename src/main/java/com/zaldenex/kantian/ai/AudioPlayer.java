/*
 * Streams 16-bit mono PCM chunks into an AudioTrack. Callers queue chunks with setAudioData, and
 * play starts a background thread that drains the queue into the track. When the queue runs empty
 * after isFinishSend(true), the thread reports playOver and exits. The track is built lazily at
 * the current sample rate; setSampleRate releases it so the next play rebuilds it at the new rate.
 * stop and releaseAudioTrack end the thread and discard queued chunks.
 */
package com.zaldenex.kantian.ai;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 播放 16bit 单声道 PCM 数据，数据送完并播完后回调 playOver。
 */
public class AudioPlayer {
    private final AudioPlayerCallback callback;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private int sampleRate = 16000;
    private AudioTrack audioTrack;
    /**
     * The flags are volatile because caller threads write them and the loop thread reads them
     * without a lock.
     */
    private volatile boolean playing, paused, finishSend;
    private volatile Thread thread;

    public AudioPlayer(AudioPlayerCallback callback) {
        this.callback = callback;
    }

    public void setSampleRate(int sampleRate) {
        if (this.sampleRate != sampleRate) {
            releaseAudioTrack();
            this.sampleRate = sampleRate;
        }
    }

    public void setAudioData(byte[] data) {
        queue.offer(data);
    }

    public void isFinishSend(boolean finish) {
        finishSend = finish;
    }

    public synchronized void play() {
        if (playing) return;
        if (audioTrack == null) {
            // The track buffer is the platform minimum for this rate, but never less than 2048
            // bytes.
            int size = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048), AudioTrack.MODE_STREAM);
        }
        playing = true;
        paused = false;
        // play resets finishSend, so isFinishSend(true) must come after play for this round to end
        // on its own, even if it was set earlier.
        finishSend = false;
        audioTrack.play();
        callback.playStart();
        // Waits for any earlier loop thread to exit before the field points at a new one. Because
        // playing was false, the earlier loop leaves its while condition.
        joinThread();
        thread = new Thread(this::loop, "audio_player");
        thread.start();
    }

    private void loop() {
        Thread self = Thread.currentThread();
        try {
            // The thread == self check lets a newer thread started by play retire this one, even
            // if playing is true again.
            while (playing && thread == self) {
                if (paused) {
                    Thread.sleep(20);
                    continue;
                }
                byte[] data = queue.poll(20, TimeUnit.MILLISECONDS);
                if (data != null) {
                    audioTrack.write(data, 0, data.length);
                } else if (finishSend) {
                    playing = false;
                    callback.playOver();
                }
            }
        } catch (InterruptedException ignored) {
        }
    }

    public void pause() {
        paused = true;
        if (audioTrack != null) audioTrack.pause();
    }

    public void resume() {
        paused = false;
        if (audioTrack != null) audioTrack.play();
    }

    public synchronized void stop() {
        playing = false;
        queue.clear();
        // The interrupt wakes the loop from poll or sleep, and the caught InterruptedException
        // ends it.
        if (thread != null) thread.interrupt();
        if (audioTrack != null) {
            audioTrack.pause();
            audioTrack.flush();
        }
        joinThread();
        // Flushes again after the join, because the loop may have written one more chunk between
        // the first flush and its exit.
        if (audioTrack != null) audioTrack.flush();
    }

    private void joinThread() {
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * stop runs first so that the loop thread is no longer writing when the track is released.
     */
    public synchronized void releaseAudioTrack() {
        stop();
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }
}
