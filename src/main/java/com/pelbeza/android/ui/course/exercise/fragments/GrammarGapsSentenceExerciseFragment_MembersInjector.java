/*
 * Fills a GrammarGapsSentenceExerciseFragment's injected fields from eight providers. The six
 * base-class fields are set through the helpers of ExerciseFragment_MembersInjector. The
 * fragment's own presenter and resource source are then set through the two static methods here,
 * which assign the package-visible fields directly. Each injectMembers call asks every provider
 * for a value, so whether instances are shared depends on how each provider is scoped.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentencePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarGapsSentenceExerciseFragment_MembersInjector implements MembersInjector<GrammarGapsSentenceExerciseFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime and queried only inside
   * injectMembers.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;

  /**
   * Supplies the interface language, which is separate from the learning language stored in the
   * fragment's arguments.
   */
  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<GrammarGapsSentencePresenter> presenterProvider;

  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  public GrammarGapsSentenceExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarGapsSentencePresenter> presenterProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.presenterProvider = presenterProvider;
    this.resourceDataSourceProvider = resourceDataSourceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GrammarGapsSentenceExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarGapsSentencePresenter> presenterProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    return new GrammarGapsSentenceExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, presenterProvider, resourceDataSourceProvider);
  }

  @Override
  public void injectMembers(GrammarGapsSentenceExerciseFragment instance) {
    // Base-class fields are set first, so they are in place before the fragment's own presenter
    // and resource source.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMPresenter(instance, presenterProvider.get());
    injectMResourceManager(instance, resourceDataSourceProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectMPresenter(GrammarGapsSentenceExerciseFragment instance,
      GrammarGapsSentencePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets resourceDataSource, which showImage reads when loading the exercise image.
   */
  public static void injectMResourceManager(GrammarGapsSentenceExerciseFragment instance,
      ResourceDataSource resourceDataSource) {
    instance.resourceDataSource = resourceDataSource;
  }
}
