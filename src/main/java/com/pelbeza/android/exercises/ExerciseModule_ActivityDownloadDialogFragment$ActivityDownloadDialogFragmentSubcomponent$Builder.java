/*
 * Builder for the subcomponent that injects an ActivityDownloadDialogFragment;
 * AndroidInjector.Builder seeds the fragment instance before building.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;

import dagger.android.AndroidInjector;

public abstract class ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder
        extends AndroidInjector.Builder<ActivityDownloadDialogFragment> {

}
