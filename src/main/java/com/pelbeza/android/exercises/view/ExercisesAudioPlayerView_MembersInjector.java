/*
 * injectMembers asks each provider once per call and writes the results straight into the view's
 * fields, so those fields must stay accessible from this package. The four static inject methods
 * each set a single field from a value the caller already has, with no provider involved. create
 * is a factory equivalent to the constructor, and one instance can be reused across views because
 * it keeps only the providers.
 */
package com.pelbeza.android.exercises.view;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills four fields of ExercisesAudioPlayerView, each from its own provider.
 */
public final class ExercisesAudioPlayerView_MembersInjector
    implements MembersInjector<ExercisesAudioPlayerView> {
  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPrefsProvider;

  private final Provider<KAudioPlayer> audioPlayerProvider;

  /**
   * The providers are stored as given; none is called until injectMembers runs.
   */
  public ExercisesAudioPlayerView_MembersInjector(
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPrefsProvider,
      Provider<KAudioPlayer> audioPlayerProvider) {
    this.resourceDataSourceProvider = resourceDataSourceProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<ExercisesAudioPlayerView> create(
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPrefsProvider,
      Provider<KAudioPlayer> audioPlayerProvider) {
    return new ExercisesAudioPlayerView_MembersInjector(
        resourceDataSourceProvider, analyticsSenderProvider, sessionPrefsProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(ExercisesAudioPlayerView instance) {
    // Fields are set in a fixed order: resourceDataSource, analyticsSender, sessionPrefs,
    // audioPlayer. If one provider's get throws, the fields before it are already set and those
    // after it keep their old values.
    instance.resourceDataSource = resourceDataSourceProvider.get();
    instance.analyticsSender = analyticsSenderProvider.get();
    instance.sessionPrefs = sessionPrefsProvider.get();
    instance.audioPlayer = audioPlayerProvider.get();
  }

  public static void injectResourceDataSource(
      ExercisesAudioPlayerView instance, ResourceDataSource resourceDataSource) {
    instance.resourceDataSource = resourceDataSource;
  }

  public static void injectAnalyticsSender(
      ExercisesAudioPlayerView instance, AnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectSessionPrefs(
      ExercisesAudioPlayerView instance, SessionPreferencesDataSource sessionPrefs) {
    instance.sessionPrefs = sessionPrefs;
  }

  /**
   * Like the other static setters, it overwrites the field unconditionally, null included.
   */
  public static void injectAudioPlayer(ExercisesAudioPlayerView instance, KAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
