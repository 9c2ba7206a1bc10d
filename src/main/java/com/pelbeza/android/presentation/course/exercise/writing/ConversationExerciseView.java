/*
 * Screen operations for a conversation exercise: the save error, closing, and permission checks.
 */
package com.pelbeza.android.presentation.course.exercise.writing;

public interface ConversationExerciseView {

    void showErrorSavingWritingExercise();

    void closeView();

    void checkPermissions();
}
