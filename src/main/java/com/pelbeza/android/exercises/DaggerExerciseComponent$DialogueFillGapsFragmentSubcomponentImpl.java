/*
 * Injects a DialogueFillGapsFragment with the six ExerciseFragment base members, then a fill-gaps
 * presenter and an image loader. The constructor copies the seeded fragment from the builder, and
 * every DialogueFillGapsPresenter is bound to that stored fragment. Each injection builds a new
 * GenericExercisePresenter, with its own composite subscription and save-interaction use case.
 * AppComponent dependencies are fetched per injection and null-checked.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment_MembersInjector;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsPresenter;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentImpl
    implements ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent {
  DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentBuilder builder) {
    this.component = component;
    // Must run before inject, because createDialogueFillGapsPresenter reads the field it sets.
    initialize(builder);
  }

  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
    // New on each call. Its arguments are checked in order (post-execution thread, progress
    // repository, vocab repository), and the first null one throws.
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
    // New subscription holder and use case each time, so two injected fragments never share one.
    // The clock is checked last, after the use case is built.
    return new GenericExercisePresenter(
        new PelbezaCompositeSubscription(),
        createSaveUserInteractionUseCase(),
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DialogueFillGapsPresenter createDialogueFillGapsPresenter() {
    // Uses the fragment seeded at build time, not the argument of inject. They differ only when
    // inject gets another instance.
    return new DialogueFillGapsPresenter(dialogueFillGapsFragment);
  }

  private void initialize(
      final DaggerExerciseComponent$DialogueFillGapsFragmentSubcomponentBuilder builder) {
    this.dialogueFillGapsFragment = builder.dialogueFillGapsFragment;
  }

  @Override
  public void inject(DialogueFillGapsFragment fragment) {
    // The fragment is filled in place, and the helper's return value is discarded.
    injectDialogueFillGapsFragment(fragment);
  }

  private DialogueFillGapsFragment injectDialogueFillGapsFragment(
      DialogueFillGapsFragment instance) {
    // Base members in this order. A null from a getter throws NullPointerException and leaves
    // earlier fields already set, for example a null audio player leaves analytics, session
    // preferences and the right/wrong player assigned.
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
    // The generic presenter is built only here, so nulls from the four getters above throw before
    // any presenter work.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    // The subclass's presenter follows the base members. A null interface language therefore stops
    // injection before this presenter is created.
    DialogueFillGapsFragment_MembersInjector.injectMDialogueFillGapsPresenter(
        instance, createDialogueFillGapsPresenter());
    // Last step. A null image loader throws after both presenters are already assigned.
    DialogueFillGapsFragment_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getImageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Copied once in initialize and read by every presenter this subcomponent creates.
   */
  private DialogueFillGapsFragment dialogueFillGapsFragment;

  final DaggerExerciseComponent component;
}
