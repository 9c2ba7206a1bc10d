/*
 * Callbacks the recording timer uses to report elapsed seconds and to end recording at the limit.
 */
package com.pelbeza.android.presentation.course.exercise.spoken;

public interface RecordSpokenExerciseView {
    void updateProgress(long currentProgress);

    void stopRecording();
}
