/*
 * Fills a GrammarTipListDialogFragment's three dialog-base fields (analytics sender, screen
 * recorder, discount A/B test), in that order. Each value is fetched fresh from AppComponent and
 * null-checked, and only the parent component is kept between calls.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;

import dagger.internal.Preconditions;

final class DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentImpl
    implements ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent {
  DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$GrammarTipListDialogFragmentSubcomponentBuilder builder) {
    this.component = component;
  }

  @Override
  public void inject(GrammarTipListDialogFragment fragment) {
    // Changes the fragment in place, and the return value is dropped.
    injectGrammarTipListDialogFragment(fragment);
  }

  private GrammarTipListDialogFragment injectGrammarTipListDialogFragment(
      GrammarTipListDialogFragment instance) {
    // A null from any getter throws NullPointerException partway through. For example, a null
    // screen recorder leaves only the analytics sender set.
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
    return instance;
  }

  /**
   * The sole state, used for every AppComponent lookup in injection.
   */
  final DaggerExerciseComponent component;
}
