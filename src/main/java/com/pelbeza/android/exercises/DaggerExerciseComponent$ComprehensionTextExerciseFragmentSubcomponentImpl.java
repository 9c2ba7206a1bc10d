/*
 * Injects a ComprehensionTextExerciseFragment in two layers: first the six ExerciseFragment base
 * members, then the fragment's own analytics sender and interface language. Each injection builds
 * a new GenericExercisePresenter, which in turn builds a new
 * SaveUserInteractionWithComponentUseCase. Every AppComponent dependency is fetched at injection
 * time and null-checked. Only the parent component is kept between calls.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;
import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentImpl
    implements ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent {
  DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$ComprehensionTextExerciseFragmentSubcomponentBuilder builder) {
    this.component = component;
  }

  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
    // Arguments are evaluated left to right. The post-execution thread, progress repository and
    // vocab repository are checked in that order, and the first null one throws before the
    // constructor runs.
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

  /**
   * A new presenter with its own PelbezaCompositeSubscription on every injection, so two fragments
   * never share a subscription holder.
   */
  private GenericExercisePresenter getGenericExercisePresenter() {
    // The use case argument is built before the clock getter runs, so a null clock throws after
    // the use case already exists and it is discarded.
    return new GenericExercisePresenter(
        new PelbezaCompositeSubscription(),
        createSaveUserInteractionUseCase(),
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ComprehensionTextExerciseFragment fragment) {
    // Works on the fragment passed in; nothing from the builder is read.
    injectComprehensionTextExerciseFragment(fragment);
  }

  private ComprehensionTextExerciseFragment injectComprehensionTextExerciseFragment(
      ComprehensionTextExerciseFragment instance) {
    // Base members come first, in this order. A null from any getter stops injection with earlier
    // fields already set, for example a null session preferences source leaves only mAnalytics
    // assigned.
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
    // The presenter is built at this step, so a null from the first four getters throws before any
    // use case is created.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, getGenericExercisePresenter());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    // The subclass's own sender and language come from second getter calls. They are the same
    // objects as the base fields only if AppComponent returns the same instance each time.
    ComprehensionTextExerciseFragment_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ComprehensionTextExerciseFragment_MembersInjector.injectInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only state kept between injections, and the source of every AppComponent lookup.
   */
  final DaggerExerciseComponent component;
}
