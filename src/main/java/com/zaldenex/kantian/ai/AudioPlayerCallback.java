/*
 * Callback for audio playback start, sound level, completion and info messages.
 */
package com.zaldenex.kantian.ai;

public interface AudioPlayerCallback {
    void playStart();

    void playSoundLevel(int level);

    void playOver();

    void playInfo(String msg);
}
