package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;

import unnamed.InjectorBuilder;

/**
 * Builder for the injector that fills ActivityDownloadDialogFragment.
 */
public abstract class ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder
        extends InjectorBuilder<ActivityDownloadDialogFragment> {

}
