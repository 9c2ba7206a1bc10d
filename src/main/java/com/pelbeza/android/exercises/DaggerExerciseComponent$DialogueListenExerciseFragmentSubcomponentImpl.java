/*
 * Injects a DialogueListenExerciseFragment with the six ExerciseFragment base members, then its
 * image loader and idling resource holder. Each injection creates a new GenericExercisePresenter,
 * with its own composite subscription and SaveUserInteractionWithComponentUseCase. Every
 * dependency comes from an AppComponent getter at injection time and is null-checked. Only the
 * parent component is kept between calls.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentImpl
    implements ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent {
  DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$DialogueListenExerciseFragmentSubcomponentBuilder builder) {
    this.component = component;
  }

  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
    // Arguments are evaluated left to right. A null post-execution thread, progress repository or
    // vocab repository throws in that order, before the use case exists.
    return new SaveUserInteractionWithComponentUseCase(
        Preconditions.checkNotNull(
            component.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getProgressRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getVocabRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GenericExercisePresenter getGenericExercisePresenter() {
    // New subscription holder per call, so presenters for different fragments do not share one.
    // The use case is created before the clock is checked.
    return new GenericExercisePresenter(
        new PelbezaCompositeSubscription(),
        createSaveUserInteractionUseCase(),
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DialogueListenExerciseFragment fragment) {
    // Modifies the fragment in place, and the returned instance is ignored.
    injectDialogueListenExerciseFragment(fragment);
  }

  private DialogueListenExerciseFragment injectDialogueListenExerciseFragment(
      DialogueListenExerciseFragment instance) {
    // Base members in fixed order. A null from a getter throws NullPointerException with earlier
    // fields already set, for example a null analytics sender leaves nothing assigned.
    ExerciseFragment_MembersInjector.injectMAnalytics(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMSessionPreferences(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getRightWrongAudioPlayer(),
            "Cannot return null from a non-@Nullable component method"));
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter and its use case are created only at this step, after four getters have
    // passed.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    // The subclass's members follow the base ones. A null image loader leaves the base fields set
    // and the idling holder unset.
    DialogueListenExerciseFragment_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    // The holder is filled from getIdlingResource and assigned last.
    DialogueListenExerciseFragment_MembersInjector.injectMIdlingResourceHolder(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getIdlingResource(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only state kept. Every AppComponent lookup above goes through it.
   */
  final DaggerExerciseComponent component;
}
