/*
 * Turns the end of an audio download into a call on a MediaPlayerAudioReadyListener, so the player
 * learns whether the file is ready or failed.
 */
package com.pelbeza.android.presentation.help_others;

import com.pelbeza.android.domain.BaseCompletableObserver;

public class DownloadedAudioObserver extends BaseCompletableObserver {
    private final MediaPlayerAudioReadyListener audioReadyListener;

    public DownloadedAudioObserver(MediaPlayerAudioReadyListener mediaPlayerController) {
        this.audioReadyListener = mediaPlayerController;
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, and only then is the listener told.
        super.onError(e);
        this.audioReadyListener.onErrorDownloadingAudioFile();
    }

    @Override
    public void onComplete() {
        this.audioReadyListener.onAudioFileDownloaded();
    }
}
