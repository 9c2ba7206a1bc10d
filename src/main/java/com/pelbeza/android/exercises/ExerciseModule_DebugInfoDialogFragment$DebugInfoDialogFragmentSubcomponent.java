/*
 * Injector for DebugInfoDialogFragment; its inherited inject method fills that fragment's members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent
        extends AndroidInjector<DebugInfoDialogFragment> {
}
