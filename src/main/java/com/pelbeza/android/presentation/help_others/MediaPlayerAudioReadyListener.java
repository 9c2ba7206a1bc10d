/*
 * Receives the outcome of an audio file download for playback.
 */
package com.pelbeza.android.presentation.help_others;

public interface MediaPlayerAudioReadyListener {
    void onErrorDownloadingAudioFile();

    void onAudioFileDownloaded();
}
