/*
 * Injects a DebugInfoDialogFragment with three dialog-base fields and then a DebugInfoPresenter.
 * At construction it copies the module and the seeded fragment from the builder. On each injection
 * it asks the module's factory method for a new presenter, built from those two fields and a new
 * LoadComponentDebugInfoUseCase. AppComponent dependencies are fetched at injection time and
 * null-checked.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.domain.navigation.LoadComponentDebugInfoUseCase;
import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;
import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment_MembersInjector;
import com.pelbeza.android.exercises.dialog.DebugInfoFragmentModule;
import com.pelbeza.android.exercises.dialog.DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoPresenter;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentImpl
    implements ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent {
  DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentBuilder builder) {
    this.component = component;
    // Must run in the constructor because createDebugInfoPresenter reads the two fields it sets,
    // and they are null until then.
    initialize(builder);
  }

  private LoadComponentDebugInfoUseCase createLoadComponentDebugInfoUseCase() {
    // A new use case per call. The course repository and then the post-execution thread are
    // null-checked, and either one being null stops construction.
    return new LoadComponentDebugInfoUseCase(
        Preconditions.checkNotNull(
            component.appComponent.getCourseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DebugInfoPresenter createDebugInfoPresenter() {
    // Passes the fragment stored at build time, not the instance given to inject. The two differ
    // only if inject receives another fragment.
    return DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory.proxyProvideDebugInfoPresenter(
        debugInfoFragmentModule, createLoadComponentDebugInfoUseCase(), debugInfoDialogFragment);
  }

  private void initialize(
      final DaggerExerciseComponent$DebugInfoDialogFragmentSubcomponentBuilder builder) {
    this.debugInfoFragmentModule = builder.debugInfoFragmentModule;
    // Both values were checked by the builder: the module is defaulted and the fragment is
    // non-null.
    this.debugInfoDialogFragment = builder.debugInfoDialogFragment;
  }

  @Override
  public void inject(DebugInfoDialogFragment fragment) {
    // Works in place, and the helper's return value is dropped.
    injectDebugInfoDialogFragment(fragment);
  }

  private DebugInfoDialogFragment injectDebugInfoDialogFragment(DebugInfoDialogFragment instance) {
    // Base fields first, in this order. A null from a getter throws NullPointerException and
    // leaves earlier fields assigned.
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAppseeScreenRecorder(),
            "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getDiscountAbTest(),
            "Cannot return null from a non-@Nullable component method"));
    // Runs last, so a null from any base getter throws before the presenter or its use case is
    // created.
    DebugInfoDialogFragment_MembersInjector.injectMDebugInfoPresenter(
        instance, createDebugInfoPresenter());
    return instance;
  }

  /**
   * Copied once from the builder and never reassigned.
   */
  private DebugInfoFragmentModule debugInfoFragmentModule;

  private DebugInfoDialogFragment debugInfoDialogFragment;

  final DaggerExerciseComponent component;
}
