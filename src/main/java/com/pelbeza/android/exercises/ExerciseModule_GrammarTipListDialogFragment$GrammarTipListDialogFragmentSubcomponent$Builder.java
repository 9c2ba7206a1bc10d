/*
 * Builder for the subcomponent that injects a GrammarTipListDialogFragment;
 * AndroidInjector.Builder seeds the fragment instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<GrammarTipListDialogFragment> {

}
