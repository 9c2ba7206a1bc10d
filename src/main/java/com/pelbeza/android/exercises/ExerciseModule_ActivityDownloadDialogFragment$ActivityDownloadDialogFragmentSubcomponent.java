/*
 * Injector for ActivityDownloadDialogFragment; its inherited inject method fills that fragment's
 * members.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;

import dagger.android.AndroidInjector;

public interface ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent
        extends AndroidInjector<ActivityDownloadDialogFragment> {
}
