/*
 * Fills a GrammarTypingExerciseFragment's injected fields from eight providers. injectMembers
 * first sets the base exercise fragment's fields through ExerciseFragment_MembersInjector. It then
 * sets this fragment's presenter, resource data source and session preferences. Each provider's
 * get() is called at injection time, so the fragment holds whatever the providers return at that
 * moment. The static inject methods each write a single field and can be called on their own.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarTypingExerciseFragment_MembersInjector implements MembersInjector<GrammarTypingExerciseFragment> {
  private final Provider<AnalyticsSender> analyticsSender;
  
  private final Provider<KAudioPlayer> kAudioPlayer;
  
  private final Provider<GenericExercisePresenter> genericExercisePresenter;
  
  private final Provider<GrammarTypingExercisePresenter> presenter;
  
  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;
  
  private final Provider<ResourceDataSource> resourceDataSource;
  
  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
  
  /**
   * Its value goes into the base fragment's interface-language field, not into a field of this
   * fragment.
   */
  private final Provider<Language> uiLearningLanguageProvider;
  
  /**
   * The parameter order differs from the field order, so callers of create must pass providers in
   * exactly this order.
   */
  public GrammarTypingExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> uiLearningLanguageProvider, Provider<GrammarTypingExercisePresenter> presenter, Provider<ResourceDataSource> resourceDataSource) {
    this.analyticsSender = analyticsSender;
    this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    this.rightWrongAudioPlayer = rightWrongAudioPlayer;
    this.kAudioPlayer = kAudioPlayer;
    this.genericExercisePresenter = genericExercisePresenter;
    this.uiLearningLanguageProvider = uiLearningLanguageProvider;
    this.presenter = presenter;
    this.resourceDataSource = resourceDataSource;
  }
  
  public static MembersInjector<GrammarTypingExerciseFragment> create(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> uiLearningLanguageProvider, Provider<GrammarTypingExercisePresenter> presenter, Provider<ResourceDataSource> resourceDataSource) {
    return new GrammarTypingExerciseFragment_MembersInjector(analyticsSender, sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter, uiLearningLanguageProvider, presenter, resourceDataSource);
  }
  
  public static void injectMPresenter(GrammarTypingExerciseFragment fragment, GrammarTypingExercisePresenter presenter) {
    fragment.presenter = presenter;
  }
  
  /**
   * Writes the resourceDataSource field, which loadImage uses.
   */
  public static void injectMResourceManager(GrammarTypingExerciseFragment fragment, ResourceDataSource resourceDataSource) {
    fragment.resourceDataSource = resourceDataSource;
  }
  
  public static void injectMSessionPreferencesDataSource(GrammarTypingExerciseFragment fragment, SessionPreferencesDataSource sessionPreferencesDataSource) {
    fragment.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
  
  public void injectMembers(GrammarTypingExerciseFragment fragment) {
    ExerciseFragment_MembersInjector.injectMAnalytics(fragment, this.analyticsSender.get());
    // The session preferences provider is asked twice: here for the base field and again for this
    // fragment's own field. An unscoped provider may hand back two separate instances.
    ExerciseFragment_MembersInjector.injectMSessionPreferences(fragment, this.sessionPreferencesDataSource.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(fragment, this.rightWrongAudioPlayer.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(fragment, this.kAudioPlayer.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(fragment, this.genericExercisePresenter.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(fragment, this.uiLearningLanguageProvider.get());
    // The presenter is set after the base fields, so all of them are in place once injectMembers
    // returns.
    injectMPresenter(fragment, this.presenter.get());
    injectMResourceManager(fragment, this.resourceDataSource.get());
    injectMSessionPreferencesDataSource(fragment, this.sessionPreferencesDataSource.get());
  }
}
