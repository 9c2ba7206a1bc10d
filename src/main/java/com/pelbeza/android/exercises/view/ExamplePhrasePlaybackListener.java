/*
 * Callback with one method, named for example-phrase audio starting playback.
 */
package com.pelbeza.android.exercises.view;

public interface ExamplePhrasePlaybackListener {
  void onExamplePhraseAudioPlaying();
}
