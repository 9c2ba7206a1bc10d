/*
 * Injects a grammar gaps-sentence exercise fragment, using the enclosing exercise-fragment
 * component for shared services and the generic presenter. The stored module is its only state of
 * its own. The constructor sets it, non-null, and each inject reads it to create a new presenter.
 * Base exercise fields are set before the fragment's own presenter and resource manager.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarGapsSentenceExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsSentenceExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsSentenceExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsSentenceExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsSentenceExercisePresentationComponentImpl
  implements GrammarGapsSentenceExercisePresentationComponent
{
  /**
   * initialize rejects null, so the presenter proxy below never receives a null module.
   */
  private GrammarGapsSentenceExercisePresentationModule module;
  final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseFragmentComponent;
  
  DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsSentenceExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarGapsSentenceExercisePresentationModule presentationModule)
  {
    exerciseFragmentComponent = impl;
    initialize(presentationModule);
  }
  
  private void initialize(GrammarGapsSentenceExercisePresentationModule presentationModule)
  {
    module = Preconditions.checkNotNull(presentationModule);
  }
  
  private GrammarGapsSentenceExerciseFragment injectGrammarGapsSentenceExerciseFragment(GrammarGapsSentenceExerciseFragment fragment)
  {
    // Each shared service is fetched through
    // exerciseFragmentComponent.mainModuleComponent.appComponent. A null return throws
    // NullPointerException with the non-@Nullable message.
    ExerciseFragment_MembersInjector.injectMAnalytics(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMSessionPreferences(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    // The generic presenter is built by the enclosing component, not by this one.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(fragment, exerciseFragmentComponent.getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // The module is the only input to this presenter's provider, and a new presenter is made on
    // each inject.
    GrammarGapsSentenceExerciseFragment_MembersInjector.injectMPresenter(fragment, GrammarGapsSentenceExercisePresentationModule_ProvidePresenterFactory.proxyProvidePresenter(module));
    // The fragment's resource manager field receives the app component's resource data source.
    GrammarGapsSentenceExerciseFragment_MembersInjector.injectMResourceManager(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  @Override
  public void inject(GrammarGapsSentenceExerciseFragment fragment)
  {
    injectGrammarGapsSentenceExerciseFragment(fragment);
  }
}
