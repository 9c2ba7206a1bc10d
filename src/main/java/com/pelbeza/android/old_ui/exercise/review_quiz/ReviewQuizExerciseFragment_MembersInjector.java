/*
 * Fills the injectable fields of a ReviewQuizExerciseFragment from six providers held since
 * construction. injectMembers first sets the six base-fragment fields through the
 * ExerciseFragment_MembersInjector helpers, in a fixed order, and then sets the fragment's own
 * mAnalyticsSender. Each provider is only asked for its value at injection time, not when this
 * object is built.
 */
package com.pelbeza.android.old_ui.exercise.review_quiz;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReviewQuizExerciseFragment_MembersInjector implements MembersInjector<ReviewQuizExerciseFragment> {
  /**
   * Read twice in injectMembers: once for the base analytics field and once for mAnalyticsSender.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  public ReviewQuizExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ReviewQuizExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider) {
    return new ReviewQuizExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider);
  }

  /**
   * Calls get() on each provider as the fields are set. analyticsSenderProvider.get() runs twice,
   * so the base analytics field and mAnalyticsSender hold the same object only if that provider
   * hands out one shared instance.
   */
  @Override
  public void injectMembers(ReviewQuizExerciseFragment instance) {
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  /**
   * Assigns the field directly. This works because mAnalyticsSender has package access and this
   * class is in the same package. It can also be called alone to set just that one field.
   */
  public static void injectMAnalyticsSender(ReviewQuizExerciseFragment instance,
      AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }
}
