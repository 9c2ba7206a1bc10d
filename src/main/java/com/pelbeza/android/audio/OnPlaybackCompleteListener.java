/*
 * Single no-argument callback signalling that audio playback has completed.
 */
package com.pelbeza.android.audio;

public interface OnPlaybackCompleteListener {

    void onPlaybackComplete();
}
