/*
 * Contract for playing the drop sound, stopping it and releasing the player.
 */
package com.pelbeza.android.audio;

public interface DropSoundAudioPlayer {
    void playDropSound();

    void release();

    void stop();
}
