/*
 * Player contract with two cue sounds, plus stop and release controls.
 */
package com.pelbeza.android.audio;

public interface RightWrongAudioPlayer {

    void playSoundRight();

    void playSoundWrong();

    void stop();

    void release();
}
