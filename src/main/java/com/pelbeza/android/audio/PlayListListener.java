/*
 * Callbacks for list playback: a position starting, the list finishing, and a pause.
 */
package com.pelbeza.android.audio;

public interface PlayListListener {

    void onAudioPlayerPlay(int position);

    void onAudioPlayerListFinished();

    void onAudioPlayerPause();
}
