/*
 * Builder for the subcomponent that injects a DebugInfoDialogFragment; AndroidInjector.Builder
 * seeds the instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<DebugInfoDialogFragment> {

}
