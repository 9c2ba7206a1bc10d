package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;

import unnamed.Injector;

/**
 * Injector for DebugInfoDialogFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent
        extends Injector<DebugInfoDialogFragment> {
}
