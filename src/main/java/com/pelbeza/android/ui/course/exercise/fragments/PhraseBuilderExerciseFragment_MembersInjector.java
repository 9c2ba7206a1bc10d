/*
 * Dagger members injector for the phrase-builder fragment: it holds one Provider per dependency
 * and, in injectMembers, takes a value from each and writes it into the fragment. The six fields
 * of the exercise base class are set through the static helpers of
 * ExerciseFragment_MembersInjector, and the fragment's own presenter is set last through
 * injectMPresenter. Both create and the constructor take the providers in the same fixed order.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhraseBuilderExerciseFragment_MembersInjector implements MembersInjector<PhraseBuilderExerciseFragment> {
   /**
    * Each provider's get() is called on every injection, so whether a fresh or a shared object
    * arrives depends on how the binding is scoped.
    */
   private final Provider<AnalyticsSender> analyticsSenderProvider;
   private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
   private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;
   private final Provider<KAudioPlayer> kAudioPlayerProvider;
   private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;
   private final Provider<Language> interfaceLanguageProvider;
   /**
    * Supplies the presenter that onExerciseLoadFinished and submitIfComplete call into.
    */
   private final Provider<PhraseBuilderExercisePresenter> presenterProvider;

   /**
    * Each provider is stored without being called, so no dependency is created until injectMembers
    * runs.
    */
   public PhraseBuilderExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<PhraseBuilderExercisePresenter> presenterProvider) {
      this.analyticsSenderProvider = analyticsSenderProvider;
      this.sessionPreferencesProvider = sessionPreferencesProvider;
      this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
      this.kAudioPlayerProvider = kAudioPlayerProvider;
      this.genericExercisePresenterProvider = genericExercisePresenterProvider;
      this.interfaceLanguageProvider = interfaceLanguageProvider;
      this.presenterProvider = presenterProvider;
   }

   /**
    * This static factory only forwards to the constructor, so callers must pass the seven
    * providers in the order declared.
    */
   public static MembersInjector<PhraseBuilderExerciseFragment> create(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<PhraseBuilderExercisePresenter> presenterProvider) {
      return new PhraseBuilderExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, presenterProvider);
   }

   public void injectMembers(PhraseBuilderExerciseFragment fragment) {
      // Base-class fields are filled first and the presenter last, and each provider is asked only
      // once per call.
      ExerciseFragment_MembersInjector.injectMAnalytics(fragment, this.analyticsSenderProvider.get());
      ExerciseFragment_MembersInjector.injectMSessionPreferences(fragment, this.sessionPreferencesProvider.get());
      ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(fragment, this.rightWrongAudioPlayerProvider.get());
      ExerciseFragment_MembersInjector.injectMKAudioPlayer(fragment, this.kAudioPlayerProvider.get());
      ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(fragment, this.genericExercisePresenterProvider.get());
      ExerciseFragment_MembersInjector.injectMInterfaceLanguage(fragment, this.interfaceLanguageProvider.get());
      // The presenter is set through the static method, which also works without an injector
      // instance.
      injectMPresenter(fragment, this.presenterProvider.get());
   }

   /**
    * Writes the package-visible field directly, so mPresenter has to stay non-private for this to
    * compile.
    */
   public static void injectMPresenter(PhraseBuilderExerciseFragment fragment, PhraseBuilderExercisePresenter presenter) {
      fragment.mPresenter = presenter;
   }
}
