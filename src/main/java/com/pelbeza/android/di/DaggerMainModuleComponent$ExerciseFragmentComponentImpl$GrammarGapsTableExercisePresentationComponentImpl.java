/*
 * Injects a grammar gaps-table exercise fragment. The six fields common to exercise fragments come
 * from the enclosing exercise-fragment component and its app component. The fragment's own
 * presenter comes from the stored module. The module is checked for null once, at construction,
 * and a new presenter is created on each inject.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.GrammarGapsTableExercisePresentationComponent;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsTableExercisePresentationModule;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsTableExerciseFragment;
import com.pelbeza.android.ui.course.exercise.fragments.GrammarGapsTableExerciseFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsTableExercisePresentationComponentImpl
  implements GrammarGapsTableExercisePresentationComponent
{
  /**
   * Set once in initialize. It is the only input to the presenter's provider below.
   */
  private GrammarGapsTableExercisePresentationModule module;
  final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseFragmentComponent;
  
  DaggerMainModuleComponent$ExerciseFragmentComponentImpl$GrammarGapsTableExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, GrammarGapsTableExercisePresentationModule presentationModule)
  {
    exerciseFragmentComponent = impl;
    initialize(presentationModule);
  }
  
  private void initialize(GrammarGapsTableExercisePresentationModule presentationModule)
  {
    module = Preconditions.checkNotNull(presentationModule);
  }
  
  private GrammarGapsTableExerciseFragment injectGrammarGapsTableExerciseFragment(GrammarGapsTableExerciseFragment fragment)
  {
    // Base ExerciseFragment fields are set first. Any null service from the app component throws
    // NullPointerException before the presenter is created.
    ExerciseFragment_MembersInjector.injectMAnalytics(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMSessionPreferences(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    // The generic presenter comes from the enclosing component; this component adds nothing to how
    // it is built.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(fragment, exerciseFragmentComponent.getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter is created from the stored module on every inject, so two fragments never
    // share one.
    GrammarGapsTableExerciseFragment_MembersInjector.injectMPresenter(fragment, GrammarGapsTableExercisePresentationModule_ProvidePresenterFactory.proxyProvidePresenter(module));
    return fragment;
  }
  
  @Override
  public void inject(GrammarGapsTableExerciseFragment fragment)
  {
    injectGrammarGapsTableExerciseFragment(fragment);
  }
}
