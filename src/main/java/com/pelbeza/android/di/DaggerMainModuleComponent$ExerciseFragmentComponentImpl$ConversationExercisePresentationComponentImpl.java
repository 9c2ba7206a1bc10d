/*
 * Fills a conversation exercise fragment, reaching app-wide services through the enclosing
 * exercise-fragment component and its main component. Injection first sets the six fields shared
 * by exercise fragments, including the generic exercise presenter from the enclosing component. It
 * then sets the conversation fragment's own resource source, presenter and analytics sender. The
 * constructor stores the module once, and a new answer-saving use case and conversation presenter
 * are created on each inject.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.ConversationExercisePresentationComponent;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.module.exercise.ConversationExercisePresentationModule;
import com.pelbeza.android.module.exercise.ConversationExercisePresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ConversationExerciseFragment;
import com.pelbeza.android.old_ui.exercise.writing_exercise.ConversationExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ExerciseFragmentComponentImpl$ConversationExercisePresentationComponentImpl
  implements ConversationExercisePresentationComponent
{
  private ConversationExercisePresentationModule module;
  /**
   * Enclosing component. Both getGenericExercisePresenter and, via its mainModuleComponent, the
   * app component are read through it.
   */
  final DaggerMainModuleComponent$ExerciseFragmentComponentImpl exerciseFragmentComponent;
  
  DaggerMainModuleComponent$ExerciseFragmentComponentImpl$ConversationExercisePresentationComponentImpl(DaggerMainModuleComponent$ExerciseFragmentComponentImpl impl, ConversationExercisePresentationModule presentationModule)
  {
    exerciseFragmentComponent = impl;
    initialize(presentationModule);
  }
  
  private SaveConversationExerciseAnswerUseCase createSaveConversationExerciseAnswerUseCase()
  {
    // Two-hop lookup through the enclosing and main components. A null post-execution thread or
    // progress repository throws NullPointerException.
    return new SaveConversationExerciseAnswerUseCase(Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private ConversationExercisePresenter createConversationExercisePresenter()
  {
    // Each call hands the module a new use case, and the module's provide method returns the
    // presenter.
    return ConversationExercisePresentationModule_ProvidePresenterFactory.proxyProvidePresenter(module, createSaveConversationExerciseAnswerUseCase());
  }
  
  private void initialize(ConversationExercisePresentationModule presentationModule)
  {
    module = Preconditions.checkNotNull(presentationModule);
  }
  
  private ConversationExerciseFragment injectConversationExerciseFragment(ConversationExerciseFragment fragment)
  {
    // The six ExerciseFragment setters run before the subclass setters, the same order used by the
    // grammar exercise components in this package.
    ExerciseFragment_MembersInjector.injectMAnalytics(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMSessionPreferences(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    // The generic presenter is built by the enclosing component rather than here; how it is
    // created is decided there.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(fragment, exerciseFragmentComponent.getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    ConversationExerciseFragment_MembersInjector.injectMResourceDataSource(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getResourceDataSource(), "Cannot return null from a non-@Nullable component method"));
    ConversationExerciseFragment_MembersInjector.injectMConversationExercisePresenter(fragment, createConversationExercisePresenter());
    // getAnalyticsSender is called a second time for this field, after ExerciseFragment's
    // mAnalytics. Each field receives whatever the app component returns on its call.
    ConversationExerciseFragment_MembersInjector.injectMAnalyticsSender(fragment, Preconditions.checkNotNull(exerciseFragmentComponent.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  @Override
  public void inject(ConversationExerciseFragment fragment)
  {
    injectConversationExerciseFragment(fragment);
  }
}
