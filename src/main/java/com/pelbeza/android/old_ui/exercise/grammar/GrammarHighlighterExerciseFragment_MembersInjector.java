/*
 * Injects a GrammarHighlighterExerciseFragment from seven providers. Six of them fill inherited
 * fields through ExerciseFragment_MembersInjector's static helpers, and the seventh fills the
 * fragment's presenter. The injector holds providers rather than values, so each injectMembers
 * call asks every provider for its value at that moment. The inherited fields are always set
 * before the presenter.
 */
package com.pelbeza.android.old_ui.exercise.grammar;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarHighlighterExerciseFragment_MembersInjector implements MembersInjector<GrammarHighlighterExerciseFragment> {
  /**
   * Each provider field matches one injected member and is used in the same order as in
   * injectMembers.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<GrammarHighlighterPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GrammarHighlighterExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarHighlighterPresenter> presenterProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GrammarHighlighterExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarHighlighterPresenter> presenterProvider) {
    return new GrammarHighlighterExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, presenterProvider);
  }

  /**
   * Calls get() on every provider for each injection, so a provider that creates new objects gives
   * each fragment its own. If a provider throws, injection stops there and the later fields stay
   * unset.
   */
  @Override
  public void injectMembers(GrammarHighlighterExerciseFragment instance) {
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works only because this class
   * shares the fragment's package. It is static so it can be called without an injector instance.
   */
  public static void injectMPresenter(GrammarHighlighterExerciseFragment instance,
      GrammarHighlighterPresenter presenter) {
    instance.presenter = presenter;
  }
}
