package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;

import unnamed.Injector;

/**
 * Injector for ActivityDownloadDialogFragment, obtained through the matching Builder.
 */
public interface ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent
        extends Injector<ActivityDownloadDialogFragment> {
}
