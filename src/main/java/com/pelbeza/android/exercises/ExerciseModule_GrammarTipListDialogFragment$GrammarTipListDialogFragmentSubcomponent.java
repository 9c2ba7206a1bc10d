/*
 * Injector for GrammarTipListDialogFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent
        extends AndroidInjector<GrammarTipListDialogFragment> {
}
