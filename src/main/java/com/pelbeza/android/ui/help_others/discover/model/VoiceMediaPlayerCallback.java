package com.pelbeza.android.ui.help_others.discover.model;

/**
 * Told by a VoiceMediaPlayerView when its clip starts playing, so the host can stop any other, and
 * when the clip could not be fetched.
 */
public interface VoiceMediaPlayerCallback {
    void onPlayingAudio(VoiceMediaPlayerView voiceMediaPlayerView);

    void onPlayingAudioError();
}
