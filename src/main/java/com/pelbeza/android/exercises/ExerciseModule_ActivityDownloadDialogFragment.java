/*
 * Empty abstract class named for the download dialog binding.
 */
package com.pelbeza.android.exercises;

public abstract class ExerciseModule_ActivityDownloadDialogFragment {
}
