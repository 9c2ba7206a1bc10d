/*
 * Callback with one method, named for main player audio starting playback.
 */
package com.pelbeza.android.exercises.view;

public interface PlayerAudioListener {
  void onMainPlayerAudioPlaying();
}
