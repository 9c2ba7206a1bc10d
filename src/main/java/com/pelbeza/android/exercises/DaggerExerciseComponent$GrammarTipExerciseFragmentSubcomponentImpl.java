/*
 * Injects a GrammarTipExerciseFragment with the six ExerciseFragment base members only. Each
 * injection builds a new GenericExercisePresenter from a new composite subscription, a new
 * SaveUserInteractionWithComponentUseCase and the clock. All dependencies are fetched from
 * AppComponent getters at injection time and null-checked. Nothing but the parent component is
 * kept.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentImpl
    implements ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent {
  DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$GrammarTipExerciseFragmentSubcomponentBuilder builder) {
    this.component = component;
  }

  private SaveUserInteractionWithComponentUseCase createSaveUserInteractionUseCase() {
    // Checked in argument order (post-execution thread, progress repository, vocab repository).
    // The first null throws before the constructor runs.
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
    // A new subscription holder per call, so repeated injections never share one. The clock is
    // checked after the use case is built.
    return new GenericExercisePresenter(
        new PelbezaCompositeSubscription(),
        createSaveUserInteractionUseCase(),
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(GrammarTipExerciseFragment fragment) {
    // Fills the given fragment in place, and the helper's return value is dropped.
    injectGrammarTipExerciseFragment(fragment);
  }

  private GrammarTipExerciseFragment injectGrammarTipExerciseFragment(
      GrammarTipExerciseFragment instance) {
    // Order matters for failures: a null from any getter throws NullPointerException, and fields
    // assigned before it stay assigned.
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
    // Built at this step, so a null from one of the four getters above throws before a presenter
    // or use case exists.
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, getGenericExercisePresenter());
    // Final step. A null interface language throws with the presenter already assigned.
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  final DaggerExerciseComponent component;
}
