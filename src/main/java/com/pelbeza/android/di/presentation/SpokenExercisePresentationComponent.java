/*
 * Declares the injection entry point for RecordAudioControllerView, a view rather than a fragment
 * or activity.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.spoken_exercise.RecordAudioControllerView;

public interface SpokenExercisePresentationComponent {

    void inject(RecordAudioControllerView recordAudioControllerView);

}
