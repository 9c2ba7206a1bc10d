/*
 * Sets the audioPlayer field of an ExerciseExamplePhrase: injectMembers takes one value from the
 * held provider per call, while injectAudioPlayer assigns a value the caller supplies.
 */
package com.pelbeza.android.exercises.view;

import com.pelbeza.android.audio.KAudioPlayer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExerciseExamplePhrase_MembersInjector
    implements MembersInjector<ExerciseExamplePhrase> {
  private final Provider<KAudioPlayer> audioPlayerProvider;

  public ExerciseExamplePhrase_MembersInjector(Provider<KAudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<ExerciseExamplePhrase> create(
      Provider<KAudioPlayer> audioPlayerProvider) {
    return new ExerciseExamplePhrase_MembersInjector(audioPlayerProvider);
  }

  @Override
  public void injectMembers(ExerciseExamplePhrase instance) {
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectAudioPlayer(
      ExerciseExamplePhrase instance, KAudioPlayer audioPlayer) {
    // Direct assignment, so audioPlayer must stay visible within this package.
    instance.audioPlayer = audioPlayer;
  }
}
