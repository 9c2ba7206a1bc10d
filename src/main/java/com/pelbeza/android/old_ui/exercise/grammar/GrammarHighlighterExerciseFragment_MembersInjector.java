package com.pelbeza.android.old_ui.exercise.grammar;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import unnamed.gon;
import unnamed.iiw;

/**
 * Fills a GrammarHighlighterExerciseFragment: first the six fields inherited from ExerciseFragment
 * through that class's injector, then the presenter declared in the subclass.
 */
public final class GrammarHighlighterExerciseFragment_MembersInjector implements gon<GrammarHighlighterExerciseFragment> {
  private final iiw<AnalyticsSender> analyticsSenderProvider;

  private final iiw<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final iiw<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final iiw<KAudioPlayer> kAudioPlayerProvider;

  private final iiw<GenericExercisePresenter> genericExercisePresenterProvider;

  private final iiw<Language> interfaceLanguageProvider;

  private final iiw<GrammarHighlighterPresenter> presenterProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again
   * for its value.
   */
  public GrammarHighlighterExerciseFragment_MembersInjector(
      iiw<AnalyticsSender> analyticsSenderProvider,
      iiw<SessionPreferencesDataSource> sessionPreferencesProvider,
      iiw<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      iiw<KAudioPlayer> kAudioPlayerProvider,
      iiw<GenericExercisePresenter> genericExercisePresenterProvider,
      iiw<Language> interfaceLanguageProvider,
      iiw<GrammarHighlighterPresenter> presenterProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor. Every call
   * site must keep that order because each argument is typed by what it provides.
   */
  public static gon<GrammarHighlighterExerciseFragment> create(
      iiw<AnalyticsSender> analyticsSenderProvider,
      iiw<SessionPreferencesDataSource> sessionPreferencesProvider,
      iiw<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      iiw<KAudioPlayer> kAudioPlayerProvider,
      iiw<GenericExercisePresenter> genericExercisePresenterProvider,
      iiw<Language> interfaceLanguageProvider,
      iiw<GrammarHighlighterPresenter> presenterProvider) {
    return new GrammarHighlighterExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrammarHighlighterExerciseFragment instance) {
    // Inherited fields are set before the subclass presenter, following the class hierarchy.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and this class must stay in the
   * fragment's package.
   */
  public static void injectMPresenter(GrammarHighlighterExerciseFragment instance,
      GrammarHighlighterPresenter presenter) {
    instance.presenter = presenter;
  }
}
