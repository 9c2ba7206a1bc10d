/*
 * Injects a ShowEntityExerciseFragment in two layers: the six ExerciseFragment base members, then
 * a monolingual course checker, an entity presenter, and the fragment's own analytics sender and
 * interface language. The constructor copies the seeded fragment, and every
 * ShowEntityExercisePresenter is bound to it. Each injection creates two presenters, each with its
 * own composite subscription, plus three use cases. Two of the use cases, the saved check and the
 * favourite toggle, are built from the same three getters.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;
import com.pelbeza.android.domain.exercise.showentity.CheckEntitySavedUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;
import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.showentity.ShowEntityExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentImpl
    implements ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent {
  DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentBuilder builder) {
    this.component = component;
    // Must run before any inject, because createShowEntityExercisePresenter reads the field it
    // sets.
    initialize(builder);
  }

  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
    // A new instance per call. Post-execution thread, progress repository and vocab repository are
    // null-checked in that order.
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
    // New subscription holder and use case on every call. The clock is checked after the use case
    // is built.
    return new GenericExercisePresenter(
        new PelbezaCompositeSubscription(),
        createSaveUserInteractionUseCase(),
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CheckEntitySavedUseCase createCheckEntitySavedUseCase() {
    // Uses the post-execution thread, user repository and vocab repository in that order, with a
    // new instance per call.
    return new CheckEntitySavedUseCase(
        Preconditions.checkNotNull(
            component.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getVocabRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeEntityFavouriteStatusUseCase createChangeEntityFavouriteStatusUseCase() {
    // Takes the same three dependencies as the saved check but is a separate instance, fetched by
    // fresh getter calls.
    return new ChangeEntityFavouriteStatusUseCase(
        Preconditions.checkNotNull(
            component.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getVocabRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets its own PelbezaCompositeSubscription, separate from the generic presenter's. It is bound to
   * the seeded fragment even if inject receives another instance.
   */
  private ShowEntityExercisePresenter createShowEntityExercisePresenter() {
    // The two use cases are created left to right before the presenter. A null getter inside the
    // second one discards the first.
    return new ShowEntityExercisePresenter(
        new PelbezaCompositeSubscription(),
        createCheckEntitySavedUseCase(),
        createChangeEntityFavouriteStatusUseCase(),
        showEntityExerciseFragment);
  }

  private void initialize(
      final DaggerExerciseComponent$ShowEntityExerciseFragmentSubcomponentBuilder builder) {
    // Copied once here. inject may later receive a different fragment, but presenters still use
    // this one.
    this.showEntityExerciseFragment = builder.showEntityExerciseFragment;
  }

  @Override
  public void inject(ShowEntityExerciseFragment fragment) {
    // Fills the given fragment in place, and the returned instance is dropped.
    injectShowEntityExerciseFragment(fragment);
  }

  private ShowEntityExerciseFragment injectShowEntityExerciseFragment(
      ShowEntityExerciseFragment instance) {
    // Base members first, in this order. A null from a getter throws NullPointerException and
    // leaves earlier fields assigned.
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
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    // The parent builds a new checker from the interface language and session preferences getters
    // on each call.
    ShowEntityExerciseFragment_MembersInjector.injectMonolingualCourseChecker(
        instance, component.createMonolingualCourseChecker());
    // Built only after the checker is set, so a failure in either checker getter throws before any
    // entity use case is created.
    ShowEntityExerciseFragment_MembersInjector.injectEntityExercisePresenter(
        instance, createShowEntityExercisePresenter());
    // The subclass's own sender and language come from second getter calls. They equal the base
    // fields only if AppComponent returns the same objects each time.
    ShowEntityExerciseFragment_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ShowEntityExerciseFragment_MembersInjector.injectInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Set once in initialize and used for every entity presenter from this subcomponent.
   */
  private ShowEntityExerciseFragment showEntityExerciseFragment;

  final DaggerExerciseComponent component;
}
